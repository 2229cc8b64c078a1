/*
 * Static front that hands both message-formatting calls, with the same code and argument, to
 * ResourceMessages.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Messages du framework : voir ResourceMessages.
 */
public class Messages {
   public static String formatMessageFallback(String code) {
      return ResourceMessages.formatMessageFallback(code);
   }

   public static String formatMessageWithArg(String code, String arg) {
      return ResourceMessages.formatMessageWithArg(code,arg);
   }
}
