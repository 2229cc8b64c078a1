/*
 * Receives the broadcast that reports TTS activation for an ActivationTask. onReceive reads an int
 * extra and stores true as the task's result only when that extra equals 1; a missing extra reads
 * as 0 and gives false. It then unregisters itself from the task's activity and finishes the task.
 */
package fr.pcsoft.wdjava.speech.tts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver utilisé afin de recevoir le broadcast d'information de l'activation du TTS 
 */
class ActivityResultReceiver extends BroadcastReceiver {
	private final static String EXTRA_KEY=decodeChars(toKeyChars(""));

	final ActivationTask task;
	
	ActivityResultReceiver(ActivationTask p_task) {
		task=p_task;
	}
	
	@Override
	public void onReceive(Context p_context, Intent p_intent) {
		// The finally block unregisters the receiver and finishes the task even if reading the
		// extra throws, so the waiting task is not left blocked.
		try {
			int extraValue=p_intent.getIntExtra(EXTRA_KEY, 0);
			task.setResult(Boolean.valueOf(extraValue==1));
		} finally {
			// on dé-enregistre le receiver
			task.activity.unregisterReceiver(this);
			task.finish();
		}
	}
	
	private static String decodeChars(char[] val) {
		for (int i=0,len=val.length; i<len; i++)
			val[i]^=(i%5==0?0x53:(i%5==1?0x4A:(i%5==2?0x14:(i%5==3?0x6A:0x4D))));
		return new String(val).intern();
	}

	private static char[] toKeyChars(String p_val) {
		char[] val=p_val.toCharArray();
		if (val.length==1)
			val[0]^=0x4D;
		return val;
	}   

}
