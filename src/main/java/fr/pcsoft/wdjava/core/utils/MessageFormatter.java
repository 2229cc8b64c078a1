package fr.pcsoft.wdjava.core.utils;

import java.util.regex.Pattern;

/**
 * Outils de texte du framework.
 */
public class MessageFormatter {
   /** Les éléments d'une liste WL, séparés par des tabulations. */
   public static String[] split(String s) {
      return s==null || s.isEmpty() ? new String[0] : s.split("\t",-1);
   }

   /** Remplace toutes les occurrences ; une recherche vide laisse le texte tel quel. */
   public static String replace(String s, String cherche, String remplace) {
      return s==null || cherche==null || cherche.isEmpty() ? s : s.replace(cherche,remplace);
   }

   public static boolean isNullOrEmpty(String s) {
      return s==null || s.isEmpty();
   }

   /** Encode les octets pour une URL (%XX hors lettres, chiffres et -_.~). */
   public static byte[] encode(byte[] octets) {
      StringBuilder sb = new StringBuilder();
      for (byte b : octets) {
         char c = (char)(b & 0xFF);
         if (c<128 && (Character.isLetterOrDigit(c) || "-_.~".indexOf(c)>=0)) {
            sb.append(c);
         } else {
            sb.append(String.format("%%%02X",b & 0xFF));
         }
      }
      return sb.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
   }

   /** Expression régulière d'un masque de fichiers (* et ?). */
   public static String wildcardToRegex(String masque, boolean sansCasse) {
      StringBuilder sb = new StringBuilder(sansCasse ? "(?i)" : "");
      for (char c : masque.toCharArray()) {
         sb.append(c=='*' ? ".*" : c=='?' ? "." : Pattern.quote(String.valueOf(c)));
      }
      return sb.toString();
   }
}
