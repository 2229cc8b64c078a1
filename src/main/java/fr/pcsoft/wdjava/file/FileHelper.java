/*
 * Forwards to FileUtils.getFile with the same path and directory flag.
 */
package fr.pcsoft.wdjava.file;

import java.io.File;

/**
 * Fichiers : voir FileUtils.
 */
public class FileHelper {
   public static File getFile(String chemin, boolean creerRepertoire) {
      return FileUtils.getFile(chemin,creerRepertoire);
   }
}
