/*
 * Pool that creates a blank KeyEvent when no freed one remains.
 */
package com.obtabex.killenemies.bomber;

public class KeyEventPool extends Pool<KeyEvent> {
	
	protected KeyEvent newItem() {
		return new KeyEvent();
	}
}
