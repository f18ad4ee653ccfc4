package com.creatiosoft.meditationbanner;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the CreatioSoft ad client: it shows no ads, reaches no server and only logs what it is
 * asked.
 */
public class CreatioSoftInit {
	private static final String TAG = "CreatioSoftInit";
	private final Activity activity;

	public CreatioSoftInit(Context context, Activity activity) {
		this.activity = activity;
	}

	public void callForAdType(String adType) {
		Log.i(TAG, "ad asked for: " + adType + " in " + activity.getLocalClassName());
	}

	public void callAppExit() {
		Log.i(TAG, "app exit");
	}

	public void callFullScreenAdsOnExit(Activity activity) {
		Log.i(TAG, "full-screen ad on exit of " + activity.getLocalClassName());
	}
}
