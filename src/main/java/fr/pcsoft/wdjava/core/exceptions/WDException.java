/*
 * Same-named subclass of erreur.WDException whose constructors forward unchanged, so each instance
 * also records its message as the last error.
 */
package fr.pcsoft.wdjava.core.exceptions;

/**
 * Erreur WL du framework : voir fr.pcsoft.wdjava.core.erreur.WDException.
 */
public class WDException extends fr.pcsoft.wdjava.core.erreur.WDException {
   public WDException(String message) {
      super(message);
   }

   public WDException(String message, String detail) {
      super(message,detail);
   }
}
