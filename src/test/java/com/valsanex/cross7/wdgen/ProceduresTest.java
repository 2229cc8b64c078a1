/*
 * Calls the GWDCPCOL_CROSS, GWDCPCOL_Synthesevocale and GWDCPCOL_Gestuelle procedures directly
 * once lancer has started the app with one pupil. duree turns a time text into the duration that
 * the time, speed and contract procedures take. The contract test first builds the contract table
 * and then asks which contract a time earns. The speech test initialises the engine and fires its
 * init listener before any text is spoken. geste runs one full start, stop, read and end cycle of
 * gesture detection per call.
 */
package com.valsanex.cross7.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.valsanex.cross7.ProgramTest;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;

/** The procedures of the timing: contracts, times and speeds, speech, gestures. */
public class ProceduresTest extends ProgramTest {
   @Before
   public void lancer() throws Exception {
      eleves("INE1|ABEL|Ana|6A|F|2012|CP");
      demarrer();
   }

   /**
    * The text is hours, a colon, two-digit minutes, an apostrophe and two-digit seconds, as in
    * 1:05'07.
    */
   private static WDObjet duree(String temps) {
      return GWDCPCOL_CROSS.fWD_transforme_Tps_VersDuree(new WDChaineU(temps));
   }

   @Test
   public void contractsAreChosenByTimeSexAndLevel() throws Exception {
      GWDCPCOL_CROSS.fWD_creer_CONTRAT_ETAMPES();
      // fWD_creer_CONTRAT_ETAMPES creates 12 contract rows; the next query picks out the three for
      // CP boys, A to C, by descending points.
      assertEquals(12,lignes("CROSS.db","SELECT * FROM contrat").size());
      assertEquals(Arrays.asList("CP_MEC_A|6|3","CP_MEC_B|4|3","CP_MEC_C|2|3"),
            lignes("CROSS.db","SELECT nom_contrat,points,bonus FROM contrat WHERE Niveau='CP' AND SEXE='M' ORDER BY points DESC"));
      // ]inf, sup]: 6:00 is still A, 6:01 is B, 6:41 is C; 1:00 and below is no contract.
      assertEquals("A#6#3",GWDCPCOL_CROSS.fWD_determine_quel_CONTRAT(duree("0:06'00"),new WDChaineU("M"),new WDChaineU("CP")).getString());
      // The result reads letter#points#bonus, and B's 4 and 3 match the CP_MEC_B row. A time that
      // earns no contract gives an empty string.
      assertEquals("B#4#3",GWDCPCOL_CROSS.fWD_determine_quel_CONTRAT(duree("0:06'01"),new WDChaineU("M"),new WDChaineU("CP")).getString());
      assertEquals("C#2#3",GWDCPCOL_CROSS.fWD_determine_quel_CONTRAT(duree("0:06'41"),new WDChaineU("M"),new WDChaineU("CP")).getString());
      assertEquals("",GWDCPCOL_CROSS.fWD_determine_quel_CONTRAT(duree("0:01'00"),new WDChaineU("M"),new WDChaineU("CP")).getString());
   }

   @Test
   public void timesAndSpeedsAreWrittenAsTheRaceShowsThem() {
      WDObjet d = duree("1:05'07");
      // 1 h 5 min 7 s = 3600000 + 300000 + 7000 = 3907000 ms.
      assertEquals(3907000,d.getLong());
      // mise_en_forme_TEMPS keeps a one-digit hour, while duree_vers_Chaine pads it to two digits.
      assertEquals("1:05'07",GWDCPCOL_CROSS.fWD_mise_en_forme_TEMPS(d).getString());
      assertEquals("01:05'07",GWDCPCOL_CROSS.fWD_duree_vers_Chaine(d).getString());
      // The spoken form starts with a space when there are hours, says one hour as une heure and
      // ends with a period. One second alone reads une seconde. with no leading space.
      assertEquals(" une heure 5 minutes et 7 secondes.",GWDCPCOL_CROSS.fWD_duree_vers_SPEECH(d).getString());
      assertEquals("une seconde.",GWDCPCOL_CROSS.fWD_duree_vers_SPEECH(duree("0:00'01")).getString());
      // 1000 m in 5 min is 1 km in 1/12 h, which gives 12 km/h. A zero duration gives 0 km/h.
      assertEquals("12 km/h",GWDCPCOL_CROSS.fWD_calcule_Vitesse(duree("0:05'00"),new WDEntier(1000)).getString());
      assertEquals("0 km/h",GWDCPCOL_CROSS.fWD_calcule_Vitesse(duree("0:00'00"),new WDEntier(1000)).getString());
   }

   @Test
   public void textsAreSpokenOnceTheEngineIsReady() {
      // Before initialisation, LitTexte returns false.
      assertFalse(GWDCPCOL_Synthesevocale.LitTexte("Dossard 12"));
      GWDCPCOL_Synthesevocale.InitialiseSyntheseVocale();
      // The main looper is idled so anything the init call queued on it runs before the engine is
      // fetched.
      shadowOf(Looper.getMainLooper()).idle();
      TextToSpeech moteur = ShadowTextToSpeech.getLastTextToSpeechInstance();
      // The test fires the engine's init listener with SUCCESS itself. Only after that does
      // LitTexte return true and reach the engine.
      shadowOf(moteur).getOnInitListener().onInit(TextToSpeech.SUCCESS);
      assertTrue(GWDCPCOL_Synthesevocale.LitTexte("Dossard 12"));
      assertEquals("Dossard 12",shadowOf(moteur).getLastSpokenText());
      GWDCPCOL_Synthesevocale.ArreteSyntheseVocale();
      // ArreteSyntheseVocale stops the same engine instance that spoke.
      assertTrue(shadowOf(moteur).isStopped());
   }

   private static int geste(int x1, int y1, int x2, int y2) {
      // Start and stop use the same zone name Z, and fWD_gestuelleTermine ends detection after the
      // move has been read.
      GWDCPCOL_Gestuelle.fWD_gestuelleLanceDetection(new WDChaineU("Z"),new WDEntier(x1),new WDEntier(y1));
      GWDCPCOL_Gestuelle.fWD_gestuelleArreteDetection(new WDChaineU("Z"),new WDEntier(x2),new WDEntier(y2));
      int g = GWDCPCOL_Gestuelle.fWD_gestuelleMouvement(new WDChaineU("Z")).getInt();
      GWDCPCOL_Gestuelle.fWD_gestuelleTermine();
      return g;
   }

   @Test
   public void swipesGiveTheirDirection() {
      int s = 400; // beyond an eighth of the screen
      // Expected codes: 1 up, 2 right, 3 down, 4 left, 5 down-right, 6 down-left, 7 up-right, 8
      // up-left, with y growing downward. A 10-pixel move gives -1.
      assertEquals(Arrays.asList(1,2,3,4,5,6,7,8,-1),Arrays.asList(geste(500,500,500,500 - s),geste(500,500,500 + s,500),geste(500,500,500,500 + s),
            geste(500,500,500 - s,500),geste(500,500,500 + s,500 + s),geste(500,500,500 - s,500 + s),geste(500,500,500 + s,500 - s),
            geste(500,500,500 - s,500 - s),geste(500,500,510,510)));
   }
}
