package fr.pcsoft.wdjava.core.application;

/**
 * Le projet WL en cours d'exécution.
 */
public abstract class WDProjet {
   private static WDProjet instance;

   protected WDProjet() {
      instance = this;
   }

   public static WDProjet getInstance() {
      return instance;
   }

   public abstract String getNomAPK();

   public String getNomApplication() {
      return getNomAPK();
   }
}
