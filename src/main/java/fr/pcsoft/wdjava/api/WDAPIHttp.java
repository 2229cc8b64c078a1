/*
 * Performs a blocking GET with 20-second connect and read timeouts. The body is decoded as UTF-8
 * and kept in a static field until the next request, and HTTPDonneResultat reads it from there.
 * Failures are reported and return false, and the stored result stays empty.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.connection.ConnectionRegistry;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Requêtes HTTP : HTTPRequete fait un GET, HTTPDonneResultat rend le corps de sa réponse.
 */
public class WDAPIHttp {
   /**
    * Shared by every caller and reset at the start of each request, so a failed request leaves it
    * empty.
    */
   private static String resultat = "";

   public static WDObjet HTTPRequete(String adresse) {
      resultat = "";
      try {
         URL url = new URL(adresse);
         // The request goes to the address that ConnectionRegistry returns for the URL's host and
         // port, with the scheme's default port when none is given. The multi-argument URI
         // constructor also quotes '%', so "a%20b" becomes "a%2520b". The replaceAll that follows
         // turns "%25XX" back into "%XX", so sequences that were already encoded are not encoded
         // twice.
         InetSocketAddress cible = ConnectionRegistry.resoudre(url.getHost(),url.getPort()<0 ? url.getDefaultPort() : url.getPort());
         // Les caractères interdits dans une adresse (espaces, < >) partent encodés, comme sur l'appareil.
         URL reelle = new URL(new URI(url.getProtocol(),null,cible.getHostString(),cible.getPort(),url.getPath(),url.getQuery(),null).toString().replaceAll("%25([0-9A-Fa-f]{2})","%$1"));
         HttpURLConnection c = (HttpURLConnection)reelle.openConnection();
         c.setConnectTimeout(20000);
         c.setReadTimeout(20000);
         try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads the whole body into memory before decoding, so a multi-byte UTF-8 character is
            // never split.
            in.transferTo(out);
            resultat = new String(out.toByteArray(),StandardCharsets.UTF_8);
         } finally {
            c.disconnect();
         }
         return new WDBooleen(true);
      } catch (IOException | URISyntaxException e) {
         WDErreurManager.reportError("Requête HTTP " + adresse + " impossible : " + e.getMessage());
         return new WDBooleen(false);
      }
   }

   public static WDObjet HTTPDonneResultat() {
      return new WDChaineU(resultat);
   }
}
