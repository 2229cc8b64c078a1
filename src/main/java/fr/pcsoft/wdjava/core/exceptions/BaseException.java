/*
 * Thin subclass of erreur.WDException; both constructors pass straight through, so creating one
 * also records its message as the last error.
 */
package fr.pcsoft.wdjava.core.exceptions;

/**
 * Erreur WL du framework : voir fr.pcsoft.wdjava.core.erreur.WDException.
 */
public class BaseException extends fr.pcsoft.wdjava.core.erreur.WDException {
   public BaseException(String message) {
      super(message);
   }

   public BaseException(String message, String detail) {
      super(message,detail);
   }
}
