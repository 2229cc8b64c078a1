package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.ui.utils.UIHelper;

/**
 * Opération qui se termine plus tard (résultat d'une activité, d'un périphérique, d'un
 * récepteur) et que le code WL attend : execute(mode, message, délai) lance execute() (ou
 * doTask()) puis traite les messages jusqu'à finish(). Une erreur posée par setError est levée
 * à la fin de l'attente.
 */
public class AsyncOperation<T> {
   /** Attente sans limite. */
   public static final int ATTENTE = 0;
   /** Attente limitée, délai en millisecondes. */
   public static final int ATTENTE_MS = 1;
   /** Attente limitée, délai en dixièmes de seconde. */
   public static final int ATTENTE_DIXIEMES = 3;

   private Object result;
   private Exception error;
   private boolean finished;

   /** Lance l'opération. */
   protected void execute() {
      doTask();
   }

   /** Lance l'opération, pour les opérations qui ne redéfinissent pas execute(). */
   protected void doTask() {
   }

   public void execute(int mode, String message, int delai) {
      finished = false;
      execute();
      UIHelper.attendre(() -> finished,mode==ATTENTE_DIXIEMES ? delai * 100L : mode==ATTENTE_MS ? delai : 0);
      if (error instanceof RuntimeException) {
         throw (RuntimeException)error;
      } else if (error!=null) {
         throw new IllegalStateException(error);
      }
   }

   public void finish() {
      finished = true;
   }

   public boolean isFinished() {
      return finished;
   }

   public void setResult(Object result) {
      this.result = result;
   }

   @SuppressWarnings("unchecked")
   public <R> R getResult() {
      return (R)result;
   }

   public void setError(Exception error) {
      this.error = error;
      finished = true;
   }
}
