/*
 * Robolectric runner that points a test at one game's AndroidManifest.xml, found by turning the
 * game's package into a path: com.velneria.games.zombiecar gives
 * com/velneria/games/zombiecar/AndroidManifest.xml. The one-argument constructor takes the game
 * from -Dgame or the test's package. EachGame builds one runner for each name in a test class's
 * GAMES field. The game name also labels the runner and each test.
 */
package com.velneria;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.runner.Runner;
import org.junit.runners.Suite;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.DefaultManifestFactory;
import org.robolectric.internal.ManifestFactory;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, Android's host here, with the manifest of one game, so that Robolectric itself creates
 * that game's CoronaApplication. The game is the system property "game" if set, else the test class's
 * package. Each test runs in a sandbox of its own, as each start of a game is a process of its own.
 */
public class GameRunner extends RobolectricTestRunner {
	private final String game;

	public GameRunner(Class<?> testClass) throws InitializationError {
		// Without -Dgame, a test in package com.velneria.technologies.general.TowerDefence02 runs
		// against that game.
		this(testClass, System.getProperty("game", testClass.getPackage().getName()));
	}

	public GameRunner(Class<?> testClass, String game) throws InitializationError {
		super(testClass);
		this.game = game;
	}

	@Override
	protected ManifestFactory getManifestFactory(Config config) {
		// The config that Robolectric passes in is copied, and only its manifest is replaced, so
		// other @Config settings stay.
		return c -> new DefaultManifestFactory(new Properties()).identify(
				new Config.Builder(c).setManifest(game.replace('.', '/') + "/AndroidManifest.xml").build());
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// Robolectric keeps one sandbox for each configuration: naming a class that does not exist makes
		// this test's configuration, and so its sandbox, its own.
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquireClass(game + "." + method.getName()).build();
	}

	@Override
	protected String getName() {
		return game;
	}

	@Override
	protected String testName(FrameworkMethod method) {
		// Tells apart the runs of one test for different games, e.g.
		// bannerShowsOnceAtTheBottomAndHides[com.velneria.games.zombiecar].
		return method.getName() + "[" + game + "]";
	}

	/** Runs the test class once for each game that its static field GAMES names. */
	public static class EachGame extends Suite {
		public EachGame(Class<?> testClass) throws Exception {
			super(testClass, runners(testClass));
		}

		private static List<Runner> runners(Class<?> testClass) throws Exception {
			List<Runner> runners = new ArrayList<>();
			// getField finds only a public field and get(null) needs it to be static; a missing or
			// non-String[] GAMES throws, so the suite is not built.
			for (String game : (String[]) testClass.getField("GAMES").get(null)) {
				runners.add(new GameRunner(testClass, game));
			}
			return runners;
		}
	}
}
