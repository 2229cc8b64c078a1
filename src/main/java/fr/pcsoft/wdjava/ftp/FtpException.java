package fr.pcsoft.wdjava.ftp;

/**
 * Échec d'un échange FTP.
 */
public class FtpException extends RuntimeException {
   public FtpException(String message) {
      super(message);
   }
}
