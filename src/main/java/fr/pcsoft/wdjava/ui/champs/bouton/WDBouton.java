/*
 * Shows a button whose text is its label rather than its value. A cancel type marks the button
 * that the Back key triggers. Click handling comes from WDChamp, and most presentation setters
 * have no effect here.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Bouton : son libellé, et son code de clic.
 */
public class WDBouton extends WDChamp {
   /** Bouton d'annulation, déclenché par la touche Retour. */
   public static final int TYPE_ANNULATION = 3;
   /**
    * Compared only with TYPE_ANNULATION; any other number counts as an ordinary button.
    */
   private int typeBouton;

   public void setTypeBouton(int type) {
      typeBouton = type;
   }

   public boolean isAnnulation() {
      return typeBouton==TYPE_ANNULATION;
   }

   @Override
   protected View creerVue(Context contexte) {
      return new Button(contexte);
   }

   /**
    * The value passed in is ignored, so setting the button's value never changes its text.
    */
   @Override
   protected void afficher(View v, WDObjet val) {
      ((Button)v).setText(libelle);
   }

   public void setTypeActionPredefinie(int type) {
   }

   public void setBoutonOnOff(boolean onOff) {
   }

   public void setLibelleVAlign(int cadrage) {
   }

   public void setLibelleHAlign(int cadrage) {
   }

   public void setImageEtat(int etat) {
   }

   public void setImageFondEtat(int etat) {
   }

   public void setImageFond9Images(int[] decoupe, int a, int b, int c, int d) {
   }

   /**
    * Only the normal-state style reaches the view, through setStyleLibelle with options 0; the
    * hover and pressed styles have no effect.
    */
   public void setStyleLibelleRepos(int couleur, WDObjet police) {
      setStyleLibelle(couleur,police,0);
   }

   public void setStyleLibelleSurvol(int couleur, WDObjet police) {
   }

   public void setStyleLibelleEnfonce(int couleur, WDObjet police) {
   }

   public void setCadreRepos(WDObjet cadre) {
   }

   public void setCadreSurvol(WDObjet cadre) {
   }

   public void setCadreEnfonce(WDObjet cadre) {
   }
}
