/*
 * Drives the group creation window through ProgramTest helpers with three pupils. ouvrir loads the
 * pupils, starts the app and opens the window, keeping its criteria list ZR_ELEVE and its runner
 * list ZR_COUREUR. glisser simulates dragging a criteria row onto the runner list. The tests then
 * check both the tempo_coureur table in CROSS.db and the rows and labels shown, covering a
 * repeated drop, unticking a level and a display rebuilt from the table alone.
 */
package com.valsanex.cross7.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.valsanex.cross7.ProgramTest;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.DragEventBuilder;

import java.util.Arrays;

/** FEN_CREATION_GROUPE: drop a level, untick it to remove it, show the group. */
public class GroupsTest extends ProgramTest {
   private WDZoneRepetee criteres;
   private WDZoneRepetee coureurs;

   @Before
   public void ouvrir() throws Exception {
      // Two pupils are in 6EME and one in 5EME, so each level criterion maps to a known set of
      // INEs.
      eleves("INE1|MARTIN|Léa|6A|F|2012|6EME","INE2|DURAND|Paul|6B|M|2012|6EME","INE3|PETIT|Zoé|5A|F|2011|5EME");
      demarrer();
      clic("IMG_GROUPES");
      criteres = projet().mWD_FEN_CREATION_GROUPE.mWD_ZR_ELEVE;
      coureurs = projet().mWD_FEN_CREATION_GROUPE.mWD_ZR_COUREUR;
   }

   /** The user long-presses a criteria row and drops it on the group's list. */
   private void glisser(int ligne) throws Exception {
      View critere = chercher(criteres.getVueLigne(ligne),"LIB_CRITERE");
      // The row first gets a touch-down at (1,1), as a real long-press would, before
      // performLongClick.
      long t = SystemClock.uptimeMillis();
      critere.dispatchTouchEvent(MotionEvent.obtain(t,t,MotionEvent.ACTION_DOWN,1,1,0));
      critere.performLongClick();
      View cible = vue("ZR_COUREUR");
      ClipData clip = ClipData.newPlainText("data","{}");
      // The target gets the three drag phases in order. Only the drop carries the clip data, and
      // every event carries the dragged criteria view as local state.
      for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED,DragEvent.ACTION_DROP,DragEvent.ACTION_DRAG_ENDED}) {
         cible.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setLocalState(critere)
               .setClipData(action==DragEvent.ACTION_DROP ? clip : null).setClipDescription(clip.getDescription()).build());
      }
      suivre();
   }

   private CheckBox coche(int ligne) {
      return (CheckBox)chercher(criteres.getVueLigne(ligne),"INT_COCHE");
   }

   @Test
   public void droppingALevelAddsItsPupilsOnce() throws Exception {
      // Criteria are listed by level ascending, so 5EME is row 1 and 6EME is row 2.
      assertEquals(Arrays.asList("5EME","6EME"),Arrays.asList(texte(criteres,1,"LIB_CRITERE"),texte(criteres,2,"LIB_CRITERE")));
      glisser(2);
      // Dropping 6EME inserts INE1 and INE2 with '?' as the bib number, while INE3 (5EME) stays
      // out.
      assertEquals(Arrays.asList("INE1|6EME|?","INE2|6EME|?"),lignes("CROSS.db","SELECT INE,MEF,Num_DOSSARD FROM tempo_coureur ORDER BY INE"));
      assertEquals(2,coureurs.getNbLignes());
      // Row 1 is DURAND (INE2), not MARTIN (INE1). The name and first name are joined by CRLF.
      assertEquals("DURAND\r\nPaul",texte(coureurs,1,"LIB_NOM"));
      assertEquals("n°?",texte(coureurs,1,"LIB_DOSSARD"));
      assertEquals("2 coureurs",texte("LIB_NB_COUREURS"));
      // A second drop of the same level leaves both the table and the list at two rows, so pupils
      // are not added twice.
      glisser(2);
      assertEquals(2,lignes("CROSS.db","SELECT * FROM tempo_coureur").size());
      assertEquals(2,coureurs.getNbLignes());
   }

   @Test
   public void removingALevelTakesItsPupilsOut() throws Exception {
      // Dropping both levels brings in all three pupils and ticks both boxes.
      glisser(1);
      glisser(2);
      assertEquals(3,coureurs.getNbLignes());
      assertTrue(coche(1).isChecked() && coche(2).isChecked());
      // Unticking row 1 (5EME) removes only INE3.
      clic(coche(1));
      assertEquals(Arrays.asList("INE1","INE2"),lignes("CROSS.db","SELECT INE FROM tempo_coureur ORDER BY INE"));
      assertEquals(2,coureurs.getNbLignes());
   }

   @Test
   public void theGroupIsShownFromTempoCoureur() throws Exception {
      // Rows go straight into the table, with ZOLA before ABEL, so the displayed order comes from
      // the display procedure and not from the insert order.
      sql("CROSS.db","INSERT INTO tempo_coureur (INE,NOM,PRENOM,DIVISION,SEXE,Num_DOSSARD) VALUES ('INE9','ZOLA','Emile','4C','M','31'),('INE8','ABEL','Ana','4C','F','30')");
      GWDCPCOL_CROSS.fWD_affiche_Tableau_Coureurs();
      assertEquals(2,coureurs.getNbLignes());
      assertEquals("ABEL\r\nAna",texte(coureurs,1,"LIB_NOM"));
      // A numeric bib shows as N° 31, while an unnumbered runner shows n°?.
      assertEquals("N° 31",texte(coureurs,2,"LIB_DOSSARD"));
      assertEquals("2 coureurs",texte("LIB_NB_COUREURS"));
   }
}
