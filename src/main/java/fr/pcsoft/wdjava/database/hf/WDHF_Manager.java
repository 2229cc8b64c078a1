/*
 * Loads the application's analysis by running its SQL script in a throwaway in-memory SQLite
 * database and reading back sqlite_master, so SQLite itself supplies the tables, columns, declared
 * types, auto-id column and named indexes. All state is static and shared: the table map, a
 * per-table cache of file buffers, the registered queries, and the last error code and text. Every
 * lookup folds names with sansCasseNiAccent first. Errors are recorded with setErreur and then
 * raised as a WL error by erreurFatale, which callers invoke right after.
 */
package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;
import fr.pcsoft.wdjava.database.hf.requete.HFQuery;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.session.HFSessionImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Le moteur HF de l'application : l'analyse (ses tables, rubriques et clés, lues du script SQL
 * "analyse/<nom>.sql"), les fichiers et requêtes par nom sans casse ni accents, et la dernière
 * erreur HF.
 */
public class WDHF_Manager {
   public static final int ERREUR_CONNEXION = 70001;
   public static final int ERREUR_FICHIER = 70002;
   public static final int ERREUR_RUBRIQUE = 70003;
   public static final int ERREUR_SQL = 70004;
   public static final int ERREUR_ENREGISTREMENT = 70005;

   /** Une table de l'analyse. */
   public static class Table {
      final String nom;
      /**
       * Parallel arrays filled by lireColonnes: the same index refers to the same column in
       * colonnes, types and definitions.
       */
      String[] colonnes;
      String[] types;
      String[] definitions;
      /**
       * Column whose pk flag is non-zero; with a composite key, the last such column read wins.
       */
      String idAuto;
      /**
       * The sql text of the table followed by the texts of its indexes and any other sqlite_master
       * rows tied to it, in the order lireTables reads them.
       */
      final List<String> creation = new ArrayList<String>();
      /**
       * Maps a folded index name, with the "<table>_" prefix removed, to that index's columns in
       * key order.
       */
      final Map<String, String[]> cles = new HashMap<String, String[]>();

      Table(String nom) {
         this.nom = nom;
      }

      /** Les colonnes d'une clé : une rubrique, ou l'index <table>_<clé>. */
      String[] getCle(String cle) {
         String k = WDObjet.sansCasseNiAccent(cle);
         // A column with the same folded name takes precedence over an index and is returned as a
         // one-element array.
         for (String c : colonnes) {
            if (WDObjet.sansCasseNiAccent(c).equals(k)) {
               return new String[]{c};
            }
         }
         String[] cols = cles.get(k);
         if (cols==null) {
            setErreur(ERREUR_RUBRIQUE,"Clé " + cle + " inconnue dans " + nom);
            erreurFatale();
         }
         return cols;
      }
   }

   private static final Map<String, Table> tables = new HashMap<String, Table>();
   private static final Map<String, WDFichierHF> fichiers = new HashMap<String, WDFichierHF>();
   private static final Map<String, HFQuery> requetes = new HashMap<String, HFQuery>();
   private static int erreur;
   private static String erreurInfo = "";

   /** Lit l'analyse : son script est exécuté dans une base en mémoire, qui en donne la structure. */
   public static void setAnalyse(String nomAnalyse) {
      // Registered queries are kept, but cached buffers are dropped because they point to the old
      // Table objects.
      tables.clear();
      fichiers.clear();
      String script;
      try (InputStream in = WDHF_Manager.class.getResourceAsStream("/analyse/" + nomAnalyse + ".sql")) {
         if (in==null) {
            WDErreurManager.raiseError("Analyse " + nomAnalyse + " introuvable");
         }
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         in.transferTo(out);
         script = new String(out.toByteArray(),StandardCharsets.UTF_8);
      } catch (IOException e) {
         WDErreurManager.raiseError("Analyse " + nomAnalyse + " illisible : " + e.getMessage());
         return;
      }
      // Creates an in-memory database that is closed in the finally block, so it is discarded even
      // when a statement fails.
      SQLiteDatabase db = SQLiteDatabase.create(null);
      try {
         // Removes only whole lines that start with "--", then treats every ';' as the end of a
         // statement.
         for (String sql : script.replaceAll("(?m)^--.*$","").split(";")) {
            if (!sql.trim().isEmpty()) {
               db.execSQL(sql);
            }
         }
         lireTables(db);
      } finally {
         db.close();
      }
   }

