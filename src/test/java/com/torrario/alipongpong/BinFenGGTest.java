/*
 * Checks the non-ad jobs of BinFenGG's static entry points: start-up from the manifest, screen
 * metrics, sharing and rating through the store, toasts, billing without a store and analytics
 * output. Results are read from Robolectric shadows (started intents, toasts and the log) and from
 * captured System.out.
 */
package com.torrario.alipongpong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class BinFenGGTest extends AppTest {

	@Test
	public void appStartsFromManifest() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// Pause, stop and destroy must reach SDKAgent as onPause and onDestroy; the list is
		// checked against everything logged since setup().
		controller.pause().stop().destroy();
		assertTrue(logged("SDKAgent").containsAll(
				Arrays.asList("showInterstitial home", "showBanner 80", "onResume", "onPause", "onDestroy")));
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void screenMetricsAreTheDisplays() {
		// At xhdpi the density is 2, so 360 x 640 dp gives 720 x 1280 pixels.
		assertEquals(720, BinFenGG.GetScreenWidth());
		assertEquals(1280, BinFenGG.GetScreenHeight());
		assertEquals(2.0f, BinFenGG.GetScreenDessity(), 0);
	}

	@Test
	public void shareSendsTheStoreLink() {
		BinFenGG.GoogleShare();
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("AliPongPong - Play Free!", sent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Tap market://details?id=com.torrario.alipongpong to start.",
				sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensTheStorePage() {
		BinFenGG.GoogleLike();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://details?id=com.torrario.alipongpong", view.getDataString());
	}

	@Test
	public void postMsgToastsItsText() {
		BinFenGG.PostMsg("Level clear");
		assertTrue(ShadowToast.showedToast("Level clear"));
	}

	@Test
	public void purchaseWithoutPlayStoreFails() {
		// AppTest makes the billing service unbindable, so the purchase must end in status 2 with
		// a toast.
		BinFenGG.DoBilling("coins_100", 0.99, "100 Coins");
		assertEquals(2, BinFenGG.GetBillingStatus());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("In-app billing service is unavailable"));
	}

	@Test
	public void analyticsEventIsPrintedAndSent() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Printed output is captured and always restored in finally, so a throwing call cannot
		// leave System.out redirected.
		System.setOut(new PrintStream(printed));
		try {
			BinFenGG.umengOnEventValue("level_end", "level", "12", 30);
		} finally {
			System.setOut(out);
		}
		// Each argument must be printed on its own line, with the value 30 last.
		assertTrue(printed.toString().contains("level_end\nlevel\n12\n30\n"));
	}
}
