/*
 * Conversion helpers for connections: text and bytes always use UTF-8, since no charset is passed,
 * and integer parsing goes through NumberConverter.
 */
package fr.pcsoft.wdjava.core;

/**
 * Conversions des connexions : voir StringConverter et NumberConverter.
 */
public class ConversionUtils {
   public static byte[] stringToBytes(String s) {
      return StringConverter.toBytes(s,null);
   }

   public static String bytesToString(byte[] b) {
      return StringConverter.fromBytes(b,null);
   }

   /**
    * A null string is turned into an empty string before it is parsed.
    */
   public static int parseInt(String s) {
      return NumberConverter.toInt(s);
   }
}
