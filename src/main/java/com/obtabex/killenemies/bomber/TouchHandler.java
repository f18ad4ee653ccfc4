/*
 * Queries whether a pointer is down and where it is.
 */
package com.obtabex.killenemies.bomber;

public interface TouchHandler {
	public boolean isTouchDown( int pointer );

	public int getTouchX( int pointer );

	public int getTouchY( int pointer );
}
