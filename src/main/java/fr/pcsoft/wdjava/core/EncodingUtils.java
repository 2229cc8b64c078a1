/*
 * More aliases onto StringConverter: a null or empty charset name gives UTF-8, and any other name
 * is resolved by Charset.forName.
 */
package fr.pcsoft.wdjava.core;

/**
 * Texte et octets : voir StringConverter.
 */
public class EncodingUtils {
   public static byte[] toBytes(String s, String charset) {
      return StringConverter.toBytes(s,charset);
   }

   public static String fromBytes(byte[] b, String charset) {
      return StringConverter.fromBytes(b,charset);
   }
}
