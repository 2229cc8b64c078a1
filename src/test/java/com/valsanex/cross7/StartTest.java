/*
 * Starts the program without pupils and with one, and checks which window comes first. With no
 * pupils, FEN_LOG is in front, set to import pupils, and the two databases and both photo
 * databases exist along with the five race tables. With a pupil, the menu titled "Gestion CROSS"
 * shows its module images and FEN_LOG stays closed.
 */
package com.valsanex.cross7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import org.junit.Test;

import java.io.File;

/** The program starts from the manifest's launcher. */
public class StartTest extends ProgramTest {
   @Test
   public void startShowsTheMenuAndAsksForPupilsFirst() throws Exception {
      // demarrer returns the window in front after start, which here is FEN_LOG rather than the
      // menu.
      Activity fenetre = demarrer();
      // No pupil yet: FEN_LOG opens over the menu, to import them.
      assertEquals("IMPORT_ELEVE",projet().mWD_FEN_LOG.vWD_gsQueFaire.getString());
      assertEquals(projet().mWD_FEN_LOG.getActivite(),fenetre);
      File rep = contexte().getFilesDir();
      for (String f : new String[] {"DATA.db","CROSS.db"}) {
         assertTrue(f,new File(rep,f).isFile());
      }
      File photos = new File(Environment.getExternalStorageDirectory(),"VALSANEX/photos");
      assertTrue(new File(photos,"photos.db").isFile() && new File(photos,"transit_photo.db").isFile());
      // All five table names exist in CROSS.db, so the count query returns "5".
      assertEquals("5",lignes("CROSS.db","SELECT count(*) FROM sqlite_master WHERE name IN ('coureur','course','temps','fichier_groupe','tempo_coureur')").get(0));
   }

   @Test
   public void withPupilsTheMenuShowsItsModules() throws Exception {
      eleves("INE1|MARTIN|Léa|6A|F|2012|6EME");
      Activity fenetre = demarrer();
      assertEquals("Gestion CROSS",fenetre.getTitle());
      for (String c : new String[] {"IMG_COURSES","IMG_CROSS","IMG_GROUPES","IMG_QUITTE"}) {
         // vue is called only for its lookup of each image.
         vue(c);
      }
      assertTrue(!projet().mWD_FEN_LOG.isOuverte());
   }
}
