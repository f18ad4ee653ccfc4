/*
 * Ties a SoundPool to one id returned by its load, so a caller plays the sound by volume alone.
 */
package com.obtabex.killenemies.bomber;

import android.media.SoundPool;

/**
 * A sound loaded into the game's sound pool.
 */
public class Sound {
	private final SoundPool soundPool;
	private final int soundId;

	public Sound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	public void play(float volume) {
		// The volume goes to both channels; SoundPool takes values from 0 to 1.
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}
}
