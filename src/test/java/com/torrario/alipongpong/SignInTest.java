/*
 * Checks sign-in, sign-out, auto-login and leaderboards on BinFenGG against the Play services
 * client used here. That client's connect() signs in at once and calls onConnected, so each login
 * finishes before the next line runs. Sign-out and score submissions are read from the log under
 * the tag Games, and screens are read from the activities started for a result.
 */
package com.torrario.alipongpong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {

	/**
	 * Throws NullPointerException if no activity was started for a result since the last read.
	 */
	private int nextRequestCode() {
		return shadowOf(activity).getNextStartedActivityForResult().requestCode;
	}

	@Test
	public void loginSignsInOnceAndSavesTheFlag() {
		BinFenGG.GoogleLogin();
		assertEquals(1, BinFenGG.GoogleLoginStatus());
		assertTrue(BinFenGG.GetIsAutoLogin());
		BinFenGG.GoogleLogin();
		assertTrue(ShadowToast.showedToast("You've already logged in Google Play."));
	}

	@Test
	public void logoutSignsOutAndClearsTheFlag() {
		BinFenGG.GoogleLogin();
		BinFenGG.GoogleLogout();
		assertEquals(Arrays.asList("signOut"), logged("Games"));
		assertEquals(0, BinFenGG.GoogleLoginStatus());
		assertFalse(BinFenGG.GetIsAutoLogin());
	}

	@Test
	public void startSignsInOnlyWithTheFlagSaved() {
		// Both the field and the saved flag are set before the new activity is started, so that
		// its start connects.
		BinFenGG.mIsAutoLogin = true;
		assertFalse(BinFenGG.mGoogleApiClient.isConnected());
		BinFenGG.AutoLogin(true);
		start();
		assertTrue(BinFenGG.mGoogleApiClient.isConnected());
		// Stopping must drop the status to 0; restarting and resuming must connect again.
		controller.pause().stop();
		assertEquals(0, BinFenGG.GoogleLoginStatus());
		controller.restart().resume();
		assertTrue(BinFenGG.mGoogleApiClient.isConnected());
		assertEquals(1, BinFenGG.GoogleLoginStatus());
	}

	@Test
	public void failedLoginIsResolvedForResult() {
		// Code 4 with a resolution intent: the failure must be resolved by starting that intent
		// with request code 6001.
		activity.onConnectionFailed(new ConnectionResult(4, new Intent("sign-in")));
		assertEquals(0, BinFenGG.GoogleLoginStatus());
		IntentForResult resolution = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(6001, resolution.requestCode);
		// A cancelled resolution must leave the player signed out and clear the auto-login flag.
		shadowOf(activity).receiveResult(resolution.intent, Activity.RESULT_CANCELED, null);
		assertEquals(0, BinFenGG.GoogleLoginStatus());
		assertFalse(BinFenGG.GetIsAutoLogin());
		activity.onConnectionFailed(new ConnectionResult(4, new Intent("sign-in")));
		resolution = shadowOf(activity).getNextStartedActivityForResult();
		// An OK result must connect and set the status to 1.
		shadowOf(activity).receiveResult(resolution.intent, Activity.RESULT_OK, null);
		assertTrue(BinFenGG.mGoogleApiClient.isConnected());
		assertEquals(1, BinFenGG.GoogleLoginStatus());
		activity.onConnectionSuspended(1);
		assertEquals(0, BinFenGG.GoogleLoginStatus());
	}

	@Test
	public void leaderboardsShowAfterSigningInFirst() {
		// The player is signed out here; both calls must still start the leaderboard screen with
		// request code 5001.
		BinFenGG.GoogleLB();
		assertEquals(5001, nextRequestCode());
		BinFenGG.GoogleLB();
		assertEquals(5001, nextRequestCode());
	}

	@Test
	public void scoresAreSubmittedOnlyWhenSignedIn() {
		// The player is signed out, so this must log nothing. Index 0 goes to the score
		// leaderboard and index 1 to the stars one.
		BinFenGG.GoogleUploadLB(1200, 0);
		BinFenGG.GoogleLogin();
		BinFenGG.GoogleUploadLB(1200, 0);
		BinFenGG.GoogleUploadLB(35, 1);
		assertEquals(Arrays.asList("submitScore leaderboard_score_id 1200", "submitScore leaderboard_stars_id 35"),
				logged("Games"));
	}
}
