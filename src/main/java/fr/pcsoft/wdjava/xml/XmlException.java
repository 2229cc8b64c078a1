package fr.pcsoft.wdjava.xml;

/**
 * Échec de la sérialisation d'un document XML.
 */
public class XmlException extends RuntimeException {
   public XmlException(String message) {
      super(message);
   }
}
