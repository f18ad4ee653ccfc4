/*
 * Plane size and start spot; HEIGHT is 210/5 in integer math, so 42.
 */
package com.obtabex.killenemies.bomber.droidanoid;

public class Aeroplane {
	public static float WIDTH = 145;
	public static float HEIGHT = 210 / 5;
	public float x = World.MIN_X;
	public float y = World.MIN_Y + 40;
}
