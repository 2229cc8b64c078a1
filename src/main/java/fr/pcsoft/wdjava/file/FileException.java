package fr.pcsoft.wdjava.file;

/**
 * Échec d'une opération sur un fichier.
 */
public class FileException extends RuntimeException {
   public FileException(String message) {
      super(message);
   }
}
