/*
 * Orders rows by the element at a fixed column index, using the WL operators opEgal and opSup,
 * reversed when ascending is false.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import java.util.Comparator;

/**
 * Implémentation d'un comparateur d'indices de tableau
 */
class IndexComparator implements Comparator {
   private boolean ascending = true;
   private int index = 0;

   public IndexComparator(int index, boolean t) {
      this.index = index;
      this.ascending = t;
   }

   @Override
   public int compare(Object a, Object b) {
      // Example, ascending: if row a holds 5 and row b holds 3 at index, opEgal is false and opSup
      // is true, so the result is 1; descending gives -1.
      int res = 1;
      WDTableau pa = (WDTableau)a;
      WDTableau pb = (WDTableau)b;

      if (pa.get(index).opEgal(pb.get(index))) {
         res = 0;
      } else {
         if (pa.get(index).opSup(pb.get(index))) {
            res = (ascending) ? 1 : -1;
         } else {
            res = (ascending) ? -1 : 1;
         }
      }

      return res;
   }
}		// Fin de la classe IndexComparator
