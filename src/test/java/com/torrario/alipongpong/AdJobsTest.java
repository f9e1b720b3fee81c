/*
 * Checks that the game's static ad entry points on BinFenGG hand the right calls and arguments to
 * SDKAgent, and that they follow its loaded flags and online parameters. Each test calls BinFenGG
 * and then reads the last line SDKAgent logged under its tag through lastAdCall, or counts
 * matching lines. Tests that change online parameters call start() again, so that a freshly set-up
 * activity reads them. AppTest clears the parameters and loaded flags after every test, so none of
 * this carries over to the next one.
 */
package com.torrario.alipongpong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.torrario.sdk.SDKAgent;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

public class AdJobsTest extends AppTest {

	/**
	 * Reads index size - 1, so it throws IndexOutOfBoundsException if nothing has yet been logged
	 * under SDKAgent in this test.
	 */
	private static String lastAdCall() {
		List<String> lines = logged("SDKAgent");
		return lines.get(lines.size() - 1);
	}

	@Test
	public void levelReachesTheSdk() {
		BinFenGG.GoogleSetLevel(7);
		assertEquals("setLevel 7", lastAdCall());
	}

	@Test
	public void rewardedVideoPlaysOnlyWhenLoaded() {
		SDKAgent.videoLoaded = true;
		assertEquals(1, BinFenGG.GetVideoADStatus());
		// With a video loaded, playing it uses it up, because SDKAgent clears videoLoaded when it
		// shows one. The play status is then 1 and the video status falls to 0.
		BinFenGG.PlayVideoAD();
		assertEquals(1, BinFenGG.GetVideoADPlayStatus());
		assertEquals(0, BinFenGG.GetVideoADStatus());
		// Nothing is loaded now, so SDKAgent reports no ad found and the play status must become
		// 2.
		BinFenGG.PlayVideoAD();
		assertEquals(2, BinFenGG.GetVideoADPlayStatus());
	}

	@Test
	public void offerWallRewardsAddUpUntilReset() {
		BinFenGG.GoogleShowOffer();
		assertEquals("showOffer", lastAdCall());
		// Rewards go to the listener the game registered with SDKAgent during start-up; they add
		// up, 5 + 3 = 8, until reset.
		SDKAgent.taskActiveListener.onReward(activity, 5);
		SDKAgent.taskActiveListener.onReward(activity, 3);
		assertEquals(8, BinFenGG.GoogleGetReward());
		BinFenGG.GoogleResetReward();
		assertEquals(0, BinFenGG.GoogleGetReward());
	}

	@Test
	public void exitLeavesTheSdkAndKillsTheProcess() {
		BinFenGG.GoogleExitGame();
		assertEquals("exit", lastAdCall());
		// ShadowProcess only records the kill, so the test process itself keeps running.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void moreGamesReachesTheSdk() {
		BinFenGG.GoogleShowMoreGame();
		assertEquals("showMore", lastAdCall());
	}

	@Test
	public void bannerShowsDefaultOrAtGravityAndHides() {
		// Gravity 0 must use the overload without a gravity; 48, which is Gravity.TOP, must be
		// passed on.
		BinFenGG.GoogleShowBanner(0);
		assertEquals("showBanner", lastAdCall());
		BinFenGG.GoogleShowBanner(48);
		assertEquals("showBanner 48", lastAdCall());
		BinFenGG.GoogleRemoveBanner();
		assertEquals("hideBanner", lastAdCall());
	}

	@Test
	public void interstitialPagesAreNamed() {
		// The array index is the page argument. Index 6 maps to main as index 0 does, and both
		// listener values must give the same name.
		String[] pages = { "main", "pause", "exit", "home", "switchin", "appout", "main" };
		for (int page = 0; page < pages.length; page++) {
			for (int listener = 0; listener < 2; listener++) {
				BinFenGG.GoogleShowInterstitial(page, listener);
				assertEquals("showInterstitial " + pages[page], lastAdCall());
			}
		}
	}

