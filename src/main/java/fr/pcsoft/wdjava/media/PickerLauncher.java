/*
 * Starts an external application for a result with request code 4099, using an action and category
 * from its string table and passing strFormats as an extra when it is non-empty. A
 * BarcodeResultReceiver is registered after the activity starts. When no application can handle
 * the intent, the receiver is never registered. A dialog then offers to open a market location,
 * and in every such case the operation ends with a MediaException through setError and finish.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.ui.dialogue.DialogManager;

final class PickerLauncher
  extends AsyncOperation
{
  final String strFormats;
  final Activity activity;

  PickerLauncher(final String strFormats, final Activity activity) {
    this.strFormats = strFormats;
    this.activity = activity;
  }


  private static final String[] pickerStrings = {decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars(""))};


  
  /**
   * Position-keyed XOR over the characters, with keys 112, 4, 79, 16 and 108 for indexes modulo 5
   * of 0 to 4.
   */
  private static final String decodeString(char[] array) {
    int length = array.length;
    int i = 0;
    for (; length > i; ++i) {
      int i2 = i % 5;
      int n2;
      if (i2 == 0) n2 = 112;
      else if (i2 != 1) n2 = i2 != 2 ? i2 != 3 ? 108 : 16 : 79; else n2 = 4;
      array[i] = ((char)(array[i] ^ n2));
    } 
    return new String(array).intern();
  }


  private static final char[] prepareChars(String str) {
    char[] chars = str.toCharArray();
    if (chars.length==1) {
      int i = 0;
      chars[i] ^= 108;
    } 
    return chars;
  }




  @Override
  protected void execute() {
    Intent intent = new Intent(pickerStrings[7]);
    
    try {
      intent.addCategory(pickerStrings[4]);
      // An empty string adds no extra; strFormats must not be null, since equals is called on it.
      if (!strFormats.equals("")) {
        intent.putExtra(pickerStrings[8], strFormats.toString());
      }
    } catch (ActivityNotFoundException e) {
      throw e;
    } 
    
    BarcodeResultReceiver resultReceiver = new BarcodeResultReceiver(this);
    
    try {
      activity.startActivityForResult(intent, 4099);
      activity.registerReceiver(resultReceiver, new IntentFilter(pickerStrings[7]));
    } catch (ActivityNotFoundException e) {
      
      // No application can handle the request: offer to open the market page
      if (DialogManager.getInstance().showDialog(ResourceMessages.formatMessage(pickerStrings[3]), null, new String[] { ResourceMessages.formatMessage(pickerStrings[2]), ResourceMessages.formatMessage(pickerStrings[6]) }, new int[] { 1, 0 }, 0, 1, 1, "", 0) == 1) {
        
        String marketUri = pickerStrings[5];
        Uri location = Uri.parse(marketUri);
        Intent marketIntent = new Intent(pickerStrings[1], location);
        try {
          // A missing market application is ignored here; the error below is still reported.
          activity.startActivity(marketIntent);
        } catch (ActivityNotFoundException storeMissing) {
          // Pas de magasin d'applications : l'erreur est signalée ci-dessous
        }
      } 
      
      // Runs whether or not the market was opened, so a failed launch always ends the operation
      // with an error.
      setError(new MediaException(ResourceMessages.formatMessageFallback(pickerStrings[0])));
      finish();
    } 
  }
}
