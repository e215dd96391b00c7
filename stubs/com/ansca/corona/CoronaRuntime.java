// Stand-in for the Corona engine's CoronaRuntime (an engine: plain stand-in): the runtime and its Lua state.
package com.ansca.corona;

import java.util.Map;
import java.util.WeakHashMap;

import com.naef.jnlua.LuaState;

public class CoronaRuntime {
	static final Map<LuaState, CoronaRuntime> byLuaState = new WeakHashMap<>();

	private final LuaState luaState;

	CoronaRuntime(LuaState luaState) {
		this.luaState = luaState;
		byLuaState.put(luaState, this);
	}

	public LuaState getLuaState() {
		return luaState;
	}
}
