/*
 * The session HFException, made available under the error package; it only passes its message up.
 */
package fr.pcsoft.wdjava.database.hf.error;

/**
 * Erreur HF : voir fr.pcsoft.wdjava.database.hf.session.HFException.
 */
public class HFException extends fr.pcsoft.wdjava.database.hf.session.HFException {
   public HFException(String message) {
      super(message);
   }
}
