package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Groupe de champs : rendre le groupe visible ou invisible le fait pour chacun.
 */
public class WDGroupe extends WDChamp {
   private final List<WDChamp> membres = new ArrayList<WDChamp>();

   public void init(String nom) {
      setNom(nom);
      membres.clear();
   }

   void ajouterChamp(WDChamp champ) {
      membres.add(champ);
   }

   /** Un groupe n'a pas de vue propre. */
   @Override
   public View construireVue(Context contexte, ViewGroup parent) {
      return null;
   }

   @Override
   public void setVisible(boolean visible) {
      super.setVisible(visible);
      for (WDChamp c : membres) {
         c.setVisible(visible);
      }
   }
}
