package fr.pcsoft.wdjava.speech.tts;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

/**
 * Tache permettant d'initialiser le TTS
 */
final class EngineInitTask extends AsyncOperation {

	// permet au listener d'initialisation de signaler une erreur sur la tâche
	static void reportError(EngineInitTask task,Exception error) {
		task.setError(error);
	}

	@Override
	protected void doTask() {
		TtsManager.engine=new TextToSpeech(ActivityProvider.getCurrentActivity(),new TtsInitListener(this));
	}
}
