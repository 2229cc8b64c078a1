package fr.pcsoft.wdjava.ftp;

/**
 * Fichier ou répertoire d'un serveur FTP, lu dans une ligne de liste.
 */
public class FtpFile {
   private String name = "";
   private final long size;
   private final String date;
   private final String time;
   private final boolean directory;
   private final String remotePath;

   /** date "AAAAMMJJ", time "HHMMSS". */
   public FtpFile(String name, long size, String date, String time, boolean directory, String remotePath) {
      this.name = name;
      this.size = size;
      this.date = date;
      this.time = time;
      this.directory = directory;
      this.remotePath = remotePath;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   /** Le nom, quand la ligne de liste n'en donnait pas. */
   public void setShortName(String name) {
      this.name = name;
   }

   public long getSize() {
      return size;
   }

   public String getDate() {
      return date;
   }

   public String getTime() {
      return time;
   }

   /** "D" pour un répertoire, "" pour un fichier. */
   public String getAttributes() {
      return directory ? "D" : "";
   }

   public boolean isDirectory() {
      return directory;
   }

   /** Chemin sur le serveur : celui du répertoire listé suivi du nom. */
   public String getRemotePath() {
      return remotePath==null || remotePath.isEmpty() ? name : remotePath.endsWith("/") ? remotePath + name : remotePath + "/" + name;
   }
}
