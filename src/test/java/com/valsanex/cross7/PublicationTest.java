/*
 * Drives the export window's publication entry against an HTTP server started inside the test,
 * then checks the requests the program sent and what it showed. serveur starts that server with a
 * fixed status and body, records each request in appels, and sets a system property that maps the
 * results host onto the server. arreterServeur clears that property and stops the server after
 * every test. Each test must therefore call serveur before publier, because arreterServeur stops
 * the server whether or not one was started.
 */
package com.valsanex.cross7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * FEN_EXPORT_CHEVANNES: publication of the results, reached from the menu through the podium
 * and FEN_EXPORT, against a local web server that the setting points the results site at.
 */
public class PublicationTest extends ProgramTest {
   private HttpServer serveur;
   private final List<String> appels = new ArrayList<>();

   private void serveur(int statut, String reponse) throws Exception {
      // Port 0 asks the system for a free loopback port, which is read back through getAddress
      // when the property is built.
      serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),0),0);
      serveur.createContext("/",echange -> {
         // Path and query are joined by "?"; a request with no query would record the text "null"
         // after it, since getQuery returns null.
         appels.add(echange.getRequestURI().getPath() + "?" + echange.getRequestURI().getQuery());
         byte[] corps = reponse.getBytes(StandardCharsets.UTF_8);
         // The length is the UTF-8 byte count, not the character count: the é of "école" takes two
         // bytes.
         echange.sendResponseHeaders(statut,corps.length);
         try (OutputStream out = echange.getResponseBody()) {
            out.write(corps);
         }
      });
      serveur.start();
      // The property holds comma-separated host=address pairs, and both entries point at loopback;
      // the results host goes to this server's chosen port.
      System.setProperty("wdjava.hotes","www.results.example=127.0.0.1:" + serveur.getAddress().getPort() + ",203.0.113.10=127.0.0.1:1");
   }

   @Before
   public void course() throws Exception {
      eleves("INE1|A|a|6A|F|2012|6EME");
      sql("CROSS.db","INSERT INTO course (nom_course,distance,date,id_fichiergroupe) VALUES ('Cross A',1000,'20261201',1)");
   }

   @After
   public void arreterServeur() {
      System.clearProperty("wdjava.hotes");
      serveur.stop(0);
   }

   /** The podium of the race, then FEN_EXPORT, then its publication entry (no runner yet: the race list says so first). */
   private void publier() throws Exception {
      demarrer();
      clic("IMG_COURSES","OK");
      clicLigne(projet().mWD_FEN_GESTION_COURSES.mWD_ZR_ChargerCOURSE,1,"IMG_COUPE");
      // clic returns the activity shown after the click, so assertSame proves FEN_EXPORT is now in
      // front.
      assertSame(clic("IMG_EXPORT"),projet().mWD_FEN_EXPORT.getActivite());
      // The two "OK" strings answer the dialogues this click raises; when the login is refused
      // only one appears.
      clic("IMG_MISE_EN_LIGNE","OK","OK");
   }

   @Test
   public void resultsArePublishedWhenTheSiteSaysBonjour() throws Exception {
      serveur(200,"<html>bonjour l'école</html>");
      publier();
      assertEquals("/chevannes/importcross.php?rne=<SCHOOL_ID>&login=<LOGIN>&pass=<PASSWORD>",appels.get(0));
      // dialogues.get(0) is the race-list message raised in publier, so the success message is the
      // second one recorded.
      assertEquals("Mise en ligne effectuée !",dialogues.get(1));
      assertTrue(dialogues.get(2).startsWith("Consultation des résultats : \r\n\r\nwww.results.example/chevannes/"));
      assertEquals(View.VISIBLE,vue("IMG_Check").getVisibility());
      assertFalse(projet().mWD_FEN_EXPORT.isOuverte());
      // The FTP part stops at FtpClient, whose hidden strings keep it from loading: no connection.
      assertEquals(-1,WDAPIFtp.ftpConnecte("203.0.113.10","u","p",21).getInt());
      assertTrue(WDAPIVM.erreurInfo().getString().length()>0);
   }

   @Test
   public void aRefusedLoginIsShown() throws Exception {
      serveur(403,"interdit");
      publier();
      assertEquals("Login de connexion incorrect !",texte("LIB_WAIT"));
      // Only one request reaches the server; after the 403 reply the program makes no further
      // call.
      assertEquals(1,appels.size());
      assertEquals(1,dialogues.size());
      // Unlike a successful publication, a refused login leaves the export window open.
      assertTrue(projet().mWD_FEN_EXPORT.isOuverte());
   }
}
