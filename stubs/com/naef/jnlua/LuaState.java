// Stand-in for JNLua's LuaState (outside code, not served by a registry). It runs Lua for real on LuaJ
// and keeps JNLua's stack rules: 1-based indexes within the current Java function's frame, negative
// indexes from the top, REGISTRYINDEX for the registry.
package com.naef.jnlua;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

public class LuaState {
	public static final int REGISTRYINDEX = -10000;

	private final Globals globals = JsePlatform.standardGlobals();
	private final LuaTable registry = new LuaTable();
	private int nextRef = 1;
	private final Deque<List<LuaValue>> frames = new ArrayDeque<>();
	private List<LuaValue> stack = new ArrayList<>();

	/** Sets the global table name to a table of the functions, each under its getName(), and leaves it on the stack. */
	public void register(String name, NamedJavaFunction[] functions) {
		LuaValue table = globals.get(name);
		if (!table.istable()) {
			table = new LuaTable();
			globals.set(name, table);
		}
		for (NamedJavaFunction function : functions) {
			table.set(function.getName(), wrap(function));
		}
		stack.add(table);
	}

	/** Compiles a chunk and pushes it as a function; call(0, 0) runs it. */
	public void load(String chunk, String chunkName) {
		// A syntax error throws LuaJ's LuaError here, whereas JNLua throws its LuaSyntaxException.
		stack.add(globals.load(chunk, chunkName));
	}

	/** Calls the function below the nargs arguments on top, leaving nresults results (-1: all). */
	public void call(int nargs, int nresults) {
		int base = stack.size() - nargs - 1;
		LuaValue function = stack.get(base);
		LuaValue[] args = stack.subList(base + 1, stack.size()).toArray(new LuaValue[0]);
		stack.subList(base, stack.size()).clear();
		// An error raised in the called function escapes as LuaJ's LuaError here, whereas JNLua
		// throws its LuaRuntimeException.
		Varargs results = function.invoke(args);
		int count = nresults < 0 ? results.narg() : nresults;
		for (int i = 1; i <= count; i++) {
			stack.add(results.arg(i));
		}
	}

	public boolean isString(int index) {
		return get(index).isstring();
	}

	public String toString(int index) {
		LuaValue value = get(index);
		return value.isstring() ? value.tojstring() : null;
	}

	public boolean isBoolean(int index) {
		return get(index).isboolean();
	}

	public boolean toBoolean(int index) {
		return get(index).toboolean();
	}

	public void checkType(int index, LuaType type) {
		if (get(index).type() != type.code) {
			throw new LuaError("bad argument #" + index + " (" + type.name().toLowerCase() + " expected, got "
					+ get(index).typename() + ")");
		}
	}

	public String checkString(int index) {
		return get(index).checkjstring();
	}

	public void pushValue(int index) {
		stack.add(get(index));
	}

	public void pushString(String value) {
		stack.add(LuaValue.valueOf(value));
	}

	public void pushBoolean(boolean value) {
		stack.add(LuaValue.valueOf(value));
	}

	public void pushInteger(int value) {
		stack.add(LuaValue.valueOf(value));
	}

	public void pop(int count) {
		stack.subList(stack.size() - count, stack.size()).clear();
	}

	/** Pops the top value into the table at index (the registry) and returns its new key. */
	public int ref(int index) {
		// Every call takes a fresh key, even for a nil value, and unref never frees a key for
		// reuse, whereas Lua's luaL_ref stores no nil (it returns LUA_REFNIL) and reuses freed
		// keys.
		int key = nextRef++;
		table(index).rawset(key, stack.remove(stack.size() - 1));
		return key;
	}

	public void unref(int index, int reference) {
		table(index).rawset(reference, LuaValue.NIL);
	}

	public void rawGet(int index, int key) {
		stack.add(table(index).rawget(key));
	}

	private LuaTable table(int index) {
		return index == REGISTRYINDEX ? registry : get(index).checktable();
	}

	private LuaValue get(int index) {
		int position = index > 0 ? index - 1 : stack.size() + index;
		return position >= 0 && position < stack.size() ? stack.get(position) : LuaValue.NIL;
	}

	/** A Lua function that runs the Java function in a frame of its own holding the call's arguments. */
	private LuaValue wrap(final NamedJavaFunction function) {
		return new VarArgFunction() {
			@Override
			public Varargs invoke(Varargs args) {
				frames.push(stack);
				stack = new ArrayList<>();
				for (int i = 1; i <= args.narg(); i++) {
					stack.add(args.arg(i));
				}
				try {
					int count = function.invoke(LuaState.this);
					return LuaValue.varargsOf(stack.subList(stack.size() - count, stack.size()).toArray(new LuaValue[0]));
				} finally {
					stack = frames.pop();
				}
			}
		};
	}
}
