package fr.pcsoft.wdjava.database.hf.jni;

/**
 * Échec d'un appel au moteur natif.
 */
public class WDExceptionJNI extends RuntimeException {
   public WDExceptionJNI(String message) {
      super(message);
   }
}
