/*
 * One test that gives the main Lua path a default, builds and sets up CoronaActivity, and drains
 * the main looper. Then it takes the activity through pause, stop and destroy.
 */
package com.velneria;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.ansca.corona.CoronaActivity;

/**
 * Starts the game that -Dgame names: Robolectric creates its CoronaApplication from its manifest, then
 * CoronaActivity runs the Lua file that -Dlua names (examples/main.lua by default) as the game's main
 * Lua file. The main looper runs, then the game is paused and exits. Run by the README's start command,
 * not by the plain test run.
 */
@RunWith(GameRunner.class)
public class StartGame {
	@Test
	public void start() {
		// An empty -Dlua= counts as unset and also gets examples/main.lua; Paths.get resolves a
		// relative path against the working directory.
		if (System.getProperty("lua", "").isEmpty()) {
			System.setProperty("lua", "examples/main.lua");
		}
		ActivityController<CoronaActivity> game = Robolectric.buildActivity(CoronaActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// Destroying calls onExiting on each listener, so each game's exit handling runs too.
		game.pause().stop().destroy();
	}
}
