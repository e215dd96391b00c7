/*
 * JUnit tests that run once for each game in GAMES, each in its own sandbox, start the game
 * through Game and drive googleCall from Lua. They check the registered function names against
 * FUNCTIONS, the banner in the activity's overlay, and SmartWall caching and showing. They also
 * check the 360 ad, mostly through the overlay's children and the messages under the AirPush and
 * MA log tags.
 */
package com.velneria;

import static com.velneria.Game.logs;
import static java.util.Collections.frequency;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import com.dmqwojexve.moqlaloaqb216872.AdView;

/** The start and the ad functions of every game, each through its CoronaApplication, CoronaActivity and Lua. */
@RunWith(GameRunner.EachGame.class)
public class GamesTest {
	/**
	 * Must stay public and static, because GameRunner.EachGame reads it by reflection and builds
	 * one runner per entry.
	 */
	public static final String[] GAMES = { "com.velneria.games.ActionHeroesSpecialAgent", "com.velneria.games.ApeKong",
			"com.velneria.games.ArcticPenguin", "com.velneria.games.BraveRun2", "com.velneria.games.BraveRunGame",
			"com.velneria.games.BulbmanRun", "com.velneria.games.DinoRun", "com.velneria.games.IceWorldPenguin2",
			"com.velneria.games.JumpySquirrel", "com.velneria.games.RunningCat", "com.velneria.games.ZombieCar2",
			"com.velneria.games.adventures", "com.velneria.games.adventuresinair", "com.velneria.games.bumpsheep",
			"com.velneria.games.cannonman", "com.velneria.games.clumsydiver", "com.velneria.games.conquer_dicewars",
			"com.velneria.games.crazyburger", "com.velneria.games.fastdraw", "com.velneria.games.flappydragonbird",
			"com.velneria.games.flappyduck", "com.velneria.games.hidenseek", "com.velneria.games.juicefactory",
			"com.velneria.games.lostrobot", "com.velneria.games.numnums", "com.velneria.games.zombiecar",
			"com.velneria.technologies.general.TowerDefence01", "com.velneria.technologies.general.TowerDefence02",
			"om.velneria.games.bouncingpenguin" };

	/** The googleCall functions of the games that have more than ads, sorted. */
	private static final Map<String, String> FUNCTIONS = new HashMap<>();
	static {
		// Keys are full package names, and each value must be in the order that table.sort gives
		// in the first test, joined by commas, because the joined string is compared exactly.
		for (String game : Arrays.asList("conquer_dicewars", "crazyburger", "hidenseek", "juicefactory", "lostrobot",
				"numnums")) {
			FUNCTIONS.put("com.velneria.games." + game, "ads,adsInit");
		}
		for (String game : Arrays.asList("ZombieCar2", "adventures", "adventuresinair")) {
			FUNCTIONS.put("com.velneria.games." + game, "ads,adsInit,pollfishInit");
		}
		FUNCTIONS.put("com.velneria.technologies.general.TowerDefence02",
				"ads,adsInit,pollfishDisplay,pollfishInit,redeemCodeBatch,showADCV4VC,showTJOfferWall,startBatch");
	}

	@Test
	public void startRegistersTheGamesFunctionsAndCachesASmartWall() {
		Game game = new Game();
		game.lua("local names = {} for name in pairs(googleCall) do names[#names + 1] = name end"
				+ " table.sort(names) rec(table.concat(names, ','))");
		// The package of the application class that Robolectric created names the game:
		// com.velneria.games.juicefactory expects "ads,adsInit", and a game not in FUNCTIONS
		// expects "ads" alone.
		String functions = FUNCTIONS.getOrDefault(RuntimeEnvironment.getApplication().getClass().getPackage().getName(), "ads");
		assertEquals(Arrays.asList(functions), game.records);
		// Expects the message of the CachingSmartWall call that onLoaded makes at start.
		assertTrue(logs("AirPush").contains("smartwall Ad Cached !"));
	}

	@Test
	public void bannerShowsOnceAtTheBottomAndHides() throws InterruptedException {
		Game game = new Game();
		// adsInit exists only in some games; in the others onLoaded has already built the banner.
		game.lua("if googleCall.adsInit then googleCall.adsInit() end googleCall.ads('banner', true)");
		assertBanner(game, true);
		// A second show must not add a second view, because assertBanner requires exactly one
		// child.
		game.lua("googleCall.ads('banner', true)");
		assertBanner(game, true);
		game.lua("googleCall.ads('banner', false)");
		assertBanner(game, false);
		game.lua("googleCall.ads('banner', true)");
		assertBanner(game, true);
		// Two calls before the UI thread runs either: each does its own action.
		game.luaBesideTheUiThread("googleCall.ads('banner', false) googleCall.ads('banner360')");
		shadowOf(Looper.getMainLooper()).idle();
		assertBanner(game, false);
	}

	@Test
	public void adsIgnoresANonStringTypeAndReusesTheLastVisibility() {
		Game game = new Game();
		// A nil and a table as the first argument are ignored, and ads('banner') without a second
		// argument reuses the last visibility, true here, so one banner stays shown.
		game.lua("if googleCall.adsInit then googleCall.adsInit() end googleCall.ads('banner', true)"
				+ " googleCall.ads(nil, false) googleCall.ads({}, false) googleCall.ads('banner')");
		assertBanner(game, true);
		// After false, the call without a second argument keeps the banner hidden.
		game.lua("googleCall.ads('banner', false) googleCall.ads('banner')");
		assertBanner(game, false);
	}

	@Test
	public void smartWallShowsTheCachedOneAndAFailedShowCachesAnew() {
		Game game = new Game();
		game.lua("googleCall.ads('cache') googleCall.ads('smartwall')");
		// One 'cache' and then one 'smartwall' must log the showing message exactly once.
		assertEquals(1, frequency(logs("AirPush"), "SmartWall Ad Showing !"));
		int cached = frequency(logs("AirPush"), "smartwall Ad Cached !");
		// After finish() the next show is expected to fail, and the count of cache messages must
		// rise by exactly one.
		game.activity().finish();
		game.lua("googleCall.ads('smartwall')");
		assertEquals(cached + 1, frequency(logs("AirPush"), "smartwall Ad Cached !"));
	}

	@Test
	public void banner360AsksForA360AdAtPlacement0() {
		Game game = new Game();
		game.lua("googleCall.ads('banner360')");
		// The MA tag must hold just this one message, so a second request would also fail the
		// test.
		assertEquals(Arrays.asList("360 ad requested at placement 0"), logs("MA"));
		assertTrue(logs("AirPush").contains("On 360Ad Loaded !"));
	}

	private static void assertBanner(Game game, boolean shown) {
		// Shown means that the overlay's only child is an AdView with bottom gravity; hidden means
		// that the overlay has no child.
		FrameLayout overlay = game.activity().getOverlayView();
		assertEquals(shown ? 1 : 0, overlay.getChildCount());
		if (shown) {
			assertTrue(overlay.getChildAt(0) instanceof AdView);
			// Gravity must equal BOTTOM exactly, so BOTTOM | CENTER_HORIZONTAL would fail the
			// test.
			assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) overlay.getChildAt(0).getLayoutParams()).gravity);
		}
	}
}
