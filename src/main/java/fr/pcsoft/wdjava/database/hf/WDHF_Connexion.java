package fr.pcsoft.wdjava.database.hf;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import fr.pcsoft.wdjava.core.WDObjet;

import java.io.File;

/**
 * Connexion WL à une base : le fournisseur "WinDevSQLite" ouvre sa source, un fichier SQLite
 * créé s'il n'existe pas.
 */
public class WDHF_Connexion extends WDObjet {
   public static final String PROVIDER_SQLITE = "WinDevSQLite";

   private final String nom;
   private String provider = "";
   private String source = "";
   private SQLiteDatabase base;

   public WDHF_Connexion(String nom) {
      this.nom = nom;
   }

   @Override
   public String getString() {
      return nom;
   }

   @Override
   public void setProvider(String provider) {
      this.provider = provider;
   }

   @Override
   public void setSource(String source) {
      if (base!=null && !source.equals(this.source)) {
         base.close();
         base = null;
      }
      this.source = source;
   }

   /** Ouvre la connexion si elle ne l'est pas ; en cas d'échec, l'erreur HF dit pourquoi. */
   public boolean ouvrir() {
      if (base!=null && base.isOpen()) {
         return true;
      }
      if (!PROVIDER_SQLITE.equalsIgnoreCase(provider)) {
         WDHF_Manager.setErreur(WDHF_Manager.ERREUR_CONNEXION,"Fournisseur \"" + provider + "\" non disponible pour la connexion " + nom);
         return false;
      }
      try {
         base = SQLiteDatabase.openOrCreateDatabase(new File(source.replace('\\','/')),null);
         return true;
      } catch (SQLiteException e) {
         WDHF_Manager.setErreur(WDHF_Manager.ERREUR_CONNEXION,"Impossible d'ouvrir la base \"" + source + "\" de la connexion " + nom + " : " + e.getMessage());
         return false;
      }
   }

   /** La base ouverte (ouverte à la première utilisation). */
   public SQLiteDatabase getBase() {
      if (!ouvrir()) {
         WDHF_Manager.erreurFatale();
      }
      return base;
   }
}
