/*
 * Base state for WL tables with one or more dimensions: the size, the dimension list, and either a
 * flat element list or an array of fixed sub-tables, one per row. get checks a 1-based index
 * against currentSize and returns the row sub-table when one exists, otherwise the element.
 * Subclasses supply copying, the state tests and a set of unsupportedOperation overloads that
 * differ only in their arguments.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.EventHandler;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.ArrayList;

/**
 * Tableau WL à une ou plusieurs dimensions, dont les éléments sont numérotés à partir de 1.
 * Chaque sorte de tableau dit quelles opérations WL elle accepte.
 */
public abstract class WDTableau extends TableauSource {
   /**
    * WL type code of the elements, returned by getTypeWL.
    */
   protected int typeWL;
   protected IWDAllocateur allocateur;
   protected int dimensionCount;
   protected int nextDepth;
   protected int[] dimensions;
   protected int secondDimension;
   /**
    * Size of the first dimension. get and getNbElements both rely on it, so it must match the
    * backing list or sub-table array.
    */
   protected int currentSize;
   /**
    * When this is non-null, get returns these row sub-tables and never consults elements.
    */
   protected WDTableauFixe[] subTableaux;
   protected ArrayList<WDObjet> elements;
   protected boolean initialized;

   /** L'élément d'indice i, ou la ligne i d'un tableau à plusieurs dimensions. */
   @Override
   public WDObjet get(int index) {
      // Indexes run from 1 to currentSize. With 3 elements, get(0) and get(4) raise a WL error,
      // and get(3) reads slot 2.
      if (index<1 || index>currentSize) {
         WDErreurManager.raiseError("Indice " + index + " hors du tableau (1 à " + currentSize + ")");
      }
      return subTableaux!=null ? subTableaux[index - 1] : elements.get(index - 1);
   }

   @Override
   public int getNbElements() {
      return currentSize;
   }

   public IWDAllocateur getAllocateur() {
      return allocateur;
   }

   public int getDimensionCount() {
      return dimensionCount;
   }

   public int[] getDimensions() {
      return dimensions;
   }

   public String getNomType() {
      return "Tableau";
   }

   public int getTypeWL() {
      return typeWL;
   }

   public abstract void copyFrom(TableauSource source);

   public abstract boolean isInitialized();

   public abstract boolean isNull();

   protected abstract boolean isSameKind(WDTableau tableau);

   public abstract boolean isTableauFixe();

   public abstract void unsupportedOperation();

   public abstract void unsupportedOperation(boolean flag);

   public abstract void unsupportedOperation(EventHandler eventHandler);

   public abstract int unsupportedOperation(WDObjet eltCherche);

   public abstract int unsupportedOperation(WDObjet eltCherche, int index);

   public abstract int unsupportedOperation(WDObjet[] plageTrouve, WDObjet eltCherche, int index);

   public abstract int unsupportedOperation(WDObjet[] plageTrouve, WDObjet eltCherche, int index, int start, int end);

   public abstract int unsupportedOperation(WDObjet[] plageDestination, WDObjet[] expression, int start, int end, int[] indexes);

   public abstract int unsupportedOperation(WDObjet[] plageDestination, WDObjet[] expression, String[] conditions);

   public abstract int unsupportedOperation(WDObjet[] plageDestination, String[] expression, WDObjet[] conditions, int start, int end);

   public abstract void unsupportedOperation(int index);

   public abstract void unsupportedOperation(int rangeCount, boolean initialized);

   public abstract void unsupportedOperation(int[] dimensions);

   public abstract void unsupportedOperation(int[] dimensions, int index);

   public abstract void unsupportedOperation(String nom);

   public abstract void unsupportedOperation(String eventName, String tableauName, String separator);

   public abstract void unsupportedOperation(StringBuffer stringBuffer, String eventName, String separator);
}
