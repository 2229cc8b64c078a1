package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

abstract public class Connection
{
   /** Le mode de communication */
   protected int mode = VALEUR_ENTIER;

   /** Le délimiteur */
   protected String delimiter = strings[4];

   /** le flux en entrée */
   protected InputStream inputStream = null;
   /** Le flux en sortie */
   protected OutputStream outputStream = null;

   /** La taille du buffer */
   private static final int BUFFER_SIZE = 4096;

   public abstract String getAddress();

   /**
    * Définit le mode.
    * <p>
    * @param mode le mode de fonctionnement.
    */
   public void setMode(int mode)
   {
      this.mode = mode;
   }

   /**
    * Définit le délimiteur.
    * <p>
    * @param delimiter le délimiteur.
    */
   public void setDelimiter(String delimiter)
   {
      this.delimiter = delimiter;
   }

   /**
    * Envoi des données.
    * <p>
    * @param data les données à envoyer sous forme de tableau de bytes.
    * @throws IOException si une erreur d'entrée/sortie se produit. 
    */
   public void send(byte[] data) throws IOException 
   {
      if (isConnected() == false) {
         throw new SocketException(ResourceMessages.getMessage(strings[0]));
      }
      OutputStream os = getOutputStream();
      if (os == null) {
         throw new SocketException(ResourceMessages.getMessage(strings[0]));
      }
      switch(mode)
      {
         case VALEUR_ENTIER:
         {
            String sSize = String.valueOf(data.length) + strings[3];
            os.write(ConversionUtils.stringToBytes(sSize));
            os.write(data);
            os.flush();
            break;
         }
         case VALEUR_PERSO:
         case VALEUR_BLOCK:
         {
            os.write(data);
            os.write(ConversionUtils.stringToBytes(delimiter));
            os.flush();
            break;
         }
         case VALEUR_CARACTERE:
         {
            os.write(data);
            os.flush();
            break;
         }
         default:
         {
            throw new SocketException(strings[2]);
         }
      }
   }

   /**
    * Envoi de données suivies d'un délimiteur ; sans effet dans
    * cette implémentation.
    * <p>
    * @param data des données au format binaire.
    * @param sDelimiter un délimiteur.
    * @param timeout le délai avant expiration de l'envoi.
    * @throws IOException en cas d'erreur. 
    */
   public void sendWithDelimiter(byte[] data, String sDelimiter, int timeout)
       throws IOException {
   }

   /**
    * Réception des données.
    * <p>
    * @param timeout le délai d'expiration
    * @param lengthBlock la taille dans le cas du mode <b>VALEUR_CARACTERE</b>
    * @return les données lues ou null.
    * @throws IOException en cas de problème.
    */
   public byte[] receive(int timeout, int lengthBlock) throws IOException
   {
      if (isConnected() == false)
      {
         throw new SocketException(ResourceMessages.getMessage(strings[0]));
      }
      setTimeout(timeout);
      switch (mode)
      {
         case VALEUR_PERSO:
         {
            return readUntilDelimiter(true);
         }
         case VALEUR_BLOCK:
         {
            return readUntilDelimiter(false);
         }
         case VALEUR_ENTIER:
         {
            return readLengthPrefixed();
         }
         case VALEUR_CARACTERE:
         {
            return readBytes(lengthBlock);
         }
         default:
         {
            throw new SocketException(strings[2]);
         }
      }
   }

   /**
    * Fermeture de la connexion.
    * <p>
    */
   public synchronized void close() throws IOException
   {
      if(inputStream != null){
         try{
            inputStream.close();
         } catch (IOException exception){
         }
         inputStream = null;
      }
      if(outputStream != null){
         try{
            outputStream.close();
         } catch (IOException exception){
         }
         outputStream = null;
      }
   }

   /**
    * @return true si la connection est établie.
    */
   public abstract boolean isConnected() throws IOException;

   /**
    * @return true si des données sont disponibles.
    */
   public abstract boolean isAvailable(int delai) throws IOException;

   /**
    * Réinitialise les informations de connexion.
    */
   public void reset()
   {
      this.delimiter = null;
      this.inputStream = null;
      this.outputStream = null;
   }

   /**
    * Définit le timeout si possible
    */
   public abstract void setTimeout(int timeout) throws SocketException;

   /**
    * Permet d'accepter une connexion si possible.
    * <p>
    * @return la connexion acceptée.
    * @throws IOException en cas de problème.
    */
   public abstract SocketConnection accept() throws IOException;

   /**
    * @return le flux en entrée si possible.
    */
   public abstract InputStream getInputStream() throws IOException;

   /**
    * @return true si la connexion repose sur des flux.
    * @throws IOException
    */
   public abstract boolean isStreamBased() throws IOException;
   
   /**
    * @return le flux en sortie si possible.
    */
   public abstract OutputStream getOutputStream() throws IOException;

   public abstract int getPort();
   
