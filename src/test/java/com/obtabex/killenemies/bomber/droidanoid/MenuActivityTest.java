/*
 * Tests the menu and the activities it opens under Robolectric: each test builds a fresh
 * MenuActivity, clicks buttons by resource id and checks flags, icons, stored preferences, started
 * intents, dialogs and toasts. Started activities do not run by themselves; the test takes each
 * intent from the shadow's record and, where it needs that screen, builds the activity from it.
 */
package com.obtabex.killenemies.bomber.droidanoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import com.obtabex.killenemies.bomber.R;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
	ActivityController<MenuActivity> controller;
	MenuActivity menu;

	@Before
	public void setUp() {
		// A 100 ms media length lets the menu's player prepare.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// Both flags are static, so each test starts with them back on.
		GameScreen.soundbool = true;
		World.vibratebool = true;
	}

	MenuActivity open() {
		controller = Robolectric.buildActivity(MenuActivity.class).setup();
		// The field keeps the newest menu, so click and later asserts act on it.
		return menu = controller.get();
	}

	void click(int id) {
		// performClick runs the button's listener at once, on this thread.
		menu.findViewById(id).performClick();
	}

	@Test
	public void menuOpensWithItsButtonsAndCountsTheLaunch() {
		open();
		for (int id : new int[] { R.id.mainmenu_play_imgbtn_id, R.id.mainmenu_feedback_imgbtn_id,
				R.id.mainmenu_highscore_imgbtn_id, R.id.mainmenu_facebook_imgbtn_id,
				R.id.mainmenu_share_imgbtn_id, R.id.mainmenu_sound_imgbtn_id, R.id.mainmenu_vibrate_imgbtn_id })
			assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
		// getCreatedFromResId names the drawable a background came from: the sound-on icon here.
		assertEquals(R.drawable.sound, shadowOf(menu.sound.getBackground()).getCreatedFromResId());
		assertEquals(1, new Preferences(menu).getAddCount());
		// The first menu is closed in full before a second one counts the next launch.
		controller.pause().stop().destroy();
		open();
		assertEquals(2, new Preferences(menu).getAddCount());
	}

	@Test
	public void soundAndVibrateFlipTheirFlagAndIcon() {
		open();
		// Each click flips soundbool and swaps the icon, sound_off while sound is off.
		click(R.id.mainmenu_sound_imgbtn_id);
		assertFalse(GameScreen.soundbool);
		assertEquals(R.drawable.sound_off, shadowOf(menu.sound.getBackground()).getCreatedFromResId());
		click(R.id.mainmenu_sound_imgbtn_id);
		assertTrue(GameScreen.soundbool);
		assertEquals(R.drawable.sound, shadowOf(menu.sound.getBackground()).getCreatedFromResId());

		// vibrate_normal shows while vibration is on, vibrate while it is off.
		assertEquals(R.drawable.vibrate_normal, shadowOf(menu.vibrate.getBackground()).getCreatedFromResId());
		click(R.id.mainmenu_vibrate_imgbtn_id);
		assertFalse(World.vibratebool);
		assertEquals(R.drawable.vibrate, shadowOf(menu.vibrate.getBackground()).getCreatedFromResId());
		// a menu opened now shows the flag as it is
		open();
		assertEquals(R.drawable.vibrate, shadowOf(menu.vibrate.getBackground()).getCreatedFromResId());
	}

	@Test
	public void playOpensTheLevelsAndEachLevelSetsItsBulletsAndStartsTheGame() {
		open();
		click(R.id.mainmenu_play_imgbtn_id);
		// Pressing play also starts the menu's own player.
		assertTrue(menu.mp.isPlaying());
		Intent play = shadowOf(menu).getNextStartedActivity();
		// Each row holds a button id, the army bullet speed, the tank bullet speed and the ms
		// between volleys, for levels 1 to 3.
		int[][] levels = { { R.id.begin_imgbtn_id, 5, 4, 1000 }, { R.id.inter_imgbtn_id, 8, 6, 750 },
				{ R.id.expert_imgbtn_id, 11, 8, 500 } };
		for (int level = 1; level <= 3; level++) {
			int[] values = levels[level - 1];
			// A new level screen each round from the same intent, since a click finishes the
			// screen.
			DifficultyActivity levelScreen = Robolectric.buildActivity(DifficultyActivity.class, play).setup().get();
			levelScreen.findViewById(values[0]).performClick();
			assertEquals(level, DifficultyActivity.diffType);
			assertEquals(values[1], World.armybullet_velocity, 0);
			assertEquals(values[2], World.tankbullet_velocity, 0);
			assertEquals(values[3], World.TimeBtwBullets);
			// Choosing a level starts Droidanoid.
			assertEquals(Droidanoid.class.getName(),
					shadowOf(levelScreen).getNextStartedActivity().getComponent().getClassName());
			assertTrue(levelScreen.isFinishing());
		}
	}

	@Test
	public void highScoreShowsTheStoredBestOfEachLevel() {
		open();
		Preferences preferences = new Preferences(menu);
		// Stored after the menu opened; the high-score screen built below reads them when it is
		// created.
		preferences.setHighScore1(120);
		preferences.setHighScore2(340);
		preferences.setHighScore3(560);
		click(R.id.mainmenu_highscore_imgbtn_id);
		HighscoreActivity scores = Robolectric
				.buildActivity(HighscoreActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		assertEquals("120", scores.easytext.getText().toString());
		assertEquals("340", scores.medtext.getText().toString());
		assertEquals("560", scores.hardtext.getText().toString());
	}

	@Test
	public void feedbackButtonsRateMailOrClose() {
		open();
		// Feedback opens a dialog with three buttons, reached through the latest dialog.
		click(R.id.mainmenu_feedback_imgbtn_id);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.i_love_it_imgbtn_id).performClick();
		Intent store = shadowOf(menu).getNextStartedActivity();
		// Rating opens the store page of this package.
		assertEquals("market://details?id=com.obtabex.killenemies.bomber", store.getDataString());
		// The rated flag lands in the same file Preferences uses.
		assertTrue(menu.getSharedPreferences("bomber_preferences", Context.MODE_PRIVATE).getBoolean("rated", false));
		assertFalse(dialog.isShowing());

		click(R.id.mainmenu_feedback_imgbtn_id);
		ShadowDialog.getLatestDialog().findViewById(R.id.needs_improve_imgbtn_id).performClick();
		// Needs-improve starts a chooser wrapping a mail intent; the address is read from the
		// inner one.
		Intent mail = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("feedback@studio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		click(R.id.mainmenu_feedback_imgbtn_id);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.later_imgbtn_id).performClick();
		assertFalse(dialog.isShowing());
		// Later only closes the dialog; no activity starts.
		assertEquals(null, shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void facebookSignsInOnceThenPostsAtOnce() {
		open();
		// A first click leaves an access token saved in the activity's own preferences and posts.
		click(R.id.mainmenu_facebook_imgbtn_id);
		SharedPreferences saved = menu.getPreferences(Context.MODE_PRIVATE);
		String token = saved.getString("access_token", null);
		assertNotNull(token);
		assertEquals("Posted to Facebook", ShadowToast.getTextOfLatestToast());

		open(); // a new menu restores the session and posts without signing in again
		// The token and its expiry come back from those saved preferences.
		assertEquals(token, menu.fb.getAccessToken());
		assertEquals(saved.getLong("access_expires", 0), menu.fb.getAccessExpires());
		// Cleared so the check below sees only this post's toast.
		ShadowToast.reset();
		click(R.id.mainmenu_facebook_imgbtn_id);
		// Posting again keeps the same token, so there was no new sign-in.
		assertEquals(token, menu.fb.getAccessToken());
		assertEquals("Posted to Facebook", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOpensAChooserAndBackClosesTheMenu() {
		open();
		click(R.id.mainmenu_share_imgbtn_id);
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The text to share is read from the intent inside the chooser.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.obtabex.killenemies.bomber"));

		// onKeyDown is called directly with a back key press.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(menu.isFinishing());
	}
}
