/*
 * Hands NfcTagData to WDNFCActivity as an asynchronous operation that produces no result value.
 * execute registers a TagTransferReceiver for a broadcast action, then starts WDNFCActivity for a
 * result with the tag as a Parcelable extra and a mode extra. The receiver reports any error,
 * unregisters itself and finishes the operation.
 */
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.async.AsyncOperation;

final class TagSendTask
  extends AsyncOperation<Void>
{
  /**
   * Inputs read by execute; the receiver also uses activity to unregister itself.
   */
  final NfcTagData tag;
  final boolean envoi;
  final Activity activity;
  
  TagSendTask(Activity activity, boolean envoi, NfcTagData tag)
  {
    this.activity = activity;
    this.envoi = envoi;
    this.tag = tag;
  }
  
  void reportError(Exception e)
  {
    setError(e);
  }
  
  @Override
  protected void execute()
  {
    TagTransferReceiver receiver = new TagTransferReceiver(this);
    // Registered before the activity starts so the outcome broadcast can reach the receiver.
    activity.registerReceiver(receiver, new IntentFilter(strings[2]));
    Intent localIntent = WDNFCActivity.creerIntent(activity);
    // TagReadOperation uses mode 1; here envoi selects 3 when true and 2 when false.
    localIntent.putExtra(strings[1], envoi ? 3 : 2);
    localIntent.putExtra(strings[0], tag);
    // Uses request code 4105, the same code as TagReadOperation.
    activity.startActivityForResult(localIntent, 4105);
  }
  
  private static final String[] strings =
  {
    decodeChars(stringToChars("")), 
    decodeChars(stringToChars("")), 
    decodeChars(stringToChars(""))
  };
  
  // XOR-decodes an obfuscated string with a five-character key
  private static String decodeChars(char[] chars)
  {
    // The index-mod-5 XOR is applied with this class's own key chars, modifying the array it is
    // given.
    int i = chars.length;
    for (int j = 0; j < i; j++) {
      switch (j % 5)
      {
        case 0: 
          chars[j] = ((char)(chars[j] ^ 'Y')); break;
        case 1: 
          chars[j] = ((char)(chars[j] ^ '(')); break;
        case 2: 
          chars[j] = ((char)(chars[j] ^ 'y')); break;
        case 3: 
          chars[j] = ((char)(chars[j] ^ 'q')); break;
        default: 
          chars[j] = ((char)(chars[j] ^ 'X'));
        }
    }
    return new String(chars).intern();
  }
  
  private static char[] stringToChars(String paramString)
  {
    char[] arrayOfChar = paramString.toCharArray();
    if (arrayOfChar.length==1) {
      arrayOfChar[0] = ((char)(arrayOfChar[0] ^ 'X'));
    }
    return arrayOfChar;
  }
}
