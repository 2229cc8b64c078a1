package fr.pcsoft.wdjava.core.text;

import java.text.MessageFormat;

/**
 * Met des valeurs dans un modèle {0}, {1}, ...
 */
public class MessageFormatter {
   public static String format(String modele, String[] valeurs) {
      return MessageFormat.format(modele.replace("'", "''"),(Object[])valeurs);
   }
}
