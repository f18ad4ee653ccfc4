/*
 * Ball size, start point (160, 240) and velocity (170, -170).
 */
package com.obtabex.killenemies.bomber.droidanoid;

public class Ball {

	public static float WIDTH = 15;
	public static float HEIGHT = 15;

	float x = 160;
	float y = 240;
	float vx = 170;
	float vy = -170;
}
