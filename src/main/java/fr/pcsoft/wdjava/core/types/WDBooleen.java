/*
 * Holds a boolean and exposes it as the whole number 1 or 0, both as text and as a double.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Booléen WL : vaut 1 ou 0 en nombre et en texte.
 */
public class WDBooleen extends WDObjet {
   private boolean valeur;

   public WDBooleen() {
      this(false);
   }

   public WDBooleen(boolean valeur) {
      this.valeur = valeur;
   }

   @Override
   public String getString() {
      return valeur ? "1" : "0";
   }

   @Override
   public double getDouble() {
      return valeur ? 1 : 0;
   }

   @Override
   public boolean getBoolean() {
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
      // The source is read through getValeur, so an indirect variable converts using the
      // getBoolean of the object it stands for.
      valeur = v.getValeur().getBoolean();
   }

   @Override
   public void setValeur(boolean v) {
      valeur = v;
   }
}
