/*
 * Stores a date-time either as exactly 17 digits or as empty text, and reads it as a number by
 * parsing those digits.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * DateHeure WL, de texte "AAAAMMJJHHMMSSCCC".
 */
public class WDDateHeure extends WDObjet {
   private String valeur = "";

   @Override
   public String getString() {
      return valeur;
   }

   @Override
   public boolean isNumerique() {
      return true;
   }

   @Override
   public double getDouble() {
      return valeur.isEmpty() ? 0 : Double.parseDouble(valeur);
   }

   @Override
   public void setValeur(WDObjet v) {
      String s = v.getValeur().getString().replaceAll("\\D","");
      // Non-digits are dropped, then the digits are right-padded with zeros and cut to 17. For
      // example, "12345678" becomes those eight digits followed by nine zeros, and any digits past
      // the 17th are lost.
      valeur = s.isEmpty() ? "" : (s + "00000000000000000").substring(0,17);
   }

   /** La partie heure, texte "HHMMSSCCC". */
   @Override
   public WDObjet getPartieHeure() {
      // The characters from index 8 onward are the time part.
      return new WDChaineU(valeur.isEmpty() ? "" : valeur.substring(8));
   }
}
