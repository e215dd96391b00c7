/*
 * Exposes to Lua a function that starts Pollfish surveys with the API key in its first argument,
 * with the panel at the bottom right and no padding. The start itself runs on the UI thread.
 */
package com.velneria.technologies.general.TowerDefence02;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;
import com.pollfish.constants.Position;
import com.pollfish.main.PollFish;

/**
 * Lua call: pollfishInit(apiKey). Starts Pollfish surveys on the Corona activity with that key.
 */
public class PollfishInit implements NamedJavaFunction
{
	@Override
	public String getName() 
	{
		return "pollfishInit";
	}

	@Override
	public int invoke(LuaState L) 
	{
		// pollfishInit() and pollfishInit({}) return here and start nothing; Lua's isString also
		// accepts numbers, so pollfishInit(5) starts with the key "5".
		if(!L.isString(1))
		{
			return 0;
		}
		
		// Copied off the Lua stack now, so the Runnable never reads that stack when it runs later.
		final String apiKey = L.toString(1);

		CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				PollFish.init(CoronaEnvironment.getCoronaActivity(), apiKey, Position.BOTTOM_RIGHT, 0);
			}
		});

		return 0;
	}
}
