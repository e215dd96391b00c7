/*
 * Starts one game in Robolectric and runs Lua on its runtime for tests. The constructor adds a
 * listener that registers test.record, builds and sets up CoronaActivity, whose onCreate calls
 * onLoaded and so sets luaState, and only then defines rec. lua() runs a chunk on the calling
 * thread and then drains the main looper. luaBesideTheUiThread() runs a chunk on another thread
 * and leaves the work it posted queued for the test to release.
 */
package com.velneria;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * The game that the runner's manifest names, started as Android starts it: Robolectric has created its
 * CoronaApplication, and this launches CoronaActivity. Lua runs on the game's runtime, where rec(...)
 * records its arguments, joined by commas, in records.
 */
public class Game {
	public final ActivityController<CoronaActivity> controller;
	public final List<String> records = new ArrayList<>();
	private LuaState luaState;

	public Game() {
		// Must be added before the activity is built, because CoronaActivity calls onLoaded from
		// its onCreate and luaState stays null otherwise.
		CoronaEnvironment.addRuntimeListener(new CoronaRuntimeListener() {
			@Override
			public void onLoaded(CoronaRuntime runtime) {
				luaState = runtime.getLuaState();
				luaState.register("test", new NamedJavaFunction[] { new NamedJavaFunction() {
					@Override
					public String getName() {
						return "record";
					}

					@Override
					public int invoke(LuaState L) {
						// Only the first argument is kept; rec joins all its values into that one
						// string, so rec('a', nil, 3) records "a,nil,3".
						records.add(L.toString(1));
						return 0;
					}
				} });
				luaState.pop(1);
			}

			@Override
			public void onStarted(CoronaRuntime runtime) {
			}

			@Override
			public void onSuspended(CoronaRuntime runtime) {
			}

			@Override
			public void onResumed(CoronaRuntime runtime) {
			}

			@Override
			public void onExiting(CoronaRuntime runtime) {
			}
		});
		controller = Robolectric.buildActivity(CoronaActivity.class).setup();
		// select('#', ...) counts trailing nils and tostring turns nil and booleans into text, so
		// rec(nil) records "nil" and rec() records an empty string.
		lua("function rec(...) local t = {} for i = 1, select('#', ...) do t[i] = tostring((select(i, ...))) end"
				+ " test.record(table.concat(t, ',')) end");
	}

	public CoronaActivity activity() {
		return controller.get();
	}

	/** Runs a Lua chunk on the game's runtime, then lets the main looper run. */
	public void lua(String chunk) {
		luaState.load(chunk, "=test");
		luaState.call(0, 0);
		// Runs what is queued on the main looper, so work that the chunk posted has run before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Runs a Lua chunk on a thread of its own, as the engine runs Lua beside the UI thread, so that
	 * what it posts waits for the main looper, which does not run here.
	 */
	public void luaBesideTheUiThread(String chunk) throws InterruptedException {
		// On this thread runOnUiThread queues its action instead of running it, so the test
		// chooses when the UI work runs.
		Thread runtimeThread = new Thread(() -> {
			luaState.load(chunk, "=test");
			luaState.call(0, 0);
		});
		runtimeThread.start();
		// After join the chunk has finished: all it posted is queued, and none of it has run.
		runtimeThread.join();
	}

	/** The messages logged under the tag so far. */
	public static List<String> logs(String tag) {
		// ShadowLog keeps the messages logged through android.util.Log, so this lists them in the
		// order they were logged.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}
}
