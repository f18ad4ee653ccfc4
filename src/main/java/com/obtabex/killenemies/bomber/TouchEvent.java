/*
 * Plain record of one touch: its kind, position and pointer index.
 */
package com.obtabex.killenemies.bomber;

public class TouchEvent {
	public enum TouchEventType {
		Down, Up, Dragged
	}

	public TouchEventType type;
	public int x, y;
	public int pointer;
}
