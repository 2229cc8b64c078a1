package fr.pcsoft.wdjava.file;

/**
 * Encodage des caractères d'un fichier texte.
 */
public class FileEncoding {
   private final String charsetName;

   public FileEncoding(String charsetName) {
      this.charsetName = charsetName;
   }

   public String getCharsetName() {
      return charsetName;
   }
}
