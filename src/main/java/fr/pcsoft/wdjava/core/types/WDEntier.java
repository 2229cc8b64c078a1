/*
 * Holds a 32-bit int and exposes it as decimal text, as a long and as a double, each a whole
 * number.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier WL sur 4 octets.
 */
public class WDEntier extends WDObjet {
   private int valeur;

   public WDEntier() {
      this(0);
   }

   public WDEntier(int valeur) {
      this.valeur = valeur;
   }

   public WDEntier(WDObjet valeur) {
      setValeur(valeur);
   }

   public WDEntier(String valeur) {
      setValeur(valeur);
   }

   @Override
   public String getString() {
      return Integer.toString(valeur);
   }

   @Override
   public double getDouble() {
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
      // Narrowing the source's long keeps its low 32 bits, so 2147483648 becomes -2147483648.
      valeur = (int)v.getValeur().getLong();
   }

   @Override
   public void setValeur(String v) {
      // Text is converted by toNumber and then narrowed to int the same way.
      valeur = (int)toNumber(v);
   }

   @Override
   public void setValeur(int v) {
      valeur = v;
   }
}
