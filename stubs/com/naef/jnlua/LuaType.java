// Stand-in for JNLua's LuaType (outside code, not served by a registry): the types the project checks for.
package com.naef.jnlua;

import org.luaj.vm2.LuaValue;

public enum LuaType {
	/**
	 * FUNCTION is the only type here; JNLua's LuaType also names the other Lua types, such as NIL,
	 * STRING and TABLE.
	 */
	FUNCTION(LuaValue.TFUNCTION);

	final int code;

	LuaType(int code) {
		this.code = code;
	}
}
