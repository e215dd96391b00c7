/*
 * Tests TowerDefence02's extra functions, each with a fresh Game in its own sandbox. They check
 * the AdColony and Tapjoy start through their log tags, and the Pollfish panel, the video and the
 * offer wall. They also check startBatch and redeemCodeBatch, whose Lua callbacks record through
 * rec. Batch.Unlock's grantFeatures, queueAutomaticOffer and registerOfferForCode set what Batch
 * replies, before the game starts or while it runs.
 */
package com.velneria.technologies.general.TowerDefence02;

import static com.velneria.Game.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.batch.android.Batch;
import com.batch.android.Feature;
import com.batch.android.Offer;
import com.batch.android.Resource;
import com.velneria.Game;
import com.velneria.GameRunner;

/** TowerDefence02 beyond the ads: AdColony, Tapjoy, Pollfish's panel, Batch and the exit. */
@RunWith(GameRunner.class)
public class TowerDefence02Test {
	/**
	 * The record "SPRING,true,20,5" gives the reference, that REMOVEADS was found, then 20 and 5,
	 * the amounts of GOLD and GEMS; COINS and LIVES are not reported.
	 */
	private static final Offer OFFER = new Offer("SPRING", Arrays.asList(new Feature("REMOVEADS")),
			Arrays.asList(new Resource("COINS", 50), new Resource("GEMS", 5), new Resource("GOLD", 20),
					new Resource("LIVES", 3)));

	@Test
	public void startConnectsAdColonyAndTapjoy() {
		new Game();
		// The lists must be equal exactly, so the start must log one message under each tag.
		assertEquals(Arrays.asList("Configured app " + ConnectADC.APP_ID + " with zones [" + ConnectADC.ZONE_ID_V4VC
				+ "] (version:1.0,store:google)"), logs("AdColony"));
		assertEquals(Arrays.asList("Connected app " + ConnectTJ.APP_ID + " with secret key " + ConnectTJ.SECRET_KEY),
				logs("TapjoyConnect"));
	}

	@Test
	public void pollfishDisplayShowsTheSurveyPanel() {
		new Game().lua("googleCall.pollfishInit('survey-key') googleCall.pollfishDisplay()");
		assertTrue(logs("PollFish").contains("Survey panel shown for API key survey-key"));
	}

	@Test
	public void showADCV4VCShowsTheVideoOfTheConfiguredZone() {
		new Game().lua("googleCall.showADCV4VC()");
		assertTrue(logs("AdColony").contains(
				"V4VC video of zone " + ConnectADC.ZONE_ID_V4VC + " shown for app " + ConnectADC.APP_ID));
	}

	@Test
	public void showTJOfferWallShowsTheOfferWallOfTheConnection() {
		new Game().lua("googleCall.showTJOfferWall()");
		// Index 1 because the first TapjoyConnect message is the connection made at start.
		assertEquals("Offer wall shown for app " + ConnectTJ.APP_ID, logs("TapjoyConnect").get(1));
	}

	@Test
	public void startBatchGivesRemoveAdsOnlyForARemoveAdsFeature() {
		Game game = new Game();
		// Each record holds the reference, removeAds and two amounts; with no offer the reference
		// is empty, which gives ",false,0,0".
		game.lua("googleCall.startBatch(rec, 'batch-key')");
		Batch.Unlock.grantFeatures(Arrays.asList(new Feature("GOLD")));
		game.lua("googleCall.startBatch(rec, 'batch-key')");
		// The expected third record shows that REMOVEAD turns removeAds on while GOLD does not;
		// each call records once.
		Batch.Unlock.grantFeatures(Arrays.asList(new Feature("REMOVEAD")));
		game.lua("googleCall.startBatch(rec, 'batch-key')");
		assertEquals(Arrays.asList(",false,0,0", ",false,0,0", ",true,0,0"), game.records);
	}

