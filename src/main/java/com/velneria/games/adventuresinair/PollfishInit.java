/*
 * Lua-callable function that reads one string argument and starts Pollfish with it on the UI
 * thread, returning nothing to Lua.
 */
package com.velneria.games.adventuresinair;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;
import com.pollfish.constants.Position;
import com.pollfish.main.PollFish;

/**
 * Lua function "pollfishInit": starts Pollfish surveys on the Corona activity with the API key given
 * as argument 1. A non-string argument does nothing.
 */
public class PollfishInit implements NamedJavaFunction {

    @Override
    public String getName() {
        return "pollfishInit";
    }

    @Override
    public int invoke(LuaState luaState) {
        // A number also passes, since Lua treats numbers as convertible to strings, and becomes
        // its text; a missing argument returns silently, and extra arguments are ignored.
        if (! luaState.isString(1)) return 0;
        // Final so the Runnable below can capture it.
        final String apiKey = luaState.toString(1);
        CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() { public void run() {
            PollFish.init(CoronaEnvironment.getCoronaActivity(), apiKey, Position.BOTTOM_RIGHT, 0);
        }});
        return 0;
    }
}
