package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Erreurs WL. Une erreur fatale lève une WDException, que le code WL peut intercepter ; une
 * erreur non fatale met ErreurDétectée à vrai. Le texte de la dernière erreur reste lisible par
 * ErreurInfo jusqu'à la suivante.
 */
public class WDErreurManager {
   private static String derniereErreur = "";

   /** Déclenche une erreur WL fatale. */
   public static void raiseError(String message) {
      throw new WDException(message);
   }

   public static void raiseError(String[] messages) {
      raiseError(String.join("\n",messages));
   }

   public static void raiseErrors(String[] messages) {
      raiseError(messages);
   }

   public static void raiseErrorMessage(String message) {
      raiseError(message);
   }

   public static void raiseException(Exception e) {
      raiseError(e.getMessage());
   }

   /** Erreur d'une session HF. */
   public static void handleError(fr.pcsoft.wdjava.database.hf.session.HFException e) {
      raiseError(e.getMessage());
   }

   public static void handleException(fr.pcsoft.wdjava.database.hf.error.HFException e) {
      raiseError(e.getMessage());
   }

   /** Erreur non fatale : ErreurDétectée devient vrai et ErreurInfo donne son texte. */
   public static void reportError(String message) {
      setDerniereErreur(message);
      WDObjet.ErreurDetectee.setValeur(true);
   }

   public static void showError(String message) {
      reportError(message);
   }

   public static void showErrorWithDetail(String message, String detail) {
      reportError(message + "\n" + detail);
   }

   public static void displayError(String message) {
      reportError(message);
   }

   public static void signalError(Exception e) {
      reportError(e.getMessage());
   }

   public static void signalErrorWithTrace(String message, StackTraceElement[] trace) {
      reportError(message);
   }

   /** Oublie l'erreur en cours : ErreurDétectée redevient faux. */
   public static void razErreur() {
      WDObjet.ErreurDetectee.setValeur(false);
   }

   static void setDerniereErreur(String message) {
      derniereErreur = message==null ? "" : message;
   }

   /** Texte de la dernière erreur WL. */
   public static String getDerniereErreur() {
      return derniereErreur;
   }
}
