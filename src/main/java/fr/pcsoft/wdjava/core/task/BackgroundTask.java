/*
 * Runs a unit of work later on the main looper's thread. start or startDelayed sets the running
 * flag and posts the task. run calls execute only while that flag is set, then always clears it
 * and calls onFinished, even if execute throws.
 */
package fr.pcsoft.wdjava.core.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Tâche qui s'exécute plus tard sur le fil de l'interface (comptage des lignes d'une source,
 * chargement d'une page).
 */
public abstract class BackgroundTask implements Runnable {
   private final int priorite;
   private final Handler handler = new Handler(Looper.getMainLooper());
   private boolean enCours;

   protected BackgroundTask(int priorite) {
      this.priorite = priorite;
   }

   public abstract void execute();

   protected void onFinished() {
   }

   public void start() {
      startDelayed(0);
   }

   public void startDelayed(int delaiMs) {
      enCours = true;
      handler.postDelayed(this,delaiMs);
   }

   @Override
   public void run() {
      try {
         // A run reached after cancel, or after the flag was otherwise cleared, skips execute but
         // still passes through the finally block.
         if (enCours) {
            execute();
         }
      } finally {
         enCours = false;
         onFinished();
      }
   }

   public boolean isRunning() {
      return enCours;
   }

   public void cancel() {
      enCours = false;
      handler.removeCallbacks(this);
   }
}
