package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDArretTraitement;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.dialogue.DialogManager;

/**
 * Fonctions WL des fenêtres.
 */
public class WDAPIFenetre {
   /** État d'une fenêtre : active (ouverte, 0 comme les autres états Actif) ou inexistante (fermée). */
   public static final int ACTIF = 0;
   public static final int INEXISTANT = -1;

   public static void ouvreFille(WDFenetre fenetre) {
      ouvreFille(fenetre,null);
   }

   /** Ouvre la fenêtre par son activité, qui recevra les paramètres. */
   public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres) {
      fenetre.setParametres(parametres);
      Activity courante = ActivityProvider.getCurrentActivity();
      try {
         courante.startActivity(new Intent(courante,Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre")));
      } catch (ClassNotFoundException e) {
         WDErreurManager.raiseError("La fenêtre " + fenetre.getNom() + " n'a pas d'activité");
      }
   }

   /** Ferme la fenêtre dont le code s'exécute. */
   public static void ferme() {
      ferme((WDFenetre)WDAppelContexte.getContexte().getCurrentWindow());
   }

   /** Ferme la fenêtre ; si c'est celle dont le code s'exécute, ce traitement s'arrête. */
   public static void ferme(WDFenetre fenetre) {
      if (fenetre!=null && fenetre.isOuverte() && fenetre.getActivite()!=null) {
         fenetre.getActivite().finish();
         if (fenetre==WDAppelContexte.getContexte().getCurrentWindow()) {
            throw new WDArretTraitement();
         }
      }
   }

   public static void titreSuivant(String titre) {
      DialogManager.getInstance().setTitreSuivant(titre);
   }

   public static WDObjet fenEtat(WDFenetre fenetre) {
      return new WDEntier(fenetre.isOuverte() ? ACTIF : INEXISTANT);
   }
}
