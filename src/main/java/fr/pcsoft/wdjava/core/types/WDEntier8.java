/*
 * Holds a 64-bit long, set at construction or by assignment, and exposes it as decimal text, as a
 * long and as a double.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier WL sur 8 octets.
 */
public class WDEntier8 extends WDObjet {
   private long valeur;

   public WDEntier8(long valeur) {
      this.valeur = valeur;
   }

   @Override
   public String getString() {
      return Long.toString(valeur);
   }

   @Override
   public double getDouble() {
      // Above 2^53 the double conversion rounds, so 2^53 + 1 reads back as 2^53.
      return valeur;
   }

   @Override
   public long getLong() {
      return valeur;
   }

   @Override
   public boolean isNumerique() {
      return true;
   }

   @Override
   public boolean isEntier() {
      return true;
   }

   @Override
   public void setValeur(WDObjet v) {
      valeur = v.getValeur().getLong();
   }
}
