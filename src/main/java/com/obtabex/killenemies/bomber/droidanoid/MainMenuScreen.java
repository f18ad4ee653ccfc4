/*
 * Waits for a touch: the first frame in which pointer 0 is down replaces this screen with a new
 * GameScreen, which resets the score and the game state.
 */
package com.obtabex.killenemies.bomber.droidanoid;

import android.graphics.Bitmap;

import com.obtabex.killenemies.bomber.Game;
import com.obtabex.killenemies.bomber.Screen;

public class MainMenuScreen extends Screen {
    Bitmap insertCoin;
	Bitmap mainmenu;

	float passedTime = 0;

	public MainMenuScreen(Game game) {
		super(game);

	}

	public void update(float deltaTime) {

		if (game.isTouchDown(0)) {
			// for changing screen...............................
			game.setScreen(new GameScreen(game));

		} else {
			passedTime += deltaTime;

		}
	}

	public void pause() {

	}

	public void resume() {

	}

	public void dispose() {

	}
}
