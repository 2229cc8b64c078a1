package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Rubrique du buffer d'un fichier ou d'une requête : une valeur du type de la rubrique, lue et
 * écrite par son nom. Une rubrique binaire à qui l'on donne le nom d'un fichier existant en
 * reçoit le contenu.
 */
public class WDRubriqueHF extends WDObjet {
   private final String nom;
   private final String type;
   private WDObjet valeur;

   public WDRubriqueHF(String nom, String type) {
      this.nom = nom;
      this.type = type.toUpperCase();
      raz();
   }

   public String getNom() {
      return nom;
   }

   /** Remet la valeur par défaut de son type ("" ou 0). */
   public void raz() {
      if (type.contains("INT")) {
         valeur = new WDEntier();
      } else if (type.contains("DUREE")) {
         valeur = new WDDuree();
      } else if (type.contains("BOOL")) {
         valeur = new WDBooleen();
      } else if (type.contains("BLOB")) {
         valeur = new WDBuffer();
      } else if (type.contains("REAL") || type.contains("FLOA") || type.contains("DOUB")) {
         valeur = new WDReel();
      } else {
         valeur = new WDChaineU();
      }
   }

   /** Type de rubrique d'une colonne de résultat qui n'est pas dans l'analyse. */
   public static String typeDe(int typeSQLite) {
      switch (typeSQLite) {
      case Cursor.FIELD_TYPE_INTEGER:
         return "INTEGER";
      case Cursor.FIELD_TYPE_FLOAT:
         return "REAL";
      case Cursor.FIELD_TYPE_BLOB:
         return "BLOB";
      default:
         return "TEXT";
      }
   }

   @Override
   public WDObjet getValeur() {
      return valeur;
   }

   @Override
   public String getString() {
      return valeur.getString();
   }

   @Override
   public double getDouble() {
      return valeur.getDouble();
   }

   @Override
   public long getLong() {
      return valeur.getLong();
   }

   @Override
   public boolean getBoolean() {
      return valeur.getBoolean();
   }

   @Override
   public Object getDonneeBinaire() {
      return valeur.getDonneeBinaire();
   }

   @Override
   public WDObjet getProp(EWDPropriete prop) {
      return valeur.getProp(prop);
   }

   @Override
   public void setValeur(WDObjet v) {
      if (valeur instanceof WDBuffer && v.getValeur().isChaine() && new File(v.getString()).isFile()) {
         try {
            WDBuffer contenu = new WDBuffer();
            contenu.setOctets(Files.readAllBytes(new File(v.getString()).toPath()));
            v = contenu;
         } catch (IOException e) {
            WDHF_Manager.setErreur(WDHF_Manager.ERREUR_FICHIER,e.getMessage());
            WDHF_Manager.erreurFatale();
         }
      }
      valeur.setValeur(v);
   }

   /** Lit la colonne i de la ligne courante du curseur. */
   void lire(Object v) {
      if (v==null) {
         raz();
      } else if (v instanceof Long) {
         valeur.setValeur(new WDEntier8((Long)v));
      } else if (v instanceof Double) {
         valeur.setValeur(new WDReel((Double)v));
      } else if (v instanceof byte[]) {
         WDBuffer b = new WDBuffer();
         b.setOctets((byte[])v);
         valeur.setValeur(b);
      } else {
         valeur.setValeur(new WDChaineU((String)v));
      }
   }

   /** La valeur à écrire en base. */
   Object versSQL() {
      if (valeur instanceof WDBuffer) {
         return valeur.getDonneeBinaire();
      }
      if (valeur instanceof WDReel) {
         return valeur.getDouble();
      }
      if (valeur.isNumerique()) {
         return valeur.getLong();
      }
      return valeur.getString();
   }
}
