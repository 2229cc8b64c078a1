package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Collection de procédures globales du projet, écrites avec accès à Android.
 */
public class WDCollProcAndroid {
   public static void initExecProcGlobale(String nom) {
      WDContexte.entrer(null,null);
   }

   public static void finExecProcGlobale() {
      WDContexte.sortir();
   }

   public static Activity getActiviteEnCours() {
      return ActivityProvider.getCurrentActivity();
   }

   public static Context getContexteApplication() {
      return WDAppManager.getContext();
   }

   /** La vue Android du champ de nom complet "FENETRE.CHAMP". */
   public static View getView(String nomChamp) {
      WDObjet c = WDIndirection.get(nomChamp,WDIndirection.CHAMP);
      return ((WDChamp)c).getVue();
   }
}
