/*
 * Dynamic array that adds a released state on top of the WDTableauSimple storage. liberer() clears
 * the elements and marks the array released, and reallocation through resetAllocation clears that
 * flag again. Element reads report an error when the array is released or uninitialized. copyFrom
 * takes the source's type when this array has none, then reallocates to the source's dimensions
 * before the parent copies the content.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;

/**
 * Classe des tableaux dynamiques
 * 
 */
public class WDTableauDynamique extends WDTableauSimple {
   private boolean released = false;
   /**
    * Key 0 is reported for a released array or a null element, and key 1 for an uninitialized
    * array.
    */
   private static final String[] encodedStrings = {decode(toKeyChars("")),decode(toKeyChars(""))};

   /**
    * Position-based XOR with masks cycling 98, 93, 68, 87, 67, mirroring the other decode helpers.
    */
   private static String decode(char[] encoded) {
      int n = encoded.length;

      for (int i = 0; n > i; ++i) {
         char c = encoded[i];
         int mask = 0;
         switch (i % 5) {
         case 0:
            mask = 98;
            break;
         case 1:
            mask = 93;
            break;
         case 2:
            mask = 68;
            break;
         case 3:
            mask = 87;
            break;
         default:
            mask = 67;
         }

         encoded[i] = (char)(mask ^ c);
      }

      return new String(encoded).intern();
   }

   private static char[] toKeyChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length==1) {
         chars[0] ^= 'C';
      }

      return chars;
   }

   @Override
   protected void resetAllocation(int dimensionCount, int[] tailleDimensions, int currentDimension, int typeOperationTableau, IWDAllocateur allocateur) {
      super.resetAllocation(dimensionCount,tailleDimensions,currentDimension,typeOperationTableau,allocateur);
      // A new allocation makes the array usable again after liberer().
      this.released = false;
   }

   @Override
   public synchronized void copyFrom(TableauSource source) {
      WDTableau tableau = (WDTableau)source;
      // A typeWL of 0 means no element type has been fixed yet, so the source's type and allocator
      // are adopted.
      if (typeWL==0) {
         typeWL = tableau.getTypeWL();
         allocateur = tableau.getAllocateur();
      }

      // The array is resized to the source's shape only when the element types match; otherwise
      // super.copyFrom receives the array as it is.
      if (typeWL==tableau.getTypeWL()) {
         this.resetAllocation(tableau.getDimensionCount(),tableau.getDimensions(),0,typeWL,allocateur);
      }

      super.copyFrom(tableau);
   }

   @Override
   public WDObjet get(int index) {
      WDObjet objet = null;
      if (released) {
         WDErreurManager.raiseError(ResourceMessages.formatMessageFallback(encodedStrings[0]));
      } else if (initialized) {
         objet = super.get(index);
         // A null slot is treated as a released element, so the flag is set and later reads report
         // the error without reaching super.get.
         if (objet==null) {
            released = true;
            WDErreurManager.raiseError(ResourceMessages.formatMessageFallback(encodedStrings[0]));
         }
      } else {
         WDErreurManager.raiseError(ResourceMessages.formatMessageFallback(encodedStrings[1]));
      }

      // Null is returned after an error is reported, so callers receive null when the error
      // handler returns control.
      return objet;
   }

   @Override
   public WDObjet getValeur() {
      WDObjet objet = null;
      if (initialized) {
         objet = super.getValeur();
      } else {
         WDErreurManager.raiseError(ResourceMessages.formatMessageFallback(encodedStrings[1]));
      }

      return objet;
   }

   @Override
   public boolean isInitialized() {
      return this.initialized;
   }

   @Override
   public void liberer() {
      // Elements are cleared only when there is something to clear, but both flags are set in
      // every case.
      if (initialized) {
         this.clearElements();
      }

      this.initialized = false;
      this.released = true;
   }
}
