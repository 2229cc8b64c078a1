/*
 * Aliases that send text and byte conversion to StringConverter in the named charset, where a null
 * or empty name means UTF-8.
 */
package fr.pcsoft.wdjava.core;

/**
 * Texte et octets : voir StringConverter.
 */
public class CharsetUtils {
   public static byte[] encode(String s, String charset) {
      return StringConverter.toBytes(s,charset);
   }

   public static String decode(byte[] b, String charset) {
      return StringConverter.fromBytes(b,charset);
   }
}
