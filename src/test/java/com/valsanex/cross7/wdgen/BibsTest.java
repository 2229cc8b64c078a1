/*
 * Checks the bib sheet opened from the runner list of the group creation window: entering bibs and
 * moving to the next or previous runner, refusing empty, zero or taken bibs, and deleting or
 * taking a runner's photo. ouvrir seeds two pupils and their tempo_coureur rows with bib "?",
 * starts the program, opens the window and keeps its runner list. The photo tests work on
 * photo_data and transit_photo, two databases in VALSANEX/photos under external storage. The
 * camera test runs with the CameraDevice shadow of this package.
 */
package com.valsanex.cross7.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.EditText;

import com.valsanex.cross7.ProgramTest;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;

/** FEN_FICHE_DOSSARD: bibs runner by runner, photos taken and deleted. */
public class BibsTest extends ProgramTest {
   /**
    * Runner list of FEN_CREATION_GROUPE, read through row numbers that start at 1.
    */
   private WDZoneRepetee coureurs;

   @Before
   public void ouvrir() throws Exception {
      eleves("INE1|ABEL|Ana|6A|F|2012|6EME","INE2|BRUN|Marc|6A|M|2012|6EME");
      sql("CROSS.db","INSERT INTO tempo_coureur (INE,NOM,PRENOM,DIVISION,SEXE,Num_DOSSARD) VALUES ('INE1','ABEL','Ana','6A','F','?'),('INE2','BRUN','Marc','6A','M','?')");
      demarrer();
      clic("IMG_GROUPES");
      coureurs = projet().mWD_FEN_CREATION_GROUPE.mWD_ZR_COUREUR;
   }

   /**
    * Only the field's text is set; the checks below show it is used once a navigation image is
    * clicked.
    */
   private void saisir(String dossard) {
      ((EditText)vue("SAI_DOSSARD1")).setText(dossard);
   }

   @Test
   public void bibsAreSavedRunnerByRunner() throws Exception {
      assertSame(clicLigne(coureurs,1,null),projet().mWD_FEN_FICHE_DOSSARD.getActivite());
      assertEquals("ABEL Ana - 6A",texte("LIB_TITRE"));
      assertEquals("?",texte("SAI_DOSSARD1"));
      // INE1, of sex F, shows the IMG_FILLE image as portrait; INE2, of sex M, shows IMG_MEC
      // below.
      assertEquals(projet().mWD_FEN_FICHE_DOSSARD.mWD_IMG_FILLE.getString(),projet().mWD_FEN_FICHE_DOSSARD.mWD_IMG_PORTRAIT.getString());
      saisir("12");
      clic("IMG_SUIVANT");
      assertEquals("BRUN Marc - 6A",texte("LIB_TITRE"));
      assertEquals(projet().mWD_FEN_FICHE_DOSSARD.mWD_IMG_MEC.getString(),projet().mWD_FEN_FICHE_DOSSARD.mWD_IMG_PORTRAIT.getString());
      // The list row already shows "n°12" once the sheet moves to the next runner.
      assertEquals("n°12",texte(coureurs,1,"LIB_DOSSARD"));
      saisir("13");
      // Going past the last runner shows the message and closes the sheet.
      clic("IMG_SUIVANT","OK");
      assertEquals("Dernier coureur de la liste !",dialogues.get(0));
      assertFalse(projet().mWD_FEN_FICHE_DOSSARD.isOuverte());
      assertEquals(Arrays.asList("INE1|12","INE2|13"),lignes("CROSS.db","SELECT INE,Num_DOSSARD FROM tempo_coureur ORDER BY INE"));
      clicLigne(coureurs,2,null);
      // Reopening on row 2 and going back shows the bibs that were saved.
      assertEquals("13",texte("SAI_DOSSARD1"));
      clic("IMG_PRECEDENT");
      assertEquals("12",texte("SAI_DOSSARD1"));
      clic("IMG_PRECEDENT","OK");
      assertEquals("Premier coureur de la liste !",dialogues.get(1));
   }

   @Test
   public void wrongBibsAreRefused() throws Exception {
      // INE2 now holds bib 7, so entering 7 for INE1 clashes with it.
      sql("CROSS.db","UPDATE tempo_coureur SET Num_DOSSARD='7' WHERE INE='INE2'");
      clicLigne(coureurs,1,null);
      // Each bad value raises one message and keeps the sheet on the same runner; both "" and "?"
      // count as no bib.
      for (String dossard : new String[] {"","?","0","7"}) {
         saisir(dossard);
         clic("IMG_SUIVANT","OK");
      }
      assertEquals(Arrays.asList("Vous n'avez pas saisi de numéro de dossard !","Vous n'avez pas saisi de numéro de dossard !",
            "Le numéro ZERO ne peut être attribué.","Numéro 7 déjà attribué à : \r\nBRUN Marc"),dialogues);
      assertEquals("ABEL Ana - 6A",texte("LIB_TITRE"));
      // Nothing was saved: INE1 still has "?".
      assertEquals(Arrays.asList("INE1|?","INE2|7"),lignes("CROSS.db","SELECT INE,Num_DOSSARD FROM tempo_coureur ORDER BY INE"));
   }

