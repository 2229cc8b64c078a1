/*
 * Exercises the HF data functions on SQLite files created in a temporary folder under Robolectric.
 * Before each test, analyse sets the cross analysis and registers every GWDR query class found
 * next to GWDRREQ_TEMPS. It then opens DATA.db and binds ten files to three connections: eleve to
 * DATA.db, photo_data to photos.db and the rest to CROSS.db, creating each file if it is absent.
 * Files, items and queries are looked up by name regardless of case or accent. Each file has a
 * current record whose items are set before hAjoute or hModifie and read after a search.
 */
package fr.pcsoft.wdjava.database.hf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valsanex.cross7.wdgen.GWDRREQ_TEMPS;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDSerie;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The HF functions on SQLite files, as the app drives them. */
@RunWith(RobolectricTestRunner.class)
public class HFSQLiteTest {
   /**
    * JUnit gives each test a fresh folder, so every test starts with new, empty database files.
    */
   @Rule
   public TemporaryFolder dossier = new TemporaryFolder();

   private static WDObjet f(String nom) {
      return WDAPIHF.getFichierSansCasseNiAccent(nom);
   }

   private static WDObjet r(String fichier, String rubrique) {
      return f(fichier).getRubriqueSansCasseNiAccent(rubrique);
   }

   /**
    * Each connection is named after its file, uses the WinDevSQLite provider and points to a path
    * inside the temporary folder.
    */
   private WDHF_Connexion connexion(String fichier) {
      WDHF_Connexion c = new WDHF_Connexion("cnx_" + fichier);
      c.setProvider("WinDevSQLite");
      c.setSource(new File(dossier.getRoot(),fichier).getPath());
      return c;
   }

   private static WDDescRequeteWDR[] requetes() throws Exception {
      // Query classes are found by listing the directory that holds GWDRREQ_TEMPS.class, which
      // needs the classes to be in a directory on disk.
      File dir = new File(GWDRREQ_TEMPS.class.getResource("GWDRREQ_TEMPS.class").toURI()).getParentFile();
      // Every file named GWDR followed by word characters and .class is loaded by name and built
      // with its no-argument constructor.
      File[] classes = dir.listFiles((d, n) -> n.matches("GWDR\\w+\\.class"));
      WDDescRequeteWDR[] r = new WDDescRequeteWDR[classes.length];
      for (int i = 0; i<classes.length; i++) {
         r[i] = (WDDescRequeteWDR)Class.forName("com.valsanex.cross7.wdgen." + classes[i].getName().replace(".class","")).getDeclaredConstructor().newInstance();
      }
      return r;
   }

   @Before
   public void analyse() throws Exception {
      WDHF_Manager.setAnalyse("cross");
      for (WDDescRequeteWDR d : requetes()) {
         WDHF_Manager.ajouterRequete(d);
      }
      WDHF_Connexion data = connexion("DATA.db");
      WDHF_Connexion cross = connexion("CROSS.db");
      WDHF_Connexion photos = connexion("photos.db");
      // Only DATA.db is opened explicitly; the CROSS.db and photos.db connections are just
      // assigned with hChangeConnexion before hCreationSiInexistant.
      assertTrue(WDAPIHF.hOuvreConnexion(data).getBoolean());
      for (String t : new String[]{"eleve","photo_data","coureur","course","fichier_groupe","tempo_coureur","temps","contrat","meseleves","licencie"}) {
         WDAPIHF.hChangeConnexion(f(t),t.equals("eleve") ? data : t.equals("photo_data") ? photos : cross);
         WDAPIHF.hCreationSiInexistant(f(t));
      }
   }

