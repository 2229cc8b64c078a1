package com.valsanex.cross7;

import com.valsanex.cross7.wdgen.GWDFFEN_COURSE;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Before;

/** A race with two runners of group 6A and two times, opened in FEN_COURSE from the menu. */
public abstract class RaceFixture extends ProgramTest {
   protected GWDFFEN_COURSE course;

   /** Places already given to the two runners of the race. */
   protected int[] places = {1,2};

   @Before
   public void ouvrirLaCourse() throws Exception {
      eleves("INE1|ABEL|Ana|6A|F|2012|6EME","INE2|BRUN|Marc|6A|M|2012|6EME");
      sql("CROSS.db","INSERT INTO fichier_groupe (nom_du_groupe) VALUES ('6A')");
      sql("CROSS.db","INSERT INTO course (nom_course,distance,date,id_fichiergroupe) VALUES ('Cross 6e',1000,'20261201',1)");
      sql("CROSS.db","INSERT INTO coureur (INE,Id_FichierGROUPE,Num_DOSSARD,Place_Course,SEXE,DIVISION) VALUES ('INE1',1,'12',?,'F','6A'),('INE2',1,'13',?,'M','6A')",places[0],places[1]);
      sql("CROSS.db","INSERT INTO temps (IDCOURSE,Tps_Course,Vitesse_Course,Ordre_temps,Tps_Val) VALUES (1,'0:04''10','14,40',1,250000),(1,'0:05''00','12,00',2,300000)");
      demarrer();
      // The race is chosen in FEN_GESTION_COURSES, then the timing module opens on it.
      clicLigne(courses(),1,null);
      ecran().finish();
      suivre();
      ecran().finish();
      suivre();
      clic("IMG_CROSS");
      course = projet().mWD_FEN_COURSE;
   }

   protected WDZoneRepetee courses() throws Exception {
      clic("IMG_COURSES");
      return projet().mWD_FEN_GESTION_COURSES.mWD_ZR_ChargerCOURSE;
   }

}
