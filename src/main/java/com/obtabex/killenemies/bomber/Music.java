/*
 * Plays one asset as endless music through a single MediaPlayer that is prepared as soon as it is
 * made, so play can start at once.
 */
package com.obtabex.killenemies.bomber;

import java.io.IOException;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Looping music from an asset. play() goes on from where pause() left it and does nothing while it
 * plays, so it may be called every frame.
 */
public class Music {
	private final MediaPlayer player = new MediaPlayer();

	/**
	 * Offset and length pick the asset's bytes out of the packed file; prepare blocks until it can
	 * play.
	 */
	public Music(AssetFileDescriptor descriptor) throws IOException {
		player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
				descriptor.getLength());
		player.setLooping(true);
		player.prepare();
	}

	public void play() {
		if (!player.isPlaying())
			player.start();
	}

	public void pause() {
		if (player.isPlaying())
			player.pause();
	}
}
