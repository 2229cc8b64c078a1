package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

/**
 * Fonctions WL des zones répétées ; les lignes sont numérotées à partir de 1.
 */
public class WDAPIZoneRepetee {
   /** "Reexecute" relit la source depuis le début, comme "I" (réinitialise l'affichage). */
   public static final String REEXECUTE = "Reexecute";
   public static final String INITIALISE = "I";

   /**
    * Réaffiche une zone remplie par un fichier selon l'ordre donné. Les ordres de relecture vont
    * au modèle de lignes comme son ordre de rafraîchissement complet ; les autres lui sont passés
    * tels quels.
    */
   public static void zoneRepeteeAffiche(WDZoneRepeteeFichierAccesDirect zr, WDChaineU ordre) {
      String o = ordre.getString();
      zr.getModele().handleAction(o.equalsIgnoreCase(REEXECUTE) || o.equalsIgnoreCase(INITIALISE) ? "" : o);
   }

   public static void zoneRepeteeAjouteLigne(WDZoneRepetee zr, WDObjet[] valeurs) {
      zr.ajouterLigne(valeurs);
   }

   public static WDObjet zoneRepeteeOccurrence(WDZoneRepetee zr) {
      return new WDEntier(zr.getNbLignes());
   }

   public static void zoneRepeteePosition(WDZoneRepetee zr, int indice) {
      zr.setPosition(indice);
   }

   public static void zoneRepeteeSupprime(WDZoneRepetee zr, int indice) {
      zr.supprimer(indice);
   }

   /** Supprime la ligne en cours. */
   public static void zoneRepeteeSupprime(WDZoneRepetee zr) {
      zr.supprimer(zr.getValeur().getInt());
   }

   public static void zoneRepeteeSupprimeTout(WDZoneRepetee zr) {
      zr.supprimerTout();
   }

   /** Trie la zone selon un attribut désigné par "FENETRE.ZONE.ATTRIBUT". */
   public static void zoneRepeteeTrie(String attribut) {
      int point = attribut.lastIndexOf('.');
      zone(attribut.substring(0,point)).trier(attribut.substring(point + 1));
   }

   /** Indice de la ligne dont l'attribut "FENETRE.ZONE.ATTRIBUT" vaut la valeur, -1 sinon. */
   public static WDObjet zoneRepeteeCherche(WDChaineU attribut, String valeur) {
      String a = attribut.getString();
      int point = a.lastIndexOf('.');
      return new WDEntier(zone(a.substring(0,point)).chercher(a.substring(point + 1),valeur));
   }

   public static WDObjet zoneRepeteeCherche(WDAttributZR attribut, String valeur) {
      WDZoneRepetee zr = attribut.getZoneRepetee();
      return new WDEntier(zr.chercher(attribut.getNom(),valeur));
   }

   private static WDZoneRepetee zone(String nom) {
      return (WDZoneRepetee)WDIndirection.get(nom,WDIndirection.CHAMP);
   }
}
