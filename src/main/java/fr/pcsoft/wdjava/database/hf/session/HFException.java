package fr.pcsoft.wdjava.database.hf.session;

/**
 * Erreur d'une session HF.
 */
public class HFException extends RuntimeException {
   public HFException(String message) {
      super(message);
   }
}
