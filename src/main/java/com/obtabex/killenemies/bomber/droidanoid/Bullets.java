/*
 * Bullet size and the position given at construction; the army_ fields hold shooter origins at
 * MAX_X and MIN_X, at MAX_Y minus 70.
 */
package com.obtabex.killenemies.bomber.droidanoid;

public class Bullets {
	public static float WIDTH = 5;
	public static  float HEIGHT = 24;

	float x;
	float y;

	float army_x = World.MAX_X;
	float army_y = World.MAX_Y - 70;

	float army_x1 = World.MIN_X;
	float army_y1 = World.MAX_Y - 70;

	public Bullets(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
