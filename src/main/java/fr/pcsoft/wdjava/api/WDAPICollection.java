package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.ElementCollection;

/**
 * Fonctions WL communes aux tableaux et aux collections.
 */
public class WDAPICollection {
   /** Ajoute une copie de la valeur en fin de tableau ou de collection. */
   public static void ajoute(WDObjet collection, WDObjet valeur) {
      WDObjet c = collection.getValeur();
      if (c instanceof ElementCollection) {
         ((ElementCollection)c).ajouter(valeur);
      } else {
         WDAPITableau.tableau(collection).ajouter(valeur);
      }
   }
}
