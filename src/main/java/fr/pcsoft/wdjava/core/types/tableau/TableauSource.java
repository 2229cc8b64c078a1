package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Ce dont un tableau peut recopier les éléments.
 */
public abstract class TableauSource extends WDObjet {
   /** Nombre d'éléments de la première dimension. */
   public abstract int getNbElements();
}
