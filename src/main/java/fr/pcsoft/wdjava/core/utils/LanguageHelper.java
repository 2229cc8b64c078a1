/*
 * Hands WL language lookups to LanguageUtils, which does all the work.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Locale;

/**
 * Langues WL : voir LanguageUtils.
 */
public class LanguageHelper {
   public static int getLanguageCode(Object langue, int defaut) {
      return LanguageUtils.getLanguageCode(langue);
   }

   public static Locale getLocale(int langue, int variante) {
      return LanguageUtils.getLocale(langue,variante);
   }
}
