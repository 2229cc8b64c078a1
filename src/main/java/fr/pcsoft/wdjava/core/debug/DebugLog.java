/*
 * Thin static wrappers over one java.util.logging logger named "WDJava". The error variants log at
 * WARNING with the throwable attached, and check and assertTrue only warn.
 */
package fr.pcsoft.wdjava.core.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Journal de mise au point du framework.
 */
public class DebugLog {
   private static final Logger LOGGER = Logger.getLogger("WDJava");

   public static void log(String message) {
      // FINE lies below the INFO threshold of Java's default logging configuration, so these
      // messages stay hidden unless the level is lowered.
      LOGGER.fine(message);
   }

   public static void warning(String message) {
      LOGGER.warning(message);
   }

   public static void logError(String tag, Throwable e) {
      LOGGER.log(Level.WARNING,tag,e);
   }

   public static void logException(String tag, Exception e) {
      logError(tag,e);
   }

   public static void error(String tag, Throwable e) {
      logError(tag,e);
   }

   /** Signale une condition fausse qui devrait être vraie. */
   public static void check(boolean condition, String message) {
      // A false condition only logs a warning; nothing is thrown and execution continues.
      if (!condition) {
         warning(message);
      }
   }

   public static void assertTrue(boolean condition, String message) {
      check(condition,message);
   }
}
