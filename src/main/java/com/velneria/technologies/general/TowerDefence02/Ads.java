/*
 * Provides the Lua function "ads", which reads an ad kind string and an optional visibility flag,
 * stores them on the instance, then asks the AirPush singleton on the UI thread to act on them.
 * "banner" shows or hides the standard banner, "banner360" and "smartwall" show those ads, and
 * "init" or any other string does nothing.
 */
package com.velneria.technologies.general.TowerDefence02;

import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class Ads implements NamedJavaFunction
{
	private String TAG = "AirPush";
	private String adType = "";
	/**
	 * Set only when argument 2 is a boolean, so a call without it reuses the last flag given, or
	 * false before any.
	 */
	private boolean isVisible = false;
	
	@Override
	public String getName() 
	{
		return "ads";
	}	

	@Override
	public int invoke(LuaState L) 
	{
		try 
		{
			// A non-string first argument returns at once, with nothing scheduled and the stored
			// values unchanged.
			if(!L.isString(1))
			{
				return 0;
			}
			
			this.adType = L.toString(1);
			
			if(L.isBoolean(2))
			{
				this.isVisible = L.toBoolean(2);
			}
		} 
		catch (Exception ex) 
		{
			Log.d(this.TAG, "Exception in parsing Ads params");
			ex.printStackTrace();
		}
		
		Log.d(TAG, "Start Ads: " + adType);

		// The runnable gets this call's adType and isVisible, so a call made before it runs does
		// not change what is shown.
		final String adType = this.adType;
		final boolean isVisible = this.isVisible;
		CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				//Prevent showing Banner on init
				if("init".equals(adType))
					{
						return;
					}
				
				if("banner".equals(adType))
				{
					Log.d(TAG, "Show StandardBanner = " + String.valueOf(isVisible));
					
					if(isVisible)
					{
						AirPush.Instance().ShowStandardBanner();
					}
					else
					{
						AirPush.Instance().HideStandardBanner();
					}

				}
				else if("banner360".equals(adType))
				{
					Log.d(TAG, "Show 360Banner");
					// Placement 0 is passed for every 360 request.
					AirPush.Instance().Show360Banner(0);
				}
				else if("smartwall".equals(adType))
				{
					Log.d(TAG, "Show SmartWall");
					AirPush.Instance().ShowSmartWall();
				}
			}			
		});

		// No values are returned to Lua; the ad work runs later on the UI thread.
		return 0;
	}
}
