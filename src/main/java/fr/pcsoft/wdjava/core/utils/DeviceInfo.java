package fr.pcsoft.wdjava.core.utils;

import android.os.Build;
import android.os.Environment;

/**
 * L'appareil : version d'Android, modèle et carte de stockage.
 */
public class DeviceInfo {
   public static int getSdkVersion() {
      return Build.VERSION.SDK_INT;
   }

   public static boolean isDevice(DeviceModel modele) {
      return modele.getNom().equalsIgnoreCase(Build.MODEL);
   }

   /** 1 quand la carte de stockage est disponible en écriture, 0 sinon. */
   public static int getStorageMode() {
      return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0;
   }
}
