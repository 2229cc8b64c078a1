package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.core.erreur.WDArretTraitement;
import fr.pcsoft.wdjava.net.UrlHelper;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Fonctions WL diverses : navigateur, clavier, sablier, reprise de saisie.
 */
public class WDAPIDivers {
   public static void navigateurLanceAppli(String url) {
      UrlHelper.openUrl(url);
   }

   public static void clavierVisible(boolean visible) {
      Activity a = ActivityProvider.getCurrentActivity();
      View focus = a==null ? null : a.getCurrentFocus();
      if (focus!=null) {
         InputMethodManager imm = (InputMethodManager)a.getSystemService(Context.INPUT_METHOD_SERVICE);
         if (visible) {
            imm.showSoftInput(focus,0);
         } else {
            imm.hideSoftInputFromWindow(focus.getWindowToken(),0);
         }
      }
   }

   /** Le champ de saisie reprend le focus et le traitement en cours s'arrête. */
   public static void repriseSaisie(WDChampSaisieSimple champ) {
      if (champ.getVue()!=null) {
         champ.getVue().requestFocus();
      }
      throw new WDArretTraitement();
   }

   /** Un écran tactile n'a pas de curseur à changer en sablier. */
   public static void sablier(boolean actif) {
   }
}
