package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Partie optionnelle d'une concaténation ([ "/" ] en WL) : elle n'est ajoutée que si le texte
 * voisin n'a pas déjà ce séparateur à la jonction.
 */
public class WDChaineOptionnelle extends WDChaine {
   public WDChaineOptionnelle(String valeur) {
      super(valeur);
   }

   @Override
   public WDObjet opPlus(WDObjet o) {
      String s = o.getValeur().getString();
      return new WDChaineU(s.startsWith(valeur) ? s : valeur + s);
   }
}
