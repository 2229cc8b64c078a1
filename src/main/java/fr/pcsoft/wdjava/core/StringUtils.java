package fr.pcsoft.wdjava.core;

/**
 * Texte et octets : voir StringConverter.
 */
public class StringUtils {
   public static byte[] toBytes(String s) {
      return StringConverter.toBytes(s,null);
   }
}
