package fr.pcsoft.wdjava.speech.tts;

import fr.pcsoft.wdjava.core.application.ProjectListener;

/**
 * Listener pour pourvoir libérer le TTS lorsque le projet se termine
 */
final class TtsProjectListener implements ProjectListener {
	@Override
	public void onChangementTitre(String titreExe) {
	}

	@Override
	public void onFermetureProjet() {
		if (TtsManager.engine!=null) {
			TtsManager.engine.shutdown();
			TtsManager.engine=null;
		}
	}

	@Override
	public void onLowMemory() {
	}

}
