package fr.pcsoft.wdjava.core.context;

/**
 * Le contexte du code WL en cours d'exécution.
 */
public class WDAppelContexte {
   public static WDContexte getContexte() {
      return WDContexte.courant();
   }
}
