/*
 * Checks the class ranking, reached from a race's podium or from the timing module, in its three
 * calculation modes and over the races ticked in its race chooser. deuxCourses seeds five pupils
 * in 6A and 6B, two groups, two races and five runners with times, places and points: three under
 * group id 1, two under group id 2. classement turns each row of the ranking into "rank class
 * value", with the value trimmed.
 */
package com.valsanex.cross7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** FEN_CLASSEMENT_CLASSE: class ranking over the chosen races. */
public class ResultsTest extends ProgramTest {
   @Before
   public void deuxCourses() throws Exception {
      eleves("INE1|A|a|6A|F|2012|6EME","INE2|B|b|6A|M|2012|6EME","INE3|C|c|6B|F|2012|6EME","INE4|D|d|6B|M|2012|6EME","INE5|E|e|6A|M|2012|6EME");
      sql("CROSS.db","INSERT INTO fichier_groupe (nom_du_groupe) VALUES ('G1'),('G2')");
      sql("CROSS.db","INSERT INTO course (nom_course,distance,date,id_fichiergroupe) VALUES ('Cross A',1000,'20261201',1),('Cross B',1000,'20261202',2)");
      sql("CROSS.db","INSERT INTO coureur (INE,Id_FichierGROUPE,Num_DOSSARD,Tps_Course,Place_Course,points,DIVISION) VALUES "
            + "('INE1',1,'1','0:04''00',1,6,'6A'),('INE2',1,'2','0:05''00',2,4,'6A'),('INE3',1,'3','0:06''00',3,2,'6B'),"
            + "('INE4',2,'4','0:04''00',1,6,'6B'),('INE5',2,'5','0:05''00',2,4,'6A')");
      demarrer();
   }

   /**
    * Rows of a repeated zone are numbered from 1, so the loop runs from 1 to getNbLignes
    * inclusive.
    */
   private static List<String> classement(WDZoneRepetee zr) {
      List<String> l = new ArrayList<>();
      for (int i = 1; i<=zr.getNbLignes(); i++) {
         l.add(texte(zr,i,"LIB_1") + " " + texte(zr,i,"LIB_NomGroupe") + " " + texte(zr,i,"LIB_POINTS").trim());
      }
      return l;
   }

   @Test
   public void classesAreRankedInEachModeOverTheChosenRaces() throws Exception {
      // The podium of "Cross A", reached from the race list, opens the class ranking.
      clic("IMG_COURSES");
      assertSame(clicLigne(projet().mWD_FEN_GESTION_COURSES.mWD_ZR_ChargerCOURSE,1,"IMG_COUPE"),projet().mWD_FEN_PODIUM.getActivite());
      assertSame(clic("IMG_CLASSEMENT"),projet().mWD_FEN_CLASSEMENT_CLASSE.getActivite());
      WDZoneRepetee zr = projet().mWD_FEN_CLASSEMENT_CLASSE.mWD_ZR_CLASSE;
      // The first mode averages places, lowest first: in Cross A, 6A has places 1 and 2, so
      // (1+2)/2 = 1.50, and 6B has place 3, so 3.00.
      assertEquals(Arrays.asList("1è 6A 1.50","2è 6B 3.00"),classement(zr));
      WDZoneRepetee modes = projet().mWD_FEN_CLASSEMENT_CLASSE.mWD_ZR_MODE_CALCUL;
      clicLigne(modes,2,null);
      // The second mode averages times: 6A's 0:04'00 and 0:05'00 give 0:04'30.
      assertEquals(Arrays.asList("1è 6A 0:04'30","2è 6B 0:06'00"),classement(zr));
      clicLigne(modes,3,null);
      // The third mode averages points, highest first: 6A has (6+4)/2 = 5.00 and 6B has 2.00.
      assertEquals(Arrays.asList("1è 6A 5.00","2è 6B 2.00"),classement(zr));
      clicLigne(modes,1,null);
      // Ticking "Cross B" adds its runners; unticking "Cross A" leaves "Cross B" alone.
      WDZoneRepetee courses = projet().mWD_FEN_CLASSEMENT_CLASSE.mWD_ZR_ChargerCOURSE;
      clic("BTN_Choix_des_courses");
      clicLigne(courses,2,"INT_COCHE_OUI_NON");
      clic("BTN_Choix_des_courses");
      // With both races ticked, 6A has places 1, 2 and 2, so 5/3 = 1.67, and 6B has 3 and 1, so
      // 2.00.
      assertEquals(Arrays.asList("1è 6A 1.67","2è 6B 2.00"),classement(zr));
      clic("BTN_Choix_des_courses");
      clicLigne(courses,1,"INT_COCHE_OUI_NON");
      clic("BTN_Choix_des_courses");
      // With Cross B alone, 6B's place 1 gives 1.00 and 6A's place 2 gives 2.00.
      assertEquals(Arrays.asList("1è 6B 1.00","2è 6A 2.00"),classement(zr));
   }

   @Test
   public void theTimedRaceIsRankedFromFenCourse() throws Exception {
      // A class whose runner has a time but no place averages 0, not the class before's average.
      sql("CROSS.db","INSERT INTO coureur (INE,Id_FichierGROUPE,Num_DOSSARD,Tps_Course,Place_Course,DIVISION) VALUES ('INE6',2,'6','0:07''00','','6C')");
      // Row 2 is Cross B; the two windows that follow are finished before the timing module opens
      // on it.
      clicLigne(courses(),2,null);
      ecran().finish();
      suivre();
      ecran().finish();
      suivre();
      clic("IMG_CROSS");
      assertSame(clic("BTN_CLASSEMENT"),projet().mWD_FEN_CLASSEMENT_CLASSE.getActivite());
      // In Cross B, 6B averages 1 and 6A averages 2; 6C's only runner has an empty place and
      // averages 0.00, which ranks it first.
      assertEquals(Arrays.asList("1è 6C 0.00","2è 6B 1.00","3è 6A 2.00"),classement(projet().mWD_FEN_CLASSEMENT_CLASSE.mWD_ZR_CLASSE));
   }

   private WDZoneRepetee courses() throws Exception {
      clic("IMG_COURSES");
      return projet().mWD_FEN_GESTION_COURSES.mWD_ZR_ChargerCOURSE;
   }
}
