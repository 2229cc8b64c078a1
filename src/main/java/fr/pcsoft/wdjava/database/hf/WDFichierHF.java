package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDSerie;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fichier de données HF sur une connexion SQLite, avec son buffer : une rubrique par colonne,
 * l'enregistrement en cours (son rowid) et l'état HTrouve de la dernière lecture.
 */
public class WDFichierHF extends WDObjet {
   protected final String nom;
   protected final Map<String, WDRubriqueHF> rubriques = new LinkedHashMap<String, WDRubriqueHF>();
   protected WDHF_Connexion connexion;
   protected boolean trouve;
   private final WDHF_Manager.Table table;
   private long rowid = -1;
   /** Lignes lues pour un parcours ou une requête : le rowid (fichiers) puis les colonnes. */
   protected List<Object[]> lignes;
   protected String[] colonnes;

   WDFichierHF(WDHF_Manager.Table table) {
      this(table.nom,table);
      for (int i = 0; i<table.colonnes.length; i++) {
         ajouterRubrique(table.colonnes[i],table.types[i]);
      }
   }

   protected WDFichierHF(String nom, WDHF_Manager.Table table) {
      this.nom = nom;
      this.table = table;
   }

   protected void ajouterRubrique(String colonne, String type) {
      rubriques.put(sansCasseNiAccent(colonne),new WDRubriqueHF(colonne,type));
   }

   @Override
   public String getString() {
      return nom;
   }

   @Override
   public WDObjet get(String nomRubrique) {
      WDRubriqueHF r = rubriques.get(sansCasseNiAccent(nomRubrique));
      if (r==null) {
         WDHF_Manager.setErreur(WDHF_Manager.ERREUR_RUBRIQUE,"Rubrique " + nomRubrique + " inconnue dans " + nom);
         WDHF_Manager.erreurFatale();
      }
      return r;
   }

   public void setConnexion(WDHF_Connexion connexion) {
      this.connexion = connexion;
   }

   public WDHF_Connexion getConnexion() {
      if (connexion==null) {
         WDHF_Manager.setErreur(WDHF_Manager.ERREUR_CONNEXION,"Le fichier " + nom + " n'a pas de connexion");
         WDHF_Manager.erreurFatale();
      }
      return connexion;
   }

   public boolean isTrouve() {
      return trouve;
   }

   protected SQLiteDatabase base() {
      return getConnexion().getBase();
   }

   /** Exécute une instruction ; une erreur SQLite devient l'erreur HF en cours. */
   protected void executer(String sql, Object[] args) {
      try {
         base().execSQL(sql,args==null ? new Object[0] : args);
      } catch (SQLiteException e) {
         WDHF_Manager.setErreur(WDHF_Manager.ERREUR_SQL,nom + " : " + e.getMessage());
         WDHF_Manager.erreurFatale();
      }
   }

   /** Lit toutes les lignes du curseur, puis le ferme. */
   protected void lireLignes(Cursor c) {
      try {
         colonnes = c.getColumnNames();
         lignes = new ArrayList<Object[]>();
         while (c.moveToNext()) {
            Object[] ligne = new Object[colonnes.length];
            for (int i = 0; i<ligne.length; i++) {
               switch (c.getType(i)) {
               case Cursor.FIELD_TYPE_NULL:
                  break;
               case Cursor.FIELD_TYPE_INTEGER:
                  ligne[i] = c.getLong(i);
                  break;
               case Cursor.FIELD_TYPE_FLOAT:
                  ligne[i] = c.getDouble(i);
                  break;
               case Cursor.FIELD_TYPE_BLOB:
                  ligne[i] = c.getBlob(i);
                  break;
               default:
                  ligne[i] = c.getString(i);
               }
            }
            lignes.add(ligne);
         }
      } finally {
         c.close();
      }
   }

   protected void requete(String sql, String[] args) {
      try {
         lireLignes(base().rawQuery(sql,args));
      } catch (SQLiteException e) {
         WDHF_Manager.setErreur(WDHF_Manager.ERREUR_SQL,nom + " : " + e.getMessage());
         WDHF_Manager.erreurFatale();
      }
   }

   /** Nombre de lignes lues. */
   public int getNbLignes() {
      return lignes==null ? 0 : lignes.size();
   }

   /** Met la ligne i (à partir de 0) dans le buffer. */
   public void chargerLigne(int i) {
      charger(lignes.get(i),colonnes);
   }

