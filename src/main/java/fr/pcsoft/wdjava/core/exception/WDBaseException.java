/*
 * Thin subclass of erreur.WDException; both constructors pass their arguments straight up, so
 * creating one also stores the message as the last error.
 */
package fr.pcsoft.wdjava.core.exception;

/**
 * Erreur WL du framework : voir fr.pcsoft.wdjava.core.erreur.WDException.
 */
public class WDBaseException extends fr.pcsoft.wdjava.core.erreur.WDException {
   public WDBaseException(String message) {
      super(message);
   }

   public WDBaseException(String message, String detail) {
      super(message,detail);
   }
}
