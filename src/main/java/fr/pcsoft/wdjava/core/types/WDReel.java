/*
 * Holds a double and writes it as plain decimal text, with no exponent and no trailing zeros.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Réel WL, écrit sans zéros inutiles ("12.5", "12").
 */
public class WDReel extends WDObjet {
   private double valeur;

   public WDReel() {
      this(0);
   }

   public WDReel(double valeur) {
      this.valeur = valeur;
   }

   @Override
   public String getString() {
      // NaN and the infinities have no BigDecimal form, so they keep Java's own text.
      if (Double.isNaN(valeur) || Double.isInfinite(valeur)) {
         return Double.toString(valeur);
      }
      // Rounding the exact binary value to 16 significant digits removes the binary noise, so 0.1
      // prints as "0.1".
      BigDecimal d = new BigDecimal(valeur).round(MathContext.DECIMAL64).stripTrailingZeros();
      // A negative scale, as 1200 has after stripping zeros, is reset to 0 so the text is the
      // plain integer "1200".
      return d.scale()<0 ? d.setScale(0).toPlainString() : d.toPlainString();
   }

   @Override
   public double getDouble() {
      return valeur;
   }

   @Override
   public boolean isNumerique() {
      return true;
   }

   @Override
   public void setValeur(WDObjet v) {
      valeur = v.getValeur().getDouble();
   }

   @Override
   public void setValeur(double v) {
      valeur = v;
   }
}
