/*
 * Runs once for each game in its GAMES list and checks through the PollFish log tag that
 * pollfishInit starts surveys only with a string key. The activity, key, position and padding must
 * be passed through.
 */
package com.velneria;

import static com.velneria.Game.logs;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

/** pollfishInit in every game that has it. */
@RunWith(GameRunner.EachGame.class)
public class PollfishInitTest {
	public static final String[] GAMES = { "com.velneria.games.ZombieCar2", "com.velneria.games.adventures",
			"com.velneria.games.adventuresinair", "com.velneria.technologies.general.TowerDefence02" };

	@Test
	public void pollfishInitStartsSurveysWithTheKeyFromLuaAndNothingWithoutOne() {
		Game game = new Game();
		// With no argument and with a table, the isString check returns early, so nothing is
		// logged.
		game.lua("googleCall.pollfishInit() googleCall.pollfishInit({})");
		assertEquals(Arrays.asList(), logs("PollFish"));
		game.lua("googleCall.pollfishInit('survey-key')");
		assertEquals(Arrays.asList("Surveys started on com.ansca.corona.CoronaActivity with API key survey-key at BOTTOM_RIGHT,"
				+ " padding 0"), logs("PollFish"));
	}
}
