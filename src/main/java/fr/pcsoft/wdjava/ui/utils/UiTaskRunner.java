package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.threads.MainThread;

/**
 * Exécute une tâche sur le fil de l'interface : voir MainThread.
 */
public class UiTaskRunner {
   public static void run(Runnable tache) {
      MainThread.post(tache);
   }
}
