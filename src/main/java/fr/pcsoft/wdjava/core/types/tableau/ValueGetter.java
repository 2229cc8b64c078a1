package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Lit, dans un élément de tableau, la valeur qui sert de clé de tri.
 */
interface ValueGetter {
   WDObjet getFieldValue(WDObjet objet);
}
