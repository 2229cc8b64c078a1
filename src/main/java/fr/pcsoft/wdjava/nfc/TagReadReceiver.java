/*
 * Receives the outcome broadcast of a tag read and completes the TagReadOperation. The status
 * extra selects the case: -1 delivers the parcelled NfcTagData as the result, 0 and 1 report
 * errors built from resource messages, 2 reports the message carried in the intent, and any other
 * code finishes with neither a result nor an error.
 */
package fr.pcsoft.wdjava.nfc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;

class TagReadReceiver
  extends BroadcastReceiver
{
  final TagReadOperation readTask;
  
  TagReadReceiver(TagReadOperation readTask)
  {
    this.readTask = readTask;
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    try
    {
      // A missing status extra defaults to 0 and is reported as an error.
      switch (intent.getIntExtra(strings[4], 0))
      {
        case 0: 
             readTask.reportError(new WDNFCException(ResourceMessages.formatMessageFallback(strings[0])));return;
        default: 
              break;
        case -1:
             readTask.setResult((NfcTagData)intent.getParcelableExtra(strings[3]));return;
        case 1: 
             readTask.reportError(new WDNFCException(ResourceMessages.formatMessageFallback(strings[2])));return;
        case 2: 
             readTask.reportError(new WDNFCException(intent.getStringExtra(strings[1]))); }
      return;
    }
    finally
    {
      // Runs on every path through the switch, including when building an error throws, so the
      // receiver is unregistered and the operation finished after one broadcast.
      readTask.activity.unregisterReceiver(this);
      readTask.finish();
    }
  }
  
  private static final String[] strings =
  {
    decodeChars(stringToChars("")), 
    decodeChars(stringToChars("")), 
    decodeChars(stringToChars("")), 
    decodeChars(stringToChars("")), 
    decodeChars(stringToChars(""))
  };
  
  // XOR-decodes an obfuscated string with a five-character key
  private static String decodeChars(char[] chars)
  {
    // Decodes with the index-mod-5 XOR used across these classes, using this class's own key
    // chars.
    int i = chars.length;
    for (int j = 0; j < i; j++) {
      switch (j % 5)
      {
        case 0: 
          chars[j] = ((char)(chars[j] ^ 'h')); break;
        case 1: 
          chars[j] = ((char)(chars[j] ^ 'V')); break;
        case 2: 
          chars[j] = ((char)(chars[j] ^ 'K')); break;
        case 3: 
          chars[j] = ((char)(chars[j] ^ 'g')); break;
        default: 
          chars[j] = ((char)(chars[j] ^ '/'));
        }
    }
    return new String(chars).intern();
  }
  
  private static char[] stringToChars(String paramString)
  {
    char[] arrayOfChar = paramString.toCharArray();
    if (arrayOfChar.length==1) {
      arrayOfChar[0] = ((char)(arrayOfChar[0] ^ '/'));
    }
    return arrayOfChar;
  }
}
