/*
 * Keeps a context menu's options in insertion order and hands callers only those visible at the
 * time of the call.
 */
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu contextuel : ses options, proposées sur un appui long du champ qui l'utilise.
 */
public class WDMenuContextuel extends WDChamp {
   /**
    * Keeps every option, visible or not; visibility is checked only when getOptions is called.
    */
   private final List<WDOptionMenu> options = new ArrayList<WDOptionMenu>();

   public void ajouterMenu(WDOptionMenu option) {
      options.add(option);
   }

   /** Les options visibles. */
   public List<WDOptionMenu> getOptions() {
      // A fresh list is built on each call, so an option hidden later drops out next time and
      // callers can edit the result without changing the menu.
      List<WDOptionMenu> visibles = new ArrayList<WDOptionMenu>();
      for (WDOptionMenu o : options) {
         if (o.isVisible()) {
            visibles.add(o);
         }
      }
      return visibles;
   }

   /**
    * This menu never asks to be shown in the action bar.
    */
   public boolean isModeActionBar() {
      return false;
   }

   public void setTitreMenu(String titre) {
   }

   public void setStyleOptionRepos(int couleur, int fond, WDObjet police) {
   }

   public void setStyleOptionSurvol(int couleur, int fond, WDObjet police) {
   }
}
