/*
 * Routes tags detected while a window is in the foreground to a user procedure. startDispatch
 * fetches the adapter, wraps the procedure name in an EventHandler, enables foreground dispatch on
 * the window's activity, and registers this object as an activity listener; when the current
 * element is an internal window container, it also registers with that container. While this
 * object is registered, onResume and onPause turn dispatch on and off, and onNewIntent hands each
 * matching tag to a TagDispatchTask, which calls the procedure. stopDispatch undoes the
 * registration and runs when the activity finishes, when the internal window is released, or when
 * the procedure returns true.
 */
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.EventHandler;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.activite.ActivityListener;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowContainer;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowListener;

class NfcForegroundDispatcher
  implements ActivityListener, InternalWindowListener
{
  private WDFenetre fenetre;
  private NfcAdapter adapter;
  private EventHandler procedure;
  
  NfcForegroundDispatcher(WDFenetre fenetre)
  {
    this.fenetre = fenetre;
  }
  
  EventHandler getProcedure()
  {
    return procedure;
  }
  
  @Override
  public void onActivityResult(Activity activity, int i, int j, Intent intent) {}
  
  @Override
  public void onConfigurationChanged(Activity activity, Configuration cfg) {}
  
  @Override
  public void onCreate(Activity activity, Bundle saveInstanceState) {}
  
  @Override
  public void onDestroy(Activity activity) {}
  
  @Override
  public void onFinish(Activity activity)
  {
    stopDispatch();
  }
  
  @Override
  public void onLowMemory(Activity activity) {}
  
  @Override
  public void onNewIntent(Activity activity, Intent intent)
  { 
    if (intent != null)
    {
      String s = intent.getAction();
      // Only intents whose action equals one of three of the decoded names are handled; intents
      // with no action or any other action are ignored.
      if (s != null && ((s.equals(strings[3])) || (s.equals(strings[0])) || (s.equals(strings[2]))))
      {
        // The extra may be absent, giving a null tag; TagDispatchTask then reads no data but still
        // calls the procedure, passing it an empty WDNFCTag.
        Tag tag = (Tag)intent.getParcelableExtra(strings[1]);
        new TagDispatchTask(this).execute(new Tag[] { tag });
      }
    }
  }
  
  @Override
  public void onPause(Activity activity)
  {
    // adapter is set by startDispatch before this object is added as an activity listener, so it
    // is available here.
    adapter.disableForegroundDispatch(activity);
  }
  
  @Override
  public void onResume(Activity activity)
  {
    // Dispatch has to be enabled again each time the activity resumes. SINGLE_TOP on an intent for
    // the same activity class delivers the tag through onNewIntent instead of starting a new
    // instance. The single filter uses the action name in strings[2], and no tech lists are given.
    adapter.enableForegroundDispatch(
      activity, 
      PendingIntent.getActivity(activity, 0, 
        new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0), 
      new IntentFilter[] { new IntentFilter(strings[2]) }, 
      (String[][])null);
  }
  
  @Override
  public void onSaveInstanceState(Activity activity, Bundle outState) {}
  
  @Override
  public void onSelectOption(Activity activity, MenuItem item) {}
  
  @Override
  public void onStart(Activity activity) {}
  
  @Override
  public void onStop(Activity activity) {}
  
  /**
   * Does nothing until startDispatch has set the adapter. Otherwise it disables dispatch on the
   * window's activity and removes this activity listener; it can run more than once, for example
   * on finish and again when an internal window is released.
   */
  void stopDispatch()
  {
    try
    {
      if (adapter != null)
      {
        adapter.disableForegroundDispatch(fenetre.getActivite());
        fenetre.supprimerEcouteurActivite(this);
      }
    }
    catch (IllegalStateException localIllegalStateException1)
    {
      throw localIllegalStateException1;
    }
  }
  
  public final void startDispatch(String valueOfStr)
    throws WDNFCException
  {
    // The adapter and the procedure are kept for the later lifecycle callbacks and for
    // TagDispatchTask, which reads the procedure through getProcedure.
    adapter = WDNFCManager.getAdapter();
    procedure = EventHandler.create(valueOfStr, -1);
    // Android throws IllegalStateException when the activity is not in the foreground. It is
    // ignored here, so the listener is still registered below and onResume enables dispatch once
    // the activity resumes.
    try
    {
      Activity localActivity = fenetre.getActivite();
      adapter.enableForegroundDispatch(localActivity, PendingIntent.getActivity(localActivity, 0, 
        new Intent(localActivity, localActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0), new IntentFilter[] { new IntentFilter(strings[2]) }, (String[][])null);
    }
    catch (IllegalStateException localIllegalStateException1) {}
    fenetre.ajouterEcouteurActivite(this);
    // When called from inside an internal window container, this object also listens to that
    // container, so releasing it stops dispatch.
    UIElement ctx = WDAppelContexte.getContexte().getCurrentElement();
    if (ctx != null)
    {
      InternalWindowContainer cnt = ctx.checkType(InternalWindowContainer.class);
      if (cnt != null) {
        try
        {
          cnt.addListener(this);
        }
        catch (IllegalStateException localIllegalStateException3)
        {
          throw localIllegalStateException3;
        }
      }
    }
  }
  
  @Override
  public void onFinInit(InternalWindowContainer cnt) {}
  
  @Override
  public void onLoad(InternalWindowContainer cnt) {}
  
  /**
   * Stops dispatch and detaches from the container, so a released internal window leaves no
   * dispatch running.
   */
  @Override
  public void onRelease(InternalWindowContainer cnt)
  {
    stopDispatch();
    cnt.removeListener(this);
  }
  
  /**
   * Action and extra names used above, decoded once when the class loads.
   */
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
    // Each char is XORed in place with a key char picked by its index mod 5; for example, index 7
    // gives 7 % 5 = 2 and uses the case-2 key. The caller's array is overwritten.
    int i = chars.length;
    for (int j = 0; j < i; j++) {
      switch (j % 5)
      {
        case 0: 
          chars[j] = ((char)(chars[j] ^ 'F')); break;
        case 1: 
          chars[j] = ((char)(chars[j] ^ 'i')); break;
        case 2: 
          chars[j] = ((char)(chars[j] ^ 'B')); break;
        case 3: 
          chars[j] = ((char)(chars[j] ^ 'M')); break;
        default: 
          chars[j] = ((char)(chars[j] ^ 'A'));
        }
    }
    // Interning makes equal decoded names share one String instance.
    return new String(chars).intern();
  }
  
  private static char[] stringToChars(String paramString)
  {
    char[] arrayOfChar = paramString.toCharArray();
    // A one-character input is XORed here with the same key char as the default branch, and
    // decodeChars then applies its index-0 key char on top.
    if (arrayOfChar.length==1) {
      arrayOfChar[0] = ((char)(arrayOfChar[0] ^ 'A'));
    }
    return arrayOfChar;
  }
}
