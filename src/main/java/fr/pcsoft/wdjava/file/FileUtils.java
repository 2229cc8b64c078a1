package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.ValueHolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Fichiers du framework. Les chemins WL peuvent être écrits avec "\" : sur l'appareil c'est "/".
 */
public class FileUtils {
   public static final int DISQUE = 1;
   public static final int REPERTOIRE = 2;
   public static final int FICHIER = 4;
   public static final int EXTENSION = 8;

   public static String cheminLocal(String chemin) {
      return chemin.replace('\\','/');
   }

   public static File toFile(String chemin) {
      return new File(cheminLocal(chemin));
   }

   /** Le fichier ; son répertoire est créé s'il manque et que creerRepertoire est vrai. */
   public static File getFile(String chemin, boolean creerRepertoire) {
      File f = toFile(chemin);
      if (creerRepertoire && f.getParentFile()!=null) {
         f.getParentFile().mkdirs();
      }
      return f;
   }

   public static File resolveFile(Object chemin, boolean creerRepertoire) {
      return getFile(String.valueOf(chemin),creerRepertoire);
   }

   /** Crée un nouveau fichier vide dans le répertoire, au nom donné (ou à un nom unique si vide). */
   public static File createFile(String repertoire, String nom) throws IOException {
      File dir = toFile(repertoire);
      dir.mkdirs();
      if (nom.isEmpty()) {
         return File.createTempFile("wd",null,dir);
      }
      File f = new File(dir,nom);
      f.createNewFile();
      return f;
   }

   public static void copyFile(String source, String destination) {
      try {
         Files.copy(toFile(source).toPath(),toFile(destination).toPath(),StandardCopyOption.REPLACE_EXISTING);
      } catch (IOException e) {
         throw new FileException(e.getMessage());
      }
   }

   public static void createDirectory(String chemin) {
      File f = toFile(chemin);
      if (!f.isDirectory() && !f.mkdirs()) {
         throw new FileException(chemin);
      }
   }

   /** Le contenu du fichier ; encodage reçoit celui qu'annonce sa marque d'ordre d'octets, s'il en a une. */
   public static byte[] readBytes(String chemin, ValueHolder<FileEncoding> encodage) throws IOException {
      byte[] b = Files.readAllBytes(toFile(chemin).toPath());
      if (b.length>=3 && (b[0] & 0xFF)==0xEF && (b[1] & 0xFF)==0xBB && (b[2] & 0xFF)==0xBF) {
         encodage.set(new FileEncoding("UTF-8"));
      } else if (b.length>=2 && (b[0] & 0xFF)==0xFF && (b[1] & 0xFF)==0xFE) {
         encodage.set(new FileEncoding("UTF-16LE"));
      } else if (b.length>=2 && (b[0] & 0xFF)==0xFE && (b[1] & 0xFF)==0xFF) {
         encodage.set(new FileEncoding("UTF-16BE"));
      }
      return b;
   }

   /** Les parties du chemin désignées par REPERTOIRE, FICHIER et EXTENSION (un appareil n'a pas de disque). */
   public static String extractPath(String chemin, int parties) {
      String c = cheminLocal(chemin);
      int sep = c.lastIndexOf('/');
      String rep = c.substring(0,sep + 1);
      String nom = c.substring(sep + 1);
      int point = nom.lastIndexOf('.');
      String fichier = point>=0 ? nom.substring(0,point) : nom;
      String ext = point>=0 ? nom.substring(point) : "";
      return ((parties & REPERTOIRE)!=0 ? rep : "") + ((parties & FICHIER)!=0 ? fichier : "") + ((parties & EXTENSION)!=0 ? ext : "");
   }

   public static String extractPathComponents(String chemin, int parties) {
      return extractPath(chemin,parties);
   }

   public static String addTrailingSeparator(String chemin) {
      return chemin.endsWith("/") || chemin.endsWith("\\") ? chemin : chemin + "/";
   }
}
