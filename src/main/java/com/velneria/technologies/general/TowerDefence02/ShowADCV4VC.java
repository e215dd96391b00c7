/*
 * Exposes to Lua a function that shows, from the UI thread, an AdColony V4VC video for the zone
 * that ConnectADC configured; it reads no arguments and returns nothing.
 */
package com.velneria.technologies.general.TowerDefence02;

import com.ansca.corona.CoronaEnvironment;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Lua call: showADCV4VC(). Shows the AdColony V4VC video of the zone that ConnectADC configured.
 */
public class ShowADCV4VC implements NamedJavaFunction
{
	@Override
	public String getName() 
	{
		return "showADCV4VC";
	}

	@Override
	public int invoke(LuaState L) 
	{
		CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				// A new ad object is made on each call, with the same zone id that was passed to
				// configure, so the two must stay equal.
				new AdColonyV4VCAd(ConnectADC.ZONE_ID_V4VC).show();
			}
		});

		return 0;
	}
}
