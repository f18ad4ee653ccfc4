/*
 * Base for game screens: holds the Game and requires a per-frame update plus pause, resume and
 * dispose hooks.
 */
package com.obtabex.killenemies.bomber;

public abstract class Screen {
	protected final Game game;
	
	public Screen( Game game ) {
		this.game = game;
	}
	
	public abstract void update(float deltaTime );
	public abstract void pause();
	public abstract void resume();
	public abstract void dispose();
}
