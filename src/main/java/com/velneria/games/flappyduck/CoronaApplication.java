/*
 * Connects the game to the Corona runtime: onCreate adds a listener whose onLoaded prepares
 * AirPush through AirPush.Instance() and exposes Ads to Lua, while the other lifecycle callbacks
 * do nothing.
 */
package com.velneria.games.flappyduck;

import android.app.Application;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/** Application instance for this Corona app. */
public class CoronaApplication extends Application {
	@Override
	public void onCreate() {
		// Added in onCreate so the listener is in place before the runtime loads.
		CoronaEnvironment.addRuntimeListener(new CoronaRuntimeEventHandler());
	}

	private class CoronaRuntimeEventHandler implements CoronaRuntimeListener {
		@Override
		public void onLoaded(CoronaRuntime runtime) {
			// Create the AirPush wrapper, cache the fullscreen SmartWall and build the bottom banner on the
			// UI thread, as AdsInit does in the games that have one.
			AirPush.Instance().CachingSmartWall();
			// Runs at once if onLoaded is already on the UI thread, otherwise it is queued there,
			// so the banner may be built after googleCall is registered below.
			CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() { public void run() {
				AirPush.Instance().InitStandardBanner();
			}});

			// Register the Java functions as the "googleCall" Lua library, then pop the table that
			// register() leaves on the stack.
			LuaState L = runtime.getLuaState();
			// Lua reaches Ads as a field of the googleCall table, keyed by the name its getName()
			// returns.
			L.register("googleCall", new NamedJavaFunction[] { new Ads() });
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