   private void charger(Object[] ligne, String[] colonnes) {
      for (int j = 0; j<colonnes.length; j++) {
         if (colonnes[j].equals("_rowid_")) {
            rowid = (Long)ligne[j];
         } else {
            WDRubriqueHF r = rubriques.get(sansCasseNiAccent(colonnes[j]));
            if (r!=null) {
               r.lire(ligne[j]);
            }
         }
      }
      trouve = true;
   }

   /** Prépare un parcours : tous les enregistrements, dans l'ordre de leur identifiant. */
   public void debutParcours() {
      requete("SELECT rowid AS _rowid_, * FROM " + nom + " ORDER BY rowid",null);
   }

   /** Texte d'une valeur passée en paramètre SQL : une durée en millisecondes. */
   public static String argument(WDObjet v) {
      v = v.getValeur();
      return v instanceof WDDuree ? Long.toString(v.getLong()) : v.getString();
   }

   /** Premier enregistrement dont la clé (rubrique ou clé composée) vaut exactement la valeur. */
   public boolean lireRecherchePremier(String cle, WDObjet valeur) {
      String[] cols = table.getCle(cle);
      WDObjet v = valeur.getValeur();
      WDObjet[] valeurs = v instanceof WDSerie ? ((WDSerie)v).getValeurs() : new WDObjet[]{valeur};
      StringBuilder where = new StringBuilder();
      String[] args = new String[cols.length];
      for (int i = 0; i<cols.length; i++) {
         where.append(i==0 ? "" : " AND ").append(cols[i]).append(" = ?");
         args[i] = i<valeurs.length ? argument(valeurs[i]) : "";
      }
      requete("SELECT rowid AS _rowid_, * FROM " + nom + " WHERE " + where + " ORDER BY " + String.join(", ",cols) + ", rowid LIMIT 1",args);
      trouve = !lignes.isEmpty();
      if (trouve) {
         chargerLigne(0);
      }
      lignes = null;
      return trouve;
   }

   private ContentValues valeurs() {
      ContentValues cv = new ContentValues();
      for (WDRubriqueHF r : rubriques.values()) {
         if (!r.getNom().equalsIgnoreCase(table.idAuto)) {
            Object o = r.versSQL();
            if (o instanceof byte[]) {
               cv.put(r.getNom(),(byte[])o);
            } else if (o instanceof Long) {
               cv.put(r.getNom(),(Long)o);
            } else if (o instanceof Double) {
               cv.put(r.getNom(),(Double)o);
            } else {
               cv.put(r.getNom(),(String)o);
            }
         }
      }
      return cv;
   }

   public void raz() {
      for (WDRubriqueHF r : rubriques.values()) {
         r.raz();
      }
   }

   /** Ajoute le buffer ; le nouvel identifiant automatique y entre, le buffer garde ses valeurs. */
   public void ajouter() {
      try {
         rowid = base().insertOrThrow(nom,null,valeurs());
      } catch (SQLiteException e) {
         WDHF_Manager.setErreur(WDHF_Manager.ERREUR_SQL,nom + " : " + e.getMessage());
         WDHF_Manager.erreurFatale();
      }
      if (table.idAuto!=null) {
         get(table.idAuto).setValeur(new fr.pcsoft.wdjava.core.types.WDEntier8(rowid));
      }
      trouve = true;
   }

   private void verifierEnCours() {
      if (rowid<0) {
         WDHF_Manager.setErreur(WDHF_Manager.ERREUR_ENREGISTREMENT,"Aucun enregistrement en cours dans " + nom);
         WDHF_Manager.erreurFatale();
      }
   }

   /** Écrit le buffer sur l'enregistrement en cours. */
   public void modifier() {
      verifierEnCours();
      try {
         base().update(nom,valeurs(),"rowid = ?",new String[]{Long.toString(rowid)});
      } catch (SQLiteException e) {
         WDHF_Manager.setErreur(WDHF_Manager.ERREUR_SQL,nom + " : " + e.getMessage());
         WDHF_Manager.erreurFatale();
      }
   }

   /** Supprime l'enregistrement en cours. */
   public void supprimer() {
      verifierEnCours();
      executer("DELETE FROM " + nom + " WHERE rowid = ?",new Object[]{rowid});
      rowid = -1;
   }

   public long nbEnr() {
      requete("SELECT COUNT(*) FROM " + nom,null);
      long n = (Long)lignes.get(0)[0];
      lignes = null;
      return n;
   }

