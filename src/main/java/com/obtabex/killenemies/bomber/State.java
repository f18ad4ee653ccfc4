/*
 * Lifecycle phases: running, paused, resumed or disposed.
 */
package com.obtabex.killenemies.bomber;

public enum State {
	Running,
	Paused,
	Resumed,
	Disposed
}
