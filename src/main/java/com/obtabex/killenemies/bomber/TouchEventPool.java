/*
 * Pool that creates a blank TouchEvent when no freed one remains.
 */
package com.obtabex.killenemies.bomber;

public class TouchEventPool extends Pool<TouchEvent> {
	
	protected TouchEvent newItem() {
		return new TouchEvent();
	}
}
