/*
 * A menu option whose selection code runs only when the option was built selectable and its
 * selection listener has been turned on; its label and visibility come from inherited field state.
 */
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Option d'un menu : son libellé, et son code de sélection.
 */
public class WDOptionMenu extends WDChamp {
   private final boolean selectionnable;
   /**
    * Starts false; only activerEcouteurSelectionMenu sets it, and nothing resets it.
    */
   private boolean ecouteSelection;

   public WDOptionMenu(boolean selectionnable) {
      this.selectionnable = selectionnable;
   }

   public String getLibelle() {
      return libelle;
   }

   public boolean isVisible() {
      return visible;
   }

   public void setConteneurMenu(WDMenuContextuel menu) {
   }

   public void setEtat(int etat) {
   }

   public void setCochee(boolean cochee) {
   }

   public void setNumero(int numero) {
   }

   public void setAffichageDansActionBar(boolean actionBar) {
   }

   public void setIconePredefinie(int icone) {
   }

   public void activerEcouteurSelectionMenu() {
      ecouteSelection = true;
   }

   public void selectionOptionMenu() {
   }

   /** L'utilisateur choisit l'option. */
   public void executerSelection() {
      // Both conditions must hold: an option that is selectable but has no listener does nothing,
      // and so does one with a listener that is not selectable.
      if (selectionnable && ecouteSelection) {
         // The selection code goes through the inherited executer rather than being called
         // directly.
         executer(this::selectionOptionMenu);
      }
   }
}
