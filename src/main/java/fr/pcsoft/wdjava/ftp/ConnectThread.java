package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.connection.ConnectionRegistry;

import java.io.IOException;
import java.net.Socket;

/**
 * Ouvre la connexion de contrôle vers le serveur ; le client attend ce fil le temps de son délai.
 */
class ConnectThread extends Thread {
   private final FtpClient client;
   private final Socket[] resultat;
   private final String hote;
   private final int port;

   ConnectThread(FtpClient client, Socket[] resultat, String hote, int port) {
      this.client = client;
      this.resultat = resultat;
      this.hote = hote;
      this.port = port;
   }

   @Override
   public void run() {
      try {
         Socket s = new Socket();
         s.connect(ConnectionRegistry.resoudre(hote,port));
         resultat[0] = s;
      } catch (IOException e) {
         resultat[0] = null;
      }
   }
}
