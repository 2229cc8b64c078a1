package fr.pcsoft.wdjava.core;

/**
 * Lecture d'un nombre dans un texte, comme Val (0 quand il n'y en a pas).
 */
public class NumberConverter {
   public static int toInt(String s) {
      return (int)WDObjet.toNumber(s==null ? "" : s);
   }

   public static double toDouble(String s) {
      return WDObjet.toNumber(s==null ? "" : s);
   }
}
