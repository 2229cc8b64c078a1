package fr.pcsoft.wdjava.ftp;

/**
 * Lecture des lignes de la commande LIST d'un serveur.
 */
public abstract class ListParser {
   public abstract boolean isUnixFormat();

   /** L'entrée décrite par la ligne, dans le répertoire donné (null : répertoire courant). */
   public abstract FtpFile parseEntry(String repertoire, String ligne);

   public void release() {
   }
}
