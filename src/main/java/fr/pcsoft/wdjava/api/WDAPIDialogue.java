/*
 * Shows WL message, yes/no, choice and input dialogs through DialogManager and turns the user's
 * answer into a WL integer. The helper used by the message and yes/no dialogs gives showDialog a
 * button list with one value per button. OK boxes return 1, and yes/no boxes map Oui to 1 and Non
 * to 0. The full dialogue and saisie variants pass the caller's buttons, values and options to the
 * manager unchanged.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.dialogue.DialogManager;

/**
 * Boîtes de dialogue WL : elles attendent la réponse de l'utilisateur.
 */
public class WDAPIDialogue {
   private static final String[] OK = {"OK"};
   private static final String[] OUI_NON = {"Oui","Non"};

   private static int boite(String message, String[] details, String[] boutons, int[] valeurs) {
      // Passes fixed settings: icon 0, default button 1, the last button as the cancel button (1
      // for OK, 2 for Oui/Non), an empty title and options 0.
      return DialogManager.getInstance().showDialog(message,details,boutons,valeurs,0,1,boutons.length,"",0);
   }

   public static void info(String message) {
      info(message,null);
   }

   public static void info(String message, String[] details) {
      boite(message,details,OK,new int[]{1});
   }

   public static void erreur(String message) {
      // The cast is required, because a bare null would match both erreur(String, String) and
      // erreur(String, String[]) and would not compile.
      erreur(message,(String[])null);
   }

   public static void erreur(String message, String detail) {
      erreur(message,new String[]{detail});
   }

   public static void erreur(String message, String[] details) {
      boite(message,details,OK,new int[]{1});
   }

   /** Oui : 1, Non : 0. */
   public static WDObjet ouiNon(String message) {
      return ouiNon(message,(String[])null);
   }

   public static WDObjet ouiNon(WDObjet message, String detail) {
      return ouiNon(message.getString(),new String[]{detail});
   }

   public static WDObjet ouiNon(WDChaineU message, String detail1, String detail2) {
      return ouiNon(message.getString(),new String[]{detail1,detail2});
   }

   public static WDObjet ouiNon(WDChaineU message, String[] details) {
      return ouiNon(message.getString(),details);
   }

   private static WDObjet ouiNon(String message, String[] details) {
      // The button values {1, 0} make the answer 1 for Oui and 0 for Non.
      return new WDEntier(boite(message,details,OUI_NON,new int[]{1,0}));
   }

   /** Le dialogue du projet d'identifiant donné. */
   public static WDObjet dialogue(int idQuestion) {
      return WDProjet.getInstance().afficherDialogue(idQuestion);
   }

   /** Un bouton par libellé ; rend la valeur du bouton choisi. */
   public static WDObjet dialogue(String question, String[] libelles, int[] valeurs, int icone, int defaut, int annulation, String titre, int options, String[] traductions) {
      return new WDEntier(DialogManager.getInstance().showDialog(question,null,libelles,valeurs,icone,defaut,annulation,titre,options));
   }

   /** Comme dialogue, avec une zone de saisie : la réponse reçoit le texte saisi. */
   public static WDObjet saisie(String question, String[] libelles, int[] valeurs, int icone, int defaut, int annulation, String titre, int options, WDObjet reponse, String[] traductions) {
      // The StringBuilder starts with the current answer so that showInput can edit it in place.
      // Its final text is copied back into reponse after the dialog.
      StringBuilder texte = new StringBuilder(reponse.getString());
      int choix = DialogManager.getInstance().showInput(question,null,libelles,valeurs,annulation,titre,texte);
      reponse.setValeur(texte.toString());
      return new WDEntier(choix);
   }
}
