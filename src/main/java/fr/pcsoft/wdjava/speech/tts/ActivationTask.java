/*
 * Runs an asynchronous check of whether text-to-speech is activated. doTask registers an
 * ActivityResultReceiver tied to this task and then starts an activity for result with request
 * code 4103. The receiver later stores a Boolean result and finishes the task. If no activity
 * handles the intent, the task instead fails with a MediaException of code 3 and finishes at once.
 */
package fr.pcsoft.wdjava.speech.tts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.media.MediaException;

/**
 * Tache permettant de vérifier l'activation du TTS
 */
final class ActivationTask extends AsyncOperation {

	private static final String[] strings=new String[] {decodeChars(toKeyChars("")),decodeChars(toKeyChars("")),decodeChars(toKeyChars(""))};
	
	final Activity activity;
	
	ActivationTask(Activity p_activity) {
		activity=p_activity;
	}

	@Override
	protected void doTask() {

		final Intent checkIntent = new Intent(strings[1]);

		// reception du résultat dans un receiver donné
		final ActivityResultReceiver resultReceiver=new ActivityResultReceiver(this);
		// The receiver is registered before the activity is launched, so it is already listening
		// when the result broadcast arrives.
		activity.registerReceiver(resultReceiver,new IntentFilter(strings[2]));
		try {
			// lancement de l'attente de résultat
			activity.startActivityForResult(checkIntent,4103);
		} catch (ActivityNotFoundException e) {
			setError(new MediaException(ResourceMessages.formatMessageFallback(strings[0]),3));
			// No broadcast will come in this case, so the task is finished here rather than by the
			// receiver.
			finish();
		}
	}
	
	private static String decodeChars(char[] val) {
		for (int i=0,len=val.length; i<len; i++)
			val[i]^=(i%5==0?0x65:(i%5==1?0x6D:(i%5==2?0x36:(i%5==3?0x37:0x72))));
		return new String(val).intern();
	}

	private static char[] toKeyChars(String p_val) {
		char[] val=p_val.toCharArray();
		if (val.length==1)
			val[0]^=0x72;
		return val;
	}   

}
