/*
 * Shooter size and spawn points: the plain and army_ pairs start 20 beyond MAX_X or MIN_X, all at
 * MAX_Y minus 70.
 */
package com.obtabex.killenemies.bomber.droidanoid;

public class ArmyShooter {
	public static float WIDTH = 56;
	public static float HEIGHT =  60;
	
	float x = World.MAX_X + 20;
	float y = World.MAX_Y - 70;
	
	float x1 = World.MIN_X - 20;
	float y1 = World.MAX_Y - 70;

	float army_x = World.MAX_X + 20;
	float army_y = World.MAX_Y - 70;
	
	float army_x1 = World.MIN_X - 20;
	float army_y1 = World.MAX_Y - 70;
	
}
