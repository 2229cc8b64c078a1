/*
 * WL system functions that wrap Android calls and return WL values: the storage state as an
 * integer, the external storage directory path as a Unicode string, and the screen width and
 * height in pixels. Each call reads the current value again and nothing is cached.
 */
package fr.pcsoft.wdjava.api;

import android.os.Environment;
import android.util.DisplayMetrics;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.utils.DeviceInfo;

/**
 * Fonctions WL du système : carte de stockage, résolution de l'écran.
 */
public class WDAPISys {
   /** 1 quand la carte de stockage est disponible en écriture. */
   public static WDObjet sysEtatCarteStockage() {
      return new WDEntier(DeviceInfo.getStorageMode());
   }

   public static WDObjet sysRepCarteStockage() {
      return new WDChaineU(Environment.getExternalStorageDirectory().getPath());
   }

   public static WDObjet sysXRes() {
      // The screen size comes from the display metrics of the application context's resources, so
      // the width and height reflect the configuration in effect at the moment of the call.
      DisplayMetrics m = WDAppManager.getContext().getResources().getDisplayMetrics();
      return new WDEntier(m.widthPixels);
   }

   public static WDObjet sysYRes() {
      DisplayMetrics m = WDAppManager.getContext().getResources().getDisplayMetrics();
      return new WDEntier(m.heightPixels);
   }
}
