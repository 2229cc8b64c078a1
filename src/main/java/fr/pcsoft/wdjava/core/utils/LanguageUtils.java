/*
 * Turns WL language numbers into Java locales through a fixed table of language codes, and reads a
 * language number from a Number or from its text.
 */
package fr.pcsoft.wdjava.core.utils;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Langues WL (1 français, 2 anglais, ...) et leurs équivalents Java.
 */
public class LanguageUtils {
   /**
    * The WL language number is the index into this table, so 2 gives en. getLocale only reads
    * indexes 1 through CODES.length - 1.
    */
   private static final String[] CODES = {"", "fr", "en", "de", "es", "it", "nl", "pt"};

   public static int getLanguageCode(Object langue) {
      // Any value that is not a Number becomes text, is converted by WDObjet.toNumber, and is then
      // cut to an int.
      return langue instanceof Number ? ((Number)langue).intValue() : (int)fr.pcsoft.wdjava.core.WDObjet.toNumber(String.valueOf(langue));
   }

   public static Locale getLocale(int langue, int variante) {
      // A number outside the table, such as 0 or 8, gives the device's default locale.
      return langue>0 && langue<CODES.length ? new Locale(CODES[langue]) : Locale.getDefault();
   }

   public static String getLanguageName(int langue, int variante) {
      return getLocale(langue,variante).getDisplayLanguage();
   }

   /** Jeu de caractères des textes de la langue. */
   public static String getCharsetName(int langue) {
      return Charset.defaultCharset().name();
   }
}
