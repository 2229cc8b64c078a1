package fr.pcsoft.wdjava.core.application;

/**
 * Informations de l'application, lues dans les propriétés système "wdjava.<clé>".
 */
public class AppInfo {
   public static String get(Object key, String defaut) {
      return System.getProperty("wdjava." + key,defaut);
   }
}
