/*
 * Hooks into the Corona runtime lifecycle. Each time a runtime finishes loading, it creates the ad
 * singleton, starts caching a smart wall and publishes three native functions to Lua. Only
 * onLoaded does work; the other lifecycle callbacks are empty.
 */
package com.velneria.games.adventuresinair;

import android.app.Application;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class CoronaApplication extends Application {
	@Override
	public void onCreate() {
		// Registering at application start puts the handler in place before the runtime loads.
		CoronaEnvironment.addRuntimeListener(new CoronaRuntimeEventHandler());
	}
	
	private class CoronaRuntimeEventHandler implements CoronaRuntimeListener {
		@Override
		public void onLoaded(CoronaRuntime runtime) {
			// The first call builds AirPush, which binds MA to the current Corona activity; the
			// next line then starts caching a smart wall ad.
			AirPush.Instance();
			AirPush.Instance().CachingSmartWall();
			
			//Corona Lua State
			LuaState L = runtime.getLuaState();

			//Lua & Native Calls Binding
			NamedJavaFunction[] luaFunctions = new NamedJavaFunction[] {
				new AdsInit(),
				new Ads(),
				new PollfishInit()
			};
			
			// Lua scripts reach the functions as fields of the global googleCall table, keyed by
			// each function's getName, for example googleCall.ads.
			String libName = "googleCall";
			L.register(libName, luaFunctions);
			// register leaves the library table on the Lua stack; popping it keeps the stack
			// balanced.
			L.pop(1);
		}

		@Override
		public void onStarted(CoronaRuntime runtime) {
		}

		@Override
		public void onSuspended(CoronaRuntime runtime) {

		}

		@Override
		public void onResumed(CoronaRuntime runtime) {
		}

		@Override
		public void onExiting(CoronaRuntime runtime) {
		}
	}
}
