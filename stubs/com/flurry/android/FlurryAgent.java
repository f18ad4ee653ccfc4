package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics client: it reaches no server and only logs what it is asked.
 */
public class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	/**
	 * apiKey is ignored here, while the real agent reports under that key.
	 */
	public static void onStartSession(Context context, String apiKey) {
		Log.i(TAG, "session started: " + context.getClass().getSimpleName());
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "session ended: " + context.getClass().getSimpleName());
	}

	public static void onPageView() {
		Log.i(TAG, "page view");
	}

	public static void logEvent(String event) {
		Log.i(TAG, "event: " + event);
	}
}
