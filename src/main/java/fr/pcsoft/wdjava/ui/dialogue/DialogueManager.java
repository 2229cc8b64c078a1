/*
 * Hands blocking dialogs to the single DialogManager instance, passing each argument through
 * unchanged and returning its result, so both entry points behave alike.
 */
package fr.pcsoft.wdjava.ui.dialogue;

/**
 * Boîtes de dialogue bloquantes : voir DialogManager.
 */
public class DialogueManager {
   private static final DialogueManager instance = new DialogueManager();

   public static DialogueManager getInstance() {
      return instance;
   }

   /**
    * No checks or conversions happen here; the returned value is whatever DialogManager's
    * showDialog gives.
    */
   public int showDialog(String message, String[] details, String[] boutons, int[] valeurs, int icone, int defaut, int annulation, String titre, int options) {
      return DialogManager.getInstance().showDialog(message,details,boutons,valeurs,icone,defaut,annulation,titre,options);
   }
}
