/*
 * Covers the jobs of the race list window: the list and its runner counts, the race sheet,
 * deleting a race from its row image or long-press menu, the podium, and the duplication file on
 * external storage. tablette seeds two pupils, two groups, two races, two runners and one time,
 * then starts the program. Every test opens the list through courses(), which clicks the menu
 * image and returns the repeated zone. The extra strings passed to clic and clicLigne answer the
 * dialogues a click raises, and dialogues keeps the texts shown, in order.
 */
package com.valsanex.cross7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.PopupMenu;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** Jobs of FEN_GESTION_COURSES: race list, race sheet, deletion, podium, duplication file. */
public class RacesTest extends ProgramTest {
   /**
    * The file the export writes and the import reads, under the emulated external storage root.
    */
   private final File duplicata = new File(Environment.getExternalStorageDirectory(),"EDUSPORT/Duplicata_data.txt");

   @Before
   public void tablette() throws Exception {
      eleves("INE1|MARTIN|Léa|6A|F|2012|6EME","INE2|DURAND|Paul|6A|M|2012|6EME");
      sql("CROSS.db","INSERT INTO fichier_groupe (nom_du_groupe) VALUES ('6A'),('5B')");
      // The start times '1000' and '1100' come back unchanged as the fourth field of each race
      // line in the export.
      sql("CROSS.db","INSERT INTO course (nom_course,distance,date,heuredepart,id_fichiergroupe) VALUES ('Cross 6e',1200,'20261201','1000',1),('Cross 5e',1500,'20261202','1100',2)");
      // Both runners carry Id_FichierGROUPE 1, the value of the first race, which the list
      // therefore shows with (2) and the second race with (0).
      sql("CROSS.db","INSERT INTO coureur (INE,Id_FichierGROUPE,Num_DOSSARD,Tps_Course,Place_Course,VMA,bNFC) VALUES ('INE1',1,'12','0:04''10',1,'17,28',1),('INE2',1,'13','0:04''30',2,'16,74',0)");
      sql("CROSS.db","INSERT INTO temps (IDCOURSE,Tps_Course,Vitesse_Course,Ordre_temps,Tps_Val) VALUES (1,'0:04''10','17,28',1,250000)");
      demarrer();
   }

   private WDZoneRepetee courses() throws Exception {
      clic("IMG_COURSES");
      return projet().mWD_FEN_GESTION_COURSES.mWD_ZR_ChargerCOURSE;
   }

   @Test
   public void listsRacesWithTheirRunnerCounts() throws Exception {
      WDZoneRepetee zr = courses();
      assertEquals(2,zr.getNbLignes());
      assertEquals("Cross 6e (2)",texte(zr,1,"LIB_NomGroupe"));
      assertEquals("1200",texte(zr,1,"LIB_Distance"));
      // The stored date '20261201', in year-month-day order, is shown as 01/12/2026.
      assertEquals("01/12/2026",texte(zr,1,"LIB_DATE"));
      assertEquals("Cross 5e (0)",texte(zr,2,"LIB_NomGroupe"));
   }

   @Test
   public void newAndSelectedRaceOpenTheRaceSheet() throws Exception {
      WDZoneRepetee zr = courses();
      assertSame(clic("BTN_Nouveau"),projet().mWD_FEN_FICHE_COURSE.getActivite());
      // A new race leaves the memorised race id at 0; choosing row 2 below sets it to that race's
      // id, 2.
      assertEquals(0,projet().vWD_gnMemo_ID_COURSE.getInt());
      ecran().finish();
      suivre();
      // The sheet has been finished and followed back to the list, so row 2 is clicked on the list
      // again.
      assertSame(clicLigne(zr,2,null),projet().mWD_FEN_FICHE_COURSE.getActivite());
      assertEquals(2,projet().vWD_gnMemo_ID_COURSE.getInt());
   }

   @Test
   public void deleteARaceFromItsImageOrItsMenu() throws Exception {
      WDZoneRepetee zr = courses();
      // Answering "Non" to the confirmation keeps both rows.
      clicLigne(zr,2,"IMG_SUPPRESSION","Non");
      assertEquals(2,zr.getNbLignes());
      clicLigne(zr,2,"IMG_SUPPRESSION","Oui");
      // dialogues.get(0) is the confirmation answered "Non"; the second one names the race with
      // its runner count.
      assertEquals("Supprimer la course suivante ?\n\n[ Cross 5e (0) ]",dialogues.get(1));
      assertEquals(Arrays.asList("Cross 6e"),lignes("CROSS.db","SELECT nom_course FROM course"));
      assertEquals(1,zr.getNbLignes());
      assertEquals("Course supprimée.",ShadowToast.getTextOfLatestToast());
      // A long press opens a popup whose first item deletes; "Oui" is set beforehand because the
      // item's click asks for confirmation straight away.
      zr.getVueLigne(1).performLongClick();
      PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
      repondre("Oui");
      shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
      suivre();
      assertTrue(lignes("CROSS.db","SELECT nom_course FROM course").isEmpty());
      assertEquals(0,zr.getNbLignes());
   }