   /**
    * Lecture du flux jusqu'au délimiteur.
    * <p>
    * @param returnData <code>true</code> pour lire via un tampon temporaire
    * et signaler les données reçues après le délimiteur ; <code>false</code>
    * pour conserver le flux tamponné entre deux lectures.
    * @return les données lues.
    * @throws IOException si une erreur d'entrée/sortie se produit. 
    */
   private byte[] readUntilDelimiter(boolean returnData) throws IOException {
      ByteArrayOutputStream baos = null;
      try {
         InputStream is = getInputStream();
         if (is == null) {
            throw new SocketException(ResourceMessages.getMessage(strings[0]));
         }
         BufferedInputStream bis = (returnData) ? new BufferedInputStream(is) : 
                       ((is instanceof BufferedInputStream) ? (BufferedInputStream)is : (BufferedInputStream)(inputStream = new BufferedInputStream(is)));
         baos =  new ByteArrayOutputStream();
         byte[] buffer= new byte[BUFFER_SIZE]; 
         byte data = 0; 
         byte[] delim = null;
         int offsetDelim = 0;
         int len = 0, i = 0, delimLen = 0;
         boolean matched = false;
         byte[] delimBytes = ConversionUtils.stringToBytes(delimiter);
         delimLen = delimBytes.length;
         byte firstByte = delimBytes[0];
         
         bis.mark(BUFFER_SIZE);
         while ((len=bis.read(buffer,0,BUFFER_SIZE)) >= 0) {
            for (i=0; i < len; i++) {
               data = buffer[i];
               if (data == firstByte) {
                  offsetDelim++;                  
                  if (offsetDelim >= delimLen) {
                     matched = true;
                     // Des données suivent le délimiteur : on se replace juste après
                     if (i+1 < len) {
                        if(returnData){
                           byte[] dataSup = new byte[len];
                           System.arraycopy(buffer,0,dataSup,0,len);
                           WDErreurManager.reportError(ResourceMessages.formatMessage(strings[1], ConversionUtils.bytesToString(dataSup)));
                        }
                        bis.reset();
                        bis.skip(i+1);
                     }
                     break;
                  }
                  firstByte = delimBytes[offsetDelim];
               }
               else {
                  if (offsetDelim > 0) {
                     if (delim != null) {
                        baos.write(delim);
                        delim = null;
                     }
                     offsetDelim = 0;
                     firstByte = delimBytes[0];
                     // L'octet peut lui-même commencer le délimiteur
                     if (data == firstByte) {
                        offsetDelim = 1;
                        firstByte = delimBytes[1];
                     }
                  }
               }
            }
            if (matched) {
               bis.mark(BUFFER_SIZE);
               baos.write(buffer, 0, Math.max(0,(i-offsetDelim+1)));
               break;
            }
            else {
               // Début de délimiteur en fin de tampon : conservé pour la suite
               if (offsetDelim > 0) {
                  delim = new byte[offsetDelim];
                  System.arraycopy(delimBytes, 0, delim, 0, offsetDelim);
               }
               baos.write(buffer, 0, Math.max(0, len-offsetDelim));
            }
            bis.mark(BUFFER_SIZE);
         }
         return baos.toByteArray();
      } finally {
         if(baos != null){
            baos.close();
         }
      }
   }
   
   /**
    * Lecture de données selon la taille transmise.
    * <p>
    * @param iSize la taille à lire
    * @return les données lues.
    * @throws IOException si une erreur d'entrée/sortie se produit. 
    */
   private byte[] readBytes(int iSize) throws IOException {
      byte[] data = null;
      if(iSize > 0){
         InputStream is = getInputStream();
         if (is == null) {
            throw new SocketException(ResourceMessages.getMessage(strings[0]));
         }
         byte[] buffer= new byte[iSize];
         int nbRead = is.read(buffer, 0, iSize);
         if(nbRead >= 0){
            if(nbRead < iSize){
               data = new byte[nbRead];
               System.arraycopy(buffer, 0, data, 0, nbRead);
            }else{
               data = buffer;
            }
         }
      }
      return data;
   }

   /**
    * Lecture en utilisant la longueur prévue des données à lire.
    * <p>
    * @return les données lues.
    * @throws IOException si une erreur d'entrée/sortie se produit. 
    */
   private byte[] readLengthPrefixed() throws IOException 
   {
      int len = 0;
      InputStream is = getInputStream();
      if (is == null) {
         throw new SocketException(ResourceMessages.getMessage(strings[0]));
      }
      DataInputStream dis = new DataInputStream(is);
      String sSize = dis.readLine();
      if (sSize != null) {
         len = ConversionUtils.parseInt(sSize);
      }
      if (len < 0) {
         throw new IOException();
      }
      setTimeout(0);
      ByteArrayOutputStream baos = new ByteArrayOutputStream(Math.min(len, BUFFER_SIZE));
      byte[] buffer = new byte[Math.min(len, BUFFER_SIZE)];
      int remaining = len;
      while (remaining > 0) {
         int nbRead = dis.read(buffer, 0, Math.min(remaining, buffer.length));
         if (nbRead < 0) {
            throw new EOFException();
         }
         baos.write(buffer, 0, nbRead);
         remaining -= nbRead;
      }
      return baos.toByteArray();
   }

   private static final int VALEUR_PERSO = 0;
   private static final int VALEUR_ENTIER = 1;
   private static final int VALEUR_BLOCK = 2;
   private static final int VALEUR_CARACTERE = 3;

   private static final String[] strings = new String[]{
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars(""))};

   private static String decode(final char[] data){
      for (int i = 0, imax = data.length; imax > i; i++){
         data[i] = (char)(data[i] ^ (i % 5 == 0 ? 'y' : (i%5 == 1 ? 'c' : (i%5 == 2 ? 'E' : (i%5 == 3 ? 16 : 6)))));
      }
      return new String(data).intern();
   }

   private static char[] toChars(final String string){
      final char[] result = string.toCharArray();
      if (result.length==1){
         result[0]^= 6;
      }
      return result;
   }
}
