/*
 * Checks NFC as the program sees it, through Robolectric's NFC shadow. The first two tests read
 * NFCEtat with no sensor, then with the sensor on and off. One flow builds a tag holding a text
 * record and hands it to the menu's LectureTagNFC handler, which rewrites the course and runner
 * tables of CROSS.db. Another flow assigns bibs with the sensor off. There each tag is refused,
 * the repeat-mode question comes only once, and the answer lands in param.ini.
 */
package com.valsanex.cross7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPINFC;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.EventHandler;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.nfc.WDNFCDonnee;
import fr.pcsoft.wdjava.nfc.WDNFCTag;

import org.junit.Test;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** NFC: the sensor's states, and a duplication tag read by FEN_MENU. */
public class NfcTest extends ProgramTest {
   /**
    * The NFC feature and hardware are declared before the default adapter is fetched so that an
    * adapter exists. The enabled state is set on its shadow, and the adapter is returned so a test
    * can toggle it later.
    */
   private static NfcAdapter capteur(boolean actif) {
      shadowOf(contexte().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC,true);
      ShadowNfcAdapter.setNfcHardwareExists(true);
      NfcAdapter adapter = NfcAdapter.getDefaultAdapter(contexte());
      shadowOf(adapter).setEnabled(actif);
      return adapter;
   }

   @Test
   public void theStateTellsAbsent() throws Exception {
      eleves("INE1|A|a|6A|F|2012|6EME");
      demarrer();
      // Without a capteur call the device has no NFC, and NFCEtat gives -1.
      assertEquals(-1,WDAPINFC.NFCEtat().getInt());
   }

   @Test
   public void theStateTellsOnAndOff() throws Exception {
      eleves("INE1|A|a|6A|F|2012|6EME");
      NfcAdapter adapter = capteur(true);
      demarrer();
      assertEquals(1,WDAPINFC.NFCEtat().getInt());
      shadowOf(adapter).setEnabled(false);
      // The state is read again on each call: turning the sensor off after start changes the
      // result from 1 to 2 without restarting.
      assertEquals(2,WDAPINFC.NFCEtat().getInt());
   }

   @Test
   public void aDuplicationTagReadByTheMenuFillsTheRaces() throws Exception {
      eleves("INE1|A|a|6A|F|2012|6EME");
      NfcAdapter adapter = capteur(true);
      // The menu listens for tags through LectureTagNFC while it is open.
      Activity menu = demarrer();
      // While open, the menu holds the adapter's foreground dispatch, so tags read now go to it.
      assertSame(menu,shadowOf(adapter).getEnabledActivity());
      // An intent with no action, as the dispatch's own pending intent is built, is passed over.
      ReflectionHelpers.callInstanceMethod(menu,"onNewIntent",ReflectionHelpers.ClassParameter.from(Intent.class,new Intent()));
      // A tag holding one text record, as the sending tablet writes it.
      WDObjet tag = new WDInstance(new WDNFCTag());
      WDObjet texte = new WDInstance(new WDNFCDonnee());
      texte.setProp(EWDPropriete.PROP_TYPE,2);
      // The program parses this content. The assertions below show the result: one course named
      // Cross 6e with group 1, and runners INE1 with bib 12 and INE9 with bib 13.
      texte.setProp(EWDPropriete.PROP_CONTENU,new WDChaineU("6A\r\n#Cross 6e;1200;20261201;1000;6A\r\n#INE1;12;0:04'10;1;17,28;1;6A\r\nINE9;13;0:05'00;2;14,40;0;4C\r\n#0:04'10;17,28;1;0;Cross 6e\r\n"));
      // The text record is added to the tag's data collection before the handler sees the tag.
      WDAPICollection.ajoute(tag.getProp(EWDPropriete.PROP_DONNEE),texte);
      // Queued first so the confirmation shown at the end of the sync is answered.
      repondre("OK");
      // The handler is called directly with the tag, as the dispatch would after a read.
      EventHandler.create("FEN_MENU.LectureTagNFC",-1).execute(new WDObjet[] {tag},0);
      // Lets queued work and any window changes settle before the tables are read.
      suivre();
      assertEquals(Arrays.asList("Données synchronisées !"),dialogues);
      assertEquals(Arrays.asList("Cross 6e|1"),lignes("CROSS.db","SELECT nom_course,id_fichiergroupe FROM course"));
      // A runner with no pupil and no group here takes nothing from the runner before.
      assertEquals(Arrays.asList("INE1|12|F|1","INE9|13||0"),lignes("CROSS.db","SELECT INE,Num_DOSSARD,SEXE,Id_FichierGROUPE FROM coureur"));
   }

   @Test
   public void aBibTagWithTheSensorOffIsRefusedAndTheRepeatModeAskedOnce() throws Exception {
      // Three pupils, so the bib window can move through them one by one.
      eleves("INE1|ABEL|Ana|6A|F|2012|6EME","INE2|BRUN|Marc|6A|M|2012|6EME","INE3|CARO|Lea|6A|F|2012|6EME");
      // Each runner starts with bib '?' in tempo_coureur.
      sql("CROSS.db","INSERT INTO tempo_coureur (INE,NOM,PRENOM,DIVISION,SEXE,Num_DOSSARD) VALUES ('INE1','ABEL','Ana','6A','F','?'),('INE2','BRUN','Marc','6A','M','?'),('INE3','CARO','Lea','6A','F','?')");
      capteur(false);
      // Answers the menu's offer to open the sensor settings.
      repondre("Non");
      demarrer();
      clic("IMG_GROUPES");
      // Touching row 1 opens the bib window, which also offers the sensor settings; "Non"
      // declines.
      clicLigne(projet().mWD_FEN_CREATION_GROUPE.mWD_ZR_COUREUR,1,null,"Non");
      ((android.widget.EditText)vue("SAI_DOSSARD1")).setText("12");
      // "Non" declines repeat mode, and "OK" closes the refusal that follows.
      clic("IMG_NFC","Non","OK");
      ((android.widget.EditText)vue("SAI_DOSSARD1")).setText("13");
      // Only the refusal shows on this second attempt, since the repeat-mode question is not asked
      // again.
      clic("IMG_NFC","OK");
      // FEN_MENU and FEN_FICHE_DOSSARD both offered to turn the sensor on.
      assertEquals("Votre capteur NFC n'est pas activé.",dialogues.get(1).split("\n")[0]);
      assertEquals(Arrays.asList("Activer le mode RAFALE\ndans l'affectation des TAG NFC ?","NFC non activé. Vérifiez vos paramètres.","NFC non activé. Vérifiez vos paramètres."),
            dialogues.subList(2,dialogues.size()));
      // Each attempt moves the window on by one pupil, so after two it shows the third.
      assertEquals("CARO Lea - 6A",texte("LIB_TITRE"));
      // Refused tags leave the first two runners with bib '?' and bNFC 0.
      assertEquals(Arrays.asList("INE1|?|0","INE2|?|0"),lignes("CROSS.db","SELECT INE,Num_DOSSARD,bNFC FROM tempo_coureur WHERE INE<>'INE3' ORDER BY INE"));
      String ini = new String(java.nio.file.Files.readAllBytes(new java.io.File(contexte().getFilesDir(),"param.ini").toPath()),java.nio.charset.StandardCharsets.UTF_8);
      // The "Non" to repeat mode is stored as RAFALE=0, along with QUESTION=1, in param.ini in the
      // app's files folder.
      assertEquals(true,ini.contains("RAFALE=0") && ini.contains("QUESTION=1"));
   }
}
