/*
 * Describes one parameterized read of the TEMPO_COUREUR file. It returns ten columns for the rows
 * whose SEXE equals a single parameter, sorted by NOM. getNomLogique and getCodeSQLOriginal give
 * the query's name and its SQL text. initArbre rebuilds the same query as a tree of clause
 * objects, and getNomFichier and getAliasFichier report the one file it reads. Nothing derives the
 * tree from the text, so a change to either one must be copied into the other by hand.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_AFFICHE_SEXE_TEMP extends WDDescRequeteWDR {
   public String getNomLogique() { return "REQ_AFFICHE_SEXE_TEMP"; }
   /**
    * The {Param1#0} placeholder pairs with the Parametre named Param1 in initArbre. The ten
    * selected columns appear here in the same order as the Rubrique nodes added to the Select.
    */
   public String getCodeSQLOriginal() { return " SELECT  TEMPO_COUREUR.IDTEMPO_COUREUR AS IDTEMPO_COUREUR,	 TEMPO_COUREUR.INE AS INE,	 TEMPO_COUREUR.NOM AS NOM,	 TEMPO_COUREUR.PRENOM AS PRENOM,	 TEMPO_COUREUR.DIVISION AS DIVISION,	 TEMPO_COUREUR.Num_DOSSARD AS Num_DOSSARD,	 TEMPO_COUREUR.SEXE AS SEXE,	 TEMPO_COUREUR.MEF AS MEF,	 TEMPO_COUREUR.ANNEE AS ANNEE,	 TEMPO_COUREUR.CONTRAT AS CONTRAT  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.SEXE = {Param1#0}  ORDER BY  NOM ASC"; }
   /**
    * Each call builds a new tree. Clauses are appended to the Requete in SQL order (Select, From,
    * Where, OrderBy), and a Limit clause follows them.
    */
   public Requete initArbre() throws WDInvalidSQLException {
      Select varSelect =  new Select();
      varSelect.setType(1);
      // Every column node uses its column name as its alias and TEMPO_COUREUR as both file name
      // and file alias, because the SQL renames nothing. The order in which nodes are appended
      // gives each column its position, and the ORDER BY index below depends on that position.
      Rubrique rub_IDTEMPO_COUREUR =  new Rubrique();
      rub_IDTEMPO_COUREUR.setNom("IDTEMPO_COUREUR");
      rub_IDTEMPO_COUREUR.setAlias("IDTEMPO_COUREUR");
      rub_IDTEMPO_COUREUR.setNomFichier("TEMPO_COUREUR");
      rub_IDTEMPO_COUREUR.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_IDTEMPO_COUREUR);
      Rubrique rub_INE =  new Rubrique();
      rub_INE.setNom("INE");
      rub_INE.setAlias("INE");
      rub_INE.setNomFichier("TEMPO_COUREUR");
      rub_INE.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_INE);
      Rubrique rub_NOM =  new Rubrique();
      rub_NOM.setNom("NOM");
      rub_NOM.setAlias("NOM");
      rub_NOM.setNomFichier("TEMPO_COUREUR");
      rub_NOM.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_NOM);
      Rubrique rub_PRENOM =  new Rubrique();
      rub_PRENOM.setNom("PRENOM");
      rub_PRENOM.setAlias("PRENOM");
      rub_PRENOM.setNomFichier("TEMPO_COUREUR");
      rub_PRENOM.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_PRENOM);
      Rubrique rub_DIVISION =  new Rubrique();
      rub_DIVISION.setNom("DIVISION");
      rub_DIVISION.setAlias("DIVISION");
      rub_DIVISION.setNomFichier("TEMPO_COUREUR");
      rub_DIVISION.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_DIVISION);
      Rubrique rub_Num_DOSSARD =  new Rubrique();
      rub_Num_DOSSARD.setNom("Num_DOSSARD");
      rub_Num_DOSSARD.setAlias("Num_DOSSARD");
      rub_Num_DOSSARD.setNomFichier("TEMPO_COUREUR");
      rub_Num_DOSSARD.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_Num_DOSSARD);
      Rubrique rub_SEXE =  new Rubrique();
      rub_SEXE.setNom("SEXE");
      rub_SEXE.setAlias("SEXE");
      rub_SEXE.setNomFichier("TEMPO_COUREUR");
      rub_SEXE.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_SEXE);
      Rubrique rub_MEF =  new Rubrique();
      rub_MEF.setNom("MEF");
      rub_MEF.setAlias("MEF");
      rub_MEF.setNomFichier("TEMPO_COUREUR");
      rub_MEF.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_MEF);
      Rubrique rub_ANNEE =  new Rubrique();
      rub_ANNEE.setNom("ANNEE");
      rub_ANNEE.setAlias("ANNEE");
      rub_ANNEE.setNomFichier("TEMPO_COUREUR");
      rub_ANNEE.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_ANNEE);
      Rubrique rub_CONTRAT =  new Rubrique();
      rub_CONTRAT.setNom("CONTRAT");
      rub_CONTRAT.setAlias("CONTRAT");
      rub_CONTRAT.setNomFichier("TEMPO_COUREUR");
      rub_CONTRAT.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_CONTRAT);
      From varFrom =  new From();
      Fichier fic_TEMPO_COUREUR =  new Fichier();
      fic_TEMPO_COUREUR.setNom("TEMPO_COUREUR");
      fic_TEMPO_COUREUR.setAlias("TEMPO_COUREUR");
      varFrom.ajouterElement(fic_TEMPO_COUREUR);
      Requete varReqSelect =  new Requete(1);
      varReqSelect.ajouterClause(varSelect);
      varReqSelect.ajouterClause(varFrom);
      Where varWhere =  new Where();
         // The condition node holds the operator and the condition text. The column and the
         // parameter are then added as its children, in the order they appear in that text.
         Expression expression =  new Expression(9,"=","TEMPO_COUREUR.SEXE = {Param1}");
         Rubrique rub_SEXE_1 =  new Rubrique();
         // Unlike the Select nodes, this name carries the file prefix exactly as written in the
         // WHERE text, while the alias stays unqualified.
         rub_SEXE_1.setNom("TEMPO_COUREUR.SEXE");
         rub_SEXE_1.setAlias("SEXE");
         rub_SEXE_1.setNomFichier("TEMPO_COUREUR");
         rub_SEXE_1.setAliasFichier("TEMPO_COUREUR");
         expression.ajouterElement(rub_SEXE_1);
         Parametre param_Param1 =  new Parametre();
         // This name matches the Param1 placeholder in both the expression text and the SQL
         // string.
         param_Param1.setNom("Param1");
         expression.ajouterElement(param_Param1);
      varWhere.ajouterElement(expression);
      varReqSelect.ajouterClause(varWhere);
      OrderBy varOrderBy =  new OrderBy();
         Rubrique rub_NOM_1 =  new Rubrique();
         rub_NOM_1.setNom("NOM");
         rub_NOM_1.setAlias("NOM");
         rub_NOM_1.setNomFichier("TEMPO_COUREUR");
         rub_NOM_1.setAliasFichier("TEMPO_COUREUR");
         rub_NOM_1.ajouterOption(EWDOptionRequete.TRI,"0");
         // The value "2" is the zero-based position of NOM in the Select (IDTEMPO_COUREUR 0, INE
         // 1, NOM 2). Inserting or moving a column ahead of NOM shifts that position.
         rub_NOM_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
         varOrderBy.ajouterElement(rub_NOM_1);
      varReqSelect.ajouterClause(varOrderBy);
      // The SQL text has no limit clause, yet a Limit is still appended, with its type, record
      // count and offset all set to zero.
      Limit varLimit =  new Limit();
         varLimit.setType(0);
         varLimit.setNbEnregs(0);
         varLimit.setOffset(0);
      varReqSelect.ajouterClause(varLimit);
      return varReqSelect;
   }
   /**
    * The query reads a single file, so only index 0 maps to a name and every other index returns
    * null.
    */
   public String getNomFichier(int nIndex){
      switch(nIndex){
         case 0 : return "TEMPO_COUREUR";
         default : return null;
      }
   }
   /**
    * The alias equals the file name because the FROM clause gives no alias.
    */
   public String getAliasFichier(int nIndex){
      switch(nIndex){
         case 0 : return "TEMPO_COUREUR";
         default : return null;
      }
   }
}
