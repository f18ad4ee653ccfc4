/*
 * Sets up the game: loads the looping music into the static music field, installs a main-thread
 * handler that opens a Facebook feed dialog with the current score, and shows MainMenuScreen.
 */
package com.obtabex.killenemies.bomber.droidanoid;

import java.io.IOException;

import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.android.Facebook;
import com.obtabex.killenemies.bomber.Game;
import com.obtabex.killenemies.bomber.Music;
import com.obtabex.killenemies.bomber.PostDialogListener;

/**
 * The game activity: it opens on MainMenuScreen, and a touch there starts the game.
 */
public class Droidanoid extends Game {
	public static Music music;
	Facebook fb = new Facebook("YOUR_FACEBOOK_APP_ID");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The descriptor closes at the end of the try; a missing asset ends onCreate with a
		// RuntimeException.
		try (AssetFileDescriptor descriptor = getAssets().openFd("music.ogg")) {
			music = new Music(descriptor);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music", e);
		}
		// The game-over screen sends message 1 to post the score.
		handlerFB = new Handler(Looper.getMainLooper(), msg -> {
			if (msg.what == 1) {
				Bundle params = new Bundle();
				// points is static on World, so this is the score of the game last played.
				params.putString("message", "I scored " + World.points + " points!");
				params.putString("link",
						"https://play.google.com/store/apps/details?id=com.obtabex.killenemies.bomber");
				fb.dialog(this, "feed", params, new PostDialogListener(getApplicationContext()));
			}
			// true marks every message handled, whatever its what.
			return true;
		});
		setScreen(new MainMenuScreen(this));
	}

	@Override
	protected void onPause() {
		// super stops the frame loop and pauses the screen first; without this line the music
		// would keep playing.
		super.onPause();
		music.pause();
	}
}
