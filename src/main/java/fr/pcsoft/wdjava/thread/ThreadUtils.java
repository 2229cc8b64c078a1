package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Messages différés sur le fil principal.
 */
public class ThreadUtils {
   public static Handler getHandler() {
      return new Handler(Looper.getMainLooper());
   }
}
