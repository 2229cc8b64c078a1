/*
 * Resolves a WL indirection from a computed name and a kind code. Files come from the HF manager,
 * fields are looked up in a window, and items are split into a file name and an item name. Unknown
 * kinds, item names without a dot and fields that are not found are reported through the error
 * manager and return null.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Indirection WL { nom, genre } : un élément désigné par son nom calculé.
 */
public class WDIndirection {
   public static final int FICHIER = 3;
   public static final int CHAMP = 4;
   public static final int RUBRIQUE = 6;

   public static WDObjet get(String nom, int genre) {
      switch (genre) {
      case FICHIER:
         return WDHF_Manager.getFichier(nom);
      case CHAMP:
         return champ(nom);
      case RUBRIQUE:
         // The last dot splits the name, so "CLIENT.NOM" gives file CLIENT and item NOM. If the
         // file part has dots of its own, everything before the last dot is the file name.
         int point = nom.lastIndexOf('.');
         if (point<0) {
            WDErreurManager.raiseError("Rubrique " + nom + " inconnue");
            return null;
         }
         return WDHF_Manager.getFichier(nom.substring(0,point)).get(nom.substring(point + 1));
      default:
         WDErreurManager.raiseError("Indirection de genre " + genre + " non disponible");
         return null;
      }
   }

   /** Un champ par son nom complet "FENETRE.CHAMP", ou par son nom dans la fenêtre en cours. */
   private static WDObjet champ(String nom) {
      // The first dot separates window from field: "FEN.SAISIE" looks up window FEN. When there is
      // no dot, or that window is not found, the whole name is searched in the current window.
      int point = nom.indexOf('.');
      WDFenetre f = point>0 ? WDProjet.getInstance().getFenetre(nom.substring(0,point)) : null;
      if (f==null) {
         f = (WDFenetre)WDAppelContexte.getContexte().getCurrentWindow();
         // Setting point to -1 makes substring(point + 1) return the whole name.
         point = -1;
      }
      WDObjet c = f==null ? null : f.getChamp(nom.substring(point + 1));
      if (c==null) {
         WDErreurManager.raiseError("Champ " + nom + " inconnu");
      }
      return c;
   }
}
