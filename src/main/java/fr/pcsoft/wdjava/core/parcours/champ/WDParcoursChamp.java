/*
 * Walks the lines of a repeated zone for FOR EACH, making each visited line the zone's current
 * line before the loop body reads it through getLigne.
 */
package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * POUR TOUTE LIGNE d'une zone répétée : chaque pas rend la ligne en cours.
 */
public class WDParcoursChamp implements IWDParcours {
   private final WDZoneRepetee zr;
   private int indice;

   private WDParcoursChamp(WDZoneRepetee zr) {
      this.zr = zr;
   }

   public static IWDParcours pourTout(WDZoneRepetee zr, int mode) {
      return new WDParcoursChamp(zr);
   }

   public boolean testParcours() {
      // Lines are numbered from 1. The index starts at 0 and is pre-incremented, and the line
      // count is reread on each step.
      if (++indice>zr.getNbLignes()) {
         return false;
      }
      zr.setLigneCourante(indice);
      return true;
   }

   public WDObjet getVariableParcours() {
      return zr.getLigne(indice);
   }

   public void finParcours() {
      indice = zr.getNbLignes();
   }
}
