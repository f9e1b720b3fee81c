/*
 * Gives the app's test classes a common lifecycle. start() launches the main activity before each
 * test, clearAdNetwork resets SDKAgent's static fields after it, and logged lets tests read what
 * was written to the log under a tag.
 */
package com.torrario.alipongpong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.torrario.sdk.SDKAgent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does, on a device without a Play Store, and clears the ad network's state after. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * Replaced on each start(), so tests that call start() again work on the new activity; tests
	 * drive lifecycle steps through it.
	 */
	protected ActivityController<BinFenGG> controller;
	protected BinFenGG activity;

	@Before
	public void start() {
		Application app = RuntimeEnvironment.getApplication();
		// Binding the billing service fails, so purchases report the service as unavailable.
		shadowOf(app).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
		// Resolved from the manifest, so the launcher activity and its intent are the ones
		// declared there.
		Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		controller = Robolectric.buildActivity(BinFenGG.class, main).setup();
		activity = controller.get();
	}

	@After
	public void clearAdNetwork() {
		SDKAgent.onlineParams.clear();
		// Static fields outlive a test; without this, the next test would start with this one's
		// parameters and fills.
		SDKAgent.videoLoaded = SDKAgent.nativeLoaded = SDKAgent.iconLoaded = false;
	}

	/**
	 * Returns the messages only, in logged order, covering the whole current test.
	 */
	protected static List<String> logged(String tag) {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}
}