   @Test
   public void recordLife() throws Exception {
      // Items are set on tempo_coureur's current record, and hAjoute writes it; the automatic
      // identifier comes back as 1 and then 2.
      r("tempo_coureur","ine").setValeur("INE1");
      r("tempo_coureur","nom").setValeur("DURAND");
      r("tempo_coureur","num_dossard").setValeur("?");
      WDAPIHF.hAjoute(f("tempo_coureur"));
      assertEquals(1,r("tempo_coureur","idtempo_coureur").getInt());
      // Only ine changes before the second add, so the second record keeps nom DURAND and bib ?
      // from the record buffer.
      r("tempo_coureur","ine").setValeur("INE2");
      WDAPIHF.hAjoute(f("tempo_coureur"));
      // The upper-case name IDTEMPO_COUREUR reaches the same item as the lower-case one.
      assertEquals(2,r("tempo_coureur","IDTEMPO_COUREUR").getInt());
      assertEquals("DURAND",r("tempo_coureur","nom").getString());
      assertEquals(2,WDAPIHF.hNbEnr(f("tempo_coureur")).getInt());

      // The search loads record 1, and hModifie then rewrites that record.
      assertTrue(WDAPIHF.hLitRecherchePremier(f("tempo_coureur"),WDAPIHF.getRubriqueSansCasseNiAccent("ine"),new WDChaineU("INE1")).getBoolean());
      assertEquals(1,r("tempo_coureur","idtempo_coureur").getInt());
      r("tempo_coureur","num_dossard").setValeur("12");
      WDAPIHF.hModifie(f("tempo_coureur"));
      // The bib is stored as the text 12, yet a search with the integer 12 finds it.
      assertTrue(WDAPIHF.hLitRecherchePremier(f("tempo_coureur"),WDAPIHF.getRubriqueSansCasseNiAccent("num_dossard"),new WDEntier(12)).getBoolean());
      assertEquals("INE1",r("tempo_coureur","ine").getString());
      // hSupprime removes the current record (INE1), which leaves one record.
      WDAPIHF.hSupprime(f("tempo_coureur"));
      assertFalse(WDAPIHF.hLitRecherchePremier(f("tempo_coureur"),WDAPIHF.getRubriqueSansCasseNiAccent("ine"),new WDChaineU("INE1")).getBoolean());
      assertEquals(1,WDAPIHF.hNbEnr(f("tempo_coureur")).getInt());

      r("coureur","ine").setValeur("INE2");
      r("coureur","id_fichiergroupe").setValeur(3);
      r("coureur","num_dossard").setValeur("7");
      r("coureur","contrat_realise").setValeur("A#6#3");
      WDAPIHF.hAjoute(f("coureur"));
      // The buffer's ine is changed without being saved; the composite search that follows still
      // finds the stored INE2 record.
      r("coureur","ine").setValeur("X");
      // ineid_fichiergroupe is a composite key of ine and id_fichiergroupe, searched with a
      // WDSerie holding both values in that order.
      assertTrue(WDAPIHF.hLitRecherchePremier(f("coureur"),WDAPIHF.getRubriqueSansCasseNiAccent("ineid_fichiergroupe"),new WDSerie(new WDObjet[]{new WDChaineU("INE2"),new WDEntier(3)})).getBoolean());
      assertTrue(WDAPIHF.hTrouve(f("coureur")).getBoolean());
      // CONTRAT_Réalisé, with capitals and an accent, reaches the item set as contrat_realise.
      assertEquals("A#6#3",r("coureur","CONTRAT_Réalisé").getString());
      // No record has group 4 with bib 7, so this composite search fails.
      assertFalse(WDAPIHF.hLitRecherchePremier(f("coureur"),WDAPIHF.getRubriqueSansCasseNiAccent("id_fichiergroupenum_dossard"),new WDSerie(new WDObjet[]{new WDEntier(4),new WDChaineU("7")})).getBoolean());

      File jpg = dossier.newFile("p.jpg");
      Files.write(jpg.toPath(),new byte[]{1,2,3});
      r("photo_data","ine").setValeur("INE2");
      // The blob item is set from a file path, and the record read back holds the file's 3 bytes.
      r("photo_data","blob").setValeur(jpg.getPath());
      WDAPIHF.hAjoute(f("photo_data"));
      WDAPIHF.hLitRecherchePremier(f("photo_data"),WDAPIHF.getRubriqueSansCasseNiAccent("ine"),new WDChaineU("INE2"));
      assertEquals(3,((byte[])r("photo_data","blob").getDonneeBinaire()).length);

      // hCreation empties tempo_coureur even though the file exists, which hCreationSiInexistant
      // would not do.
      WDAPIHF.hCreation(f("tempo_coureur"));
      assertEquals(0,WDAPIHF.hNbEnr(f("tempo_coureur")).getInt());
   }

   private static void eleve(String ine, String nom, String division, String mef) {
      // Each call sets these four items on the current eleve record and adds it.
      r("eleve","ine").setValeur(ine);
      r("eleve","nom").setValeur(nom);
      r("eleve","division").setValeur(division);
      r("eleve","mef").setValeur(mef);
      WDAPIHF.hAjoute(f("eleve"));
   }

