/*
 * Iterates over a TableauSource for FOR EACH loops and hands back each element itself rather than
 * a copy, so writes through the loop variable land in the table.
 */
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.tableau.TableauSource;

/**
 * POUR TOUT élément d'un tableau : la variable de parcours est l'élément lui-même, modifiable sur
 * place.
 */
public class WDParcoursFactory {
   public static WDObjet creerVariableParcours(WDObjet tableau) {
      return tableau.checkType(TableauSource.class);
   }

   public static IWDParcours pourTout(WDObjet tableau, WDObjet variable, Object a, Object b, Object c, int mode) {
      final TableauSource t = tableau.checkType(TableauSource.class);
      return new IWDParcours() {
         private int indice;

         public boolean testParcours() {
            // Pre-incrementing from 0 makes the first step index 1. With 3 elements, steps 1 to 3
            // pass and the fourth fails; the size is reread on every step.
            return ++indice<=t.getNbElements();
         }

         public WDObjet getVariableParcours() {
            return t.get(indice);
         }

         public void finParcours() {
            indice = t.getNbElements();
         }
      };
   }
}