	@Test
	public void startBatchDeliversAnAutomaticOfferWithTheLastMatchingAmounts() {
		Batch.Unlock.queueAutomaticOffer(OFFER);
		Game game = new Game();
		game.lua("googleCall.startBatch(rec, 'batch-key')");
		// One call gives two records: the queued automatic offer first, then the start's own empty
		// reply.
		assertEquals(Arrays.asList("SPRING,true,20,5", ",false,0,0"), game.records);
	}

	@Test
	public void startBatchReportsARestoreAndAnOfferThatComesBeforeItsTaskRunsEachWithItsOwnValues()
			throws InterruptedException {
		Batch.Unlock.grantFeatures(Arrays.asList(new Feature("REMOVEADS")));
		Game game = new Game();
		// A call without a callback, before the restore's reply, leaves that reply its task.
		game.luaBesideTheUiThread("googleCall.startBatch(rec, 'batch-key') googleCall.startBatch('rec', 'batch-key')");
		// Runs only the first queued task; the rest stays queued while the offer is queued and
		// Batch.onStart is called again.
		shadowOf(Looper.getMainLooper()).runOneTask();
		Batch.Unlock.queueAutomaticOffer(OFFER);
		Batch.onStart(game.activity());
		shadowOf(Looper.getMainLooper()).idle();
		// The restore and the offer must each record their own values, not the offer's values
		// twice.
		assertEquals(Arrays.asList(",true,0,0", "SPRING,true,20,5"), game.records);
	}

	@Test
	public void startBatchWithoutACallbackOrAKeyCallsNothingBack() {
		Game game = new Game();
		// A string in place of the callback starts nothing, so Batch logs nothing.
		game.lua("googleCall.startBatch('rec', 'batch-key')");
		assertEquals(Collections.emptyList(), logs("Batch"));
		// An empty key must give no callback call.
		game.lua("googleCall.startBatch(rec, '')");
		assertEquals(Collections.emptyList(), game.records);
	}

	@Test
	public void redeemCodeBatchGivesTheOfferOfARegisteredCodeOnce() {
		Batch.Unlock.registerOfferForCode("WELCOME", OFFER);
		Game game = new Game();
		game.lua("googleCall.redeemCodeBatch(rec, 'WELCOME')");
		// The first field is the error, empty on success, then the offer's record.
		assertEquals(Arrays.asList(",SPRING,true,20,5"), game.records);
	}

	@Test
	public void redeemCodeBatchStartedWhileAnotherIsPendingGivesEachCallbackItsOwnReply() {
		Batch.Unlock.registerOfferForCode("WELCOME", OFFER);
		Game game = new Game();
		game.lua("googleCall.redeemCodeBatch(function(...) rec('first', ...) end, 'WELCOME')"
				+ " googleCall.redeemCodeBatch(function(...) rec('second', ...) end, 'NOPE')"
				+ " googleCall.redeemCodeBatch('no callback', 'WELCOME')");
		// Each callback gets the reply to its own code, and the call without a callback records
		// nothing.
		assertEquals(Arrays.asList("first,,SPRING,true,20,5", "second,UNKNOWN_CODE,,false,0,0"), game.records);
	}

	@Test
	public void redeemCodeBatchGivesTheErrorOfAnUnknownCodeAndNothingWithoutACode() {
		Game game = new Game();
		// Without a code nothing is recorded; only the unknown code gives a record.
		game.lua("googleCall.redeemCodeBatch(rec)");
		game.lua("googleCall.redeemCodeBatch(rec, 'NOPE')");
		assertEquals(Arrays.asList("UNKNOWN_CODE,,false,0,0"), game.records);
	}

	@Test
	public void exitEndsTheBatchSession() {
		Game game = new Game();
		game.lua("googleCall.startBatch(rec, 'batch-key')");
		game.controller.pause().stop().destroy();
		// The last Batch message must be the end of the session, logged when destroy makes the
		// runtime exit.
		assertEquals("Session ended", logs("Batch").get(logs("Batch").size() - 1));
	}
}
