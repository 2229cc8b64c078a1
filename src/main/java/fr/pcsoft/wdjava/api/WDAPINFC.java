package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.nfc.WDNFCManager;
import fr.pcsoft.wdjava.nfc.WDNFCTag;

/**
 * Fonctions WL NFC : état du capteur, lecture par une procédure, écriture et envoi d'un tag.
 * Une fonction qui échoue met ErreurDétectée à vrai et ErreurInfo donne pourquoi.
 */
public class WDAPINFC {
   /** -1 sans capteur, 1 actif, 2 désactivé. */
   public static WDObjet NFCEtat() {
      return new WDEntier(WDNFCManager.getState());
   }

   /** Chaque tag approché sera passé à la procédure nommée, tant que la fenêtre est ouverte. */
   public static WDObjet NFCLitTag(WDChaineU procedure) {
      WDErreurManager.razErreur();
      try {
         WDNFCManager.pushText(procedure.getString());
         return new WDBooleen(true);
      } catch (RuntimeException e) {
         WDErreurManager.reportError(e.getMessage());
         return new WDBooleen(false);
      }
   }

   /** Écrit les données du tag sur le prochain tag approché. */
   public static void NFCEcritTag(WDObjet tag) {
      ecrire(tag,false);
   }

   /** Envoie les données du tag à l'appareil approché. */
   public static WDObjet NFCEnvoieTag(WDObjet tag) {
      return new WDBooleen(ecrire(tag,true));
   }

   private static boolean ecrire(WDObjet tag, boolean envoi) {
      WDErreurManager.razErreur();
      try {
         WDNFCManager.writeTag(tag.checkType(WDNFCTag.class).getTagData(),envoi);
         return true;
      } catch (RuntimeException e) {
         WDErreurManager.reportError(e.getMessage());
         return false;
      }
   }
}
