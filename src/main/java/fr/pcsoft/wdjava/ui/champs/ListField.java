package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.grid.HFGrid;

/**
 * Liste ou zone répétée : champ à lignes qui exécute le code de ses événements.
 */
public abstract class ListField extends HFGrid {
   /** Événement 33 : sélection d'une ligne. */
   public static final int EVT_SELECTION = 33;

   /** Exécute le code WL de l'événement du champ. */
   public abstract void appelPCode(int evenement);

   public abstract boolean isZoneRepetee();
}
