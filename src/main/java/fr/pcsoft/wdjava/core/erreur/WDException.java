package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreur WL fatale, interceptable par le code WL (QUAND EXCEPTION).
 */
public class WDException extends RuntimeException {
   public WDException(String message) {
      super(message);
      WDErreurManager.setDerniereErreur(message);
   }

   /** Oublie l'erreur en cours. */
   public static void reset() {
      WDErreurManager.setDerniereErreur("");
   }
}
