/*
 * Compares objects key by key. Each ValueGetter pulls a field from both objects, and the next key
 * is tried only when the current values are equal. The current key index, accessor and direction
 * are instance state carried across recursive calls and reset after each decision, so one instance
 * must not serve two comparisons at once.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDPooObject;

import java.util.Comparator;

/**
 * Implementation d'un comparateur d'object à l'aide de plusieurs clés.
 */
class MultiKeyComparator implements Comparator<WDObjet> {
   private final ValueGetter[] accessors;
   private final boolean[] ascendingFlags;
   private int keyIndex;
   private ValueGetter currentAccessor;
   private boolean currentAscending;

   /**
    * Both arrays must be non-empty and index-aligned, one direction flag per accessor; the first
    * key becomes current immediately.
    */
   public MultiKeyComparator(ValueGetter[] th, boolean[] t) {
      accessors = th;
      ascendingFlags = t;

      currentAccessor = accessors[0];
      currentAscending = ascendingFlags[0];
   }

   // Revient à la première clé pour la comparaison suivante
   private void resetKeys() {
      keyIndex = 0;
      currentAccessor = accessors[0];
      currentAscending = ascendingFlags[0];
   }

   @Override
   public int compare(WDObjet a, WDObjet b) {
      WDObjet pa = currentAccessor.getFieldValue( (WDObjet) a.checkType(WDPooObject.class) );
      WDObjet pb = currentAccessor.getFieldValue( (WDObjet) b.checkType(WDPooObject.class) );

      if (pa.opEgal(pb)) {
         // Example with keys (name ascending, age descending): equal names move to age; for 30
         // versus 25, opSup is true and descending returns -1. Null accessors between keys are
         // skipped.
         if (keyIndex<accessors.length-1) {
            keyIndex++;

            currentAccessor = accessors[keyIndex];
            while (currentAccessor==null && keyIndex<accessors.length-1) {
               keyIndex++;
               currentAccessor = accessors[keyIndex];
            }

            currentAscending = ascendingFlags[keyIndex];
            return compare(a, b);
         } else {
            // All keys equal: the state is reset so the next compare call starts again at the
            // first key.
            resetKeys();
            return 0;
         }
      } else {
         // The direction is saved before resetKeys(), because the reset restores the first key's
         // flag.
         boolean ascending = currentAscending;
         resetKeys();
         if (pa.opSup(pb)) {
            return (ascending) ? 1 : -1;
         } else {
            return (ascending) ? -1 : 1;
         }
      }
   }

}		// Fin de la classe MultiKeyComparator
