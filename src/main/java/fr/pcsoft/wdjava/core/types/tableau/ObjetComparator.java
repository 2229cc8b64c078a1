/*
 * Compares two WL objects directly with opEgal and opSup, returning 0, 1 or -1 and inverting the
 * sign for descending order.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Comparator;

/**
 * Implémentation d'un comparateur d'objet WL
 * 
 */
class ObjetComparator implements Comparator {
   private boolean ascending = true;

   public ObjetComparator(boolean t) {
      ascending = t;
   }

   @Override
   public int compare(Object a, Object b) {
      int res = 1;
      WDObjet pa = (WDObjet)a;
      WDObjet pb = (WDObjet)b;

      // Equality is tested first, so opSup is consulted only for unequal values.
      if (pa.opEgal(pb)) {
         res = 0;
      } else {
         if (pa.opSup(pb)) {
            res = (ascending) ? 1 : -1;
         } else {
            res = (ascending) ? -1 : 1;
         }
      }

      return res;
   }
}
