/*
 * Unicode string type that adds nothing to WDChaine beyond its two constructors.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Chaîne Unicode WL.
 */
public class WDChaineU extends WDChaine {
   public WDChaineU() {
      super();
   }

   public WDChaineU(String valeur) {
      super(valeur);
   }
}
