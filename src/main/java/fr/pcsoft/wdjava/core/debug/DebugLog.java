package fr.pcsoft.wdjava.core.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Journal de mise au point du framework.
 */
public class DebugLog {
   private static final Logger LOGGER = Logger.getLogger("WDJava");

   public static void log(String message) {
      LOGGER.fine(message);
   }

   public static void logError(String tag, Throwable e) {
      LOGGER.log(Level.WARNING,tag,e);
   }
}
