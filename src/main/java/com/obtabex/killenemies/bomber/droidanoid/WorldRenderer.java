/*
 * Loads five images once per renderer and, on each render, draws the world's present positions
 * into Game's frame buffer; render only reads World's fields.
 */
package com.obtabex.killenemies.bomber.droidanoid;

import android.graphics.Bitmap;

import com.obtabex.killenemies.bomber.Game;

/**
 * Draws the world's aeroplane, bomb, tanks, army shooters and bullets into the game's frame.
 */
public class WorldRenderer {
	Game game;
	World world;
	Bitmap aeroplaneImage;
	Bitmap bombImage;
	Bitmap tankImage;
	Bitmap armyImage;
	Bitmap bulletImage;

	/**
	 * loadBitmap decodes on every call and throws on a missing asset, so build one renderer per
	 * world rather than one per frame.
	 */
	public WorldRenderer(Game game, World world) {
		this.game = game;
		this.world = world;
		aeroplaneImage = game.loadBitmap("aeroplane.png");
		bombImage = game.loadBitmap("bomb.png");
		tankImage = game.loadBitmap("tank.png");
		armyImage = game.loadBitmap("army.png");
		bulletImage = game.loadBitmap("bullet.png");
	}

	public void render() {
		ArmyShooter units = world.shooters;
		// The bomb goes first so the aeroplane covers a bomb just dropped from it; positions are
		// cut to whole pixels.
		game.drawBitmap(bombImage, (int) world.bomb.x, (int) world.bomb.y);
		game.drawBitmap(aeroplaneImage, (int) world.aeroplane.x, (int) world.aeroplane.y);
		game.drawBitmap(tankImage, (int) units.x, (int) units.y);
		game.drawBitmap(tankImage, (int) units.x1, (int) units.y1);
		game.drawBitmap(armyImage, (int) units.army_x, (int) units.army_y);
		game.drawBitmap(armyImage, (int) units.army_x1, (int) units.army_y1);
		for (Bullets bullet : world.armyBullets)
			game.drawBitmap(bulletImage, (int) bullet.x, (int) bullet.y);
		for (Bullets bullet : world.tankBullets)
			game.drawBitmap(bulletImage, (int) bullet.x, (int) bullet.y);
	}
}
