package fr.pcsoft.wdjava.speech.tts;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.ui.utils.UiTaskRunner;

/**
 * Listener utilisé pour recevoir les utterrances terminés, et donc avec indication de la tâche associée
 */
final class UtteranceListener implements TextToSpeech.OnUtteranceCompletedListener {

    @Override
    public void onUtteranceCompleted(String p_uttereanceId) {
        if (TtsManager.pendingTasks!=null) {
	        AsyncOperation runnableAssocie=TtsManager.pendingTasks.get(p_uttereanceId);
	        if (runnableAssocie!=null)
	            UiTaskRunner.run(new UtteranceCompletionTask(this,runnableAssocie));
	       TtsManager.pendingTasks.remove(p_uttereanceId);
	       // si aucune tache en cours restante, destruction du TTS
	       if (TtsManager.pendingTasks.isEmpty())
	    	   if (TtsManager.engine!=null) {
	    		   TtsManager.engine.shutdown();
	    		   TtsManager.engine=null;
	    	   }
        }
    }
}
