package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's sign-in and posting, which need Facebook's servers: authorize signs in
 * at once with a token and expiry of its own making, and dialog completes at once with a post id of its
 * own making. It reaches no server.
 */
public class Facebook {
	private static final long SESSION_MILLIS = 60L * 24 * 60 * 60 * 1000;
	private static int posts;
	private final String appId;
	private String accessToken;
	private long accessExpires;

	public interface DialogListener {
		public void onComplete(Bundle values);

		public void onFacebookError(FacebookError e);

		public void onError(DialogError e);

		public void onCancel();
	}

	public Facebook(String appId) {
		this.appId = appId;
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public void setAccessExpires(long time) {
		accessExpires = time;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public long getAccessExpires() {
		return accessExpires;
	}

	/** Valid while a token is set and its expiry, if any, has not passed. */
	public boolean isSessionValid() {
		return accessToken != null
				&& (accessExpires == 0 || System.currentTimeMillis() < accessExpires);
	}

	/**
	 * activity and permissions are ignored. The listener never gets onCancel or onError, which the
	 * real SDK sends when sign-in is dismissed or fails.
	 */
	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		accessToken = appId + "-" + Long.toHexString(System.nanoTime());
		accessExpires = System.currentTimeMillis() + SESSION_MILLIS;
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		values.putString("expires_in", Long.toString(SESSION_MILLIS / 1000));
		listener.onComplete(values);
	}

	/**
	 * No dialog appears and context is ignored.
	 */
	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		Bundle values = new Bundle();
		values.putString("post_id", appId + "_" + (++posts));
		Log.i("Facebook", action + " posted as " + values.getString("post_id") + ": " + parameters);
		listener.onComplete(values);
	}
}
