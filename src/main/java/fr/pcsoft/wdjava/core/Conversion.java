package fr.pcsoft.wdjava.core;

/**
 * Lecture d'un nombre : voir NumberConverter.
 */
public class Conversion {
   public static int toInt(String s) {
      return NumberConverter.toInt(s);
   }
}
