/*
 * Callbacks for the game-over, plane, tank, life and normal collision outcomes.
 */
package com.obtabex.killenemies.bomber.droidanoid;

public interface CollisionListener {

	public void collisiongameover();
	public void collisionaeroplane();
	
	public void collisiontank();
	
	public void collisionlife();
	
	public void collisionnormal();
}
