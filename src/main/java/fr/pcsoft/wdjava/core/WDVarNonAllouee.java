package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Valeur d'une variable déclarée mais pas encore allouée : toute lecture est une erreur WL.
 */
public class WDVarNonAllouee extends WDObjet {
   public static final WDVarNonAllouee ref = new WDVarNonAllouee();

   private WDVarNonAllouee() {
   }

   @Override
   public WDObjet getValeur() {
      WDErreurManager.raiseError("Variable non allouée");
      return this;
   }
}
