/*
 * Runs one play session as a per-frame screen. While Running, update advances the World from tilt
 * input, then draws the background, cloud, score, lives and rendered world, and overlays the
 * game-over menu when the game ends. State is a static enum shared with pause(), which parks a
 * live game as Paused until the next touch. The score rises 10 points per wall-clock second, and
 * after more than 60 such ticks the background and cloud pair advances, cycling through three.
 * Collision sounds arrive through a CollisionListener gated by the static soundbool, and best
 * scores are written per difficulty through Preferences.
 */
package com.obtabex.killenemies.bomber.droidanoid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import com.obtabex.killenemies.bomber.Game;
import com.obtabex.killenemies.bomber.Screen;
import com.obtabex.killenemies.bomber.Sound;

public class GameScreen extends Screen {
	/**
	 * Static, so pause() and the next GameScreen see the same value; the constructor resets it to
	 * Running.
	 */
	public static State state = State.Running;
	static Context context;
	/**
	 * Static flag toggled from the menu activity; every sound played in this class checks it
	 * first.
	 */
	public static boolean soundbool = true;
	public static boolean newgame;
	int background_change; // seconds since the last background change
	int backgroundIndex; // for changing background
	/**
	 * Wall-clock millisecond deadline of the next score tick; starting at 0 makes the first
	 * Running frame score at once.
	 */
	long scoreTime = 0; // for score continous increment
	/**
	 * Lets the game-over sound and vibration fire only on the first GameOver frame, since only the
	 * constructor sets it back to true.
	 */
	boolean gameoveroncesound = true;
	Preferences prefObj;
	Bitmap background;
	Bitmap background2;
	Bitmap background3;
	Bitmap resume;
	Bitmap gameOver;
	Bitmap cloud;
	Bitmap cloud2;
	Bitmap cloud3;
	Bitmap life;
	Bitmap facebook;
	Bitmap blankbg;
	Bitmap playagain;
	Bitmap quit;
	Typeface font;
	Sound tankhitSound;
	Sound aeroplaneSound;
	Sound normalSound;
	Sound gameoversound;
	Sound lifesound;

	Bitmap[] bg;
	Bitmap[] cloudarr;

	World world;
	WorldRenderer renderer;

	/**
	 * Loads every bitmap, the font and five sounds through the game, then resets the static score
	 * and state before building the World and its renderer, so each new instance starts a fresh
	 * game.
	 */
	public GameScreen(Game game) {

		super(game);
		context = game;
		prefObj = new Preferences(context);
		background = game.loadBitmap("background.jpg"); // for background
		background2 = game.loadBitmap("backgroundLevel2.jpg"); // for
																// background
		background3 = game.loadBitmap("backgroundLevel3.jpg"); // for
																// background
		resume = game.loadBitmap("resume.png");
		gameOver = game.loadBitmap("gameover.png");
		cloud = game.loadBitmap("cloud.png");
		cloud2 = game.loadBitmap("cloudLevel2.png");
		cloud3 = game.loadBitmap("cloudLevel3.png");
		life = game.loadBitmap("life.png");
		facebook = game.loadBitmap("share_text_facebook.png");
		blankbg = game.loadBitmap("blank.png");
		playagain = game.loadBitmap("play_again.png");
		quit = game.loadBitmap("quit.png");
		font = game.loadFont("font.TTF");
		tankhitSound = game.loadSound("explode.ogg");
		aeroplaneSound = game.loadSound("explode2.ogg");
		normalSound = game.loadSound("explode1.ogg");
		gameoversound = game.loadSound("game_over_sound.ogg");
		lifesound = game.loadSound("life_sound.ogg");

		// Parallel arrays of length 3, both indexed by backgroundIndex, which must stay in 0..2.
		bg = new Bitmap[] { background, background2, background3 };
		cloudarr = new Bitmap[] { cloud, cloud2, cloud3 };

		World.points = 0; // for score
		// state is static too: a game that ended in GameOver must not open the next one with it.
		state = State.Running;
		gameoveroncesound = true;
		// Each callback plays its sound once, and only while soundbool is on.
		world = new World(new CollisionListener() {
			public void collisiontank() {
				if (soundbool == true)
					tankhitSound.play(1);
			}

			public void collisionaeroplane() {
				if (soundbool == true)
					aeroplaneSound.play(1);
			}

			public void collisionnormal() {
				if (soundbool == true)
					normalSound.play(1);
			}

			public void collisiongameover() {
				if (soundbool == true)
					gameoversound.play(1);
			}

			public void collisionlife() {
				if (soundbool == true)
					lifesound.play(1);
			}
		});
		renderer = new WorldRenderer(game, world);
	}

