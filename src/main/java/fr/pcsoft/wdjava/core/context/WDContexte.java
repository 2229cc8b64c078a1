package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.UIElement;

/**
 * Contexte d'exécution du code WL : le champ (MoiMême) et la fenêtre dont le code s'exécute.
 */
public class WDContexte {
   private static final java.util.ArrayDeque<WDContexte> pile = new java.util.ArrayDeque<WDContexte>();
   private final UIElement element;
   private final Object fenetre;

   private WDContexte(UIElement element, Object fenetre) {
      this.element = element;
      this.fenetre = fenetre;
   }

   /** Le code d'un champ ou d'une fenêtre commence. */
   public static void entrer(UIElement element, Object fenetre) {
      pile.push(new WDContexte(element,fenetre));
   }

   /** Le code commencé par entrer se termine. */
   public static void sortir() {
      pile.pop();
   }

   static WDContexte courant() {
      return pile.isEmpty() ? new WDContexte(null,null) : pile.peek();
   }

   /** MoiMême : le champ dont le code s'exécute. */
   public static WDObjet getMoiMeme() {
      return courant().element;
   }

   public UIElement getCurrentElement() {
      return element;
   }

   public Object getCurrentWindow() {
      return fenetre;
   }
}