   private static void lireTables(SQLiteDatabase db) {
      // Tables sort before indexes so that each index row finds its Table, and rowid keeps script
      // order within each type. Indexes SQLite creates automatically have no sql and are left out.
      try (Cursor c = db.rawQuery("SELECT type, name, tbl_name, sql FROM sqlite_master WHERE sql IS NOT NULL ORDER BY CASE type WHEN 'table' THEN 0 WHEN 'index' THEN 1 ELSE 2 END, rowid",null)) {
         while (c.moveToNext()) {
            String tbl = WDObjet.sansCasseNiAccent(c.getString(2));
            if (c.getString(0).equals("table")) {
               Table t = new Table(c.getString(1));
               lireColonnes(db,t);
               tables.put(tbl,t);
            } else if (c.getString(0).equals("index")) {
               Table t = tables.get(tbl);
               String index = c.getString(1);
               List<String> cols = new ArrayList<String>();
               // Column 2 of index_info is the column name, and rows arrive in key order.
               try (Cursor ic = db.rawQuery("PRAGMA index_info(" + index + ")",null)) {
                  while (ic.moveToNext()) {
                     cols.add(ic.getString(2));
                  }
               }
               // Removes the table name and one separator character, so index "Client_Nom" on
               // table "Client" is stored under the folded form of "Nom".
               t.cles.put(WDObjet.sansCasseNiAccent(index.substring(t.nom.length() + 1)),cols.toArray(new String[0]));
            }
            // Runs for every row, the table's own row included; rows whose tbl_name is not a known
            // table are skipped.
            Table t = tables.get(tbl);
            if (t!=null) {
               t.creation.add(c.getString(3));
            }
         }
      }
   }

   private static void lireColonnes(SQLiteDatabase db, Table t) {
      List<String> noms = new ArrayList<String>();
      List<String> types = new ArrayList<String>();
      List<String> defs = new ArrayList<String>();
      // table_info columns are cid, name, type, notnull, dflt_value and pk.
      try (Cursor c = db.rawQuery("PRAGMA table_info(" + t.nom + ")",null)) {
         while (c.moveToNext()) {
            noms.add(c.getString(1));
            types.add(c.getString(2));
            // Rebuilds a column definition such as "nom TEXT NOT NULL DEFAULT 'x'"; dflt_value
            // comes back as SQL text, so the quotes are kept.
            defs.add(c.getString(1) + " " + c.getString(2) + (c.getInt(3)!=0 ? " NOT NULL" : "") + (c.isNull(4) ? "" : " DEFAULT " + c.getString(4)));
            if (c.getInt(5)!=0) {
               t.idAuto = c.getString(1);
            }
         }
      }
      t.colonnes = noms.toArray(new String[0]);
      t.types = types.toArray(new String[0]);
      t.definitions = defs.toArray(new String[0]);
   }

   /** Déclare une requête du projet, connue ensuite par son nom. */
   public static void ajouterRequete(WDDescRequeteWDR desc) {
      // A later query with the same folded name replaces the earlier one.
      requetes.put(WDObjet.sansCasseNiAccent(desc.getNomLogique()),new HFQuery(desc));
   }

   /** Le fichier (ou la requête) de ce nom, avec son buffer. */
   public static WDFichierHF getFichier(String nom) {
      String k = WDObjet.sansCasseNiAccent(nom);
      // A query takes precedence over a table with the same folded name.
      WDFichierHF f = requetes.containsKey(k) ? requetes.get(k) : fichiers.get(k);
      if (f==null) {
         Table t = tables.get(k);
         if (t==null) {
            setErreur(ERREUR_FICHIER,"Fichier ou requête " + nom + " inconnu");
            erreurFatale();
         }
         // The buffer is created on first use and cached, so later calls return the same object
         // along with its position and values.
         f = new WDFichierHF(t);
         fichiers.put(k,f);
      }
      return f;
   }

   /** Le type déclaré d'une colonne de l'analyse, null si le fichier ou la colonne n'y est pas. */
   public static String getType(String fichier, String colonne) {
      // A null file name or an unknown table gives null, and the column match is a linear scan.
      Table t = fichier==null ? null : tables.get(WDObjet.sansCasseNiAccent(fichier));
      if (t!=null) {
         for (int i = 0; i<t.colonnes.length; i++) {
            if (WDObjet.sansCasseNiAccent(t.colonnes[i]).equals(WDObjet.sansCasseNiAccent(colonne))) {
               return t.types[i];
            }
         }
      }
      return null;
   }

   public static void setErreur(int code, String info) {
      // Overwrites the previous error; nothing shown here resets it.
      erreur = code;
      erreurInfo = info;
   }

   public static int getErreur() {
      return erreur;
   }

   public static String getErreurInfo() {
      return erreurInfo;
   }

   /** L'erreur HF en cours devient une erreur WL. */
   static void erreurFatale() {
      // Raises only the text; the code stays available through getErreur.
      WDErreurManager.raiseError(erreurInfo);
   }

   public static void handleJNIException(WDExceptionJNI e, Object contexte) {
      // Both native-failure handlers record ERREUR_SQL with the exception message and then raise
      // it.
      setErreur(ERREUR_SQL,e.getMessage());
      erreurFatale();
   }

   public static void handleJNIError(WDExceptionJNI e, HFSessionImpl session) {
      setErreur(ERREUR_SQL,e.getMessage());
      erreurFatale();
   }
}