   /** Crée la table et ses clés ; recréée vide si elle existait, sauf siInexistant. */
   public void creer(boolean siInexistant) {
      if (!siInexistant) {
         executer("DROP TABLE IF EXISTS " + nom,null);
      }
      for (String sql : table.creation) {
         executer(sql.replaceFirst("^CREATE (TABLE|INDEX) ","CREATE $1 IF NOT EXISTS "),null);
      }
   }

   /** Ajoute à la table les rubriques de l'analyse qui lui manquent. */
   public void modifierStructure() {
      requete("PRAGMA table_info(" + nom + ")",null);
      List<String> presentes = new ArrayList<String>();
      for (Object[] l : lignes) {
         presentes.add(sansCasseNiAccent((String)l[1]));
      }
      lignes = null;
      for (int i = 0; i<table.colonnes.length; i++) {
         if (!presentes.contains(sansCasseNiAccent(table.colonnes[i]))) {
            executer("ALTER TABLE " + nom + " ADD COLUMN " + table.definitions[i],null);
         }
      }
   }

   // ---- parcours par clé, pour les champs liés à la source -------------------------------------

   private List<Object[]> navLignes;
   private String[] navColonnes;
   private int navRang = -1;
   private boolean dehors;
   private ColumnDefinition cleCourante;

   /** Se place sur le premier (ou le dernier) enregistrement dans l'ordre de la clé. */
   public boolean seek(ColumnDefinition cle, boolean premier, boolean verrou, int options) {
      preparerParcours(cle);
      navLignes = lignes;
      navColonnes = colonnes;
      dehors = navLignes.isEmpty();
      trouve = !dehors;
      if (!dehors) {
         navRang = premier ? 0 : navLignes.size() - 1;
         charger(navLignes.get(navRang),navColonnes);
      }
      return trouve;
   }

   /** Les lignes d'un parcours dans l'ordre de la clé. */
   protected void preparerParcours(ColumnDefinition cle) {
      String col = cle==null ? "rowid" : table.getCle(cle.getItemId().toString())[0];
      requete("SELECT rowid AS _rowid_, * FROM " + nom + " ORDER BY " + col + ", rowid",null);
   }

   /** Avance (ou recule) de n enregistrements ; au-delà du dernier, la source est en dehors. */
   public boolean move(ColumnDefinition cle, boolean avant, boolean verrou, long n, int options) {
      if (navLignes==null) {
         return seek(cle,avant,verrou,options);
      }
      long r = navRang + (avant ? n : -n);
      dehors = r<0 || r>=navLignes.size();
      if (dehors) {
         trouve = false;
         return false;
      }
      navRang = (int)r;
      charger(navLignes.get(navRang),navColonnes);
      return true;
   }

   public boolean isFound() {
      return trouve;
   }

   public boolean isOut() {
      return dehors;
   }

   /** Position de l'enregistrement en cours dans le parcours (-1 hors parcours). */
   public int savePosition() {
      return navRang;
   }

   public void goToPosition(int position, int mode) {
      if (navLignes!=null && position>=0 && position<navLignes.size()) {
         navRang = position;
         charger(navLignes.get(position),navColonnes);
      }
   }

   public ColumnDefinition getCurrentKey() {
      return cleCourante;
   }

   public void setCurrentKey(ColumnDefinition cle) {
      cleCourante = cle;
   }

   public ColumnDefinition getDefaultKey() {
      return new ColumnDefinition(table==null || table.idAuto==null ? "rowid" : table.idAuto);
   }

   public void delete(int mode, int options) {
      supprimer();
   }

   public boolean isHFAccess() {
      return true;
   }

   public boolean isRequete() {
      return false;
   }

   public Object getHandle() {
      return this;
   }

   public long count(int mode, String filtre, Object options, boolean attendre) {
      return nbEnr();
   }

   /** SQLite compte directement : le nombre d'enregistrements est toujours connu. */
   public Contexte getContext() {
      return new Contexte();
   }

   /** Comptage des enregistrements d'une source. */
   public class Contexte {
      public boolean isCountKnown(Object source) {
         return true;
      }

      public long getKnownCount(Object source) {
         return nbEnr();
      }

      public boolean needsCounting(Object source, Object rubrique) {
         return false;
      }

      public long loadPage(Object source, Object rubrique, long nombre, int options) {
         return Math.min(nombre,nbEnr());
      }
   }
}
