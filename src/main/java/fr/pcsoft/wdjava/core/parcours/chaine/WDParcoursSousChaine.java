/*
 * Splits the string once, at construction, into its separator-delimited pieces. Each testParcours
 * then writes the next piece into the loop variable, and finParcours skips whatever pieces remain.
 */
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * POUR TOUTE CHAÎNE séparée par le séparateur : la variable de parcours reçoit chaque morceau.
 */
public class WDParcoursSousChaine implements IWDParcours {
   private final WDObjet variable;
   private final String[] morceaux;
   /**
    * Starts at -1 so that the first pre-increment reaches piece 0.
    */
   private int indice = -1;

   private WDParcoursSousChaine(WDObjet variable, String chaine, String separateur) {
      this.variable = variable;
      // The piece count is the number of separator occurrences plus one, so "a;b;c" with ";" gives
      // 2 + 1 = 3.
      int n = WDAPIChaine.chaineOccurrence(new WDChaineU(chaine),new WDChaineU(separateur)).getInt() + 1;
      // An empty string yields no pieces, so the loop body never runs instead of running once on
      // an empty piece.
      morceaux = new String[chaine.isEmpty() ? 0 : n];
      for (int i = 0; i<morceaux.length; i++) {
         // extraitChaine ranks pieces from 1, hence i + 1.
         morceaux[i] = WDAPIChaine.extraitChaine(new WDChaineU(chaine),i + 1,new WDChaineU(separateur)).getString();
      }
   }

   public static IWDParcours pourTout(WDObjet variable, String chaine, String separateur, int mode) {
      return new WDParcoursSousChaine(variable,chaine,separateur);
   }

   public boolean testParcours() {
      if (++indice>=morceaux.length) {
         return false;
      }
      variable.setValeur(morceaux[indice]);
      return true;
   }

   public WDObjet getVariableParcours() {
      return variable;
   }

   public void finParcours() {
      indice = morceaux.length;
   }
}
