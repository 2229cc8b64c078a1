/*
 * Stops the AudioRecorder's recording when the project closes. Title changes and low-memory
 * notices do nothing.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

class ProjectCloseListener implements ApplicationListener {
	final AudioRecorder audioRecorder;

	ProjectCloseListener(AudioRecorder recorder) {
		audioRecorder = recorder;
	}

	@Override
	public void onChangementTitre(String s) {
	}

	@Override
	public void onFermetureProjet() {
		audioRecorder.stopRecording();
	}

	@Override
	public void onLowMemory() {
	}
}
