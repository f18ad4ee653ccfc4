/*
 * Bomb starts at a fresh default Aeroplane's centre x (MIN_X + 72.5), with y 10 less than the
 * plane's.
 */
package com.obtabex.killenemies.bomber.droidanoid;

public class Bomb {
	public static  float WIDTH = 32;
	public static float HEIGHT = 32;

	Aeroplane aeroplane = new Aeroplane();
	float x = aeroplane.x + Aeroplane.WIDTH / 2;

	float y = aeroplane.y - 10;
}
