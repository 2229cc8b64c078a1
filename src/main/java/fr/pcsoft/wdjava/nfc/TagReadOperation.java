/*
 * Starts a tag read as an asynchronous operation. execute registers a TagReadReceiver for a
 * broadcast action, then starts WDNFCActivity for a result with a mode extra of 1. The receiver
 * later sets the NfcTagData result or an error, unregisters itself and finishes the operation;
 * reportError is the way it reaches setError.
 */
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.async.AsyncOperation;

final class TagReadOperation
  extends AsyncOperation<NfcTagData>
{
  final Activity activity;
  
  TagReadOperation(Activity activity)
  {
    this.activity = activity;
  }
  
  void reportError(Exception e)
  {
    setError(e);
  }
  
  @Override
  protected void execute()
  {
    // The receiver is registered before the activity starts, so a broadcast sent during that
    // activity's work can reach it.
    TagReadReceiver receiver = new TagReadReceiver(this);
    activity.registerReceiver(receiver, new IntentFilter(strings[1]));
    Intent intent = WDNFCActivity.creerIntent(activity);
    intent.putExtra(strings[0], 1);
    // Request code 4105 is also used by TagSendTask.
    activity.startActivityForResult(intent, 4105);
  }
  
  private static final String[] strings =
  {
    decodeChars(stringToChars("")), 
    decodeChars(stringToChars(""))
  };
  
  // XOR-decodes an obfuscated string with a five-character key
  private static String decodeChars(char[] chars)
  {
    // Each char is XORed with a key char chosen by its index mod 5; the key chars are specific to
    // this class.
    int i = chars.length;
    for (int j = 0; j < i; j++) {
      switch (j % 5)
      {
        case 0: 
          chars[j] = ((char)(chars[j] ^ '/')); break;
        case 1: 
          chars[j] = ((char)(chars[j] ^ 'd')); break;
        case 2: 
          chars[j] = ((char)(chars[j] ^ 'i')); break;
        case 3: 
          chars[j] = ((char)(chars[j] ^ '\n')); break;
        default: 
          chars[j] = ((char)(chars[j] ^ '\t'));
        }
    }
    return new String(chars).intern();
  }
  
  private static char[] stringToChars(String paramString)
  {
    char[] arrayOfChar = paramString.toCharArray();
    if (arrayOfChar.length==1) {
      arrayOfChar[0] = ((char)(arrayOfChar[0] ^ '\t'));
    }
    return arrayOfChar;
  }
}
