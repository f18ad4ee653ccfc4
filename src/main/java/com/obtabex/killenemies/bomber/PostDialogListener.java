/*
 * Turns each outcome of a Facebook dialog into a short toast on the context it was given;
 * Droidanoid makes one per feed dialog with the application context.
 */
package com.obtabex.killenemies.bomber;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

/**
 * Tells the user in a toast whether a Facebook post went up, failed or was cancelled.
 */
public class PostDialogListener implements Facebook.DialogListener {
	private final Context context;

	public PostDialogListener(Context context) {
		this.context = context;
	}

	public void onComplete(Bundle values) {
		// Facebook hands back a post id only when the post went up.
		if (values.getString("post_id") != null)
			tell("Posted to Facebook");
		else
			tell("Nothing was posted");
	}

	public void onFacebookError(FacebookError e) {
		tell("Facebook error: " + e.getMessage());
	}

	public void onError(DialogError e) {
		tell("Posting failed: " + e.getMessage());
	}

	public void onCancel() {
		tell("Post cancelled");
	}

	private void tell(String text) {
		// Builds and shows a new toast on each call, so two outcomes show two toasts.
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
