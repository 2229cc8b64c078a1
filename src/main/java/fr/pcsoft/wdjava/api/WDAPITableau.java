/*
 * WL array functions that share one path: each casts its first argument to a simple array through
 * the tableau helper, then hands the work to that array's own method. Counts and indices are
 * wrapped as WL integers, and other arguments are unwrapped to Java ints or strings.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

/**
 * Fonctions WL sur les tableaux.
 */
public class WDAPITableau {
   /**
    * Every function here goes through this single cast, so the argument type is checked in one
    * place before any array method runs.
    */
   static WDTableauSimple tableau(WDObjet t) {
      return t.checkType(WDTableauSimple.class);
   }

   public static void tableauAjoute(WDObjet t, WDObjet valeur) {
      tableau(t).ajouter(valeur);
   }

   /** Indice du premier élément égal à la valeur cherchée, -1 sinon. */
   public static WDObjet tableauCherche(WDObjet t, int mode, WDObjet[] valeurs) {
      // Only the first of the searched values reaches the search, so an empty valeurs array throws
      // ArrayIndexOutOfBoundsException before the array is consulted.
      return new WDEntier(tableau(t).chercher(valeurs[0]));
   }

   public static WDObjet tableauOccurrence(WDObjet t) {
      return new WDEntier(tableau(t).getNbElements());
   }

   public static void tableauSupprime(WDObjet t, WDObjet indice) {
      tableau(t).supprimer(indice.getInt());
   }

   public static void tableauSupprimeTout(WDObjet t) {
      tableau(t).liberer();
   }

   public static void tableauTrie(WDObjet t, int mode, WDChaineU criteres) {
      tableau(t).trier(mode,criteres.getString());
   }
}
