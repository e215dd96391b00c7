package com.velneria.games.ZombieCar2;

import android.app.Application;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/** Application instance for this Corona app. */
public class CoronaApplication extends Application {
	/** Called when this application is being executed. */
	@Override
	public void onCreate() {
		// Add a Corona event handler to receive Corona "onLoaded()" event notifications.
		CoronaEnvironment.addRuntimeListener(new CoronaRuntimeEventHandler());
	}
	
	/**
	 * Private class used to receive Corona runtime events.
	 */
	private class CoronaRuntimeEventHandler implements CoronaRuntimeListener {
		/**
		 * Called after the Corona runtime has been loaded.
		 */
		@Override
		public void onLoaded(CoronaRuntime runtime) {
			// Create the AirPush wrapper and cache the fullscreen SmartWall
			AirPush.Instance();
			// This runs before Lua code can call "ads", so a SmartWall has already been requested
			// before any "smartwall" call.
			AirPush.Instance().CachingSmartWall();
			
			// Register the Java functions as the "googleCall" Lua library.
			LuaState L = runtime.getLuaState();
			// Each function is stored in the table under its getName(). For example, Ads becomes
			// googleCall.ads, so Lua calls googleCall.ads("banner", true).
			NamedJavaFunction[] luaFunctions = new NamedJavaFunction[] {					
				new AdsInit(),
				new Ads(),
				new PollfishInit(),				
			};
			L.register("googleCall", luaFunctions);
			
			// Pop the library table left on the stack by register().
			L.pop(1);
		}
		
		/**
		 * Called when the Corona runtime has started.
		 */
		@Override
		public void onStarted(CoronaRuntime runtime) {
		}
		
		/**
		 * Called when the Corona runtime has been suspended.
		 */
		@Override
		public void onSuspended(CoronaRuntime runtime) {
		}
		
		/**
		 * Called when the Corona runtime has been resumed after a suspend.
		 */
		@Override
		public void onResumed(CoronaRuntime runtime) {
		}
		
		/**
		 * Called when the Corona runtime is exiting.
		 */
		@Override
		public void onExiting(CoronaRuntime runtime) {
		}
	}
	
}
