/*
 * Keeps the selected rows of a list or looping zone as a sorted set of indices, plus a lead index
 * that is -1 when nothing is selected; removing rows shifts the later selected indices down to
 * follow the data.
 */
package fr.pcsoft.wdjava.ui.champs;

import java.util.TreeSet;

/**
 * Lignes sélectionnées d'une liste ou d'une zone répétée (indices à partir de 0).
 */
public class GridSelectionModel {
   /** Mode sans sélection. */
   public static final int AUCUNE = 99;
   private final TreeSet<Integer> selection = new TreeSet<Integer>();
   private int mode;
   private int lead = -1;

   public void setSelectionMode(int mode) {
      this.mode = mode;
   }

   public int getSelectionMode() {
      return mode;
   }

   /**
    * The old selection is replaced and the bounds may come in either order, but lead is always
    * fin: (5,2) selects 2 to 5 with lead 2.
    */
   public void setSelectionInterval(int debut, int fin) {
      selection.clear();
      for (int i = Math.min(debut,fin); i<=Math.max(debut,fin); i++) {
         selection.add(i);
      }
      lead = fin;
   }

   public boolean isSelectedIndex(int i) {
      return selection.contains(i);
   }

   public void clearSelection() {
      selection.clear();
      lead = -1;
   }

   public boolean isSelectionEmpty() {
      return selection.isEmpty();
   }

   public int getLeadSelectionIndex() {
      return lead;
   }

   /**
    * Removing rows 2 to 3 from {1,4,6} gives n=2, then {1,2,4}; the tail is copied first because
    * the set is changed while looping over it.
    */
   public void removeIndexInterval(int debut, int fin) {
      for (int i = debut; i<=fin; i++) {
         selection.remove(i);
      }
      int n = fin - debut + 1;
      for (Integer i : new TreeSet<Integer>(selection.tailSet(fin + 1))) {
         selection.remove(i);
         selection.add(i - n);
      }
      if (lead > fin) {
         lead -= n;
      }
      // When the lead row was itself removed, the highest remaining selected index takes its
      // place.
      if (!selection.contains(lead)) {
         lead = selection.isEmpty() ? -1 : selection.last();
      }
   }
}
