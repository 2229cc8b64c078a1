/*
 * Text input field whose value is the typed text. The EditText built by creerVue copies each edit
 * into the value, and afficher copies the value back into the box. The length limit, hint and
 * password mode are read only when the view is built. Their setters must therefore run before
 * creerVue to take effect.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ de saisie : sa valeur est le texte saisi.
 */
public class WDChampSaisieSimple extends WDChamp {
   private int tailleMax;
   private String indication = "";
   private boolean motDePasse;

   @Override
   protected View creerVue(Context contexte) {
      EditText e = new EditText(contexte);
      e.setHint(indication);
      // A size of 0 or less sets no length filter, which leaves the input unbounded.
      if (tailleMax>0) {
         e.setFilters(new InputFilter[]{new InputFilter.LengthFilter(tailleMax)});
      }
      if (motDePasse) {
         e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      }
      e.addTextChangedListener(new TextWatcher() {
         public void beforeTextChanged(CharSequence s, int a, int b, int c) {
         }

         public void onTextChanged(CharSequence s, int a, int b, int c) {
         }

         public void afterTextChanged(Editable s) {
            // An edit is copied into the value only while zr is null and the text differs from the
            // current value. Writes that would not change the value are skipped.
            if (zr==null && !s.toString().equals(valeur.getString())) {
               valeur.setValeur(s.toString());
            }
         }
      });
      return e;
   }

   @Override
   protected void afficher(View v, WDObjet val) {
      EditText e = (EditText)v;
      // Comparing first avoids calling setText when the box already shows the value. Calling it
      // would fire the text watcher again and reset the cursor.
      if (!e.getText().toString().equals(val.getString())) {
         e.setText(val.getString());
      }
   }

   public void setTaille(int taille) {
      tailleMax = taille;
   }

   public void setIndication(String indication) {
      this.indication = indication;
   }

   public void setMotDePasse(boolean motDePasse) {
      this.motDePasse = motDePasse;
   }

   public void setBoutonSuppression(int mode) {
   }

   public void setClavierEnSaisie(boolean clavier) {
   }

   public void setEffacementAutomatique(boolean effacement) {
   }

   public void setFinSaisieAutomatique(boolean fin) {
   }

   public void setMasqueAffichage(fr.pcsoft.wdjava.core.types.WDChaineU masque) {
   }

   public void setMiseABlancSiZero(boolean blanc) {
   }

   public void setParamBtnActionClavier(int action, String libelle) {
   }

   public void setRectLibelle(int x, int y, int largeur, int hauteur) {
   }

   public void setRetraitGauche(int retrait) {
   }

   public void setSelectionEnAffichage(boolean selection) {
   }

   public void setStyleSaisie(int couleur, WDObjet police) {
      // The typing style reuses the label style, with 0 as its third argument.
      setStyleLibelle(couleur,police,0);
   }

   public void setVerifieOrthographe(boolean verifie) {
   }
}
