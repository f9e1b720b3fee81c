// Stand-in for the maker's ad SDK: there is no ad network here. Tests set its state as the
// network would; every call but the queries is logged under the tag SDKAgent.
package com.torrario.sdk;

import android.app.Activity;
import android.util.Log;

import com.torrario.sdk.model.AdBase;

import java.util.HashMap;
import java.util.Map;

public class SDKAgent {
	public static final Map<String, String> onlineParams = new HashMap<String, String>();
	public static boolean videoLoaded, nativeLoaded, iconLoaded;
	public static TaskActiveListener taskActiveListener;
	private static IconClickListener iconListener;

	private static void log(String name, Object... args) {
		StringBuilder line = new StringBuilder(name);
		for (Object arg : args) {
			line.append(' ').append(arg);
		}
		Log.i("SDKAgent", line.toString());
	}

	public static void onCreate(Activity activity) {
		log("onCreate");
	}

	public static void onResume() {
		log("onResume");
	}

	public static void onPause() {
		log("onPause");
	}

	public static void onDestroy(Activity activity) {
		log("onDestroy");
	}

	public static String getOnlineParam(String key) {
		return onlineParams.get(key);
	}

	public static void setCoinUnit(String unit) {
		log("setCoinUnit", unit);
	}

	public static void setHomeShowInterstitial(boolean show) {
		log("setHomeShowInterstitial", show);
	}

	public static void setTaskActivedListener(TaskActiveListener listener) {
		taskActiveListener = listener;
	}

	public static void setLevel(int level) {
		log("setLevel", level);
	}

	public static boolean hasVideo() {
		return videoLoaded;
	}

	public static void showVideo(Activity activity, AdListener listener) {
		log("showVideo");
		if (!videoLoaded) {
			listener.noAdFound();
			return;
		}
		videoLoaded = false;
		AdBase ad = new AdBase();
		listener.adShown(ad);
		listener.adClosed(ad);
	}

	public static void showInterstitial(Activity activity, String page) {
		log("showInterstitial", page);
	}

	public static void showInterstitial(Activity activity, String page, AdListener listener) {
		log("showInterstitial", page);
	}

	public static void showInterstitial(Activity activity, boolean isGap, int startPos, String page,
			AdListener listener) {
		log("showInterstitial", isGap, startPos, page);
	}

	public static void showBanner(Activity activity) {
		log("showBanner");
	}

	public static void showBanner(Activity activity, int gravity) {
		log("showBanner", gravity);
	}

	public static void hideBanner(Activity activity) {
		log("hideBanner");
	}

	public static boolean hasNative() {
		return nativeLoaded;
	}

	public static void showNative(Activity activity, int width, int height, int x, int y) {
		log("showNative", width, height, x, y);
	}

	public static void hideNative(Activity activity) {
		log("hideNative");
	}

	public static boolean hasIcon() {
		return iconLoaded;
	}

	public static void showIcon(Activity activity, int width, int height, int x, int y,
			IconClickListener listener) {
		log("showIcon", width, height, x, y);
		iconListener = listener;
	}

	public static void hideIcon(Activity activity) {
		log("hideIcon");
	}

	public static void iconClick() {
		log("iconClick");
		if (iconListener != null) {
			iconListener.iconClick();
		}
	}

	public static void showMore(Activity activity) {
		log("showMore");
	}

	public static void showOffer(Activity activity) {
		log("showOffer");
	}

	public static void showExit(Activity activity, ExitListener listener) {
		log("showExit");
		listener.exit();
	}

	public static void exit() {
		log("exit");
	}
}
