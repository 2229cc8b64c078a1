/*
 * Writes tag data to a tag on a background thread for WDNFCActivity and reports the outcome as the
 * activity's result. onPreExecute shows a message on the UI thread, doInBackground calls
 * writeToTag and keeps any WDNFCException, and onPostExecute clears the activity's currentTask,
 * sets the result code and finishes the activity.
 */
package fr.pcsoft.wdjava.nfc;

import android.content.Intent;
import android.nfc.Tag;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;

class NfcProcessTask
  extends AsyncTask<Object, Void, Void>
{
  final WDNFCActivity activity;
  private WDNFCException error;
  
  private NfcProcessTask(WDNFCActivity activity)
  {
    error = null;
    this.activity = activity;
  }
  
  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    activity.showMessage(ResourceMessages.formatMessage(strings[1]));
  }
  
  @Override
  protected Void doInBackground(Object... paramVarArgs)
  {
    // Arguments are positional: index 0 must be the Tag and index 1 the NfcTagData, otherwise the
    // casts throw ClassCastException.
    try
    {
      ((NfcTagData)paramVarArgs[1]).writeToTag((Tag)paramVarArgs[0]);
    }
    catch (WDNFCException localWDNFCException)
    {
      // The exception is kept for onPostExecute, which runs on the UI thread and turns it into a
      // result code and message extra.
      error = localWDNFCException;
    }
    return null;
  }
  
  @Override
  protected void onPostExecute(Void paramVoid)
  {
    int i = 0;
    Intent localIntent = new Intent();
    // Success gives result code -1, which is Activity.RESULT_OK; a failure gives 3 and puts the
    // exception message in an extra.
    if (error == null)
    {
      i = -1;
    }
    else
    {
      i = 3;
      localIntent.putExtra(strings[0], error.getMessage());
    }
    // currentTask is cleared before finish so the activity no longer refers to this completed
    // task.
    activity.currentTask = null;
    activity.setResult(i, localIntent);
    activity.finish();
  }
  
  /**
   * The TaskMarker argument is ignored and only distinguishes this package-visible constructor
   * from the private one.
   */
  NfcProcessTask(WDNFCActivity activity, TaskMarker marker)
  {
    this(activity);
  }
  
  private static final String[] strings =
  {
    decodeChars(stringToChars("")), 
    decodeChars(stringToChars(""))
  };
  
  // XOR-decodes an obfuscated string with a five-character key
  private static String decodeChars(char[] chars)
  {
    // Uses the same index-mod-5 XOR as the other NFC classes but with this class's own key chars,
    // and overwrites the array it is given.
    int i = chars.length;
    for (int j = 0; j < i; j++) {
      switch (j % 5)
      {
        case 0: 
          chars[j] = ((char)(chars[j] ^ 'Q')); break;
        case 1: 
          chars[j] = ((char)(chars[j] ^ '\036')); break;
        case 2: 
          chars[j] = ((char)(chars[j] ^ 'H')); break;
        case 3: 
          chars[j] = ((char)(chars[j] ^ 'u')); break;
        default: 
          chars[j] = ((char)(chars[j] ^ 0x1A));
        }
    }
    return new String(chars).intern();
  }
  
  private static char[] stringToChars(String paramString)
  {
    char[] arrayOfChar = paramString.toCharArray();
    if (arrayOfChar.length==1) {
      arrayOfChar[0] = ((char)(arrayOfChar[0] ^ 0x1A));
    }
    return arrayOfChar;
  }
}
