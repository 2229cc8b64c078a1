package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreur WL fatale, interceptable par le code WL (QUAND EXCEPTION). Son texte devient celui de
 * ErreurInfo.
 */
public class WDException extends RuntimeException {
   public WDException(String message) {
      super(message);
      WDErreurManager.setDerniereErreur(message);
   }

   public WDException(String message, String detail) {
      this(detail==null || detail.isEmpty() ? message : message + "\n" + detail);
   }

   /** Oublie l'erreur en cours. */
   public static void reset() {
      WDErreurManager.setDerniereErreur("");
   }
}
