/*
 * Fixed-size arrays of one or more dimensions, built as a tree of WDTableauFixe with one level per
 * dimension. Only the deepest level holds elements, created by AllocationFactory from the type
 * code and allocator. Operations that would change the size, search, or test for null are
 * overridden to report an error, because a fixed array must keep the shape it was built with. The
 * class reports itself as fixed and treats only other WDTableauFixe instances as the same kind.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.EventHandler;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationFactory;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;

import java.util.ArrayList;

/**
 * Implémentation de la gestion des tableaux de taille fixe. Les appels à
 * plusieurs méthodes de la super classe déclenchent des erreurs sur cet
 * objet !
 */
public class WDTableauFixe extends WDTableau {
   /**
    * Key 1 (formatted with an empty argument) plus key 0 form the usual refusal message; key 2
    * reports allocation failure, key 3 the null test, and key 4 the refusal from
    * unsupportedOperation(int[], int).
    */
   private static final String[] encodedStrings = {decode(toKeyChars("")),decode(toKeyChars("")),decode(toKeyChars("")),decode(toKeyChars("")),decode(toKeyChars("")),};

   public WDTableauFixe(int dimensionCount, int[] tailleDimensions,
         int currentDimension, int typeOperationTableau) {
      // The public shape-only constructor passes a null allocator to AllocationFactory.
      this(dimensionCount,tailleDimensions,currentDimension,typeOperationTableau,null);
   }

   /**
    * rangeCount counts the dimensions still to build and prevIndex is the dimension this level
    * represents; the whole plageDimensions array is shared by every level and is not copied.
    */
   private WDTableauFixe(int rangeCount, int[] plageDimensions, int prevIndex,
         int typeOperation, IWDAllocateur allocateur) {
      this.typeWL = typeOperation;
      this.allocateur = allocateur;
      // dimensionCount comes from the array length, not from rangeCount, so every level of the
      // tree reports the full dimension count.
      this.dimensionCount = plageDimensions.length;
      this.nextDepth = prevIndex + 1;
      this.dimensions = plageDimensions;
      if (this.dimensionCount>1) {
         this.secondDimension = plageDimensions[1];
      }

      // Example with dimensions {3,4}, rangeCount 2 and prevIndex 0: this level has size 3 and
      // builds 3 children with rangeCount 1 and prevIndex 1, each holding 4 elements, giving 12
      // elements in all.
      this.currentSize = plageDimensions[prevIndex];
      int i;
      try {
         if (rangeCount>1) {
            this.subTableaux = new WDTableauFixe[plageDimensions[prevIndex]];
            --rangeCount;
            ++prevIndex;

            for (i = 0; i<this.subTableaux.length; i++) {
               try {
                  this.subTableaux[i] = new WDTableauFixe(rangeCount,
                        plageDimensions,prevIndex,typeOperation,allocateur);
               } catch (OutOfMemoryError e) {
                  throw e;
               }
            }

            // Inner levels keep only children, so elements stays null there.
            this.elements = null;
         } else {
            this.subTableaux = null;
            i = plageDimensions[prevIndex];
            this.elements = new ArrayList<WDObjet>(i);

            for (int j = 0; j<i; j++) {
               try {
                  this.elements.add(AllocationFactory.create(typeOperation,allocateur));
               } catch (OutOfMemoryError e) {
                  throw e;
               }
            }
         }
      } catch (OutOfMemoryError e1) {
         // Running out of memory anywhere in the tree is reported as an error instead of
         // propagating as OutOfMemoryError.
         WDErreurManager.raiseError(ResourceMessages.formatMessageFallback(encodedStrings[2]));
      }

      // initialized is set even after an allocation error has been reported, so the array can be
      // partly filled.
      this.initialized = true;
   }

   public WDTableauFixe(int rangeCount, int[] plageDimensions, int prevIndex,
         IWDAllocateur allocateur) {
      // The element type code is read from the allocator, so the allocator must not be null here.
      this(rangeCount,plageDimensions,prevIndex,allocateur.getTypeWL(),allocateur);
   }

