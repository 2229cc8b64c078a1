package fr.pcsoft.wdjava.connection;

import android.bluetooth.BluetoothServerSocket;

import fr.pcsoft.wdjava.net.BluetoothHelper;

import java.io.IOException;

/**
 * Écoute Bluetooth RFCOMM d'un service : accepte les connexions des appareils.
 */
public class RfcommListener {
   private final BluetoothServerSocket serveur;

   public RfcommListener(String service, String uuid) throws IOException {
      serveur = BluetoothHelper.listenRfcomm(uuid,service);
   }

   /** Attend un appareil (au plus delai ms) et rend sa connexion. */
   public BluetoothConnection accepter(int delai) throws IOException {
      return new BluetoothConnection(serveur.accept(delai));
   }

   public void close() throws IOException {
      serveur.close();
   }
}
