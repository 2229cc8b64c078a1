package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationFactory;

/**
 * Paramètres des procédures WL : un paramètre typé reçoit une valeur de son type. Une valeur
 * déjà de ce type est passée telle quelle (par référence) ; une autre est convertie ; un
 * paramètre absent prend la valeur par défaut de son type.
 */
public class WDParametre {
   public static WDObjet traiterParametre(WDObjet valeur, int rang, boolean local, int typeWL) {
      WDObjet parametre = AllocationFactory.create(typeWL,null);
      if (valeur==null) {
         return parametre;
      }
      if (!local && valeur.getValeur().getClass()==parametre.getClass()) {
         return valeur;
      }
      parametre.setValeur(valeur);
      return parametre;
   }

   /** Paramètre d'un type objet : l'objet passé, qui doit être de cette classe. */
   public static WDObjet traiterParametreClasse(WDObjet valeur, int rang, boolean local, Class classe, int typeWL) {
      valeur.checkType(classe);
      return valeur;
   }
}
