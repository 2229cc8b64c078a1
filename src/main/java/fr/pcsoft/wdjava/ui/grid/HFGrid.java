/*
 * Declares, without implementing, what a field filled from an HF source must supply. Subclasses
 * add, create and remove elements by rank, count elements and rows, and map a rank back to its
 * record's HF position. They also scroll to a first visible element, expose their selection model,
 * run their initialisation code and flag selections made by program rather than by the user.
 */
package fr.pcsoft.wdjava.ui.grid;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.GridSelectionModel;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ dont les éléments (lignes) viennent d'une source HF par son modèle : chaque élément
 * garde la position HF de son enregistrement. Indices à partir de 0.
 */
public abstract class HFGrid extends WDChamp {
   /**
    * Each overload places a new element at the given rank and ties it to the record at positionHF.
    * The last overload takes an array of values and the memorised value as an object.
    */
   public abstract void addElement(String texte, String memorise, WDObjet valeur, int positionHF, int rang);

   public abstract void addElement(String texte, String memorise, int positionHF, int rang);

   public abstract void addElement(WDObjet[] valeurs, WDObjet memorise, int positionHF, int rang);

   /**
    * Unlike addElement, these overloads take no HF position and return the new element as an
    * Object.
    */
   public abstract Object createElement(String texte, String memorise, WDObjet valeur, int rang);

   public abstract Object createElement(String texte, String memorise, int rang);

   public abstract Object createElement(int rang);

   public abstract void removeElementAt(int rang);

   public abstract int getElementsCount();

   public abstract int getRowCount();

   /**
    * The rank is the same 0-based index used by removeElementAt and setFirstVisibleElement.
    */
   public abstract int getHFPositionAt(int rang);

   public abstract void setElementStoredValue(int rang, WDObjet valeur);

   public abstract int getElementHeight();

   public abstract int getMaxElementsCountPerRow();

   public abstract int getMaxVisibleRowCount();

   public abstract int getFirstVisibleElement();

   public abstract void setFirstVisibleElement(int rang);

   public abstract GridSelectionModel getSelectionModel();

   public abstract boolean isChangeSourcePositionOnSelection();

   public abstract boolean isExecCodeInit();

   public abstract void execCodeInit();

   public abstract void initLiaisons();

   public abstract boolean isSelectionParProgrammation();

   public abstract void setSelectionParProgrammation(boolean programmation);
}
