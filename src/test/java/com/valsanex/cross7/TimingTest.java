/*
 * Checks timing on the fixture race: setting the chrono time in FEN_NEW_TEMPS with buttons that
 * wrap each field, and correcting a recorded time, which reorders the times and then the runners'
 * times. RaceFixture supplies two runners placed 1 and 2 and two times, 0:04'10 and 0:05'00.
 */
package com.valsanex.cross7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;

import java.util.Arrays;

/** FEN_COURSE and FEN_NEW_TEMPS: chrono time, correct a time. */
public class TimingTest extends RaceFixture {
   @Test
   public void theChronoTimeIsSetWithTheButtons() throws Exception {
      assertEquals("Cross 6e",ecran().getTitle());
      assertEquals(2,((WDZoneRepetee)course.mWD_ZR_TEMPS).getNbLignes());
      assertSame(clic("LIB_CHR"),projet().mWD_FEN_NEW_TEMPS.getActivite());
      assertEquals("Saisir un Temps",texte("LIB_TITRE"));
      clic("BTN_MOINS_H");
      clic("BTN_PLUS_MN");
      // From zero, hours wrap down to 9 and seconds to 59, while minutes rise to 01.
      clic("BTN_MOINS_SS");
      // The last button press made the device vibrate for 50 ms.
      assertEquals(50,shadowOf((Vibrator)contexte().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
      assertEquals(Arrays.asList("9","01","59"),Arrays.asList(texte("SAI_H"),texte("SAI_MM"),texte("SAI_SS")));
      clic("BTN_PLUS_H");
      clic("BTN_PLUS_SS");
      // Going up, hour 9 wraps to 0 and second 59 wraps to 00.
      assertEquals(Arrays.asList("0","00"),Arrays.asList(texte("SAI_H"),texte("SAI_SS")));
      clic("BTN_MOINS_MN");
      clic("BTN_MOINS_MN");
      // Two presses take minutes from 01 to 00 and then wrap them to 59.
      assertEquals("59",texte("SAI_MM"));
      clic("BTN_Valider");
      assertEquals("0:59'00",projet().vWD_gsTemps_Nouveau.getString());
      assertEquals("0:59'00",texte("LIB_CHR"));
      // The pause duration is 59 × 60 000 = 3 540 000 ms.
      assertEquals(3540000,course.vWD_gduMemo_Duree_pause.getLong());
      clic("LIB_CHR");
      clic("BTN_Valider2");
      // The second validation button leaves the new time empty.
      assertEquals("",projet().vWD_gsTemps_Nouveau.getString());
   }

   @Test
   public void aCorrectedTimeReordersTheTimesAndTheRunners() throws Exception {
      assertEquals(2,((WDZoneRepetee)course.mWD_ZR_DOSSARDS).getNbLignes());
      // The first time becomes 0:06'40: it moves to second place.
      clicLigne(course.mWD_ZR_TEMPS,1,null);
      // Clicking a time row opens FEN_NEW_TEMPS on that time, split into its fields.
      assertEquals(Arrays.asList("0","04","10"),Arrays.asList(texte("SAI_H"),texte("SAI_MM"),texte("SAI_SS")));
      for (int i = 0; i<2; i++) {
         clic("BTN_PLUS_MN");
      }
      // Two more minutes and 30 more seconds take 0:04'10 to 0:06'40, stored as 400000 ms.
      for (int i = 0; i<30; i++) {
         clic("BTN_PLUS_SS");
      }
      clic("BTN_Valider");
      // Ordered by time, entry 1 now comes after entry 2's 0:05'00.
      assertEquals(Arrays.asList("0:05'00|2|300000","0:06'40|1|400000"),lignes("CROSS.db","SELECT Tps_Course,IDTEMPS,Tps_Val FROM temps ORDER BY Ordre_temps"));
      // 1000 m in 400 s is 2.5 m/s, which is 9 km/h.
      assertEquals("9 km/h",lignes("CROSS.db","SELECT Vitesse_Course FROM temps WHERE IDTEMPS=1").get(0));
      assertEquals("0:05'00",texte(course.mWD_ZR_TEMPS,1,"LIB_TEMPS"));
      assertEquals("2 / 2 coureur(s)",texte("LIB_STATUT_TEMPS"));
      // Runners keep their places and take the time now at the same rank: bib 12 gets 0:05'00 and
      // bib 13 gets 0:06'40.
      assertEquals(Arrays.asList("12|0:05'00|1","13|0:06'40|2"),lignes("CROSS.db","SELECT Num_DOSSARD,Tps_Course,Place_Course FROM coureur ORDER BY Num_DOSSARD"));
   }
}
