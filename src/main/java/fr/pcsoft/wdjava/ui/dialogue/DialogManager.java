package fr.pcsoft.wdjava.ui.dialogue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.utils.UIHelper;

/**
 * Boîtes de dialogue bloquantes : le code WL attend la réponse, en traitant les messages de
 * l'interface, avant de continuer.
 */
public class DialogManager {
   private static final DialogManager instance = new DialogManager();
   private String titreSuivant;

   public static DialogManager getInstance() {
      return instance;
   }

   /** Titre de la prochaine boîte de dialogue (TitreSuivant). */
   public void setTitreSuivant(String titre) {
      titreSuivant = titre;
   }

   /**
    * Affiche le message (et ses lignes de détail) avec un bouton par libellé ("&" marque la
    * lettre d'appel) et rend la valeur du bouton choisi ; la touche Retour choisit le bouton
    * d'annulation (rang à partir de 1, 0 pour aucun).
    */
   public int showDialog(String message, String[] details, String[] boutons, int[] valeurs, int icone, int defaut, int annulation, String titre, int options) {
      return afficher(message,details,boutons,valeurs,annulation,titre,null);
   }

   /** Comme showDialog, avec une zone de saisie pré-remplie ; reponse reçoit le texte saisi. */
   public int showInput(String message, String[] details, String[] boutons, int[] valeurs, int annulation, String titre, StringBuilder reponse) {
      return afficher(message,details,boutons,valeurs,annulation,titre,reponse);
   }

   private int afficher(String message, String[] details, String[] boutons, int[] valeurs, int annulation, String titre, final StringBuilder reponse) {
      Activity activite = ActivityProvider.getCurrentActivity();
      StringBuilder texte = new StringBuilder(message);
      if (details!=null) {
         for (String d : details) {
            texte.append('\n').append(d);
         }
      }
      final int[] choix = {Integer.MIN_VALUE};
      AlertDialog.Builder b = new AlertDialog.Builder(activite).setMessage(texte.toString());
      String t = titreSuivant!=null ? titreSuivant : titre;
      titreSuivant = null;
      if (t!=null && !t.isEmpty()) {
         b.setTitle(t);
      }
      final EditText saisie = reponse==null ? null : new EditText(activite);
      if (saisie!=null) {
         saisie.setText(reponse);
         b.setView(saisie);
      }
      int[] roles = {DialogInterface.BUTTON_POSITIVE,DialogInterface.BUTTON_NEGATIVE,DialogInterface.BUTTON_NEUTRAL};
      for (int i = 0; i<boutons.length && i<roles.length; i++) {
         final int valeur = valeurs!=null && i<valeurs.length ? valeurs[i] : i + 1;
         DialogInterface.OnClickListener l = (d, w) -> choix[0] = valeur;
         String libelle = boutons[i].replace("&","");
         if (roles[i]==DialogInterface.BUTTON_POSITIVE) {
            b.setPositiveButton(libelle,l);
         } else if (roles[i]==DialogInterface.BUTTON_NEGATIVE) {
            b.setNegativeButton(libelle,l);
         } else {
            b.setNeutralButton(libelle,l);
         }
      }
      final int valeurAnnulation = annulation<=0 ? 0 : valeurs!=null && annulation<=valeurs.length ? valeurs[annulation - 1] : annulation;
      b.setOnCancelListener(d -> choix[0] = valeurAnnulation);
      AlertDialog dialogue = b.create();
      dialogue.show();
      UIHelper.attendre(() -> choix[0]!=Integer.MIN_VALUE,0);
      dialogue.dismiss();
      if (saisie!=null) {
         reponse.setLength(0);
         reponse.append(saisie.getText());
      }
      return choix[0];
   }
}
