package fr.pcsoft.wdjava.core.version;

/**
 * Versions d'Android et leur numéro d'API.
 */
public enum AndroidVersion {
   FROYO(8),
   GINGERBREAD(9),
   JELLY_BEAN_MR1(17);

   private final int numero;

   AndroidVersion(int numero) {
      this.numero = numero;
   }

   public int getNumero() {
      return numero;
   }
}
