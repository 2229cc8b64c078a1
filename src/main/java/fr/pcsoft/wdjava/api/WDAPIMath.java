/*
 * Provides the WL absolute value and rounding functions over WL numeric values.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Fonctions mathématiques WL.
 */
public class WDAPIMath {
   public static WDObjet abs(WDObjet v) {
      WDObjet x = v.getValeur();
      if (x.isEntier()) {
         long a = Math.abs(x.getLong());
         // Widening to long first means the absolute value of Integer.MIN_VALUE (2147483648) fits,
         // and it is returned as an 8-byte integer.
         return a<=Integer.MAX_VALUE ? new WDEntier((int)a) : new WDEntier8(a);
      }
      return new WDReel(Math.abs(x.getDouble()));
   }

   /** Arrondi à n décimales, la moitié s'éloignant de zéro. */
   public static WDObjet arrondi(WDObjet v, int decimales) {
      // Building the BigDecimal from the text avoids binary error: 2.675 rounds to 2.68, while the
      // double 2.675 would give 2.67. HALF_UP sends -2.5 to -3. Negative decimals round to tens,
      // so 125 with -1 becomes 130.
      return new WDReel(new BigDecimal(v.getValeur().getString()).setScale(decimales,RoundingMode.HALF_UP).doubleValue());
   }
}
