/*
 * Shows an integer value as a horizontal progress bar between a lower and an upper bound, shifted
 * so that the lower bound sits at zero. The bounds start at 0 and 100. Changing either bound
 * passes the current value back through setValeur. opInc and opDec also go through setValeur,
 * stepping the value by one.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Jauge : une valeur entre ses bornes.
 */
public class WDJauge extends WDChamp {
   private int borneMin;
   private int borneMax = 100;

   public WDJauge() {
      valeur = new WDEntier();
   }

   @Override
   protected View creerVue(Context contexte) {
      return new ProgressBar(contexte,null,android.R.attr.progressBarStyleHorizontal);
   }

   @Override
   protected void afficher(View v, WDObjet val) {
      ProgressBar p = (ProgressBar)v;
      // The bar starts at 0, so its maximum is the span of the bounds. With bounds 10 and 50 the
      // maximum is 40. An upper bound below the lower one gives a span of 0 rather than a negative
      // maximum.
      p.setMax(Math.max(borneMax - borneMin,0));
      // The value is shifted by the lower bound: with bounds 10 and 50, a value of 30 shows as
      // progress 20.
      p.setProgress(val.getInt() - borneMin);
   }

   public void setBorneMin(WDEntier min) {
      // The unchanged value goes back through setValeur after the bound moves, so it is handled
      // against the new bound like a freshly assigned value.
      borneMin = min.getInt();
      setValeur(valeur);
   }

   public void setBorneMax(WDObjet max) {
      borneMax = max.getInt();
      setValeur(valeur);
   }

   @Override
   public void opInc() {
      setValeur(valeur.getInt() + 1);
   }

   @Override
   public void opDec() {
      setValeur(valeur.getInt() - 1);
   }

   public void setParamJauge(int a, int b, int c, boolean d, boolean e) {
   }

   public void setStyleJauge(int a, int b, int c, int d, boolean e) {
   }

   public void setParamAnimationChamp(int a, int b, int c) {
   }
}