   /**
    * Position-based XOR with masks cycling 16, 102, 86, 94, 63.
    */
   private static String decode(char[] encoded) {
      int n = encoded.length;

      for (int i = 0; n > i; ++i) {
         char c = encoded[i];
         int mask = 0;
         switch (i % 5) {
         case 0:
            mask = 16;
            break;
         case 1:
            mask = 102;
            break;
         case 2:
            mask = 86;
            break;
         case 3:
            mask = 94;
            break;
         default:
            mask = 63;
         }

         encoded[i] = (char)(mask ^ c);
      }

      return new String(encoded).intern();
   }

   private static char[] toKeyChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length==1) {
         chars[0] ^= '?';
      }

      return chars;
   }

   @Override
   public void unsupportedOperation() {
	      // Builds the refusal text as key 1 formatted with an empty argument, a newline, then key
	      // 0; most overrides below repeat this exact message.
	      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
	            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
	}
   @Override
   public void unsupportedOperation(int rangeCount, boolean initialized) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
   }

   @Override
   public void unsupportedOperation(EventHandler eventHandler) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
   }

   /**
    * Copying into a fixed array is refused outright, unlike WDTableauDynamique, which reallocates
    * to the source's shape.
    */
   @Override
   public void copyFrom(TableauSource source) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
   }

   @Override
   public void unsupportedOperation(String eventName, String tableauName,
         String separator) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
   }

   @Override
   public void unsupportedOperation(StringBuffer stringBuffer,
         String eventName, String separator) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
   }

   @Override
   public void unsupportedOperation(boolean flag) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));

   }

   @Override
   public void unsupportedOperation(int[] dimensions) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));

   }

   @Override
   public void unsupportedOperation(int[] dimensions, int index) {
      // This overload reports the single message at key 4 instead of the two-part refusal.
      WDErreurManager.raiseError(ResourceMessages.formatMessageFallback(encodedStrings[4]));
   }

   @Override
   public int unsupportedOperation(WDObjet eltCherche) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
      // -1 is returned only if raiseError returns control, giving callers a not-found style value.
      return -1;
   }

   @Override
   public void unsupportedOperation(int index) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
   }

   @Override
   public int unsupportedOperation(WDObjet eltCherche, int index) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
      return -1;
   }

   @Override
   public int unsupportedOperation(WDObjet[] plageTrouve, WDObjet eltCherche,
         int index) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
      return -1;
   }

   @Override
   public int unsupportedOperation(WDObjet[] plageTrouve, WDObjet eltCherche,
         int index, int start, int end) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
      return -1;
   }

   @Override
   public int unsupportedOperation(WDObjet[] plageDestination,
         WDObjet[] expression, int start, int end, int[] indexes) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
      return -1;
   }

   @Override
   public int unsupportedOperation(WDObjet[] plageDestination,
         WDObjet[] expression, String[] conditions) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
      return -1;
   }

   @Override
   public int unsupportedOperation(WDObjet[] plageDestination,
         String[] expression, WDObjet[] conditions, int start, int end) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
      return -1;
   }

   @Override
   public boolean isTableauFixe() {
      return true;
   }

   /**
    * Any other array kind, including a dynamic array of the same shape, counts as a different
    * kind.
    */
   @Override
   protected boolean isSameKind(WDTableau tableau) {
      return tableau instanceof WDTableauFixe;
   }

   @Override
   public void unsupportedOperation(String nom) {
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[1],"") + "\n"
            + ResourceMessages.formatMessageFallback(encodedStrings[0]));
   }

   @Override
   public boolean isInitialized() {
      return this.initialized;
   }

   @Override
   public boolean isNull() {
      // Testing a fixed array for null always reports an error that names the type, and the method
      // then answers false.
      WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(encodedStrings[3],this.getNomType()));
      return false;
   }
}
