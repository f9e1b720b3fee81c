/*
 * Hosts the Cocos2d-x game activity: it loads the native library, builds the GL surface, and wires
 * in the ad SDK, Google Play billing, Google Play Games sign-in and leaderboards, and Umeng
 * analytics. The static methods reach these services through the activity that onCreate stores in
 * mInstance and mContext, so any static call made before onCreate fails on null. Results that
 * arrive later are kept in static int flags: purchase status, login status, video play status and
 * reward total. Callbacks set these flags and plain getters return them. Sign-in state is saved in
 * SharedPreferences: a connect sets the auto-login flag, logout clears it, and onStart reconnects
 * once per stop cycle while it is set.
 */
package com.torrario.alipongpong;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.torrario.sdk.AdListener;
import com.torrario.sdk.ExitListener;
import com.torrario.sdk.IconClickListener;
import com.torrario.sdk.SDKAgent;
import com.torrario.sdk.TaskActiveListener;
import com.torrario.sdk.model.AdBase;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity registers itself as both the connection callback and the failure listener of the
 * Games client, so onConnected, onConnectionSuspended and onConnectionFailed all run here.
 */
public class BinFenGG extends Cocos2dxActivity

implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	private static final String TAG = "====SocialUtil====";
	public static final String GOOGLE_MARKET_PREFIX = "market://details?id=";

	private static Context mContext;
	private static Cocos2dxActivity mInstance;
	/**
	 * Each DoBilling call resets this to 0. onProductPurchased sets it to 1, and a billing error
	 * or an uninitialized processor sets it to 2.
	 */
	public static int mIAPStatus = 0; // 0:parchas 1:compra completada
										// 2:transaccion fracasada
	private static boolean mIsInit = false;
	protected static BillingProcessor mBillingP = null;
	/**
	 * Indexed by GoogleUploadLB's index argument: 0 selects the score board and 1 the stars board;
	 * any other index throws inside the UI-thread runnable.
	 */
	public static int[] Leaderboard_ids = { R.string.leaderboard_score,
			R.string.leaderboard_stars, };
	public static int sVideoADStatus = 0; // 0:no hay vídeo 1:hay vídeo
	/**
	 * Starts at 2, so a read before any video has played reports failure.
	 */
	public static int sVideoADPlayStatus = 2; // 0:reproducir 1:close 2:fail
	public static int sVideoType = 0;
	/**
	 * Adds up every onReward amount until GoogleResetReward sets it back to zero.
	 */
	public static int sReward = 0;
	public static GoogleApiClient mGoogleApiClient = null;
	public static int mGoogleLoginStatus = 0; // 0;fail 1:success
	/**
	 * Set when a leaderboard is requested while disconnected, so that connected() opens the board
	 * once sign-in succeeds.
	 */
	public static Boolean mIsLoginFromLB = false;
	/**
	 * Guards onStart so it requests only one automatic connect; onStop sets it back to true only
	 * when a connected client was disconnected.
	 */
	public static Boolean mIsAutoLogin = true;
	/**
	 * GoogleShowInterstitial2 shows an ad on every (2 * mAdTimes)-th call; with mAdTimes = 1 that
	 * is every second call.
	 */
	public static int mAdTimes = 1, mAdTimesIndex = 0;
	public static int mNativeTime = 2;

	static {
		// Loading the native game library in a static initializer puts it in place before any
		// activity method runs.
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both static references must be set before the SDK, billing and Google calls below, which
		// read mInstance.
		mInstance = this;
		mContext = this;
		// set ad
		SDKAgent.onCreate(this);
		SDKAgent.showInterstitial(mInstance, "home");
		SDKAgent.showBanner(this, Gravity.BOTTOM);
		SDKAgent.setCoinUnit("Coins");
		SDKAgent.setHomeShowInterstitial(true);
		// Each task reward from the SDK is added to sReward instead of being applied directly.
		SDKAgent.setTaskActivedListener(new TaskActiveListener() {

			@Override
			public void onReward(Context context, int reward) {

				sReward += reward;
			}
		});
		// init billing
		InitBillData();
		// init google
		InitGoogleApiClient();
		// These run after the SDK has been set up in onCreate, because they read its online
		// parameters.
		initAdTimes();
		initNativeTime();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		final Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(
				this);
		// Requests a 5-6-5 RGB surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	public void getKeyHashes() {
	}

	// Get ad times
	public void initAdTimes() {
		SharedPreferences sp = this.getSharedPreferences("Umeng", Context.MODE_PRIVATE);
		// The value cached on an earlier launch is used when no online value is available.
		mAdTimes = sp.getInt("ad_times", 1);

		try {
			String ad_times = SDKAgent.getOnlineParam("ad_times");
			if (ad_times != null) {
				// A non-numeric value throws NumberFormatException; the catch then sets 1, not the
				// cached value, and writes nothing.
				mAdTimes = Integer.parseInt(ad_times);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("ad_times", mAdTimes);
				editor.commit();
			}
		} catch (Exception e) {
			mAdTimes = 1;
		}
	}
	
	public void initNativeTime() {
		SharedPreferences sp = this.getSharedPreferences("Native", Context.MODE_PRIVATE);
		mNativeTime = sp.getInt("native_time", 2);

		try {
			String native_time = SDKAgent.getOnlineParam("native_time");
			if (native_time != null) {
				// Works like initAdTimes: a parse failure falls back to 2 and leaves the stored
				// value unchanged.
				mNativeTime = Integer.parseInt(native_time);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("native_time", mNativeTime);
				editor.commit();
			}
		} catch (Exception e) {
			mNativeTime = 2;
		}
	}
	
	// get device screen width
	public static int GetScreenWidth() {
		return mContext.getResources().getDisplayMetrics().widthPixels;
	}

	// get device screen hight
	public static int GetScreenHeight() {
		return mContext.getResources().getDisplayMetrics().heightPixels;
	}

	public static float GetScreenDessity() {
		return mContext.getResources().getDisplayMetrics().density;
	}

	// check Google Play services availability
	public static boolean checkPlayServices() {
		GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
		// Returns false for any result other than SUCCESS. When the error is user-resolvable it
		// also shows the error dialog (request code 9000).
		int result = googleAPI.isGooglePlayServicesAvailable(mInstance);
		if (result != ConnectionResult.SUCCESS) {
			if (googleAPI.isUserResolvableError(result)) {
				googleAPI.getErrorDialog(mInstance, result, 9000).show();
			}
			return false;
		}
		return true;
	}

	// init google api client
	public void InitGoogleApiClient() {
		// Passing this twice makes the activity both the connection callback and the failure
		// listener.
		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this, this, this);

		Games.GamesOptions gamesOptions = Games.GamesOptions.builder().build();
		builder.addApi(Games.API, gamesOptions);
		builder.addScope(Games.SCOPE_GAMES);
		// The client is only built here. Connecting happens in onStart, GoogleLogin, GoogleLB,
		// onActivityResult or the resolution fallback.
		mGoogleApiClient = builder.build();
	}

	// login status
	public void connected() {
		// A successful connect turns on persisted auto-login, so later onStart calls reconnect
		// without a request.
		AutoLogin(true);
		mGoogleLoginStatus = 1;
		if (mIsLoginFromLB) {
			if (mGoogleApiClient.isConnected()) {
				mInstance
						.startActivityForResult(
								Games.Leaderboards
										.getAllLeaderboardsIntent(mGoogleApiClient),
								5001);
			} else {
				// When the client does not report connected, a new connect is requested; the
				// pending flag is cleared in both branches, so a later connect does not open the
				// board.
				mGoogleApiClient.connect();
			}
			mIsLoginFromLB = false;
		}
	}

	// -------------login callback--------------------
	@Override
	public void onConnected(Bundle connectionHint) {
		connected();
	}

	@Override
	public void onConnectionSuspended(int cause) {
		// A suspended connection counts as logged out until onConnected runs again.
		mGoogleLoginStatus = 0;
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		mGoogleLoginStatus = 0;
		if (connectionResult.hasResolution()) {
			try {
				// Request code 6001 is matched in onActivityResult, which reconnects when the
				// resolution returns RESULT_OK.
				connectionResult.startResolutionForResult(this, 6001);
			} catch (IntentSender.SendIntentException e) {
				// If the resolution intent cannot be sent, the code retries a plain connect
				// instead.
				if (!mGoogleApiClient.isConnected()) {
					mGoogleApiClient.connect();
				}
			} catch (Exception e) {

			}
		}

	}

	public static void AutoLogin(Boolean AutoLogin) {
		SharedPreferences settings = mInstance.getSharedPreferences(
				"GoogleAutoLogin", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("GoogleAutoLoginFlag", AutoLogin);
		// commit writes synchronously, so the flag is on disk before the method returns.
		editor.commit();
	}

	public static Boolean GetIsAutoLogin() {
		SharedPreferences prefs = mInstance.getSharedPreferences(
				"GoogleAutoLogin", Context.MODE_PRIVATE);
		// Defaults to false, so auto-login stays off until the first successful sign-in.
		return prefs.getBoolean("GoogleAutoLoginFlag", false);
	}

	// login to google+
	public static void GoogleLogin() {
		// The work is posted to the UI thread because the Toast needs a Looper thread and connect
		// is called from the activity's thread.
		mInstance.runOnUiThread(new Runnable() {
			public void run() {
				Boolean alreadyLogined = false;
				if (mGoogleApiClient.isConnected()) {
					alreadyLogined = true;
				} else {
					// A connect is attempted only when Play services are usable; otherwise
					// checkPlayServices may show its dialog and the login status stays the same.
					if (checkPlayServices()) {
						mGoogleApiClient.connect();

					}
				}
				if (alreadyLogined) {
					Toast.makeText(mContext,
							"You've already logged in Google Play.",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	public static int GoogleLoginStatus() {
		return mGoogleLoginStatus;
	}

	public static void GoogleLogout() {
		mInstance.runOnUiThread(new Runnable() {
			public void run() {
				if (mGoogleApiClient.isConnected()) {
					// Signs out before disconnecting and clears auto-login, so onStart will not
					// reconnect on its own.
					Games.signOut(mGoogleApiClient);
					mGoogleApiClient.disconnect();
					mGoogleLoginStatus = 0;
					AutoLogin(false);
				}
			}
		});
	}

	public static void GoogleLB() {
		mInstance.runOnUiThread(new Runnable() {
			public void run() {
				if (mGoogleApiClient.isConnected()) {
					mInstance
							.startActivityForResult(
									Games.Leaderboards
											.getAllLeaderboardsIntent(mGoogleApiClient),
									5001);
				} else {
					if (checkPlayServices()) {
						// The flag is set before connect so that connected() opens the
						// leaderboards when the connection arrives.
						mIsLoginFromLB = true;
						mGoogleApiClient.connect();
					}
				}

			}
		});
	}

	public static void GoogleUploadLB(final int score, final int index) {
		mInstance.runOnUiThread(new Runnable() {
			public void run() {
				if (mGoogleApiClient.isConnected()) {
					// Submits only while connected; a score sent while disconnected is not queued.
					Games.Leaderboards.submitScore(mGoogleApiClient,
							mInstance.getString(Leaderboard_ids[index]), score);
				}

			}
		});
	}

	public static void GoogleSetLevel(int lv) {
		SDKAgent.setLevel(lv);
	}

	public static int GetVideoType() {
		return sVideoType;
	}

	public static int GetVideoADStatus() {
		// Every query clears the type and status first and then sets status to 1 only if the SDK
		// reports a video.
		sVideoADStatus = 0;
		sVideoType = 0;
		if (SDKAgent.hasVideo()) {
			sVideoADStatus = 1;
		}
		return sVideoADStatus;
	}

	public static int GetVideoADPlayStatus() {
		return sVideoADPlayStatus;
	}

	public static void PlayVideoAD() {
		sVideoType = 0;
		if (SDKAgent.hasVideo()) {
			sVideoADStatus = 0;
			// Play status is 0 while the video is showing. adClosed sets it to 1 and noAdFound to
			// 2; with no video available it becomes 2 at once.
			sVideoADPlayStatus = 0;
			SDKAgent.showVideo(mInstance, new AdListener() {

				@Override
				public void adClicked() {

				}

				@Override
				public void adClosed(AdBase adbase) {
					sVideoADPlayStatus = 1;

				}

				@Override
				public void adLoadSucceeded(AdBase adbase) {
				}

				@Override
				public void adShown(AdBase adbase) {
				}

				@Override
				public void noAdFound() {
					sVideoADPlayStatus = 2;

				}
			});
		} else {
			sVideoADStatus = 0;
			sVideoADPlayStatus = 2;
		}
	}

	public static void umengOnEventValue(final String id, final String key,
			final String value, final int du) {
		// Sends a one-entry attribute map, with du as the event's numeric value.
		Map<String, String> m = new HashMap<String, String>();
		m.put(key, value);
		System.out.println("===========================");
		System.out.println(id);
		System.out.println(key);
		System.out.println(value);
		System.out.println(du);
		System.out.println("===========================");
		MobclickAgent.onEventValue(mInstance, id, m, du);
	}

	// ----------------------------bill---------------------------------
	public void InitBillData() {
		mIsInit = false;
		// The public key and app id come from string resources; the handler below sets mIsInit and
		// mIAPStatus as billing events arrive.
		mBillingP = new BillingProcessor(this,
				mInstance.getString(R.string.base64EncodedPublicKey),
				mInstance.getString(R.string.app_id),
				new BillingProcessor.IBillingHandler() {

					@Override
					public void onProductPurchased(String productId,
							TransactionDetails details) {
						// Consuming the product right after purchase means the same product can be
						// bought again.
						if (mBillingP.isPurchased(productId)) {
							mBillingP.consumePurchase(productId);
						}
						mIAPStatus = 1;
					}

					@Override
					public void onPurchaseHistoryRestored() {

					}

					@Override
					public void onBillingError(int errorCode, Throwable error) {
						mIAPStatus = 2;
					}

					@Override
					public void onBillingInitialized() {
						mIsInit = true;
					}
				});
	}

	public static void DoBilling(String iapStr, double price, String iapName) {
		mIAPStatus = 0;
		if (mIsInit) {
			mBillingP.purchase(mInstance, iapStr);
		} else {
			// The Toast appears only when the billing service is missing; in either case the
			// status becomes failed.
			if (!BillingProcessor.isIabServiceAvailable(mInstance)) {
				mInstance.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(
								mContext,
								"In-app billing service is unavailable, please upgrade Android Market/Play to new version.",
								Toast.LENGTH_SHORT).show();
					}
				});
			}
			mIAPStatus = 2;
		}
	}

	public static int GetBillingStatus() {
		return mIAPStatus;
	}

	public static int GoogleGetReward() {

		return sReward;
	}

	public static void GoogleResetReward() {

		sReward = 0;
	}
	
	
	public static void PostMsg(final String msg) {
		mInstance.runOnUiThread(new Runnable() {
			public void run() {				
				Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	
	

	public static void share(Context activity, String gameName) {
		String pkgName = activity.getPackageName();
		String uri = (GOOGLE_MARKET_PREFIX + pkgName);
		// The placeholders are filled with String.replace, not format. For example, gameName
		// "Pong" gives the subject "Pong - Play Free!", and the text becomes "Tap " plus the
		// market URI plus " to start."
		String shareSubject = "%s - Play Free!";
		String shareText = "Tap %u to start.";
		shareSubject = shareSubject.replace("%s", gameName);
		shareText = shareText.replace("%u", uri);

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
		intent.putExtra(Intent.EXTRA_TEXT, shareText);
		try {
			// If no app can handle the share intent, the exception is caught and nothing happens.
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

	public static void GoogleShare() {
		share(mContext, mInstance.getString(R.string.app_name));
	}

	public static void viewInMarket(Context activity, String pkgName, String pkg) {
		String uri = (GOOGLE_MARKET_PREFIX + pkgName);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(uri));
		// A non-null pkg limits the view intent to that package; GoogleLike passes null, so any
		// market handler may open it.
		if (pkg != null)
			intent.setPackage(pkg);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

	public static void GoogleLike() {
		viewInMarket(mContext, mInstance.getPackageName(), null);
	}

	public static void GoogleExitGame() {
		SDKAgent.showExit(mInstance, new ExitListener() {

			@Override
			public void exit() {
				SDKAgent.exit();
				// The process is killed right after the SDK's exit hook runs.
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
	}

	public static void GoogleShowMoreGame() {
		SDKAgent.showMore(mInstance);
	}

	public static void GoogleShowOffer() {
		SDKAgent.showOffer(mInstance);
	}

	public static void GoogleShowBanner(int banner) {
		// 0 selects the SDK's default banner call; any other value is passed through as the
		// position argument.
		if (banner == 0) {
			SDKAgent.showBanner(mInstance);
		} else {
			SDKAgent.showBanner(mInstance, banner);
		}
	}

	public static void GoogleRemoveBanner() {
		SDKAgent.hideBanner(mInstance);
	}

	public static String GetInterstitialPage(int page) {
		// Maps 0 to 5 onto page names; any other number falls back to "main".
		String pagestr = "main";
		switch (page) {
		case 0:
			pagestr = "main";
			break;
		case 1:
			pagestr = "pause";
			break;
		case 2:
			pagestr = "exit";
			break;
		case 3:
			pagestr = "home";
			break;
		case 4:
			pagestr = "switchin";
			break;
		case 5:
			pagestr = "appout";
			break;
		default:
			break;
		}

		return pagestr;
	}

	public static void GoogleShowInterstitial(int page, final int listener) {
		// 0 shows the ad without a listener; any other value attaches a listener whose callbacks
		// do nothing.
		if (listener == 0) {
			String pagestr = GetInterstitialPage(page);
			SDKAgent.showInterstitial(mInstance, pagestr);
		} else {
			String pagestr = GetInterstitialPage(page);
			SDKAgent.showInterstitial(mInstance, pagestr, new AdListener() {
				@Override
				public void adClicked() {

				}

				@Override
				public void adClosed(AdBase adbase) {

				}

				@Override
				public void adLoadSucceeded(AdBase adbase) {

				}

				@Override
				public void adShown(AdBase adbase) {

				}

				@Override
				public void noAdFound() {

				}
			});
		}

	}
	
	
		
	public static void GoogleShowInterstitial2(int isgap,int startpos,int page) {
		// With mAdTimes = 2, the ad shows on the 4th, 8th, ... call, and the counter goes back to
		// 0 after each show. If mAdTimes is 0 or negative, every call shows an ad.
		mAdTimesIndex++;
		if (mAdTimesIndex >= mAdTimes * 2) {
			mAdTimesIndex = 0;
			Boolean isgapOK = false;
			// Only the value 1 turns the gap option on.
			if (1 == isgap){
				isgapOK = true;
			}
		
			String pagestr = GetInterstitialPage(page);
			SDKAgent.showInterstitial(mInstance, isgapOK, startpos,pagestr, new AdListener() {
				@Override
				public void adClicked() {

				}

				@Override
				public void adClosed(AdBase adbase) {

				}

				@Override
				public void adLoadSucceeded(AdBase adbase) {

				}

				@Override
				public void adShown(AdBase adbase) {

				}

				@Override
				public void noAdFound() {

				}
			});
		}

	}
	
	
	public static int GetNativeTime() {
		return mNativeTime;
	}

	public static int GoogleHasNative() {
		int ret = 0;
		if (SDKAgent.hasNative()) {
			ret = 1;
		}

		return ret;
	}
	
	public static void GoogleShowNative(int x, int y, int posx, int posy) {
		if (SDKAgent.hasNative()) {
			SDKAgent.showNative(mInstance, x, y, posx, posy);
		}
	}

	public static void GoogleShowNativeWithControl(int x, int y, int posx, int posy, int control) {
		// The online parameter is a JSON object whose entries each hold "control" and "height".
		// The code takes the height of the entry with the largest control not above the argument.
		// For example, entries with controls 0, 3 and 5 and heights 10, 40 and 80, with control =
		// 4, give 40.
		String nativeControl = SDKAgent.getOnlineParam("native_control");
		int offset = 0;
		if(nativeControl != null) {
			int closestControl = 0;
			try
		    {
				JSONObject controls = new JSONObject(nativeControl);
		        Iterator<String> keys = controls.keys();
		        while (keys.hasNext())
		        {
		        	String key = keys.next();
		        	JSONObject entry = controls.getJSONObject(key);
		        	int entryControl = entry.getInt("control");
		        	int entryHeight = entry.getInt("height");
		        	// The >= lets a later entry with an equal control win; entries with negative
		        	// controls never match, because closestControl starts at 0.
		        	if(control >= entryControl && entryControl >= closestControl) {
		        		offset = entryHeight;
		        		closestControl = entryControl;
		        	}
		        }	  
		    }
		    catch (JSONException e)
		    {
		    	
		    }
		}

		
		if (SDKAgent.hasNative()) {
			// The offset is scaled from a 960-pixel-high layout: a 1920-pixel screen gives a scale
			// of 2.0, so an offset of 40 moves the view down by 80 pixels.
			double scale = GetScreenHeight() / 960.0f;

			SDKAgent.showNative(mInstance, x, y, posx, (int) (posy + offset * scale));
		}
	}


	public static void GoogleHideNative() {
		SDKAgent.hideNative(mInstance);
	}

	public static void GoogleShowIcon(int x, int y, int posx, int posy) {
		if (SDKAgent.hasIcon()) {
			// posx and posy are treated as the icon's center and turned into its top-left corner;
			// with x = 100 and posx = 300, the left edge is 250.
			SDKAgent.showIcon(mInstance, x, y, posx - x / 2, posy - y / 2,
					new IconClickListener() {

						@Override
						public void iconClick() {

						}
					});
		}
	}

	public static void GoogleHideIcon() {
		SDKAgent.hideIcon(mInstance);
	}

	public static void GoogleClickIcon() {
		if (SDKAgent.hasIcon()) {
			SDKAgent.iconClick();
		}
	}

	public static int GoogleHasIcon() {
		int ret = 0;
		if (SDKAgent.hasIcon()) {
			ret = 1;
		}

		return ret;
	}

	// -------cycle--------------

	/*
	 * @explanation: auto login
	 * 
	 * @parameters: none
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (GetIsAutoLogin()) {
			// Connects only when auto-login is saved and this start cycle has not already tried.
			if (mIsAutoLogin) {
				mIsAutoLogin = false;
				mGoogleApiClient.connect();
			}
		}
	}

	/*
	 * @explanation: resume connect to umeng
	 * 
	 * @parameters: none
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);

		SDKAgent.onResume();
	}

	/*
	 * @explanation: pause,connect to umeng
	 * 
	 * @parameters: none
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);

		SDKAgent.onPause();
	}

	/*
	 * @explanation: stop google+
	 * 
	 * @parameters: none
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// The Games connection is dropped on every stop, and auto-login is re-armed so the next
		// onStart reconnects.
		if (mGoogleApiClient.isConnected()) {
			mGoogleApiClient.disconnect();
			mGoogleLoginStatus = 0;
			mIsAutoLogin = true;
		}
	}

	/*
	 * @explanation: destory sdk
	 * 
	 * @parameters: none
	 */
	@Override
	protected void onDestroy() {
		if (mBillingP != null) {
			// Releases the billing service binding before the SDK and the activity are torn down.
			mBillingP.release();
		}
		SDKAgent.onDestroy(this);
		super.onDestroy();
	}

	/*
	 * @explanation: do activity result
	 * 
	 * @parameters: request number,response,result data
	 */
	@Override
	protected void onActivityResult(int requestcode, int responsecode,
			Intent data) {
		// A successful sign-in resolution (request 6001) is followed by a new connect.
		if (6001 == requestcode && responsecode == RESULT_OK) {
			mGoogleApiClient.connect();
		}
		// The billing processor gets the result first; only results it does not handle go to the
		// superclass.
		if (!mBillingP.handleActivityResult(requestcode, responsecode, data))
			super.onActivityResult(requestcode, responsecode, data);
	}

}
