/*
 * Completes a TagSendTask from its outcome broadcast. Status 0 (also used when the extra is
 * missing) and status 1 report errors built from resource messages, status 3 reports the message
 * carried in the intent, and any other code finishes the task with no error.
 */
package fr.pcsoft.wdjava.nfc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;

class TagTransferReceiver
  extends BroadcastReceiver
{
  final TagSendTask sendTask;
  
  TagTransferReceiver(TagSendTask sendTask)
  {
    this.sendTask = sendTask;
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    try
    {
      // There is no result value to set, so codes such as -1 or 2 fall to default and only finish
      // the task.
      switch (intent.getIntExtra(strings[0], 0))
      {
        case 0: 
             sendTask.reportError(new WDNFCException(ResourceMessages.formatMessageFallback(strings[3]))); break;
        default: 
             break;
        case 1: 
             sendTask.reportError(new WDNFCException(ResourceMessages.formatMessageFallback(strings[1]))); break;
        case 3: 
             sendTask.reportError(new WDNFCException(intent.getStringExtra(strings[2])));
       }
      return;
    }
    finally
    {
      // The finally block unregisters and finishes for every status, so a single broadcast ends
      // the task.
      sendTask.activity.unregisterReceiver(this);
      sendTask.finish();
    }
  }
  
  private static final String[] strings =
  {
    decodeChars(stringToChars("")), 
    decodeChars(stringToChars("")), 
    decodeChars(stringToChars("")), 
    decodeChars(stringToChars(""))
  };
  
  // XOR-decodes an obfuscated string with a five-character key
  private static String decodeChars(char[] chars)
  {
    // Uses the same index-mod-5 XOR decoding as the sibling classes, with this class's own key
    // chars.
    int i = chars.length;
    for (int j = 0; j < i; j++) {
      switch (j % 5)
      {
        case 0: 
          chars[j] = ((char)(chars[j] ^ '\f')); break;
        case 1: 
          chars[j] = ((char)(chars[j] ^ 'c')); break;
        case 2: 
          chars[j] = ((char)(chars[j] ^ '9')); break;
        case 3: 
          chars[j] = ((char)(chars[j] ^ '4')); break;
        default: 
          chars[j] = ((char)(chars[j] ^ 'v'));
        }
    }
    return new String(chars).intern();
  }
  
  private static char[] stringToChars(String paramString)
  {
    char[] arrayOfChar = paramString.toCharArray();
    if (arrayOfChar.length==1) {
      arrayOfChar[0] = ((char)(arrayOfChar[0] ^ 'v'));
    }
    return arrayOfChar;
  }
}
