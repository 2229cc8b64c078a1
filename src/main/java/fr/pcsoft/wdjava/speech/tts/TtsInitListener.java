package fr.pcsoft.wdjava.speech.tts;

import android.speech.tts.TextToSpeech;

/**
 * Listener utilisé pour effecuter la suite de l'initialisation lorsque le TTS a été initialisé
 */
class TtsInitListener implements TextToSpeech.OnInitListener {

	final EngineInitTask engineInitTask;
	
	TtsInitListener(EngineInitTask p_engineInitTask) {
		engineInitTask=p_engineInitTask;
	}

	@Override
	public void onInit(int p_status) {
		if (p_status!=TextToSpeech.SUCCESS)
			EngineInitTask.reportError(engineInitTask,new RuntimeException());
	    engineInitTask.finish();
	}
}
