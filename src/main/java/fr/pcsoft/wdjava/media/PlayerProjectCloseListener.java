/*
 * Releases the AudioPlayer's player when the project closes. Title changes and low-memory notices
 * are ignored.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

class PlayerProjectCloseListener implements ApplicationListener {
	final AudioPlayer audioPlayer;

	PlayerProjectCloseListener(AudioPlayer player) {
		audioPlayer = player;
	}

	@Override
	public void onChangementTitre(String s) {
	}

	@Override
	public void onFermetureProjet() {
		audioPlayer.releasePlayer();
	}

	@Override
	public void onLowMemory() {
	}
}
