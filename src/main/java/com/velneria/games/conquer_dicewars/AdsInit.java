/*
 * Exposes the Lua function "adsInit", which ignores its arguments, posts
 * AirPush.Instance().InitStandardBanner() to the UI thread and returns 0 results at once; until
 * that task runs, ads("banner", true) has no view to show.
 */
package com.velneria.games.conquer_dicewars;

import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class AdsInit implements NamedJavaFunction {
	private String TAG = "AirPush";

	@Override
	public String getName() {
		return "adsInit";
	}

	@Override
	public int invoke(LuaState luaState) {
		
		CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "Initialize AirPush Standard Banner");
				AirPush.Instance().InitStandardBanner();
			}
		});
		
		return 0;
	}

}
