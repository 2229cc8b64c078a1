package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Attribut d'une zone répétée : une valeur par ligne, lue et écrite sur la ligne en cours, et
 * montrée par son champ associé.
 */
public class WDAttributZR extends WDChamp {
   private WDChamp champAssocie;

   public void setChampAssocie(WDChamp champ) {
      champAssocie = champ;
   }

   public WDChamp getChampAssocie() {
      return champAssocie;
   }

   /** Propriété du champ associé que l'attribut porte (sa valeur). */
   public void setProprieteAssocie(EWDPropriete propriete) {
   }
}
