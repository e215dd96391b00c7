// Stand-in for JNLua's NamedJavaFunction (outside code, not served by a registry).
package com.naef.jnlua;

/** A Java function that Lua calls by name, as registered with LuaState.register. */
public interface NamedJavaFunction {
	String getName();

	/** Arguments are at indexes 1..n of the call's frame; returns how many values it left on top as results. */
	int invoke(LuaState luaState);
}
