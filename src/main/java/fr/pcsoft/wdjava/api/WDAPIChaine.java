package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Fonctions WL sur les chaînes ; les positions commencent à 1.
 */
public class WDAPIChaine {
   /** Rang qui désigne la dernière chaîne extraite (rangDernier). */
   public static final int RANG_DERNIER = -2147483645;

   public static WDObjet caract(int code) {
      return new WDChaineU(String.valueOf((char)code));
   }

   /** Nombre d'occurrences, sans chevauchement, de la sous-chaîne. */
   public static WDObjet chaineOccurrence(WDObjet chaine, WDObjet recherche) {
      String s = chaine.getString();
      String r = recherche.getString();
      int n = 0;
      if (!r.isEmpty()) {
         for (int i = s.indexOf(r); i>=0; i = s.indexOf(r,i + r.length())) {
            n++;
         }
      }
      return new WDEntier(n);
   }

   /** Termine un chemin de répertoire par un séparateur s'il n'en a pas. */
   public static WDObjet completeRep(String rep) {
      return new WDChaineU(rep.isEmpty() || rep.endsWith("/") || rep.endsWith("\\") ? rep : rep + "/");
   }

   public static WDObjet droite(WDObjet chaine, int n) {
      String s = chaine.getString();
      return new WDChaineU(s.substring(Math.max(0,s.length() - Math.max(n,0))));
   }

   public static WDObjet gauche(WDObjet chaine, int n) {
      String s = chaine.getString();
      return new WDChaineU(s.substring(0,Math.min(s.length(),Math.max(n,0))));
   }

   /** n caractères à partir de la position debut. */
   public static WDObjet milieu(WDObjet chaine, int debut, int n) {
      return chaine.extraireSousChaine(debut,debut + n - 1);
   }

   /** La rang-ième chaîne (à partir de 1, ou RANG_DERNIER) séparée par le séparateur ; "" au-delà. */
   public static WDObjet extraitChaine(WDObjet chaine, int rang, WDObjet separateur) {
      String s = chaine.getString();
      String sep = separateur.getString();
      java.util.List<String> parts = new java.util.ArrayList<String>();
      int debut = 0;
      for (int i = sep.isEmpty() ? -1 : s.indexOf(sep); i>=0; i = s.indexOf(sep,debut)) {
         parts.add(s.substring(debut,i));
         debut = i + sep.length();
      }
      parts.add(s.substring(debut));
      int index = rang==RANG_DERNIER ? parts.size() : rang;
      return new WDChaineU(index>=1 && index<=parts.size() ? parts.get(index - 1) : "");
   }

   /** Position (à partir de 1) de la première occurrence, 0 si absente. */
   public static WDObjet position(WDObjet chaine, WDObjet recherche) {
      return new WDEntier(chaine.getString().indexOf(recherche.getString()) + 1);
   }

   public static WDObjet remplace(WDObjet chaine, WDObjet ancienne, WDObjet nouvelle) {
      String a = ancienne.getString();
      return new WDChaineU(a.isEmpty() ? chaine.getString() : chaine.getString().replace(a,nouvelle.getString()));
   }

   /** Retire espaces, tabulations et retours à la ligne des deux bouts. */
   public static WDObjet sansEspace(WDObjet chaine) {
      return new WDChaineU(chaine.getString().replaceAll("^[ \\t\\r\\n]+|[ \\t\\r\\n]+$",""));
   }

   /** Valeur numérique d'un texte : entier quand elle n'a pas de décimales. */
   public static WDObjet val(WDObjet chaine) {
      WDObjet v = chaine.getValeur();
      double d = v.isNumerique() ? v.getDouble() : WDObjet.toNumber(v.getString());
      return d==Math.rint(d) && Math.abs(d)<=Integer.MAX_VALUE ? new WDEntier((int)d) : new WDReel(d);
   }
}
