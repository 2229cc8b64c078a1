package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Description d'une requête de l'analyse : son nom, son texte SQL (où {ParamN#i} reçoit la
 * i-ème valeur passée à son exécution), ses fichiers et son arbre (clauses, rubriques,
 * expressions, paramètres).
 */
public abstract class WDDescRequeteWDR {
   public abstract String getNomLogique();

   public abstract String getCodeSQLOriginal();

   public abstract Requete initArbre() throws WDInvalidSQLException;

   public abstract String getNomFichier(int nIndex);

   public abstract String getAliasFichier(int nIndex);

   /** Nœud de l'arbre : un nom, un alias, des éléments fils et des options. */
   public static class Noeud {
      protected String nom = "";
      protected String alias = "";
      protected final List<Noeud> elements = new ArrayList<Noeud>();
      protected final Map<EWDOptionRequete, String> options = new EnumMap<EWDOptionRequete, String>(EWDOptionRequete.class);

      public void setNom(String nom) {
         this.nom = nom;
      }

      public void setAlias(String alias) {
         this.alias = alias;
      }

      public void ajouterElement(Noeud element) {
         elements.add(element);
      }

      public void ajouterOption(EWDOptionRequete option, String valeur) {
         options.put(option,valeur);
      }

      public String getNom() {
         return nom;
      }

      public List<Noeud> getElements() {
         return elements;
      }
   }

   /** Rubrique d'un fichier, ou alias d'une colonne calculée. */
   public static class Rubrique extends Noeud {
      private String nomFichier = "";
      private String aliasFichier = "";

      public void setNomFichier(String nomFichier) {
         this.nomFichier = nomFichier;
      }

      public void setAliasFichier(String aliasFichier) {
         this.aliasFichier = aliasFichier;
      }
   }

   /** Opération (type, opérateur) sur ses éléments, avec son texte SQL. */
   public static class Expression extends Noeud {
      private final int type;
      private final String texte;

      public Expression(int type, String operateur, String texte) {
         this.type = type;
         this.nom = operateur;
         this.texte = texte;
      }
   }

   public static class Parametre extends Noeud {
   }

   public static class Fichier extends Noeud {
   }

   public static class Select extends Noeud {
      private int type;

      public void setType(int type) {
         this.type = type;
      }
   }

   public static class From extends Noeud {
   }

   public static class Where extends Noeud {
   }

   public static class GroupBy extends Noeud {
   }

   public static class OrderBy extends Noeud {
   }

   /** LIMIT : type, nombre d'enregistrements et décalage. */
   public static class Limit extends Noeud {
      private int type;
      private int nbEnregs;
      private int offset;

      public void setType(int type) {
         this.type = type;
      }

      public void setNbEnregs(int nbEnregs) {
         this.nbEnregs = nbEnregs;
      }

      public void setOffset(int offset) {
         this.offset = offset;
      }
   }

   /** La requête : ses clauses dans l'ordre. */
   public static class Requete extends Noeud {
      private final int type;

      public Requete(int type) {
         this.type = type;
      }

      public void ajouterClause(Noeud clause) {
         ajouterElement(clause);
      }
   }
}
