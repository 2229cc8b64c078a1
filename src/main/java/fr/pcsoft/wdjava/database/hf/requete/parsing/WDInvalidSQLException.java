/*
 * Unchecked exception carrying only a message, thrown by initArbre.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Description de requête incohérente.
 */
public class WDInvalidSQLException extends RuntimeException {
   public WDInvalidSQLException(String message) {
      super(message);
   }
}
