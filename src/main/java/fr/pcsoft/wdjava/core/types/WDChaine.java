package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Chaîne WL : un texte, converti en nombre par Val quand il est comparé ou calculé avec un nombre.
 */
public class WDChaine extends WDObjet {
   protected String valeur;

   public WDChaine() {
      this("");
   }

   public WDChaine(String valeur) {
      this.valeur = valeur==null ? "" : valeur;
   }

   @Override
   public String getString() {
      return valeur;
   }

   @Override
   public boolean isChaine() {
      return true;
   }

   @Override
   public void setValeur(WDObjet valeur) {
      this.valeur = valeur.getString();
   }

   @Override
   public void setValeur(String valeur) {
      this.valeur = valeur==null ? "" : valeur;
   }
}
