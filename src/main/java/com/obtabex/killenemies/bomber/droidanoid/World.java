/*
 * Steps the battle in the 480 x 320 frame coordinates: each update moves the aeroplane by tilt,
 * the cloud, four ground units, the bomb and the bullets, and reports hits to the
 * CollisionListener given at construction. The level settings and the score are static, so they
 * outlive any one World and are set from outside; this class never changes points. The caller
 * passes elapsed seconds once per frame.
 */
package com.obtabex.killenemies.bomber.droidanoid;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The game's rules. The player's aeroplane flies across the top, steered by the tilt, and drops one
 * bomb at a time from its middle. Tanks and army shooters walk in on the ground from both sides and
 * fire bullets up at it every TimeBtwBullets ms. Each bullet hit takes HIT per cent of a life.
 */
public class World {
	public static float MIN_X = 0;
	public static float MIN_Y = 0;
	public static float MAX_X = 480;
	public static float MAX_Y = 320;
	public static int points;
	public static boolean vibratebool = true;
	/** Bullet speeds in px per 1/60 s, set by the chosen level; Beginner's until one is chosen. */
	public static float armybullet_velocity = 5;
	public static float tankbullet_velocity = 4;
	/**
	 * Milliseconds between volleys; the tests show 1000, 750 and 500 for the three levels.
	 */
	public static long TimeBtwBullets = 1000;

	/**
	 * TILT_SPEED is px per second per unit of tilt; the other speeds are px per second.
	 */
	static final float TILT_SPEED = 20;
	static final float BOMB_SPEED = 200;
	static final float TANK_SPEED = 45;
	static final float ARMY_SPEED = 30;
	static final float CLOUD_SPEED = 15;
	/**
	 * Per cent of bulletcount lost per hit: 100 / 10 gives ten hits per life.
	 */
	static final int HIT = 10;

	public float cloudx = MIN_X;
	public int bulletcount = 100;
	public int life = 3;
	public boolean gameOver;

	Aeroplane aeroplane = new Aeroplane();
	Bomb bomb = new Bomb();
	ArmyShooter shooters = new ArmyShooter();
	List<Bullets> armyBullets = new ArrayList<Bullets>();
	List<Bullets> tankBullets = new ArrayList<Bullets>();
	float bulletTime;
	CollisionListener listener;

	public World(CollisionListener listener) {
		this.listener = listener;
	}

	/** accelX is the tilt; a negative one, the right side down, steers the aeroplane right. */
	public void update(float deltaTime, float accelX) {
		// e.g. accelX -2 for 0.5 s moves the aeroplane 20 px right; the clamp keeps it between 0
		// and 480 minus its width.
		aeroplane.x = Math.max(MIN_X, Math.min(MAX_X - Aeroplane.WIDTH,
				aeroplane.x - accelX * TILT_SPEED * deltaTime));
		cloudx -= CLOUD_SPEED * deltaTime;
		// Below -480 the cloud restarts at the right edge, 480.
		if (cloudx < MIN_X - MAX_X)
			cloudx = MAX_X;

		// The units on x and army_x walk left from 500; those on x1 and army_x1 walk right from
		// -20.
		shooters.x = walk(shooters.x, -TANK_SPEED * deltaTime, MAX_X + 20);
		shooters.x1 = walk(shooters.x1, TANK_SPEED * deltaTime, MIN_X - 20);
		shooters.army_x = walk(shooters.army_x, -ARMY_SPEED * deltaTime, MAX_X + 20);
		shooters.army_x1 = walk(shooters.army_x1, ARMY_SPEED * deltaTime, MIN_X - 20);

		updateBomb(deltaTime);

		bulletTime += deltaTime * 1000;
		if (bulletTime >= TimeBtwBullets) {
			// Reset to 0, not reduced by TimeBtwBullets, so the surplus of the frame that fired is
			// dropped.
			bulletTime = 0;
			fire(tankBullets, shooters.x, shooters.y);
			fire(tankBullets, shooters.x1, shooters.y1);
			fire(armyBullets, shooters.army_x, shooters.army_y);
			fire(armyBullets, shooters.army_x1, shooters.army_y1);
		}
		// Times 60 turns px per 1/60 s into px per second: 5 gives 300 px/s, or 4.8 px in a 16 ms
		// frame.
		moveBullets(armyBullets, armybullet_velocity * 60 * deltaTime);
		moveBullets(tankBullets, tankbullet_velocity * 60 * deltaTime);
	}

	/** Moves a ground unit and sends it back to its start once it has crossed the frame. */
	static float walk(float x, float distance, float start) {
		x += distance;
		return x < MIN_X - ArmyShooter.WIDTH - 20 || x > MAX_X + 20 ? start : x;
	}

	/** Whether the bomb hits the ground unit at x, y. */
	boolean hits(float x, float y) {
		return overlap(bomb.x, bomb.y, Bomb.WIDTH, Bomb.HEIGHT, x, y, ArmyShooter.WIDTH, ArmyShooter.HEIGHT);
	}

	static boolean overlap(float x1, float y1, float w1, float h1, float x2, float y2, float w2, float h2) {
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	/** The bomb falls; on a tank, a shooter or the ground it sends what it hit back and the next drops. */
	void updateBomb(float deltaTime) {
		bomb.y += BOMB_SPEED * deltaTime;
		// Tanks are checked first, and one bomb removes at most one unit.
		boolean tank = true;
		if (hits(shooters.x, shooters.y)) {
			shooters.x = MAX_X + 20;
		} else if (hits(shooters.x1, shooters.y1)) {
			shooters.x1 = MIN_X - 20;
		} else {
			tank = false;
			if (hits(shooters.army_x, shooters.army_y))
				shooters.army_x = MAX_X + 20;
			else if (hits(shooters.army_x1, shooters.army_y1))
				shooters.army_x1 = MIN_X - 20;
			else if (bomb.y + Bomb.HEIGHT <= MAX_Y)
				return;
		}
		if (tank)
			listener.collisiontank();
		else
			listener.collisionnormal();
		bomb.x = aeroplane.x + Aeroplane.WIDTH / 2;
		bomb.y = aeroplane.y - 10;
	}

	/** A unit whose middle stands inside the frame fires up from the middle of its top. */
	static void fire(List<Bullets> bullets, float x, float y) {
		float middle = x + ArmyShooter.WIDTH / 2;
		// Exclusive bounds: a unit whose middle is off screen or exactly on an edge does not fire.
		if (middle > MIN_X && middle < MAX_X)
			bullets.add(new Bullets(middle - Bullets.WIDTH / 2, y));
	}

	void moveBullets(List<Bullets> bullets, float distance) {
		Iterator<Bullets> iterator = bullets.iterator();
		while (iterator.hasNext()) {
			Bullets bullet = iterator.next();
			bullet.y -= distance;
			if (overlap(bullet.x, bullet.y, Bullets.WIDTH, Bullets.HEIGHT, aeroplane.x, aeroplane.y,
					Aeroplane.WIDTH, Aeroplane.HEIGHT)) {
				iterator.remove();
				hitAeroplane();
			} else if (bullet.y + Bullets.HEIGHT < MIN_Y) {
				iterator.remove();
			}
		}
	}

	void hitAeroplane() {
		bulletcount -= HIT;
		listener.collisionaeroplane();
		// Ten hits take 100 to 0; a life goes, health refills, and losing the last life sets
		// gameOver.
		if (bulletcount <= 0) {
			life--;
			bulletcount = 100;
			if (life > 0) {
				listener.collisionlife();
			} else {
				gameOver = true;
				listener.collisiongameover();
			}
		}
	}
}
