/*
 * Robolectric run that starts the app from its launcher intent, lets the main looper run
 * everything posted and saves a PNG of the window for a person to look at. Nothing is asserted; it
 * fails only if the start or the write fails.
 */
package com.obtabex.killenemies.bomber;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as the phone's launcher does and writes what the screen shows to target/menu.png.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws IOException, ClassNotFoundException {
		// The phone's part: media the player can open.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// The package manager builds the launch intent from the manifest, as a home screen would.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.obtabex.killenemies.bomber");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup creates, starts, resumes and shows the activity.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Runs what has been posted by now, such as the first game frame.
		shadowOf(Looper.getMainLooper()).idle();

		View screen = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// Relative to the working directory, so target must already exist there.
		File file = new File("target/menu.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality of 100 has no effect.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(launcher.getSimpleName() + " is on screen: " + file.getAbsolutePath());
	}
}
