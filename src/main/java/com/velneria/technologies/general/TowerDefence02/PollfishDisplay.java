/*
 * Exposes to Lua a function that shows the Pollfish survey panel, with the call made on the UI
 * thread. The function reads no Lua arguments and returns no values, so Lua gets nothing back.
 */
package com.velneria.technologies.general.TowerDefence02;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;
import com.pollfish.main.PollFish;

/**
 * Lua call: pollfishDisplay(). Shows the Pollfish survey panel.
 */
public class PollfishDisplay implements NamedJavaFunction
{
	@Override
	public String getName() 
	{
		return "pollfishDisplay";
	}

	@Override
	public int invoke(LuaState L) 
	{
		CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				PollFish.show();
			}
		});

		return 0;
	}
}
