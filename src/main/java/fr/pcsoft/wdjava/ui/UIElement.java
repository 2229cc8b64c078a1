package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Élément de l'interface (fenêtre ou champ).
 */
public class UIElement extends WDObjet {
   /** L'élément vu comme une classe donnée, null s'il n'en est pas une. */
   @Override
   @SuppressWarnings("unchecked")
   public <T> T checkType(Class<T> classe) {
      return classe.isInstance(this) ? (T)this : null;
   }
}
