package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreurs WL : une erreur fatale lève une WDException, que le code WL peut intercepter ;
 * son texte reste lisible par ErreurInfo jusqu'à la suivante.
 */
public class WDErreurManager {
   private static String derniereErreur = "";

   /** Déclenche une erreur WL fatale. */
   public static void a(String message) {
      throw new WDException(message);
   }

   /** Erreur non fatale : elle devient la dernière erreur, lisible par ErreurInfo. */
   public static void displayError(String message) {
      setDerniereErreur(message);
   }

   /** Erreur d'une session HF. */
   public static void handleError(fr.pcsoft.wdjava.database.hf.session.HFException e) {
      a(e.getMessage());
   }

   static void setDerniereErreur(String message) {
      derniereErreur = message==null ? "" : message;
   }

   /** Texte de la dernière erreur WL. */
   public static String getDerniereErreur() {
      return derniereErreur;
   }
}