   @Test
   public void queriesRunByNameWithTheirParameters() {
      eleve("1","MARTIN","6A","6EME");
      eleve("2","BERNARD","6A","6EME");
      eleve("3","PETIT","6B","6EME");
      // The query is fetched by name through WDIndirection and given 6EME and 6A, which select the
      // two 6A pupils.
      WDAPIHF.hExecuteRequete(WDIndirection.get("REQ_AFFICHE_DIVISION",3),new WDEntier(0),new WDObjet[]{new WDChaineU("6EME"),new WDChaineU("6A")});
      assertEquals(2,WDAPIHF.hNbEnr(WDIndirection.get("REQ_AFFICHE_DIVISION",3)).getInt());
      // The current row after execution is BERNARD, although MARTIN was added first.
      assertEquals("BERNARD",WDIndirection.get("REQ_AFFICHE_DIVISION.NOM",6).getString());
      StringBuilder noms = new StringBuilder();
      // Each testParcours moves to the next query row and loads its items, and finParcours ends
      // the walk.
      IWDParcours p = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_affiche_division"),null,true);
      while (p.testParcours()) {
         noms.append(r("req_affiche_division","nom").getString()).append(' ');
      }
      p.finParcours();
      assertEquals("BERNARD MARTIN ",noms.toString());

      // REQ_COMPTE_DIVISION binds {Param2#0} (DIVISION) to the first value, {Param1#1} (MEF) to the second
      WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_compte_division"),new WDEntier(0),new WDObjet[]{new WDChaineU("6B"),new WDChaineU("6EME")});
      // Only PETIT is in 6B, so the count is 1.
      assertEquals(1,r("req_compte_division","comptage_1").getInt());

      // The same duration object is set to 5 minutes and then 3 minutes between two adds, giving
      // rows of 300000 and 180000 ms for course 4.
      WDObjet d = new WDDuree();
      d.setMinute(5);
      r("temps","idcourse").setValeur(4);
      r("temps","tps_val").setValeur(d);
      WDAPIHF.hAjoute(f("temps"));
      d.setMinute(3);
      r("temps","tps_val").setValeur(d);
      WDAPIHF.hAjoute(f("temps"));
      WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_temps"),new WDEntier(0),new WDObjet[]{new WDEntier(4)});
      // REQ_TEMPS's current row after execution is the 3-minute time, added second.
      assertEquals(180000,r("req_temps","tps_val").getLong());
      WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_temps"));
      // After hAnnuleDeclaration, the query reports no rows.
      assertEquals(0,WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_temps")).getInt());

      IWDParcours t = WDParcoursFichier.pourTout(f("eleve"),null,true);
      int n = 0;
      while (t.testParcours()) {
         // Walking the eleve file returns identifiers 1, 2 and 3 in the order the records were
         // added.
         assertEquals(++n,r("eleve","ideleve").getInt());
      }
      assertEquals(3,n);
   }

   @Test
   public void everyRegisteredQueryRunsOnTheAnalysis() throws Exception {
      // Parameters appear in the SQL as {Name#index}; the highest index plus one is how many to
      // pass, so {Param2#0} and {Param1#1} need 2.
      Pattern param = Pattern.compile("#(\\d+)\\}");
      for (WDDescRequeteWDR d : requetes()) {
         int nb = 0;
         for (Matcher m = param.matcher(d.getCodeSQLOriginal()); m.find(); ) {
            nb = Math.max(nb,Integer.parseInt(m.group(1)) + 1);
         }
         WDObjet[] params = new WDObjet[nb];
         for (int i = 0; i<nb; i++) {
            // Every parameter is the text x, and the return values of the executions are not
            // checked.
            params[i] = new WDChaineU("x");
         }
         WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(d.getNomLogique()),new WDEntier(0),params);
      }
      // 72 query classes are expected next to GWDRREQ_TEMPS.
      assertEquals(72,requetes().length);
   }

   @Test
   public void failedOpeningSaysWhy() throws Exception {
      WDHF_Connexion c = new WDHF_Connexion("gcnx");
      c.setProvider("WinDevSQLite");
      // The path puts DATA.db under an ordinary file, so the connection cannot open. hErreurInfo
      // must then name DATA.db.
      c.setSource(new File(dossier.newFile("fichier"),"DATA.db").getPath());
      assertFalse(WDAPIHF.hOuvreConnexion(c).getBoolean());
      assertTrue(WDAPIHF.hErreurInfo().getString().contains("DATA.db"));
   }
}
