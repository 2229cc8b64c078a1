/*
 * Shows a single Android checkbox whose checked state is a boolean value. Its text comes from the
 * first added option. A user tap stores the new state as the value, then runs the modification
 * code, but only after activerEcouteurModification.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

/**
 * Interrupteur : une case cochée ou non ; l'utilisateur qui la change déclenche son code de
 * modification.
 */
public class WDInterrupteur extends WDChamp {
   private final List<WDCaseACocher> options = new ArrayList<WDCaseACocher>();
   private boolean ecouteModification;

   /**
    * With a WDBooleen value, the inherited setValeur and getBoolean store and read a checked
    * state, not text.
    */
   public WDInterrupteur() {
      valeur = new WDBooleen();
   }

   public void ajouterOption(WDCaseACocher option) {
      options.add(option);
   }

   public void positionnerOptions() {
   }

   public void setParamOptions(boolean a, int b, boolean c, boolean d, boolean e) {
   }

   public void setImageCoche(String image, int mode) {
   }

   public void activerEcouteurModification() {
      ecouteModification = true;
   }

   public void modification() {
   }

   @Override
   protected View creerVue(Context contexte) {
      CheckBox c = new CheckBox(contexte);
      // Only the first option's label is shown. With no options the box has no text, so options
      // must be added before the view is built.
      c.setText(options.isEmpty() ? "" : options.get(0).getLibelle());
      c.setOnClickListener(this::actionUtilisateur);
      return c;
   }

   @Override
   protected void afficher(View v, WDObjet val) {
      ((CheckBox)v).setChecked(val.getBoolean());
   }

   /** La case changée par l'utilisateur donne la valeur, puis le code de modification s'exécute. */
   @Override
   public void actionUtilisateur(View v) {
      // The value is set before the modification code runs, so that code sees the new state.
      setValeur(((CheckBox)v).isChecked());
      if (ecouteModification) {
         executer(this::modification);
      }
   }
}
