package com.valsanex.cross7;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valsanex.cross7.wdgen.GWDPCROSS;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Drives the program as a user does: starts it from the manifest's launcher, follows the windows
 * that it opens and closes, clicks controls by name, answers its dialogs, and reads the SQLite
 * files of the tablet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public abstract class ProgramTest {
   private final Deque<ActivityController<? extends Activity>> ecrans = new ArrayDeque<>();
   private final Deque<String> reponses = new ArrayDeque<>();
   /** Each dialog's message, in the order shown. */
   protected final List<String> dialogues = new ArrayList<>();
   private final List<AlertDialog> repondus = new ArrayList<>();

   @Before
   public void carteMontee() {
      ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
   }

   @After
   public void arreter() {
      if (WDProjet.getInstance()!=null && WDProjet.getInstance().isLance()) {
         WDProjet.getInstance().terminerProjet();
      }
   }

   protected static GWDPCROSS projet() {
      return GWDPCROSS.ms_Project;
   }

   /** Starts the program from the manifest's MAIN/LAUNCHER activity; returns the window shown. */
   protected Activity demarrer() throws Exception {
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(contexte().getPackageName());
      String nom = contexte().getPackageManager().queryIntentActivities(main,0).get(0).activityInfo.name;
      ecrans.push(Robolectric.buildActivity(Class.forName(nom).asSubclass(Activity.class),main).setup());
      return suivre();
   }

   /** Follows the windows opened and closed since the last step; returns the one shown. */
   protected Activity suivre() throws Exception {
      shadowOf(Looper.getMainLooper()).idle();
      boolean change = true;
      while (change) {
         change = false;
         if (!ecrans.isEmpty() && ecrans.peek().get().isFinishing()) {
            ecrans.pop().pause().stop().destroy();
            if (!ecrans.isEmpty()) {
               ecrans.peek().resume();
            }
            change = true;
         }
         Activity haut = ecrans.isEmpty() ? null : ecrans.peek().get();
         Intent suivant = haut==null ? null : shadowOf(haut).getNextStartedActivity();
         ComponentName cible = suivant==null ? null : suivant.getComponent();
         if (cible!=null && cible.getPackageName().equals(contexte().getPackageName())) {
            ecrans.peek().pause();
            ecrans.push(Robolectric.buildActivity(Class.forName(cible.getClassName()).asSubclass(Activity.class),suivant).setup());
            change = true;
         } else if (suivant!=null) {
            demarrees.add(suivant);
         }
         shadowOf(Looper.getMainLooper()).idle();
      }
      return ecran();
   }

   /** Intents started for other apps (browser, settings). */
   protected final List<Intent> demarrees = new ArrayList<>();

   protected Activity ecran() {
      return ecrans.isEmpty() ? null : ecrans.peek().get();
   }

   /** The view of a control of the window shown, by name. */
   protected View vue(String nom) {
      View v = chercher(ecran().getWindow().getDecorView(),nom);
      if (v==null) {
         throw new AssertionError("No control " + nom + " on " + ecran().getTitle());
      }
      return v;
   }

   protected static View chercher(View v, String nom) {
      if (nom.equals(v.getTag())) {
         return v;
      }
      if (v instanceof ViewGroup) {
         for (int i = 0; i<((ViewGroup)v).getChildCount(); i++) {
            View t = chercher(((ViewGroup)v).getChildAt(i),nom);
            if (t!=null) {
               return t;
            }
         }
      }
      return null;
   }

   /** The text of a control in row i (from 1) of a repeated zone. */
   protected static String texte(WDZoneRepetee zr, int i, String nom) {
      return ((TextView)chercher(zr.getVueLigne(i),nom)).getText().toString();
   }

   protected String texte(String nom) {
      return ((TextView)vue(nom)).getText().toString();
   }

   /** Clicks a control, answering the dialogs given, then follows the windows. */
   protected Activity clic(String nom, String... boutons) throws Exception {
      return clic(vue(nom),boutons);
   }

   protected Activity clic(View v, String... boutons) throws Exception {
      repondre(boutons);
      v.performClick();
      return suivre();
   }

   /** Touches row i (from 1) of a repeated zone, or a control in that row. */
   protected Activity clicLigne(WDZoneRepetee zr, int i, String controle, String... boutons) throws Exception {
      View ligne = zr.getVueLigne(i);
      return clic(controle==null ? ligne : chercher(ligne,controle),boutons);
   }

   /** The next dialogs shown will be answered with these buttons, in order. */
   protected void repondre(String... boutons) {
      for (String b : boutons) {
         reponses.add(b);
      }
   }

   /**
    * While the program waits for a dialog's answer, the main queue goes idle: the dialog is
    * answered with the next button given, or its first button if none is left.
    */
   @Before
   public void repondeur() {
      Looper.getMainLooper().getQueue().addIdleHandler(() -> {
         repondreDialogue();
         return true;
      });
   }

   private void repondreDialogue() {
      AlertDialog d = (AlertDialog)ShadowDialog.getLatestDialog();
      if (d==null || !d.isShowing() || repondus.contains(d)) {
         return;
      }
      repondus.add(d);
      dialogues.add(shadowOf(d).getMessage().toString());
      String libelle = reponses.poll();
      for (int role : new int[] {AlertDialog.BUTTON_POSITIVE,AlertDialog.BUTTON_NEGATIVE,AlertDialog.BUTTON_NEUTRAL}) {
         Button b = d.getButton(role);
         if (b!=null && (libelle==null || b.getText().toString().equals(libelle))) {
            b.performClick();
            return;
         }
      }
      throw new AssertionError("No button " + libelle + " in dialog: " + dialogues.get(dialogues.size() - 1));
   }

   protected static android.app.Application contexte() {
      return RuntimeEnvironment.getApplication();
   }

   /** A database of the tablet (an absolute path, or in the app's folder), with the analysis' tables. */
   protected static SQLiteDatabase base(String fichier) throws Exception {
      File f = fichier.startsWith("/") ? new File(fichier) : new File(contexte().getFilesDir(),fichier);
      f.getParentFile().mkdirs();
      SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(f,null);
      try (InputStream in = ProgramTest.class.getResourceAsStream("/analyse/cross.sql")) {
         for (String ordre : new String(in.readAllBytes(),StandardCharsets.UTF_8).replaceAll("(?m)^--.*$","").split(";")) {
            if (ordre.trim().startsWith("CREATE")) {
               db.execSQL(ordre.trim().replace("CREATE TABLE ","CREATE TABLE IF NOT EXISTS ").replace("CREATE INDEX ","CREATE INDEX IF NOT EXISTS "));
            }
         }
      }
      return db;
   }

   /** Runs a statement on a database of the tablet. */
   protected static void sql(String fichier, String ordre, Object... valeurs) throws Exception {
      SQLiteDatabase db = base(fichier);
      db.execSQL(ordre,valeurs);
      db.close();
   }

   /** The rows of a query on a database of the tablet, each as its columns joined by '|'. */
   protected static List<String> lignes(String fichier, String requete, String... valeurs) throws Exception {
      SQLiteDatabase db = base(fichier);
      List<String> res = new ArrayList<>();
      try (Cursor c = db.rawQuery(requete,valeurs)) {
         while (c.moveToNext()) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i<c.getColumnCount(); i++) {
               s.append(i==0 ? "" : "|").append(c.getString(i));
            }
            res.add(s.toString());
         }
      }
      db.close();
      return res;
   }

   /** Pupils in DATA.db: each "INE|NOM|PRENOM|DIVISION|SEXE|ANNEE|MEF". */
   protected static void eleves(String... eleves) throws Exception {
      for (String e : eleves) {
         sql("DATA.db","INSERT INTO eleve (INE,NOM,PRENOM,DIVISION,SEXE,ANNEE,MEF) VALUES (?,?,?,?,?,?,?)",(Object[])e.split("\\|",-1));
      }
   }
}