	/**
	 * Returns how many gap interstitials (isGap true, start position 2, page pause) appear in the
	 * given number of calls after mAdTimesIndex is reset to 0. The earlier count is subtracted
	 * because the log holds every line of the test, including lines from earlier calls.
	 */
	private int interstitial2ShownIn(int calls) {
		int before = Collections.frequency(logged("SDKAgent"), "showInterstitial true 2 pause");
		BinFenGG.mAdTimesIndex = 0;
		for (int i = 0; i < calls; i++) {
			BinFenGG.GoogleShowInterstitial2(1, 2, 1);
		}
		return Collections.frequency(logged("SDKAgent"), "showInterstitial true 2 pause") - before;
	}

	@Test
	public void interstitial2ShowsEveryAdTimesTwiceCalls() {
		SDKAgent.onlineParams.put("ad_times", "2");
		start();
		// Seven calls from index 0 must show just once, and the parameter's 2 must be saved in the
		// preferences; 1 is the default read when the key is missing.
		assertEquals(1, interstitial2ShownIn(7));
		assertEquals(2, activity.getSharedPreferences("Umeng", 0).getInt("ad_times", 1));
		// A value that is not a number must not break the count: after a restart, two calls show
		// once.
		SDKAgent.onlineParams.put("ad_times", "often");
		start();
		assertEquals(1, interstitial2ShownIn(2));
	}

	@Test
	public void nativeTimeIsSavedFromTheOnlineParameter() {
		SDKAgent.onlineParams.put("native_time", "5");
		start();
		// The second start has no parameter, so the 5 must come from what the first start saved.
		SDKAgent.onlineParams.clear();
		start();
		assertEquals(5, BinFenGG.GetNativeTime());
	}

	@Test
	public void nativeAdFollowsTheFill() {
		assertEquals(0, BinFenGG.GoogleHasNative());
		BinFenGG.GoogleShowNative(300, 200, 10, 572);
		// Without a loaded native ad, the show request must not reach SDKAgent.
		assertFalse(logged("SDKAgent").contains("showNative 300 200 10 572"));
		SDKAgent.nativeLoaded = true;
		assertEquals(1, BinFenGG.GoogleHasNative());
		BinFenGG.GoogleShowNative(300, 200, 10, 572);
		assertEquals("showNative 300 200 10 572", lastAdCall());
		BinFenGG.GoogleHideNative();
		assertEquals("hideNative", lastAdCall());
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp-mdpi")
	public void nativeWithControlTakesTheHeightOfTheClosestControl() {
		SDKAgent.nativeLoaded = true;
		SDKAgent.onlineParams.put("native_control", "{\"a\":{\"control\":1,\"height\":100},"
				+ "\"b\":{\"control\":3,\"height\":200},\"c\":{\"control\":5,\"height\":300}}");
		// On this mdpi screen, 480 pixels high, control 4 must move y from 572 to 672, which is
		// 100 further down; the malformed JSON below must leave y at 572.
		BinFenGG.GoogleShowNativeWithControl(300, 200, 10, 572, 4);
		assertEquals("showNative 300 200 10 672", lastAdCall());
		SDKAgent.onlineParams.put("native_control", "{\"a\":");
		BinFenGG.GoogleShowNativeWithControl(300, 200, 10, 572, 4);
		assertEquals("showNative 300 200 10 572", lastAdCall());
	}

	@Test
	public void iconIsCentredAndClickedOnlyWhenLoaded() {
		assertEquals(0, BinFenGG.GoogleHasIcon());
		BinFenGG.GoogleShowIcon(100, 80, 400, 300);
		BinFenGG.GoogleClickIcon();
		assertFalse(logged("SDKAgent").contains("iconClick"));
		SDKAgent.iconLoaded = true;
		assertEquals(1, BinFenGG.GoogleHasIcon());
		BinFenGG.GoogleShowIcon(100, 80, 400, 300);
		// The icon is centred on the given point: x is 400 - 100 / 2 = 350 and y is 300 - 80 / 2 =
		// 260.
		assertEquals("showIcon 100 80 350 260", lastAdCall());
		BinFenGG.GoogleClickIcon();
		assertEquals("iconClick", lastAdCall());
		BinFenGG.GoogleHideIcon();
		assertEquals("hideIcon", lastAdCall());
	}
}
