/*
 * Converts WL numbers to text, either in their default form or through a small format string. The
 * format is translated into a Java Formatter pattern with Locale.ROOT, so the decimal separator is
 * always ".".
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Conversion d'un nombre en texte.
 */
public class WDAPINum {
   /** [0][largeur][,décimales](d|f)[S] : 0 complète de zéros, S retire les espaces de cadrage. */
   private static final Pattern FORMAT = Pattern.compile("(0?)(\\d*)(?:,(\\d+))?([df])(S?)");

   public static WDObjet numeriqueVersChaine(WDObjet nombre) {
      return new WDChaineU(nombre.getValeur().getString());
   }

   public static WDObjet numeriqueVersChaine(WDObjet nombre, String format) {
      Matcher m = FORMAT.matcher(format);
      if (!m.matches()) {
         WDErreurManager.raiseError("Format " + format + " invalide");
      }
      WDObjet v = nombre.getValeur();
      // The zero flag is kept only when a width is given, because Formatter rejects "%0d" without
      // a width. Example: "08,2f" with 3.14159 gives "%08.2f" and "00003.14".
      String largeur = m.group(2).isEmpty() ? "" : m.group(1) + m.group(2);
      // "d" truncates toward zero, so 42.9 with "5d" gives "   42", and "5dS" trims it to "42".
      // "f" without decimals uses 6.
      String texte = m.group(4).equals("d")
            ? String.format(Locale.ROOT,"%" + largeur + "d",(long)v.getDouble())
            : String.format(Locale.ROOT,"%" + largeur + "." + (m.group(3)==null ? "6" : m.group(3)) + "f",v.getDouble());
      return new WDChaineU(m.group(5).isEmpty() ? texte : texte.trim());
   }
}
