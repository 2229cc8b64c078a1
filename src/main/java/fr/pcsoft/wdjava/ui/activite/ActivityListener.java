/*
 * Gives a window's listeners one callback per activity step; WDActivite forwards each of its
 * lifecycle calls to every listener of its window, passing itself along with the arguments of the
 * matching Activity method.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

/**
 * Ce qui suit la vie de l'activité d'une fenêtre.
 */
public interface ActivityListener {
   void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

   void onConfigurationChanged(Activity activity, Configuration configuration);

   void onCreate(Activity activity, Bundle state);

   void onDestroy(Activity activity);

   /**
    * Called from finish, before the window is closed.
    */
   void onFinish(Activity activity);

   void onLowMemory(Activity activity);

   void onNewIntent(Activity activity, Intent intent);

   void onPause(Activity activity);

   void onResume(Activity activity);

   void onSaveInstanceState(Activity activity, Bundle state);

   void onSelectOption(Activity activity, MenuItem item);

   void onStart(Activity activity);

   void onStop(Activity activity);
}
