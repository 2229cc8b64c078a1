package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Boucle POUR TOUT : testParcours avance et dit s'il reste un élément.
 */
public interface IWDParcours {
   boolean testParcours();

   WDObjet getVariableParcours();

   void finParcours();
}
