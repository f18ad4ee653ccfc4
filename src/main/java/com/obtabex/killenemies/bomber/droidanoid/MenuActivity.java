/*
 * Main menu activity. onCreate counts its own launches in Preferences, restores a saved Facebook
 * token and expiry, wires every button to onClick and sets the sound and vibration icons from the
 * static flags. onClick dispatches by view id. The two toggles flip their static flag and swap the
 * icon, while the other buttons play a click sound, log an analytics event, and then open the
 * difficulty screen, the high scores, the feedback dialog, the Facebook feed or the share chooser.
 * Sessions opened in onCreate and onStart are closed in onDestroy and onStop.
 */
package com.obtabex.killenemies.bomber.droidanoid;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.bugsense.trace.BugSenseHandler;
import com.creatiosoft.meditationbanner.CreatioSoftInit;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.flurry.android.FlurryAgent;
import com.obtabex.killenemies.bomber.PostDialogListener;
import com.obtabex.killenemies.bomber.R;

public class MenuActivity extends Activity implements View.OnClickListener {
	Preferences cpObj;
	ImageButton feedback;
	ImageButton playButton;
	ImageButton setting;
	ImageButton share_imgbtn_obj;
	ImageButton facebook;
	ImageButton sound;
	ImageButton highscore;
	ImageButton vibrate;
	MediaPlayer mp;
	/**
	 * Its token and expiry are restored in onCreate from this activity's private preferences and
	 * saved there after a successful login.
	 */
	Facebook fb = new Facebook("YOUR_FACEBOOK_APP_ID");
	private SharedPreferences mPrefs;
	Preferences preferences;
	/**
	 * Static; GameScreen sets it to true when the player quits from the game-over screen.
	 */
	public static boolean showadd = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu_screen);
		CreatioSoftInit cre = new CreatioSoftInit(getApplicationContext(), this);
		cre.callForAdType("start");
		preferences = new Preferences(getApplicationContext());
		// Click sound played by the navigation and dialog buttons; released in onDestroy.
		mp = MediaPlayer.create(this, R.raw.click);

		cpObj = new Preferences(getApplicationContext());
		// Counts menu creations in Preferences; each onCreate adds one.
		cpObj.setAddCount(cpObj.getAddCount() + 1);
		BugSenseHandler.initAndStartSession(getApplicationContext(),
				"YOUR_BUGSENSE_API_KEY");
		mPrefs = getPreferences(MODE_PRIVATE);
		// Same keys ShowFacebook writes after login. A missing token reads as null and a missing
		// expiry as 0, and in either case that value is left unset on the Facebook object.
		String access_token = mPrefs.getString("access_token", null);
		long expires = mPrefs.getLong("access_expires", 0);

		if (access_token != null) {
			fb.setAccessToken(access_token);
		}

		if (expires != 0) {
			fb.setAccessExpires(expires);
		}
		playButton = findViewById(R.id.mainmenu_play_imgbtn_id); // FOR PLAYBUTTON
		playButton.setOnClickListener(this);
		feedback = findViewById(R.id.mainmenu_feedback_imgbtn_id); // FOR FEEDBACK
		feedback.setOnClickListener(this);
		highscore = findViewById(R.id.mainmenu_highscore_imgbtn_id); // FOR HIGH SCORE
		highscore.setOnClickListener(this);
		facebook = findViewById(R.id.mainmenu_facebook_imgbtn_id); // FOR FACEBOOK
		facebook.setOnClickListener(this);
		share_imgbtn_obj = findViewById(R.id.mainmenu_share_imgbtn_id); // FOR SHARE
		share_imgbtn_obj.setOnClickListener(this);
		sound = findViewById(R.id.mainmenu_sound_imgbtn_id); // FOR SOUND
		vibrate = findViewById(R.id.mainmenu_vibrate_imgbtn_id);
		// The flags are static and outlive this activity, so a reopened menu shows the current
		// sound and vibration settings.
		if (GameScreen.soundbool)
			sound.setBackgroundResource(R.drawable.sound);
		else
			sound.setBackgroundResource(R.drawable.sound_off);

		sound.setOnClickListener(this);
		if (World.vibratebool)
			vibrate.setBackgroundResource(R.drawable.vibrate_normal);
		else
			vibrate.setBackgroundResource(R.drawable.vibrate);
		vibrate.setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flg;
		// Back runs the helper's two exit calls, then finishes the activity and returns false;
		// every other key gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			CreatioSoftInit cre = new CreatioSoftInit(getApplicationContext(),
					MenuActivity.this);
			cre.callAppExit();
			cre.callFullScreenAdsOnExit(MenuActivity.this);
			finish();
			flg = false;
		} else {
			flg = super.onKeyDown(keyCode, event);
		}
		return flg;
	}

	/**
	 * Sends a plain-text subject and body through the system chooser, so the user picks the app
	 * that shares it.
	 */
	public void shareIt() {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");

		String shareBody = "Hey I have just found an interesting  Game at the following link: https://play.google.com/store/apps/details?id=com.obtabex.killenemies.bomber";
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"Awesome Android App");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}

	public void onClick(View v) {
		switch (v.getId()) {// Switch case to handle click events

		case R.id.mainmenu_vibrate_imgbtn_id:
			// Each click flips the static flag the game reads and swaps in the same drawable
			// onCreate would choose for the new value.
			if (World.vibratebool) {
				World.vibratebool = false;
				vibrate.setBackgroundResource(R.drawable.vibrate);
			} else if (!World.vibratebool) {
				World.vibratebool = true;
				vibrate.setBackgroundResource(R.drawable.vibrate_normal);
			}
			break;
		case R.id.mainmenu_sound_imgbtn_id:

			if (GameScreen.soundbool) {
				GameScreen.soundbool = false;
				sound.setBackgroundResource(R.drawable.sound_off);

			}

			else if (!GameScreen.soundbool) {
				GameScreen.soundbool = true;
				sound.setBackgroundResource(R.drawable.sound);

			}
			break;

		// The navigation buttons each play the click sound and log a page view and a named event
		// before acting.
		case R.id.mainmenu_play_imgbtn_id:
			mp.start();
			FlurryAgent.onPageView();

			FlurryAgent.logEvent("clicked on play button....");

			// Loading an intent for showing hardness Options

			Intent play = new Intent(this, DifficultyActivity.class);
			// The difficulty is picked on the next screen; GameScreen later reads it from
			// DifficultyActivity.diffType.
			startActivity(play);// Launching the next Activity using intent

			break;

		case R.id.mainmenu_highscore_imgbtn_id:

			mp.start();
			FlurryAgent.onPageView();
			FlurryAgent.logEvent("clicked on highscore button....");

			Intent help = new Intent(this, HighscoreActivity.class);
			startActivity(help);
			break;
		case R.id.mainmenu_feedback_imgbtn_id:
			mp.start();
			FlurryAgent.onPageView();

			FlurryAgent.logEvent("clicked on feedback button....");

			showDialogFeedBack();
			break;
		case R.id.mainmenu_facebook_imgbtn_id:
			mp.start();
			FlurryAgent.onPageView();
			FlurryAgent.logEvent("clicked on facebook button....");
			ShowFacebook();
			break;
		case R.id.mainmenu_share_imgbtn_id:
			mp.start();
			FlurryAgent.onPageView();
			FlurryAgent.logEvent("clicked on share button....");
			shareIt();
			break;
		}
	}

	/**
	 * Without a valid session, login comes first and the feed dialog opens only from onComplete;
	 * the error and cancel callbacks do nothing, so a failed login shows no dialog.
	 */
	public void ShowFacebook() {
		if (!fb.isSessionValid()) {
			fb.authorize(this, new String[] {},
					new Facebook.DialogListener() {

						public void onComplete(Bundle values) {
							// Saves the token under the keys onCreate reads, so the next launch
							// can skip the login.
							SharedPreferences.Editor editor = mPrefs.edit();
							editor.putString("access_token",
									fb.getAccessToken());
							editor.putLong("access_expires",
									fb.getAccessExpires());
							editor.commit();
							Bundle params = new Bundle();
							params.putString("to", "");
							params.putString("message", "score");
							params.putString("link",
									"https://play.google.com/store/apps/details?id=com.obtabex.killenemies.bomber");
							params.putString("picture",
									"http://studio.example/images/tank.png");
							fb.dialog(MenuActivity.this, "feed", params,
									new PostDialogListener(
											getApplicationContext()));

						}

						public void onFacebookError(FacebookError error) {
						}

						public void onError(DialogError e) {
						}

						public void onCancel() {
						}
					});
		} else {
			// Already logged in: the feed dialog opens at once, with a description in place of the
			// message used after a fresh login.
			Bundle params = new Bundle();
			params.putString("to", "");
			params.putString(
					"description",
					"Just played Tank Attack:Army Snipper..had great fun !!! A new twist to a boring old conventional game with fun graphics. Try it guys ...must have game");
			params.putString("link",
					"https://play.google.com/store/apps/details?id=com.obtabex.killenemies.bomber");
			params.putString("picture",
					"http://studio.example/images/tank.png");
			fb.dialog(this, "feed", params, new PostDialogListener(
					getApplicationContext()));

		}

	}

	/**
	 * Builds a new dialog on each call with three buttons, each of which dismisses it after its
	 * action.
	 */
	public void showDialogFeedBack() {

		final Dialog dialog = new Dialog(MenuActivity.this,
				R.style.FullHeightDialog);

		dialog.setContentView(R.layout.feedback_dialog_screen);
		dialog.findViewById(R.id.i_love_it_imgbtn_id).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {
						mp.start();
						FlurryAgent.onPageView();
						FlurryAgent.logEvent("clicked on I love it rating button....");
						// If no app handles the market scheme, the rated flag below is not set.
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://details?id=com.obtabex.killenemies.bomber")));
							preferences.setRateThisAppPref(true);
						} catch (ActivityNotFoundException e) {
						}
						dialog.dismiss();
					}
				});

		dialog.findViewById(R.id.needs_improve_imgbtn_id).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {
						mp.start();
						FlurryAgent.onPageView();

						FlurryAgent.logEvent("clicked on Mail button....");
						// Opens the chooser to send a plain-text mail prefilled with the address,
						// subject and body.
						Intent emailIntent = new Intent(Intent.ACTION_SEND);
						emailIntent.setType("text/plain");
						emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
								new String[] { "feedback@studio.example" });
						emailIntent
								.putExtra(
										android.content.Intent.EXTRA_SUBJECT,
										"Feedback for Tank Attack:Army Snipper");
						emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
								"Insert your feedback");
						startActivity(Intent.createChooser(emailIntent,
								"Send mail..."));

						dialog.dismiss();

					}
				});
		dialog.findViewById(R.id.later_imgbtn_id).setOnClickListener(
				new View.OnClickListener() {

					// Only plays the click, logs the event and closes the dialog.
					public void onClick(View v) {

						FlurryAgent.onPageView();
						FlurryAgent.logEvent("clicked on later feedback button....");
						mp.start();
						dialog.dismiss();

					}
				});

		dialog.show();

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with onEndSession in onStop, so the analytics session spans the activity's
		// visible period.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the click player created in onCreate; mp must not be used after this.
		mp.release();
		BugSenseHandler.closeSession(MenuActivity.this);


	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	
	}
	
}
