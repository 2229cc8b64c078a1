package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Fonctions WL de dates, heures et durées. Les masques emploient AAAA, AA, MM, JJ pour les dates
 * et HH, MM, SS, CCC pour les heures et les durées.
 */
public class WDAPIDate {
   public static WDObjet chaineVersDuree(String chaine, WDEntier format) {
      return new WDDuree(WDDuree.parse(chaine));
   }

   /** Date (texte "AAAAMMJJ...") mise en forme par le masque. */
   public static WDObjet dateVersChaine(WDObjet date, String masque) {
      String d = (date.getValeur().getString().replaceAll("\\D","") + "00000000").substring(0,8);
      return new WDChaineU(masque(masque,new String[]{"AAAA","AA","MM","JJ"},
            new String[]{d.substring(0,4),d.substring(2,4),d.substring(4,6),d.substring(6,8)}));
   }

   /** Heure (texte "HHMMSSCCC") mise en forme par le masque. */
   public static WDObjet heureVersChaine(WDObjet heure, String masque) {
      String h = (heure.getValeur().getString().replaceAll("\\D","") + "000000000").substring(0,9);
      return new WDChaineU(masque(masque,new String[]{"HH","MM","SS","CCC"},
            new String[]{h.substring(0,2),h.substring(2,4),h.substring(4,6),h.substring(6,9)}));
   }

   /** Durée mise en forme par le masque, heures sur au moins deux chiffres. */
   public static WDObjet dureeVersChaine(WDObjet duree, WDChaineU masque) {
      long ms = duree.getValeur().getLong();
      return new WDChaineU(masque(masque.getString(),new String[]{"HH","MM","SS","CCC"},
            new String[]{String.format("%02d",ms / 3600000),String.format("%02d",ms / 60000 % 60),
                  String.format("%02d",ms / 1000 % 60),String.format("%03d",ms % 1000)}));
   }

   /** Remplace, de gauche à droite, chaque jeton du masque par sa valeur ; le reste est recopié. */
   private static String masque(String masque, String[] jetons, String[] valeurs) {
      StringBuilder sb = new StringBuilder();
      int i = 0;
      suivant:
      while (i<masque.length()) {
         for (int j = 0; j<jetons.length; j++) {
            if (masque.startsWith(jetons[j],i)) {
               sb.append(valeurs[j]);
               i += jetons[j].length();
               continue suivant;
            }
         }
         sb.append(masque.charAt(i++));
      }
      return sb.toString();
   }
}