   @Test
   public void cupOpensThePodiumOfTheRace() throws Exception {
      WDZoneRepetee zr = courses();
      assertSame(clicLigne(zr,2,"IMG_COUPE"),projet().mWD_FEN_PODIUM.getActivite());
      assertEquals(2,projet().vWD_gnMemo_ID_COURSE.getInt());
      // Race 2 was inserted with id_fichiergroupe 2, which becomes the memorised group.
      assertEquals(2,projet().vWD_gnMemo_ID_GROUPE.getInt());
   }

   @Test
   public void exportWritesTheDuplicationFile() throws Exception {
      // A time left by a deleted race goes out with no race name.
      sql("CROSS.db","INSERT INTO temps (IDCOURSE,Tps_Course,Vitesse_Course,Ordre_temps,Tps_Val) VALUES (9,'0:05''00','14,40',1,300000)");
      // courses() never returns null here; the ternary only makes sure the list is open before the
      // synchronisation image is clicked.
      clic(courses() == null ? null : "IMG_NFC_SYNCHRO","Exporter","OK");
      // Sections are separated by lines that start with "#": groups, then races
      // (name;distance;date;start;group), then runners (INE;bib;time;place;VMA;NFC flag;group),
      // then times (time;speed;order;value;race name), each line ending in CRLF. The stored value
      // 250000 comes out as 000410000, and the time left by race 9 has an empty last field.
      assertEquals("6A\r\n5B\r\n#Cross 6e;1200;20261201;1000;6A\r\nCross 5e;1500;20261202;1100;5B\r\n"
            + "#INE1;12;0:04'10;1;17,28;1;6A\r\nINE2;13;0:04'30;2;16,74;0;6A\r\n#0:04'10;17,28;1;000410000;Cross 6e\r\n0:05'00;14,40;1;000500000;\r\n",
            new String(Files.readAllBytes(duplicata.toPath()),StandardCharsets.UTF_8));
   }

   @Test
   public void importReplacesTheRacesFromTheFile() throws Exception {
      WDZoneRepetee zr = courses();
      // EDUSPORT may not exist yet under the external storage root, so it is created before the
      // file is written.
      duplicata.getParentFile().mkdirs();
      // The race of group "4C", unknown here, is still added, as are a runner with no pupil here
      // and a time of no race: they take nothing from the line before.
      Files.write(duplicata.toPath(),("6A\r\n#Cross 6e;1200;20261201;1000;6A\r\nCross 4e;900;20261203;0900;4C\r\n"
            + "#INE2;7;0:05'00;1;14,40;0;6A\r\nINE9;8;0:06'00;2;12,00;0;4C\r\n#0:05'00;14,40;1;300000;Cross 6e\r\n0:06'00;12,00;2;360000;\r\n").getBytes(StandardCharsets.UTF_8));
      clic("IMG_NFC_SYNCHRO","Importer","OK");
      // The file's group section replaces the table: only 6A is left, and it gets id 1.
      assertEquals(Arrays.asList("1|6A"),lignes("CROSS.db","SELECT * FROM fichier_groupe"));
      // "Cross 4e" names a group absent from the file's group section, so its group id is 0.
      assertEquals(Arrays.asList("Cross 6e|1","Cross 4e|0"),lignes("CROSS.db","SELECT nom_course,id_fichiergroupe FROM course ORDER BY idcourse"));
      // INE2 takes bib 7 from the file and its sex, division, MEF and year from its pupil record;
      // INE9 has no pupil here, so those columns stay empty and its group id is 0.
      assertEquals(Arrays.asList("INE2|1|7|M|6A|6EME|2012","INE9|0|8||||"),lignes("CROSS.db","SELECT INE,Id_FichierGROUPE,Num_DOSSARD,SEXE,DIVISION,MEF,ANNEE FROM coureur"));
      // Times keep the file's value (300000); the time with no race name gets IDCOURSE 0.
      assertEquals(Arrays.asList("1|0:05'00|300000","0|0:06'00|360000"),lignes("CROSS.db","SELECT IDCOURSE,Tps_Course,Tps_Val FROM temps"));
      // The list is reloaded after the import: "Cross 6e" now counts one runner.
      assertEquals("Cross 6e (1)",texte(zr,1,"LIB_NomGroupe"));
   }

   @Test
   public void importWithoutFileSaysSo() throws Exception {
      // With no file, the third dialogue reports it and both races stay in the table.
      clic(courses() == null ? null : "IMG_NFC_SYNCHRO","Importer","OK","OK");
      assertEquals("Fichier [Duplicata_data.txt] non trouvé.",dialogues.get(2));
      assertEquals(2,lignes("CROSS.db","SELECT * FROM course").size());
   }
}
