/*
 * Checks the scan-file list opened from the timing window: importing scanned bibs from a CSV file
 * in CROSS/QRCODE, refusing a file with an unknown pupil, deleting a file and the empty state. The
 * constructor sets both fixture runners' places to 0; it runs before RaceFixture's setup, which
 * reads places when it inserts the runners. Every place checked afterwards therefore comes from
 * the import. fichiers writes each content given as its own file and opens the list.
 */
package com.valsanex.cross7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Environment;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** FEN_LISTE_CSV: import scanned bibs, delete a scan file. */
public class ScanFilesTest extends RaceFixture {
   private final File qrcode = new File(Environment.getExternalStorageDirectory(),"CROSS/QRCODE");

   public ScanFilesTest() {
      places = new int[] {0,0};
   }

   private WDZoneRepetee fichiers(String... contenus) throws Exception {
      qrcode.mkdirs();
      // Files are named scan0.CSV, scan1.CSV and so on after their argument position; with no
      // argument only the folder is created.
      for (int i = 0; i<contenus.length; i++) {
         Files.write(new File(qrcode,"scan" + i + ".CSV").toPath(),contenus[i].getBytes(StandardCharsets.UTF_8));
      }
      assertSame(clic("BTN_CSV"),projet().mWD_FEN_LISTE_CSV.getActivite());
      return projet().mWD_FEN_LISTE_CSV.mWD_ZR_ChargerCSV;
   }

   @Test
   public void scannedBibsTakeTheTimesInOrder() throws Exception {
      // A runner of the race whose pupil is not on this tablet takes no place.
      sql("CROSS.db","INSERT INTO coureur (INE,Id_FichierGROUPE,Num_DOSSARD,Place_Course) VALUES ('INE3',1,'14',0)");
      // INE3 is a runner of the race but not a pupil on the tablet, so it keeps an empty time and
      // place 0; INE1 takes the first time and place 1, and INE2 the second time and place 2.
      WDZoneRepetee zr = fichiers("\"INE2\",13\n\"INE3\",14\n\"INE1\",12\n");
      assertEquals(1,zr.getNbLignes());
      assertEquals("scan0.CSV",texte(zr,1,"LIB_NomGroupe"));
      clicLigne(zr,1,"BTN_Importer_!","Oui");
      // The announced count covers all three scanned lines, INE3 included.
      assertEquals("3 dossards scannés vont être ajoutés à votre course.\nConfirmer ?",dialogues.get(0));
      assertEquals(Arrays.asList("INE3||0","INE1|0:04'10|1","INE2|0:05'00|2"),lignes("CROSS.db","SELECT INE,Tps_Course,Place_Course FROM coureur ORDER BY Place_Course"));
      // Back in FEN_COURSE, the bib list holds the two placed runners and the status reads 2 of 2.
      assertEquals(2,((WDZoneRepetee)projet().mWD_FEN_COURSE.mWD_ZR_DOSSARDS).getNbLignes());
      assertEquals("2 / 2 coureur(s)",((WDChamp)projet().mWD_FEN_COURSE.mWD_LIB_STATUT_DOSSARD).getString());
   }

   @Test
   public void aFileOfUnknownPupilsIsRefused() throws Exception {
      WDZoneRepetee zr = fichiers("\"XX9\",13\n");
      clicLigne(zr,1,"BTN_Importer_!","OK");
      // dialogues holds only this message: the file is refused before any confirmation is asked.
      assertEquals(Arrays.asList("Structure du fichier incompatible.\nIdentifiant élève non reconnu."),dialogues);
      assertFalse(projet().mWD_FEN_LISTE_CSV.isOuverte());
      // Both places remain at the 0 given by the constructor.
      assertEquals(Arrays.asList("0","0"),lignes("CROSS.db","SELECT Place_Course FROM coureur"));
   }

   @Test
   public void aScanFileIsDeletedAfterConfirmation() throws Exception {
      WDZoneRepetee zr = fichiers("\"INE2\",13\n");
      clicLigne(zr,1,"IMG_SUPPRESSION","Oui");
      assertFalse(new File(qrcode,"scan0.CSV").exists());
      assertEquals(0,zr.getNbLignes());
      assertEquals("Fichier supprimé.",ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void withoutScanFilesItsEmptyPlaneShows() throws Exception {
      fichiers();
      // With an empty folder, the window shows its plane 4.
      assertEquals(4,projet().mWD_FEN_LISTE_CSV.getPlanCourant());
   }
}
