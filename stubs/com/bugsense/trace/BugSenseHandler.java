package com.bugsense.trace;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the BugSense crash-report client: it reaches no server and only logs what it is asked.
 */
public class BugSenseHandler {
	private static final String TAG = "BugSenseHandler";

	/**
	 * apiKey is ignored here, and no crash reporting starts.
	 */
	public static void initAndStartSession(Context context, String apiKey) {
		Log.i(TAG, "session started for " + context.getPackageName());
	}

	public static void closeSession(Context context) {
		Log.i(TAG, "session closed for " + context.getPackageName());
	}
}
