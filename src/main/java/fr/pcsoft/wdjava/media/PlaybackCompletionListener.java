/*
 * When playback ends, releases the AudioPlayer's player and closes the source stream held in the
 * first slot of the shared array.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.IOException;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	final AudioPlayer audioPlayer;
	/**
	 * The stream is held in an array so that it is read at completion time. A stream stored after
	 * construction is still closed. Only index 0 is used.
	 */
	final FileInputStream[] streams;

	PlaybackCompletionListener(AudioPlayer player, FileInputStream[] sourceStreams) {
		audioPlayer = player;
		streams = sourceStreams;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		audioPlayer.releasePlayer();

		if (streams[0] != null) {
			try {
				streams[0].close();
			} catch (IOException ignored) {
			}
		}
	}
}
