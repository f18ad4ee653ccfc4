/*
 * Plain record of one key press or release: type, code and character.
 */
package com.obtabex.killenemies.bomber;

public class KeyEvent {
	public enum KeyEventType {
		Down, Up
	}

	public KeyEventType type;
	public int keyCode;
	public char character;
}
