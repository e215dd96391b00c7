// Stand-in for the Corona engine's CoronaRuntimeTaskDispatcher (an engine: plain stand-in). A sent task runs
// later on the main looper with the runtime that owns the Lua state given here.
package com.ansca.corona;

import android.os.Handler;
import android.os.Looper;

import com.naef.jnlua.LuaState;

public class CoronaRuntimeTaskDispatcher {
	private final CoronaRuntime runtime;

	public CoronaRuntimeTaskDispatcher(LuaState luaState) {
		runtime = CoronaRuntime.byLuaState.get(luaState);
	}

	public void send(final CoronaRuntimeTask task) {
		// Runs the task on the main looper, whereas Corona runs dispatched tasks on its runtime's
		// own thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				task.executeUsing(runtime);
			}
		});
	}
}
