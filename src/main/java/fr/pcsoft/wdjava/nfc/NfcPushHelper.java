/*
 * Registers two callbacks on the adapter, both tied to the given activity: one for push completion
 * and one that builds the outgoing message from data.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NfcAdapter;

public class NfcPushHelper extends WDNFCManager
{
	public static final void enablePush(NfcAdapter adapter, NfcTagData data, WDNFCActivity activity)
	{
		adapter.setOnNdefPushCompleteCallback(new NdefPushCallback(activity), activity);
		adapter.setNdefPushMessageCallback(new NfcPushMessageCallback(activity, data), activity);
	}
}
