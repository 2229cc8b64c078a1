package fr.pcsoft.wdjava.ftp;

/**
 * Contrôles sur les entrées d'un serveur FTP.
 */
class FtpFileUtils {
   /** Un répertoire ne se télécharge pas comme un fichier. */
   static void prepareDownload(FtpFile entree) {
      if (entree.isDirectory()) {
         throw new FtpException(entree.getName());
      }
   }
}
