package fr.pcsoft.wdjava.ui.grid;

/**
 * Modèle des lignes d'une liste ou d'une zone répétée : sélection, affichage, ordres d'affichage.
 */
public interface GridModel {
   void onElementSelected(int index, int colonne, boolean multiple);

   void setLocked(boolean locked);

   boolean isLocked();

   boolean selectRow(int index, int extension);

   boolean selectRowAt(int index);

   int waitAndGetCount(boolean complet);

   boolean isRowDisplayed(int index);

   void setFirstVisibleIndex(int index, boolean immediat);

   void handleAction(String ordre);
}
