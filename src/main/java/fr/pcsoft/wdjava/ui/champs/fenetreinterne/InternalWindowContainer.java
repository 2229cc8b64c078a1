package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.UIElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Champ qui accueille une fenêtre interne, et ceux qui suivent sa vie.
 */
public class InternalWindowContainer extends UIElement {
   private final List<InternalWindowListener> ecouteurs = new ArrayList<InternalWindowListener>();

   public void addListener(InternalWindowListener l) {
      ecouteurs.add(l);
   }

   public void removeListener(InternalWindowListener l) {
      ecouteurs.remove(l);
   }
}
