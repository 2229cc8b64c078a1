/*
 * Checks that a text is a non-empty run of hexadecimal digits.
 */
package fr.pcsoft.wdjava.core.utils;

/**
 * Tests sur les textes.
 */
public class StringHelper {
   public static boolean isHexadecimal(String s) {
      return s!=null && !s.isEmpty() && s.matches("[0-9A-Fa-f]+");
   }
}
