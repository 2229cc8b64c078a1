/*
 * Opens a path for reading by turning it into a File with FileUtils.toFile and wrapping it in a
 * FileInputStream, which throws FileNotFoundException when the file cannot be opened.
 */
package fr.pcsoft.wdjava.core.io;

import fr.pcsoft.wdjava.file.FileUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Ouverture des fichiers en lecture.
 */
public class StreamFactory {
   public static InputStream openInputStream(String chemin, Object options) throws FileNotFoundException {
      return new FileInputStream(FileUtils.toFile(chemin));
   }
}