   @Test
   public void deletingThePhotoShowsTheDefaultPortraitAgain() throws Exception {
      // A four-byte blob, enough to give each photo table a row to delete.
      byte[] jpeg = {(byte)0xFF,(byte)0xD8,(byte)0xFF,(byte)0xD9};
      String photos = new File(Environment.getExternalStorageDirectory(),"VALSANEX/photos/").getPath() + "/";
      clicLigne(coureurs,1,null);
      // The portrait is set to another image first, so the final check shows that deletion brings
      // back the default.
      projet().mWD_FEN_FICHE_DOSSARD.mWD_IMG_PORTRAIT.setValeur(projet().mWD_FEN_FICHE_DOSSARD.mWD_IMG_MEC);
      sql(photos + "photos.db","INSERT INTO photo_data (ine,blob) VALUES ('INE1',?)",jpeg);
      sql(photos + "transit_photo.db","INSERT INTO transit_photo (ine,blob) VALUES ('INE1',?)",jpeg);
      clic("IMG_PRENDRE_PHOTO");
      // Row 2 of the photo menu deletes after a "Oui" confirmation.
      clicLigne(projet().mWD_FEN_FICHE_DOSSARD.mWD_ZR_MENU_PHOTO,2,null,"Oui");
      assertEquals("Supprimer la photo ?",dialogues.get(0));
      // Both tables are emptied, so the sum of their row counts is 0.
      assertEquals(0,lignes(photos + "photos.db","SELECT * FROM photo_data").size() + lignes(photos + "transit_photo.db","SELECT * FROM transit_photo").size());
      assertEquals(projet().mWD_FEN_FICHE_DOSSARD.mWD_IMG_FILLE.getString(),projet().mWD_FEN_FICHE_DOSSARD.mWD_IMG_PORTRAIT.getString());
   }

   @Test
   public void noPhotoIsSavedInDemonstrationMode() throws Exception {
      eleves("INE0|DURAND|Camille|6A|F|2012|6EME");
      clicLigne(coureurs,1,null);
      clic("IMG_PRENDRE_PHOTO");
      // Row 1 of the photo menu opens the camera window.
      assertSame(clicLigne(projet().mWD_FEN_FICHE_DOSSARD.mWD_ZR_MENU_PHOTO,1,null),projet().mWD_FEN_CAMERA.getActivite());
      // Validating in this mode shows the message and saves nothing, as the check on photo_data
      // below confirms.
      clic("IMG_coche_ok","OK");
      assertEquals("Pas d'ajout de photos possible en mode démonstration.\nInscrivez-vous sur SPORTSCOL !",dialogues.get(0));
      String photos = new File(Environment.getExternalStorageDirectory(),"VALSANEX/photos/").getPath() + "/";
      assertEquals(0,lignes(photos + "photos.db","SELECT * FROM photo_data").size());
   }

   @Test
   @Config(shadows = CameraDevice.class)
   public void aPhotoTakenIsSavedForTheRunner() throws Exception {
      String photos = new File(Environment.getExternalStorageDirectory(),"VALSANEX/photos/").getPath() + "/";
      clicLigne(coureurs,1,null);
      clic("IMG_PRENDRE_PHOTO");
      assertSame(clicLigne(projet().mWD_FEN_FICHE_DOSSARD.mWD_ZR_MENU_PHOTO,1,null),projet().mWD_FEN_CAMERA.getActivite());
      clic("BTN_Rotation_Camera");
      clic("BTN_Photo");
      // Once the picture is taken, the camera window shows its plane 2.
      assertEquals(2,projet().mWD_FEN_CAMERA.getPlanCourant());
      clic("IMG_coche_ok");
      // Both databases hold a non-empty blob for INE1.
      assertEquals(Arrays.asList("INE1"),lignes(photos + "photos.db","SELECT ine FROM photo_data WHERE length(blob)>0"));
      assertEquals(Arrays.asList("INE1"),lignes(photos + "transit_photo.db","SELECT ine FROM transit_photo WHERE length(blob)>0"));
      // The saved photo has the crop's shape, 141 wide and 174 high.
      try (Cursor c = base(photos + "photos.db").rawQuery("SELECT blob FROM photo_data",null)) {
         // photo_data has a single row, so the first row holds the saved photo.
         c.moveToFirst();
         Bitmap photo = BitmapFactory.decodeByteArray(c.getBlob(0),0,c.getBlob(0).length);
         assertEquals("141x174",photo.getWidth() + "x" + photo.getHeight());
      }
      // Validating the photo returns to the bib sheet.
      assertSame(ecran(),projet().mWD_FEN_FICHE_DOSSARD.getActivite());
   }
}
