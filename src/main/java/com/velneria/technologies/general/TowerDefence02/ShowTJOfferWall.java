/*
 * Exposes to Lua a function that shows Tapjoy's offer wall from the UI thread, so
 * ConnectTJ.connect must have run first.
 */
package com.velneria.technologies.general.TowerDefence02;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;
import com.tapjoy.TapjoyConnect;

/**
 * Lua call: showTJOfferWall(). Shows the Tapjoy offer wall of the connection that ConnectTJ made.
 */
public class ShowTJOfferWall implements NamedJavaFunction
{
	@Override
	public String getName() 
	{
		return "showTJOfferWall";
	}

	@Override
	public int invoke(LuaState L) 
	{
		CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				// getTapjoyConnectInstance gives the instance that requestTapjoyConnect set up in
				// ConnectTJ.
				TapjoyConnect.getTapjoyConnectInstance().showOffers();
			}
		});

		return 0;
	}
}
