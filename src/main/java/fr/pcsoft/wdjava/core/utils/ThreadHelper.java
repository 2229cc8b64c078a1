package fr.pcsoft.wdjava.core.utils;

import android.os.Looper;

/**
 * Prépare le fil courant à recevoir des messages.
 */
public class ThreadHelper {
   public static void prepare() {
      if (Looper.myLooper()==null) {
         Looper.prepare();
      }
   }
}
