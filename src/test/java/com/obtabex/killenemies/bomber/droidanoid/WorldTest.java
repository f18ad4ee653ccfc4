/*
 * Drives World through update(delta, tilt) and records each CollisionListener callback by name, in
 * order, in collisions, so tests can check both the state and which events fired. setUp sets
 * World's static bullet speeds and firing gap before it builds a fresh World. It has to, because
 * those statics outlive a test and aHarderLevelFiresFasterBulletsMoreOften changes them.
 */
package com.obtabex.killenemies.bomber.droidanoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class WorldTest {
	final List<String> collisions = new ArrayList<String>();
	World world;

	@Before
	public void setUp() {
		World.armybullet_velocity = 5;
		World.tankbullet_velocity = 4;
		World.TimeBtwBullets = 1000;
		world = new World(new CollisionListener() {
			public void collisiongameover() {
				collisions.add("gameover");
			}

			public void collisionaeroplane() {
				collisions.add("aeroplane");
			}

			public void collisiontank() {
				collisions.add("tank");
			}

			public void collisionlife() {
				collisions.add("life");
			}

			public void collisionnormal() {
				collisions.add("normal");
			}
		});
	}

	void shootAeroplane() {
		// Starts the bullet 1 below the aeroplane's bottom edge and 10 in from its left, so a
		// single short update is expected to count a hit.
		world.armyBullets.add(new Bullets(world.aeroplane.x + 10, world.aeroplane.y + Aeroplane.HEIGHT + 1));
		world.update(0.016f, 0);
	}

	@Test
	public void tiltMovesTheAeroplaneAndTheFrameStopsIt() {
		world.update(0.5f, -10);
		assertEquals(100, world.aeroplane.x, 0.01);
		world.update(10, -10);
		assertEquals(World.MAX_X - Aeroplane.WIDTH, world.aeroplane.x, 0.01);
		world.update(10, 10);
		assertEquals(World.MIN_X, world.aeroplane.x, 0.01);
	}

	@Test
	public void bulletHitsTakeTheLifePerCentThenALifeThenTheGame() {
		shootAeroplane();
		// Each hit takes 10 from bulletcount, so the first hit gives 100 - 10 = 90.
		assertEquals(90, world.bulletcount);
		assertEquals("[aeroplane]", collisions.toString());
		assertTrue(world.armyBullets.isEmpty());

		for (int hit = 2; hit <= 10; hit++)
			shootAeroplane();
		// Ten hits use up one life: life drops to 2 and bulletcount refills to 100.
		assertEquals(2, world.life);
		assertEquals(100, world.bulletcount);
		assertEquals("life", collisions.get(collisions.size() - 1));
		assertFalse(world.gameOver);

		for (int hit = 1; hit <= 20; hit++)
			shootAeroplane();
		assertEquals(0, world.life);
		assertTrue(world.gameOver);
		assertEquals("gameover", collisions.get(collisions.size() - 1));
		// The last of the twenty further hits reports gameover instead of life, so there are only
		// two life callbacks in all.
		assertEquals(2, collisions.stream().filter("life"::equals).count());
	}

	/** How far a tank bullet flies in a frame, and how many the tanks have fired after 0.55 s. */
	float[] fire() {
		world.tankBullets.add(new Bullets(400, 200));
		// At this delta, one frame is expected to move a tank bullet by exactly
		// tankbullet_velocity.
		world.update(1 / 60f, 0);
		float flown = 200 - world.tankBullets.get(0).y;
		world.tankBullets.clear();
		// The 32 more frames make 33 frames of 1/60 s each, which is 0.55 s. With a 1000 ms gap no
		// tank fires in that time, and with 500 ms at least one does.
		for (int frame = 1; frame < 33; frame++)
			world.update(1 / 60f, 0);
		return new float[] { flown, world.tankBullets.size() };
	}

	@Test
	public void aHarderLevelFiresFasterBulletsMoreOften() {
		float[] beginner = fire();
		setUp();
		World.tankbullet_velocity = 8;
		World.TimeBtwBullets = 500;
		float[] expert = fire();
		assertEquals(4, beginner[0], 0.01);
		assertEquals(8, expert[0], 0.01);
		assertEquals(0, beginner[1], 0);
		assertTrue(expert[1] > 0);
	}

	@Test
	public void aBombOnATankOrTheGroundFiresItsCallbackAndTheNextDrops() {
		world.shooters.x = world.bomb.x;
		// Puts the bomb's bottom edge on the tank's top, so the next update counts a tank hit.
		world.bomb.y = world.shooters.y - Bomb.HEIGHT;
		world.update(0.016f, 0);
		assertEquals("[tank]", collisions.toString());
		// A hit tank moves to 20 past MAX_X, and the next bomb starts at aeroplane.y - 10.
		assertEquals(World.MAX_X + 20, world.shooters.x, 0);
		assertEquals(world.aeroplane.y - 10, world.bomb.y, 0);

		world.bomb.x = 200;
		world.bomb.y = World.MAX_Y - Bomb.HEIGHT;
		world.update(0.016f, 0);
		assertEquals("[tank, normal]", collisions.toString());
	}
}
