package fr.pcsoft.wdjava.threads;

import fr.pcsoft.wdjava.thread.ThreadUtils;

/**
 * Exécution sur le fil principal : voir ThreadUtils.
 */
public class MainThread {
   public static void post(Runnable r) {
      ThreadUtils.getHandler().post(r);
   }
}
