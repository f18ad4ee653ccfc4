/*
 * Runs a game inside one Android activity: Screen objects hold the logic, and this base hands them
 * a 480 x 320 bitmap to draw into, stretched onto a full-window view, plus touches, tilt, sounds
 * and assets. Frames are a Runnable posted to the main looper, so frames, touches and sensor
 * callbacks share the fields below without locks. onResume starts the loop, each frame posts the
 * next after 16 ms, and onPause removes it. Touches gather in a buffer and become the next frame's
 * event list, so a screen sees each event in exactly one frame.
 */
package com.obtabex.killenemies.bomber;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game activity base: a full-screen view that shows a 480 x 320 frame buffer, and a frame loop on
 * the main thread that hands the current Screen each frame (run).
 */
public abstract class Game extends Activity implements TouchHandler, View.OnTouchListener,
		SensorEventListener, Runnable {
	/**
	 * Static so code holding no reference to the activity can reach it; every onCreate sets it
	 * again.
	 */
	public static Vibrator v;
	/**
	 * Stays null here; a subclass such as Droidanoid sets it for screens to post messages to.
	 */
	public Handler handlerFB;
	public boolean tab;

	// A touch's state as the frames see it. A touch released before any frame saw it is shown to the
	// next frame all the same, so a quick tap acts once.
	private static final int UP = 0, DOWN_UNSEEN = 1, DOWN = 2, UP_UNSEEN = 3;
	/**
	 * Indexed by pointer id, each entry one of the four states above; onTouch drops ids of 10 and
	 * over, so it never writes past these arrays.
	 */
	private final int[] touchState = new int[10];
	private final int[] touchX = new int[10];
	private final int[] touchY = new int[10];
	/**
	 * Recycles TouchEvent objects: run returns the last frame's events to the pool before taking
	 * the new ones, so a screen must not keep an event past its frame.
	 */
	private final TouchEventPool touchEventPool = new TouchEventPool();
	private final List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
	private final List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
	/**
	 * x, y and z copied by onSensorChanged; getAccelerometer hands out this same array, so a
	 * reader sees later values too.
	 */
	private final float[] accelerometer = new float[3];
	private final Paint paint = new Paint();
	private final Rect viewRect = new Rect();
	private final Handler frames = new Handler(Looper.getMainLooper());
	private Bitmap frameBuffer;
	private Canvas canvas;
	private View view;
	private SoundPool soundPool;
	private SensorManager sensorManager;
	private Screen screen;
	/**
	 * Resumed tells the next run to resume the screen once and restart the clock.
	 */
	private State state = State.Paused;
	private long lastFrameTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Screens draw in these fixed coordinates; onDraw stretches them to the view, so on a 960
		// x 640 view everything shows at twice the size.
		frameBuffer = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(frameBuffer);
		view = new View(this) {
			@Override
			protected void onDraw(Canvas viewCanvas) {
				viewRect.set(0, 0, getWidth(), getHeight());
				viewCanvas.drawBitmap(frameBuffer, null, viewRect, null);
			}
		};
		view.setOnTouchListener(this);
		setContentView(view);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		soundPool = new SoundPool.Builder().setMaxStreams(20).build();
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		tab = getResources().getBoolean(R.bool.isTablet);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
		state = State.Resumed;
		frames.post(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
		frames.removeCallbacks(this);
		// isFinishing tells leaving apart from a mere pause; only leaving disposes the screen.
		state = isFinishing() ? State.Disposed : State.Paused;
		// screen must be set by now, which a subclass does with setScreen in onCreate.
		screen.pause();
		if (state == State.Disposed)
			screen.dispose();
	}

	public void run() {
		long frameTime = SystemClock.uptimeMillis();
		if (state == State.Resumed) {
			screen.resume();
			state = State.Running;
			// The first frame after a resume gets a deltaTime of 0, so time spent paused does not
			// jump the world forward.
			lastFrameTime = frameTime;
		}
		float deltaTime = (frameTime - lastFrameTime) / 1000f;
		lastFrameTime = frameTime;
		for (TouchEvent touchEvent : touchEvents)
			touchEventPool.free(touchEvent);
		touchEvents.clear();
		touchEvents.addAll(touchEventsBuffer);
		touchEventsBuffer.clear();

		screen.update(deltaTime);

		// Done after update so each change is seen by one frame: a tap both pressed and released
		// before a frame is UP_UNSEEN, reads as down in that frame and only then turns UP.
		for (int pointer = 0; pointer < touchState.length; pointer++) {
			if (touchState[pointer] == DOWN_UNSEEN)
				touchState[pointer] = DOWN;
			else if (touchState[pointer] == UP_UNSEEN)
				touchState[pointer] = UP;
		}
		view.invalidate();
		if (state == State.Running)
			frames.postDelayed(this, 16);
	}

	/**
	 * The new screen resumes here and again in the first run after onResume, so a screen must bear
	 * resume being called twice.
	 */
	public void setScreen(Screen screen) {
		if (this.screen != null) {
			this.screen.pause();
			this.screen.dispose();
		}
		screen.resume();
		this.screen = screen;
	}

	public Bitmap loadBitmap(String fileName) {
		try (InputStream in = getAssets().open(fileName)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load bitmap " + fileName, e);
		}
	}

	public Typeface loadFont(String fileName) {
		return Typeface.createFromAsset(getAssets(), fileName);
	}

	public Sound loadSound(String fileName) {
		try (AssetFileDescriptor descriptor = getAssets().openFd(fileName)) {
			return new Sound(soundPool, soundPool.load(descriptor, 1));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound " + fileName, e);
		}
	}

	public void drawBitmap(Bitmap bitmap, int x, int y) {
		canvas.drawBitmap(bitmap, x, y, null);
	}

	/** Draws text whose top is at y. */
	public void drawText(Typeface font, String text, int x, int y, int color, int size) {
		paint.setTypeface(font);
		paint.setColor(color);
		paint.setTextSize(size);
		// ascent is negative: with an ascent of -18 and y 10 the baseline goes to 28, which puts
		// the text's top at 10.
		canvas.drawText(text, x, y - paint.ascent(), paint);
	}

	/** The touches of the current frame. */
	public List<TouchEvent> getTouchEvents() {
		return touchEvents;
	}

	/**
	 * pointer must be 0 to 9; UP_UNSEEN counts as down until the frame that sees it ends.
	 */
	public boolean isTouchDown(int pointer) {
		return touchState[pointer] != UP;
	}

	/** The touch's x in the frame buffer while it is down, else -1. */
	public int getTouchX(int pointer) {
		return isTouchDown(pointer) ? touchX[pointer] : -1;
	}

	public int getTouchY(int pointer) {
		return isTouchDown(pointer) ? touchY[pointer] : -1;
	}

	public float[] getAccelerometer() {
		return accelerometer;
	}

	public boolean onTouch(View touched, MotionEvent event) {
		int action = event.getActionMasked();
		for (int i = 0; i < event.getPointerCount(); i++) {
			int pointer = event.getPointerId(i);
			// Only a MOVE reports every pointer; other actions concern just the pointer at the
			// action index.
			if ((action != MotionEvent.ACTION_MOVE && i != event.getActionIndex())
					|| pointer >= touchState.length)
				continue;
			TouchEvent touchEvent = touchEventPool.obtain();
			touchEvent.pointer = pointer;
			// View pixels become frame-buffer pixels: x 480 on a 960-wide view gives 240.
			touchEvent.x = touchX[pointer] = (int) (event.getX(i) * frameBuffer.getWidth() / view.getWidth());
			touchEvent.y = touchY[pointer] = (int) (event.getY(i) * frameBuffer.getHeight() / view.getHeight());
			if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
				touchEvent.type = TouchEvent.TouchEventType.Down;
				touchState[pointer] = DOWN_UNSEEN;
			} else if (action == MotionEvent.ACTION_MOVE) {
				touchEvent.type = TouchEvent.TouchEventType.Dragged;
			} else {
				touchEvent.type = TouchEvent.TouchEventType.Up;
				touchState[pointer] = touchState[pointer] == DOWN_UNSEEN ? UP_UNSEEN : UP;
			}
			touchEventsBuffer.add(touchEvent);
		}
		// Returning true keeps the gesture's later events coming to this listener.
		return true;
	}

	public void onSensorChanged(SensorEvent event) {
		System.arraycopy(event.values, 0, accelerometer, 0, 3);
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
