/*
 * Lua-callable function that hands banner setup to the UI thread and returns at once, taking no
 * arguments.
 */
package com.velneria.games.ZombieCar2;

import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Lua function "adsInit": builds the bottom banner view on the UI thread; "banner" calls to ads do
 * nothing before this.
 */
public class AdsInit implements NamedJavaFunction {

	private String TAG = "AirPush";

	@Override
	public String getName() {
		return "adsInit";
	}

	@Override
	public int invoke(LuaState luaState) {
		// The work is queued, not awaited, so adsInit returns to Lua before the banner exists.
		CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() { public void run() {
			Log.d(TAG, "Initialize AirPush Standard Banner");
			AirPush.Instance().InitStandardBanner();
		}});
		// Zero results, so the Lua call yields nothing.
		return 0;
	}
}
