/*
 * Finishes the callback's activity with RESULT_OK, but skips both steps when the activity is
 * already finishing.
 */
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;

class NfcFinishRunnable implements Runnable
{
	final NdefPushCallback callback;
		
	NfcFinishRunnable(NdefPushCallback callback)
	{
		this.callback = callback;
	}
	
	@Override
	public void run()
	{
		if(!callback.activity .isFinishing())
		{
			callback.activity.setResult(Activity.RESULT_OK);
			callback.activity.finish();
		}
	}
}
