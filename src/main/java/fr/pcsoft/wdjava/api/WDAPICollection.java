package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Fonctions WL communes aux tableaux et aux collections.
 */
public class WDAPICollection {
   /** Ajoute une copie de la valeur en fin de tableau. */
   public static void ajoute(WDObjet collection, WDObjet valeur) {
      WDAPITableau.tableau(collection).ajouter(valeur);
   }
}
