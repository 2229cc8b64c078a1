package fr.pcsoft.wdjava.database.hf.requete;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.util.ArrayList;
import java.util.List;

/**
 * Requête du projet : son texte SQL est exécuté sur la connexion de son fichier, chaque
 * {ParamN#i} recevant la i-ème valeur passée ; son buffer est sur la ligne en cours du résultat.
 */
public class HFQuery extends WDFichierHF {
   private final WDDescRequeteWDR desc;
   private WDObjet[] derniersParametres;

   public HFQuery(WDDescRequeteWDR desc) {
      super(desc.getNomLogique(),null);
      this.desc = desc;
   }

   /** Exécute la requête et se place sur la première ligne du résultat (buffer vide s'il n'y en a pas). */
   public void executer(WDObjet[] parametres) {
      derniersParametres = parametres;
      connexion = WDHF_Manager.getFichier(desc.getNomFichier(0)).getConnexion();
      QueryParser parser = new QueryParser();
      String sql = parser.traduire(desc.getCodeSQLOriginal());
      List<String> args = new ArrayList<String>();
      for (int i : parser.getPositions()) {
         args.add(parametres!=null && i<parametres.length ? argument(parametres[i]) : "");
      }
      requete(sql,args.toArray(new String[0]));
      for (int i = 0; i<colonnes.length; i++) {
         if (!rubriques.containsKey(sansCasseNiAccent(colonnes[i]))) {
            String type = WDHF_Manager.getType(desc.getNomFichier(0),colonnes[i]);
            ajouterRubrique(colonnes[i],type!=null ? type : WDRubriqueHF.typeDe(typeColonne(i)));
         }
      }
      if (lignes.isEmpty()) {
         raz();
         trouve = false;
      } else {
         chargerLigne(0);
      }
   }

   private int typeColonne(int i) {
      for (Object[] l : lignes) {
         if (l[i] instanceof Long) {
            return android.database.Cursor.FIELD_TYPE_INTEGER;
         } else if (l[i] instanceof Double) {
            return android.database.Cursor.FIELD_TYPE_FLOAT;
         } else if (l[i] instanceof byte[]) {
            return android.database.Cursor.FIELD_TYPE_BLOB;
         }
      }
      return android.database.Cursor.FIELD_TYPE_STRING;
   }

   /** Libère le résultat ; la prochaine exécution relit la base. */
   public void annuler() {
      lignes = null;
   }

   /** Un parcours va sur les lignes du résultat, depuis la première. */
   @Override
   public void debutParcours() {
      if (lignes==null) {
         executer(derniersParametres);
      }
   }

   @Override
   public long nbEnr() {
      return getNbLignes();
   }

   @Override
   protected void preparerParcours(fr.pcsoft.wdjava.database.hf.ColumnDefinition cle) {
      debutParcours();
   }

   @Override
   public boolean isRequete() {
      return true;
   }

   /** Vrai tant que la requête n'a pas de résultat. */
   public boolean needsExecution() {
      return lignes==null;
   }

   /** Exécute à nouveau la requête avec ses derniers paramètres. */
   public boolean execute(String nom, int mode, Object parametres, boolean reexecution) {
      executer(derniersParametres);
      return true;
   }
}
