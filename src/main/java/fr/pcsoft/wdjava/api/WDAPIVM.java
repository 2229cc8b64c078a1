package fr.pcsoft.wdjava.api;

import android.os.SystemClock;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDPropertyObject;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.utils.UIHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Fonctions WL de la machine virtuelle : mode d'exécution, erreurs, fin du programme, traitements.
 */
public class WDAPIVM {
   private static final Map<Integer, Long> chronos = new HashMap<Integer, Long>();

   public static WDObjet enModeAndroid() {
      return new WDBooleen(true);
   }

   public static WDObjet enModeSimulateur() {
      return new WDBooleen(false);
   }

   /** Texte de la dernière erreur. */
   public static WDObjet erreurInfo() {
      return new WDChaineU(WDErreurManager.getDerniereErreur());
   }

   public static void finProgramme() {
      WDProjet.getInstance().terminerProjet();
   }

   /** Exécute le traitement de clic du champ. */
   public static void executeTraitement(WDChamp champ, int traitement) {
      champ.executerClic();
   }

   /** Laisse l'interface traiter ses événements (une durée en centièmes de seconde si positive). */
   public static void multitache(int duree) {
      UIHelper.processEvents(duree>0 ? duree * 10 : 0);
   }

   /** Remet la variable à sa valeur initiale. */
   public static void variableRAZ(WDObjet variable) {
      WDObjet v = variable.getValeur();
      if (v instanceof WDPropertyObject) {
         ((WDPropertyObject)v).razVariable();
      } else {
         v.setValeur(new WDChaineU(""));
      }
   }

   public static void chronoDebut(int numero) {
      chronos.put(numero,SystemClock.elapsedRealtime());
   }

   public static void chronoFin(int numero) {
      chronos.remove(numero);
   }
}