	@Override
	public void update(float deltaTime) {
		if (world.gameOver)
			state = State.GameOver;

		// Any touch at all while Paused resumes play in this same frame.
		if (state == State.Paused && game.getTouchEvents().size() > 0) {
			state = State.Running;

		}
		if (state == State.GameOver && gameoveroncesound) {
			if (soundbool) {
				gameoversound.play(3);
				
			}
			if (World.vibratebool)
				Game.v.vibrate(300);
			gameoveroncesound = false;
		}
		// update score on the basis of time
		if (state == State.Running) {
			// One tick per second of wall time, independent of deltaTime: at 30 frames per second
			// the score still rises by 10 only about once every 30 frames, and background_change
			// counts these same ticks.
			if (scoreTime < System.currentTimeMillis()) {
				background_change++;
				scoreTime = 0;
				scoreTime = System.currentTimeMillis() + 1000;
				World.points += 10;

			}
		}
		// Needs 61 ticks, about 61 seconds, before the next background; the index then wraps from
		// 2 back to 0, keeping it a valid index into bg and cloudarr.
		if (background_change > 60) {
			backgroundIndex++;
			background_change = 0;
		}

		if (backgroundIndex > 2)
			backgroundIndex = 0;
		// Draw order matters: background, then the cloud at the world's cloudx, then text, lives
		// and the world, each painted over the previous.
		game.drawBitmap(bg[backgroundIndex], (int) World.MIN_X, (int) World.MIN_Y);
		game.drawBitmap(cloudarr[backgroundIndex], (int) world.cloudx, (int) World.MIN_Y);
		if (backgroundIndex == 0) {
			game.drawText(font,
					"Life - " + Integer.toString(world.bulletcount) + "%",
					(int) World.MAX_X / 2 - 20, 10, Color.BLACK, 20);
			game.drawText(font, Integer.toString(World.points),
					(int) World.MAX_X - 120, 20, Color.BLACK, 27);
		}
		if (backgroundIndex == 1) {
			game.drawText(font,
					"Life - " + Integer.toString(world.bulletcount) + "%",
					(int) World.MAX_X / 2 - 20, 10, Color.BLACK, 20);
			game.drawText(font, Integer.toString(World.points),
					(int) World.MAX_X - 120, 20, Color.BLACK, 27);
		}
		// The third background takes white text; the first two use black.
		if (backgroundIndex == 2) {
			game.drawText(font,
					"Life - " + Integer.toString(world.bulletcount) + "%",
					(int) World.MAX_X / 2 - 20, 10, Color.WHITE, 20);
			game.drawText(font, Integer.toString(World.points),
					(int) World.MAX_X - 120, 20, Color.WHITE, 27);
		}
		// While pointer 0 is in the top-right corner (y below 32, x beyond 288) during play,
		// everything below is skipped for that frame: no world step, no lives, no render and no
		// high-score check.
		if (state == State.Running && game.getTouchY(0) < 32
				&& game.getTouchX(0) > 288) {

		} else {
			if (state == State.Running) {
				Droidanoid.music.play();

				// game.tab picks the tilt axis: accelerometer x in one case, negated y otherwise,
				// each scaled by 5 before it reaches the world.
				if (game.tab) {
					world.update(deltaTime, game.getAccelerometer()[0] * 5);

				} else {
					world.update(deltaTime, -game.getAccelerometer()[1] * 5);

				}

			}
			// One life icon per remaining life, 50 pixels apart, starting 20 from the left edge.
			if (world.life == 3) {

				game.drawBitmap(life, (int) World.MIN_X + 20,
						(int) World.MIN_Y + 10);
				game.drawBitmap(life, (int) World.MIN_X + 70,
						(int) World.MIN_Y + 10);
				game.drawBitmap(life, (int) World.MIN_X + 120,
						(int) World.MIN_Y + 10);
			}
			if (world.life == 2) {
				game.drawBitmap(life, (int) World.MIN_X + 20,
						(int) World.MIN_Y + 10);
				game.drawBitmap(life, (int) World.MIN_X + 70,
						(int) World.MIN_Y + 10);
			}
			if (world.life == 1) {
				game.drawBitmap(life, (int) World.MIN_X + 20,
						(int) World.MIN_Y + 10);
			}
			renderer.render();
			if (state == State.Paused) {
				Droidanoid.music.pause();

			}
			// The overlay is drawn over the rendered world; the three button images sit at the
			// same offsets that the hit tests below repeat.
			if (state == State.GameOver) {
				Droidanoid.music.pause();

				game.drawBitmap(blankbg, 0, 0);
				game.drawBitmap(gameOver, (int) World.MIN_X,
						(int) World.MIN_Y);
				game.drawBitmap(playagain, (int) World.MAX_X / 2 - 210,
						(int) World.MAX_Y / 2 - 15 - 3);
				game.drawBitmap(quit, (int) World.MAX_X / 2 - 120 + 157,
						(int) World.MAX_Y / 2 - 15);
				game.drawBitmap(facebook, (int) World.MAX_X / 2 - 180,
						(int) World.MAX_Y / 2 - 15 + 70);
				state = State.Running;
				// Play-again hit box: 174 wide from MAX_X/2-210, and from MAX_Y/2-18 to
				// MAX_Y/2+49. The bitmaps are recycled and the method returns at once, so nothing
				// later in this frame draws a recycled bitmap; the new GameScreen reloads them and
				// zeroes the score.
				if (game.getTouchY(0) > (int) World.MAX_Y / 2 - 18
						&& game.getTouchY(0) < (int) World.MAX_Y / 2 - 15 - 3
								+ 67
						&& game.getTouchX(0) > (int) World.MAX_X / 2 - 210
						&& game.getTouchX(0) < (int) World.MAX_X / 2 - 210
								+ 174) {
					blankbg.recycle();
					background.recycle();
					background2.recycle();
					background3.recycle();
					resume.recycle();
					gameOver.recycle();

					life.recycle();
					cloud.recycle();
					cloud2.recycle();
					cloud3.recycle();

					blankbg.recycle();
					playagain.recycle();
					quit.recycle();
					facebook.recycle();
					blankbg = null;
					background = null;
					background2 = null;
					background3 = null;
					resume = null;
					gameOver = null;

					life = null;
					cloud = null;
					cloud2 = null;
					cloud3 = null;

					blankbg = null;
					playagain = null;

					quit = null;
					facebook = null;
					state = State.Running;
					game.setScreen(new GameScreen(game));
					return;

				} else if (game.getTouchY(0) > (int) World.MAX_Y / 2 - 15
						&& game.getTouchY(0) < (int) World.MAX_Y / 2 - 15 + 67
						&& game.getTouchX(0) > (int) World.MAX_X / 2 - 120
								+ 157
						&& game.getTouchX(0) < (int) World.MAX_X / 2 - 120
								+ 157 + 174) {
					MenuActivity.showadd = true;
					game.finish();
				}

				else if (game.getTouchY(0) > (int) World.MAX_Y / 2 - 15 + 70
						&& game.getTouchY(0) < (int) World.MAX_Y / 2 - 15 + 70
								+ 44
						&& game.getTouchX(0) > (int) World.MAX_X / 2 - 180
						&& game.getTouchX(0) < (int) World.MAX_X / 2 - 180
								+ 387) {
					// send an integer message to the Activity's handler to
					// show the facebook share dialog
					game.handlerFB.sendEmptyMessage(1);
				}

			}

			// A score is written only when it is above the stored best for the current difficulty,
			// 1 to 3, so Preferences gets at most one write per score change rather than one per
			// frame.
			if (state == State.Running) { // for saving maximum score
				if (DifficultyActivity.diffType == 3
						&& prefObj.getHighScore3() < World.points) {
					prefObj.setHighScore3(World.points);

				}
				if (DifficultyActivity.diffType == 2
						&& prefObj.getHighScore2() < World.points) {
					prefObj.setHighScore2(World.points);

				}
				if (DifficultyActivity.diffType == 1
						&& prefObj.getHighScore1() < World.points) {
					prefObj.setHighScore1(World.points);

				}
			}
			// Takes effect on the next frame, whose update plays the game-over sound and draws the
			// overlay.
			if (world.life <= 0)
				state = State.GameOver;

		}

	}

	/**
	 * Leaves GameOver as it is; any other state becomes Paused, which update leaves only on a
	 * touch.
	 */
	@Override
	public void pause() {
		if (state != State.GameOver)
			state = State.Paused;
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	public static enum State {
		Paused, Running, GameOver
	}

}
