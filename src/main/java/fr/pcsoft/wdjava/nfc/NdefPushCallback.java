/*
 * When Android reports that an NDEF push is complete, posts a NfcFinishRunnable built from this
 * callback to the activity's UI thread.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

final class NdefPushCallback
  implements NfcAdapter.OnNdefPushCompleteCallback
{
  final WDNFCActivity activity;
  
  NdefPushCallback(WDNFCActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onNdefPushComplete(NfcEvent event)
  {
    activity.runOnUiThread(new NfcFinishRunnable(this));
  }
}
