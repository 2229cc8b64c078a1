package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/**
 * L'activité au premier plan, tenue à jour par les activités des fenêtres.
 */
public class ActivityProvider {
   private static Activity courante;

   public static Activity getCurrentActivity() {
      return courante;
   }

   public static void setCurrentActivity(Activity activite) {
      courante = activite;
   }

   /** Oublie l'activité si c'est elle qui était au premier plan. */
   public static void oublier(Activity activite) {
      if (courante==activite) {
         courante = null;
      }
   }
}
