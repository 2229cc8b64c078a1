/*
 * Attaches a completion listener tied to this operation to the player, then starts playback, so
 * completion cannot fire before the listener exists.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;

class PlaybackStarter extends AsyncOperation {
    final AudioPlayer audioPlayer;


    PlaybackStarter(final AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    protected void execute() {
        audioPlayer.player.setOnCompletionListener(new MediaCompletionListener(this));
        audioPlayer.player.start();
    }
}
