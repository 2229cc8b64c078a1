/*
 * Supplies the tag's NDEF message when a push is requested. It first posts an ActivityRunnable to
 * run on the activity's UI thread, then returns tag.toNdefMessage().
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

final class NfcPushMessageCallback implements NfcAdapter.CreateNdefMessageCallback
{
	final WDNFCActivity activity;
	final NfcTagData tag;
	
	NfcPushMessageCallback(WDNFCActivity activity, NfcTagData tag)
	{
		this.activity = activity;
		this.tag = tag;
	}
	
	@Override
	public NdefMessage createNdefMessage(NfcEvent event)
	{
		activity.runOnUiThread(new ActivityRunnable(this));
		return tag.toNdefMessage();
	}
}
