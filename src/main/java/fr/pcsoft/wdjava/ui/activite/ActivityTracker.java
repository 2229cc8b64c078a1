package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/**
 * L'activité au premier plan : voir ActivityProvider.
 */
public class ActivityTracker {
   public static Activity getCurrentActivity() {
      return ActivityProvider.getCurrentActivity();
   }
}
