/*
 * Exposes to Lua a function that has the AirPush bottom banner built on the UI thread; it reads no
 * arguments and returns nothing to Lua.
 */
package com.velneria.technologies.general.TowerDefence02;

import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Lua call: adsInit(). Builds the bottom banner on the UI thread, so ads("banner", true) has one to
 * show.
 */
public class AdsInit implements NamedJavaFunction
{
	private String TAG = "AirPush";

	@Override
	public String getName() 
	{
		return "adsInit";
	}

	@Override
	public int invoke(LuaState L) 
	{
		CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				Log.d(TAG, "Initialize AirPush Standard Banner");
				AirPush.Instance().InitStandardBanner();
			}
		});

		// No values are pushed, so the Lua call returns nothing, even while the banner is still
		// queued.
		return 0;
	}
}
