package com.facebook.android;

/**
 * Stand-in for the Facebook SDK's dialog error (see Facebook): a failure of a dialog.
 */
public class DialogError extends Throwable {
	public DialogError(String message) {
		super(message);
	}
}
