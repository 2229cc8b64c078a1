package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * Indirection WL { nom, genre } : un élément désigné par son nom calculé.
 */
public class WDIndirection {
   public static final int FICHIER = 3;
   public static final int RUBRIQUE = 6;

   public static WDObjet get(String nom, int genre) {
      switch (genre) {
      case FICHIER:
         return WDHF_Manager.getFichier(nom);
      case RUBRIQUE:
         int point = nom.lastIndexOf('.');
         return WDHF_Manager.getFichier(nom.substring(0,point)).get(nom.substring(point + 1));
      default:
         WDErreurManager.a("Indirection de genre " + genre + " non disponible");
         return null;
      }
   }
}
