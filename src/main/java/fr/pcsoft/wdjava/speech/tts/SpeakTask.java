package fr.pcsoft.wdjava.speech.tts;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;

import java.util.HashMap;

/**
 * Tache executée pour effecuter la méthode {@link TtsManager#speak(String, boolean)}
 */
final class SpeakTask extends AsyncOperation {
	final TextToSpeech engine;
	final String texte;
	final HashMap paramsLangue;
	final int idTexte;
	
	SpeakTask(TextToSpeech p_engine,String p_texte, HashMap p_paramsLangue,int p_idTexte) {
		engine=p_engine;
		texte=p_texte;
		paramsLangue=p_paramsLangue;
		idTexte=p_idTexte;
	}
	
	@Override
	protected void doTask() {
		int rc=this.engine.speak(this.texte,TextToSpeech.QUEUE_ADD,this.paramsLangue);
		if (rc!=TextToSpeech.SUCCESS)
			// si on a une erreur, pas besoin d'attendre la fin du texte
			finish();
		else
			TtsManager.pendingTasks.put(String.valueOf(idTexte),this);//la fin de cette tache se terminera à la reception de la fin dans le listener
		setResult(Integer.valueOf(rc)); // on renvoit la continaison de la tache la valeur du code d'erreur de la lecture
	}

}
