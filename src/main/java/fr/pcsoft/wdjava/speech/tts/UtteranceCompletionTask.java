package fr.pcsoft.wdjava.speech.tts;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;

/**
 * Tache terminant la tâche associée à une utterance dont la fin a été reçue par {@link UtteranceListener}
 */
class UtteranceCompletionTask implements Runnable {
	final AsyncOperation task;
	final UtteranceListener listener;
	
	UtteranceCompletionTask(UtteranceListener p_ooUtteranceListener,AsyncOperation p_task) {
		listener=p_ooUtteranceListener;
		task=p_task;
	}
	
	@Override
	public void run() {
		task.finish();
	}
}
