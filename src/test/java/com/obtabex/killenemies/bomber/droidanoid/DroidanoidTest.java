/*
 * Drives the real Droidanoid activity under Robolectric: the main looper is moved on in fake time
 * so the frame loop runs, touches go to the game view in frame-buffer coordinates, tilt goes to
 * the registered sensor listener, and private state is read by reflection. Static flags and the
 * level are set in setUp because they outlive every activity.
 */
package com.obtabex.killenemies.bomber.droidanoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import com.obtabex.killenemies.bomber.Game;
import com.obtabex.killenemies.bomber.Music;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DroidanoidTest {
	ActivityController<Droidanoid> controller;
	Droidanoid game;
	View view;
	SensorManager sensors;
	/**
	 * Added to the sensor manager in setUp so Game finds a default accelerometer to register with.
	 */
	Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		GameScreen.soundbool = true;
		World.vibratebool = true;
		DifficultyActivity.diffType = 1;
		sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(accelerometer);
		controller = Robolectric.buildActivity(Droidanoid.class).setup();
		game = controller.get();
		// The content view's only child is Game's own drawing view.
		view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// Lets the frame loop start before a test acts.
		frames(100);
	}

	/**
	 * Reads a private field declared on type; any reflection failure fails the test.
	 */
	static Object field(Object owner, Class<?> type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	Object screen() {
		return field(game, Game.class, "screen");
	}

	World world() {
		return ((GameScreen) screen()).world;
	}

	boolean musicPlays() {
		return ((MediaPlayer) field(Droidanoid.music, Music.class, "player")).isPlaying();
	}

	void frames(long millis) {
		// idleFor moves the fake clock and runs each frame that falls due, about one per 16 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Touches the frame buffer's point x, y. */
	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// The inverse of onTouch's scaling: frame x 240 lands at half the view's width.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f,
				y * view.getHeight() / 320f, 0));
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Down and up both reach Game before any frame, which is the case its unseen states
		// handle; 20 ms lets at least one frame see the tap.
		touch(MotionEvent.ACTION_UP, x, y);
		frames(20);
	}

	void tilt(float y) {
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { 0, y, 0 }).build());
	}

	void startGame() {
		assertTrue(screen() instanceof MainMenuScreen);
		tap(240, 160);
		assertTrue(screen() instanceof GameScreen);
	}

	@Test
	public void aTouchStartsTheGameWhichRunsWithMusicAndTilt() {
		startGame();
		frames(2500);
		assertTrue(musicPlays());
		// An exact count, so changes to speeds, sizes or timing show up here first.
		assertEquals(30, World.points);
		float x = world().aeroplane.x;
		tilt(5);
		frames(500);
		assertTrue(world().aeroplane.x > x);
	}

	@Test
	public void leavingPausesUntilATouchAndATouchInTheCornerHoldsTheWorld() {
		startGame();
		frames(500);
		controller.pause();
		assertEquals(GameScreen.State.Paused, GameScreen.state);
		assertFalse(musicPlays());
		controller.resume();
		int points = World.points;
		// With no touch after the resume, the world stands still and scores nothing.
		frames(1500);
		assertEquals(points, World.points);
		tap(240, 160);
		frames(1500);
		assertTrue(World.points > points);
		assertTrue(musicPlays());

		World world = world();
		float tank = world.shooters.x;
		// Holding a touch at the top right keeps the tank in place; releasing it lets the tank
		// move on.
		touch(MotionEvent.ACTION_DOWN, 400, 10);
		frames(500);
		assertEquals(tank, world.shooters.x, 0);
		touch(MotionEvent.ACTION_UP, 400, 10);
		frames(100);
		assertTrue(world.shooters.x < tank);
	}

	@Test
	public void gameOverSharesOncePlaysAgainAndQuits() {
		startGame();
		frames(100);
		// life is set straight to 0 instead of playing until the last hit.
		world().life = 0;
		frames(100);
		assertEquals(GameScreen.State.GameOver, GameScreen.state);
		// The game over vibrated for 300 ms.
		assertEquals(300, shadowOf(Game.v).getMilliseconds());
		assertFalse(musicPlays());

		tap(200, 230); // share
		frames(100);
		// Exactly one toast: the score was shared once.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("Posted to Facebook", ShadowToast.getTextOfLatestToast());

		Object over = screen();
		tap(100, 170); // play again
		assertNotSame(over, screen());
		assertEquals(0, World.points);

		// Clears the vibrator's record so the next check sees only the second game over.
		ShadowVibrator.reset();
		World.vibratebool = false;
		world().life = 0;
		frames(100);
		assertEquals(GameScreen.State.GameOver, GameScreen.state);
		assertEquals(0, shadowOf(Game.v).getMilliseconds());
		tap(360, 170); // quit
		assertTrue(game.isFinishing());

		// the next game starts afresh: no game-over vibration
		controller.pause().stop().destroy();
		// setUp builds a new activity while the statics keep their values from this one.
		setUp();
		startGame();
		frames(100);
		assertEquals(0, shadowOf(Game.v).getMilliseconds());
	}

	@Test
	public void aBeatenBestIsStoredForTheLevelAndAnUnbeatenOneIsNot() {
		Preferences preferences = new Preferences(game);
		// Level 2's stored best of 15 is beaten by the 30 scored; level 1's 1000 stays even after
		// diffType switches to 1.
		preferences.setHighScore1(1000);
		preferences.setHighScore2(15);
		DifficultyActivity.diffType = 2;
		startGame();
		frames(2500);
		assertEquals(30, preferences.getHighScore2());
		DifficultyActivity.diffType = 1;
		frames(1000);
		assertEquals(1000, preferences.getHighScore1());
	}
}
