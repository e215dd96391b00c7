// Stand-in for the Corona engine's CoronaActivity (an engine: plain stand-in). It has no renderer: its content
// is the overlay FrameLayout. Its onCreate creates the runtime, tells every runtime listener onLoaded, runs
// the Lua file that the system property "lua" names as the game's main Lua file, then tells onStarted.
package com.ansca.corona;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.naef.jnlua.LuaState;

public class CoronaActivity extends Activity {
	private FrameLayout overlayView;
	private CoronaRuntime runtime;
	private boolean suspended = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overlayView = new FrameLayout(this);
		setContentView(overlayView);
		CoronaEnvironment.coronaActivity = this;
		runtime = new CoronaRuntime(new LuaState());
		for (CoronaRuntimeListener listener : CoronaEnvironment.listeners) {
			listener.onLoaded(runtime);
		}
		// Reads the main Lua file from the path in the system property "lua" and runs none when it
		// is unset or empty, unlike Corona, which runs the game's own main.lua.
		String mainLua = System.getProperty("lua");
		if (mainLua != null && !mainLua.isEmpty()) {
			try {
				LuaState L = runtime.getLuaState();
				L.load(new String(Files.readAllBytes(Paths.get(mainLua)), StandardCharsets.UTF_8), "@" + mainLua);
				L.call(0, 0);
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read the main Lua file " + mainLua, e);
			}
		}
		for (CoronaRuntimeListener listener : CoronaEnvironment.listeners) {
			listener.onStarted(runtime);
		}
	}

	public FrameLayout getOverlayView() {
		return overlayView;
	}

	@Override
	protected void onPause() {
		super.onPause();
		suspended = true;
		for (CoronaRuntimeListener listener : CoronaEnvironment.listeners) {
			listener.onSuspended(runtime);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (suspended) {
			suspended = false;
			for (CoronaRuntimeListener listener : CoronaEnvironment.listeners) {
				listener.onResumed(runtime);
			}
		}
	}

	@Override
	protected void onDestroy() {
		for (CoronaRuntimeListener listener : CoronaEnvironment.listeners) {
			listener.onExiting(runtime);
		}
		if (CoronaEnvironment.coronaActivity == this) {
			CoronaEnvironment.coronaActivity = null;
		}
		super.onDestroy();
	}
}
