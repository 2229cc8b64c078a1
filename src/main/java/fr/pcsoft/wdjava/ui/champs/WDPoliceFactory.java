/*
 * Builds WDCadreFactory.Police objects for menus and options; the int size is widened to double,
 * and a negative size still yields a positive point size.
 */
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;

/**
 * Polices des menus et des options.
 */
public class WDPoliceFactory {
   public static WDObjet creerPolice(String nom, int taille, int style) {
      return new WDCadreFactory.Police(nom,taille,style);
   }

   public static WDObjet creerPolice(String nom, double taille, int style) {
      return new WDCadreFactory.Police(nom,taille,style);
   }
}
