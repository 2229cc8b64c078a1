package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Vibrator;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Vibreur de l'appareil.
 */
public class WDAPIVibration {
   /** Fait vibrer l'appareil pendant la durée donnée, en millisecondes. */
   public static void vibrationDeclenche(WDEntier duree) {
      Vibrator v = (Vibrator)WDAppManager.getContext().getSystemService(Context.VIBRATOR_SERVICE);
      v.vibrate(duree.getLong());
   }
}
