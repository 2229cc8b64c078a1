/*
 * Reads a detected tag off the UI thread and passes it to the procedure held by
 * NfcForegroundDispatcher. doInBackground converts the tag to NfcTagData and returns null when the
 * tag is null or when a WDNFCException is logged. onPostExecute wraps the data in a WDNFCTag
 * marked as detected, calls the procedure, and stops dispatch if the procedure returns true.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.Tag;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

class TagDispatchTask
  extends AsyncTask<Tag, Void, NfcTagData>
{
  final NfcForegroundDispatcher dispatcher;
  
  TagDispatchTask(NfcForegroundDispatcher dispatcher)
  {
    this.dispatcher = dispatcher;
  }
  
  @Override
  protected NfcTagData doInBackground(Tag... tags)
  {
    NfcTagData tagData = null;
    Tag tag = tags[0];
    if (tag != null) {
      try
      {
        tagData = NfcTagData.fromTag(tag);
      }
      catch (WDNFCException excp)
      {
        DebugLog.logError(logTag, excp);
      }
    }
    return tagData;
  }
  
  @Override
  protected void onPostExecute(NfcTagData tagData)
  {
    // The argument array is sized to the procedure's parameter count. Only slot 0 gets the tag and
    // any further slots stay null; with zero parameters no WDNFCTag is built, and the procedure
    // runs with an empty array.
    int nbOfArgs = dispatcher.getProcedure().getParameterCount();
    WDObjet[] objets = new WDObjet[nbOfArgs];
    if (nbOfArgs >= 1)
    {
      WDNFCTag nfcTag = new WDNFCTag(tagData);
      nfcTag.setDetected(true);
      objets[0] = nfcTag;
    }
    try
    {
      WDObjet sixPercentMode = dispatcher.getProcedure().execute(objets, 0);
      // a true return value from the procedure stops the dispatch
      if (sixPercentMode != null) {
        try
        {
          if (sixPercentMode.getBoolean()) {
            dispatcher.stopDispatch();
          }
        }
        catch (Exception localException1)
        {
          throw localException1;
        }
      }
    }
    catch (Exception excp)
    {
      // Errors from running the procedure or reading its boolean result are shown to the user
      // instead of escaping from the UI-thread callback.
      WDErreurManager.showError(excp.getMessage());
    }
  }
  
  /**
   * Tag under which doInBackground logs read failures.
   */
  private static final String logTag = decodeChars(stringToChars(""));
  
  // XOR-decodes an obfuscated string with a five-character key
  private static String decodeChars(char[] chars)
  {
    int i = chars.length;
    for (int j = 0; j < i; j++) {
      switch (j % 5)
      {
        case 0: 
          chars[j] = ((char)(chars[j] ^ 'Y')); break;
        case 1: 
          chars[j] = ((char)(chars[j] ^ 'K')); break;
        case 2: 
          chars[j] = ((char)(chars[j] ^ 'd')); break;
        case 3: 
          chars[j] = ((char)(chars[j] ^ '2')); break;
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
