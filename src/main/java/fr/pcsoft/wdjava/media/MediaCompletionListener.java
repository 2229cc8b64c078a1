/*
 * Finishes the PlaybackStarter once the MediaPlayer reports the end of playback.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaPlayer;

class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
	final PlaybackStarter starter;

	MediaCompletionListener(PlaybackStarter playbackStarter) {
		starter = playbackStarter;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		starter.finish();
	}
}
