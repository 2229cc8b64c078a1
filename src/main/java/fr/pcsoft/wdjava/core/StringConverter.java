package fr.pcsoft.wdjava.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Conversions entre texte et octets dans un jeu de caractères donné (UTF-8 quand il n'est pas
 * nommé).
 */
public class StringConverter {
   private static Charset jeu(String charset) {
      return charset==null || charset.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charset);
   }

   public static byte[] toBytes(String s, String charset) {
      return s.getBytes(jeu(charset));
   }

   public static String fromBytes(byte[] b, String charset) {
      return new String(b,jeu(charset));
   }

   public static String decode(byte[] b, String charset) {
      return fromBytes(b,charset);
   }
}
