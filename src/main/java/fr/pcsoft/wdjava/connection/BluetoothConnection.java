/*
 * Connection over an RFCOMM Bluetooth socket, either wrapped as given or opened through
 * BluetoothHelper from a MAC address and UUID. The inherited send and receive framing works on the
 * socket's streams, which getInputStream and getOutputStream fetch once and cache in the inherited
 * fields. receive first polls available() itself, because setTimeout here leaves the stream's
 * blocking unchanged, and then hands over to Connection.receive. close releases the cached streams
 * through the superclass before closing the socket.
 */
package fr.pcsoft.wdjava.connection;

import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.net.BluetoothHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public class BluetoothConnection extends Connection {
   
   private BluetoothSocket socket = null;
   
   public BluetoothConnection(BluetoothSocket socket) {
      this.socket = socket;
   }

   public BluetoothConnection(String macAddress, String uuid, int delai) throws ConnectionException, IOException {
      socket = BluetoothHelper.connectRfcomm(macAddress, uuid);
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * fr.pcsoft.wdjava.connection.Connection#getAddress()
    */
   @Override
   public String getAddress() {
      // Returns the remote device's Bluetooth hardware address, or an empty string when no socket
      // is held.
      return (socket != null) ? socket.getRemoteDevice().getAddress() : "";
   }
   
   @Override
   public byte[] receive(int timeout, int lengthBlock)
         throws IOException {
      if (isConnected() == false) {
         throw new SocketException(ResourceMessages.getMessage(strings[0]));
      }
      // Attente de données disponibles dans la limite du délai
      if (timeout > 0) {
         InputStream is = getInputStream();
         long delay = System.currentTimeMillis();
         boolean isTO = false;
         // Polls every min(50, timeout) ms until bytes arrive or the elapsed time exceeds timeout.
         // With timeout 120 and no data, checks run at about 0, 50, 100 and 150 ms, and the last
         // one sets isTO. A timeout of 0 or less skips the wait, so the read below may block.
         while (is.available() == 0) {
            isTO = ((System.currentTimeMillis() - delay) > (long) timeout);
            if (isTO) {
               break;
            }
            try {
               Thread.sleep(Math.min(50, timeout));
            } catch (InterruptedException e) {
            }
         }
         if (isTO) {
            // Raised only on expiry; once data is available, Connection.receive reads it using the
            // framing set by the current mode.
            throw new IOException(ResourceMessages.getMessage(strings[1]));
         }
      }
      return super.receive(timeout, lengthBlock);
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see fr.pcsoft.wdjava.connection.Connection#close()
    */
   @Override
   public synchronized void close() throws IOException {
      // Streams are closed first through the superclass, which nulls the cached fields and ignores
      // their close errors, and then the socket itself is closed.
      super.close();
      if (socket != null) {
         socket.close();
      }
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see fr.pcsoft.wdjava.connection.Connection#isConnected()
    */
   public boolean isConnected() throws IOException {
      return (socket != null);
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see fr.pcsoft.wdjava.connection.Connection#isAvailable(int)
    */
   public boolean isAvailable(int delai) throws IOException {
      throw new SocketException(ResourceMessages.getMessage(strings[0]));
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see fr.pcsoft.wdjava.connection.Connection#setTimeout(int)
    */
   public void setTimeout(int timeout) throws SocketException {
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see fr.pcsoft.wdjava.connection.Connection#accept()
    */
   public SocketConnection accept() throws IOException {
      throw new SocketException(ResourceMessages.getMessage(strings[0]));
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see fr.pcsoft.wdjava.connection.Connection#getInputStream()
    */
   public InputStream getInputStream() throws IOException {
      // Fetched once and cached. Connection.readUntilDelimiter may replace the cached stream with
      // a BufferedInputStream, and returning the field keeps that wrapper and its buffered bytes
      // for the next read.
      if ((inputStream == null) && (socket != null)) {
         inputStream = socket.getInputStream();
      }
      return inputStream;
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see fr.pcsoft.wdjava.connection.Connection#isStreamBased()
    */
   public boolean isStreamBased() throws IOException {
      return true;
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see fr.pcsoft.wdjava.connection.Connection#getOutputStream()
    */
   public OutputStream getOutputStream() throws IOException {
      if ((outputStream == null) && (socket != null)) {
         outputStream = socket.getOutputStream();
      }
      return outputStream;
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see fr.pcsoft.wdjava.connection.Connection#getPort()
    */
   public int getPort() {
      return 0;
   }
   
   private final static String[] strings=new String[]{
        decode(toChars("")),
        decode(toChars(""))};
   
   private static String decode(final char[] data){
      for (int i = 0, iMax = data.length; iMax > i; i++){
         // Each character is XORed with a key that repeats every five positions, and the result is
         // interned.
         data[i] = (char)(data[i] ^ (i % 5 == 0 ? 'Y' : (i%5 == 1 ? 2 : (i%5 == 2 ? 'Z' : (i%5 == 3 ? 21 : 'x')))));
      }
      return new String(data).intern();
   }

   private static char[] toChars(final String string){
      final char[] result = string.toCharArray();
      if (result.length==1){
         result[0]^= 'x';
      }
      return result;
   }
}
