/*
 * Keeps open FTP clients in a static map keyed by the number that ftpConnecte returns. Callers
 * must connect first, then send with that number, and then disconnect, which removes the entry.
 * Each failure is reported and is not thrown.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ftp.FtpClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Fonctions WL FTP : une connexion s'identifie par le numéro que rend ftpConnecte (-1 en cas
 * d'échec, avec ErreurInfo).
 */
public class WDAPIFtp {
   private static final Map<Integer, FtpClient> connexions = new HashMap<Integer, FtpClient>();
   /**
    * Starts at 1 and grows only after a successful connection, so a failed attempt does not use up
    * a number. The -1 failure code is never a key.
    */
   private static int suivant = 1;

   public static WDObjet ftpConnecte(String hote, String utilisateur, String motDePasse, int port) {
      try {
         FtpClient client = new FtpClient(true,20);
         if (client.connect(hote,utilisateur,motDePasse,port)) {
            connexions.put(suivant,client);
            // Returns the current number before incrementing, so the returned value and the key in
            // the map match.
            return new WDEntier(suivant++);
         }
         WDErreurManager.reportError("Connexion FTP refusée par " + hote);
      } catch (Exception | LinkageError e) {
         WDErreurManager.reportError("Connexion FTP à " + hote + " impossible : " + e);
      }
      return new WDEntier(-1);
   }

   /** Envoie le fichier local dans le répertoire distant, en binaire. */
   public static void ftpEnvoie(int connexion, String fichier, String repertoire) {
      FtpClient client = connexions.get(connexion);
      if (client==null) {
         WDErreurManager.reportError("Connexion FTP " + connexion + " inconnue");
         return;
      }
      try {
         // Puts the client into binary mode before the upload, so the file bytes are sent
         // unchanged.
         client.prepareTransfer(FtpClient.TYPE_BINARY,0);
         if (client.uploadFiles(new File[]{FileUtils.toFile(fichier)},repertoire,null)!=FtpClient.RESULT_OK) {
            WDErreurManager.reportError("Envoi FTP de " + fichier + " impossible");
         }
      } catch (Exception e) {
         WDErreurManager.reportError("Envoi FTP de " + fichier + " impossible : " + e.getMessage());
      }
   }

   public static void ftpDeconnecte(int connexion) {
      // The entry is removed before disconnecting, so the number is dropped even if disconnect
      // throws. An unknown number does nothing.
      FtpClient client = connexions.remove(connexion);
      try {
         if (client!=null) {
            client.disconnect();
         }
      } catch (Exception e) {
         WDErreurManager.reportError("Déconnexion FTP impossible : " + e.getMessage());
      }
   }
}
