/*
 * Shows a value as text in a TextView. When the stored format is "AAAAMMJJ", the value is first
 * turned into a string by the date API using the mask.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Libellé : un texte. Une date mémorisée ("AAAAMMJJ") s'affiche selon son masque.
 */
public class WDLibelle extends WDChamp {
   private String formatMemorise = "";

   public void setFormatMemorise(String format) {
      formatMemorise = format;
   }

   public void setCadrageVertical(int cadrage) {
   }

   @Override
   protected void afficher(View v, WDObjet val) {
      String texte = val.getString();
      // An empty mask or an empty text skips the conversion, so a blank date stays blank.
      if (formatMemorise.equals("AAAAMMJJ") && !masque.isEmpty() && !texte.isEmpty()) {
         texte = WDAPIDate.dateVersChaine(val,masque).getString();
      }
      ((TextView)v).setText(texte);
   }
}
