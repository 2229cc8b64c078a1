/*
 * TCP connection over java.net.Socket for the inherited send and receive framing. It either opens
 * its own socket to a host and port with a connect timeout or wraps an accepted one. Streams are
 * fetched lazily and cached in the inherited fields. setTimeout maps receive's timeout onto
 * SO_TIMEOUT, and close releases those streams before the socket.
 */
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

public class SocketConnection extends Connection {

  private Socket socket = null;

  public SocketConnection(int port, String address, int delai) throws IOException {
    // An empty address falls back to the first entry of the strings table; a null address throws
    // NullPointerException here.
    String hote = (address.equals("")) ? strings[0] : address;
    socket = new Socket();
    // Both options come from shared ConnectionRegistry flags and are set before connect, since
    // address reuse only takes effect if set before the socket binds.
    socket.setReuseAddress(ConnectionRegistry.reuseAddress);
    socket.setTcpNoDelay(ConnectionRegistry.tcpNoDelay);
    InetSocketAddress socketAddress = new InetSocketAddress(hote, port);
    // delai is the connect timeout in milliseconds, where 0 waits without limit; expiry throws
    // SocketTimeoutException.
    socket.connect(socketAddress, delai);
  }

  public SocketConnection(Socket socket) {
    this.socket = socket;
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.connection.Connection#getAddress()
   */
  @Override
  public String getAddress() {
    return (socket != null) ? socket.getInetAddress().getHostAddress() : "";
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.connection.Connection#close()
   */
  @Override
  public synchronized void close() throws IOException {
    super.close();
    if (socket != null) {
      socket.close();
    }
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.connection.Connection#isConnected()
   */
  public boolean isConnected() throws IOException {
    return (socket != null);
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.connection.Connection#isAvailable(int)
   */
  public boolean isAvailable(int delai) throws IOException {
    throw new SocketException(ResourceMessages.getMessage(strings[1]));
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.connection.Connection#reset()
   */
  public void reset() {
    // After the superclass clears the delimiter and stream fields, this drops the socket reference
    // without closing it, so isConnected becomes false.
    super.reset();
    socket = null;
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.connection.Connection#setTimeout(int)
   */
  public void setTimeout(int timeout) throws SocketException {
    if (socket != null) {
      // Later blocking reads fail with SocketTimeoutException after timeout ms, and 0 waits
      // indefinitely.
      socket.setSoTimeout(timeout);
    }
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.connection.Connection#accept()
   */
  public SocketConnection accept() throws IOException {
    throw new SocketException(ResourceMessages.getMessage(strings[1]));
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.connection.Connection#getInputStream()
   */
  public InputStream getInputStream() throws IOException {
    // Cached, so a BufferedInputStream installed by Connection.readUntilDelimiter survives between
    // calls.
    if ((inputStream == null) && (socket != null)) {
      inputStream = socket.getInputStream();
    }
    return inputStream;
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.connection.Connection#isStreamBased()
   */
  public boolean isStreamBased() throws IOException {
    return true;
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.connection.Connection#getOutputStream()
   */
  public OutputStream getOutputStream() throws IOException {
    if ((outputStream == null) && (socket != null)) {
      outputStream = socket.getOutputStream();
    }
    return outputStream;
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.connection.Connection#getPort()
   */
  public int getPort() {
    // Returns the peer's remote port, or -1 when no socket is held.
    return (socket != null) ? socket.getPort() : -1;
  }

  private final static String[] strings=new String[]{
       decode(toChars("")),
       decode(toChars(""))};

  private static String decode(final char[] data){
    for (int i = 0, iMax = data.length; iMax > i; i++){
      data[i] = (char)(data[i] ^ (i % 5 == 0 ? 'P' : (i%5 == 1 ? 14 : (i%5 == 2 ? 'v' : (i%5 == 3 ? ']' : ')')))));
    }
    return new String(data).intern();
  }

  private static char[] toChars(final String string){
    final char[] result = string.toCharArray();
    if (result.length==1){
      result[0]^= ')';
    }
    return result;
  }
}
