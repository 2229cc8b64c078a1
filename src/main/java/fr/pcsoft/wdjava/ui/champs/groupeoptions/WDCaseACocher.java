/*
 * Holds one option's label for a switch, which reads it through getLibelle when it builds its
 * checkbox.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Option d'un interrupteur : son libellé.
 */
public class WDCaseACocher extends WDChamp {
   public String getLibelle() {
      return libelle;
   }

   public void setHauteurOption(int hauteur) {
   }

   public void setStyleLibelleOption(int couleur, WDObjet police) {
      setStyleLibelle(couleur,police,0);
   }
}
