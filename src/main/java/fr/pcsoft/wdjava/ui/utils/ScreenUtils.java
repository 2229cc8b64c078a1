package fr.pcsoft.wdjava.ui.utils;

import android.app.Activity;
import android.view.Surface;

/**
 * Orientation de l'écran.
 */
public class ScreenUtils {
   /** La rotation de l'affichage : Surface.ROTATION_0 à ROTATION_270. */
   public static int getDisplayRotation(Activity activite) {
      return activite==null ? Surface.ROTATION_0 : activite.getWindowManager().getDefaultDisplay().getRotation();
   }

   /** La rotation de l'affichage en degrés. */
   public static int getRotationDegrees(Activity activite) {
      return getDisplayRotation(activite) * 90;
   }
}
