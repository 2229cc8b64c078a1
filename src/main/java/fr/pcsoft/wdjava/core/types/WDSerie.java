package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Liste de valeurs entre crochets ([a, b]), valeur d'une clé composée.
 */
public class WDSerie extends WDObjet {
   private final WDObjet[] valeurs;

   public WDSerie(WDObjet[] valeurs) {
      this.valeurs = valeurs;
   }

   public WDObjet[] getValeurs() {
      return valeurs;
   }
}
