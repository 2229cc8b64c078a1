/*
 * Describes one parameterized read of the COUREUR file. It returns thirteen columns, including
 * times, places, VMA, contracts and points, for the rows whose Id_FichierGROUPE equals a single
 * parameter, sorted by Place_Course. getNomLogique and getCodeSQLOriginal give the query's name
 * and its SQL text. initArbre builds the equivalent tree of clause objects, and getNomFichier and
 * getAliasFichier describe the one file read. The text and the tree are separate literals, so a
 * column, filter or sort change has to be made in both.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_CLASSEMENT extends WDDescRequeteWDR {
   public String getNomLogique() { return "REQ_CLASSEMENT"; }
   /**
    * {Param1#0} is the group-identifier placeholder and pairs with the Parametre named Param1 in
    * initArbre. The column list and its order match the Rubrique nodes appended to the Select.
    */
   public String getCodeSQLOriginal() { return " SELECT  COUREUR.IDCOUREUR AS IDCOUREUR,	 COUREUR.INE AS INE,	 COUREUR.Id_FichierGROUPE AS Id_FichierGROUPE,	 COUREUR.Num_DOSSARD AS Num_DOSSARD,	 COUREUR.Tps_Course AS Tps_Course,	 COUREUR.Place_Course AS Place_Course,	 COUREUR.VMA AS VMA,	 COUREUR.ANNEE AS ANNEE,	 COUREUR.SEXE AS SEXE,	 COUREUR.DIVISION AS DIVISION,	 COUREUR.CONTRAT AS CONTRAT,	 COUREUR.CONTRAT_Réalisé AS CONTRAT_Réalisé,	 COUREUR.points AS points  FROM  COUREUR  WHERE   COUREUR.Id_FichierGROUPE = {Param1#0}  ORDER BY  Place_Course ASC"; }
   /**
    * A new tree is built on every call. Select holds thirteen COUREUR column nodes, From holds the
    * single Fichier, and Where, OrderBy and Limit are appended after them in SQL clause order.
    */
   public Requete initArbre() throws WDInvalidSQLException {
      Select varSelect =  new Select();
      varSelect.setType(1);
      // Each column node uses its column name as its alias and COUREUR as both file name and file
      // alias, because the SQL renames nothing. The append order fixes each column's position, and
      // the ORDER BY index relies on that position.
      Rubrique rub_IDCOUREUR =  new Rubrique();
      rub_IDCOUREUR.setNom("IDCOUREUR");
      rub_IDCOUREUR.setAlias("IDCOUREUR");
      rub_IDCOUREUR.setNomFichier("COUREUR");
      rub_IDCOUREUR.setAliasFichier("COUREUR");
      varSelect.ajouterElement(rub_IDCOUREUR);
      Rubrique rub_INE =  new Rubrique();
      rub_INE.setNom("INE");
      rub_INE.setAlias("INE");
      rub_INE.setNomFichier("COUREUR");
      rub_INE.setAliasFichier("COUREUR");
      varSelect.ajouterElement(rub_INE);
      Rubrique rub_Id_FichierGROUPE =  new Rubrique();
      rub_Id_FichierGROUPE.setNom("Id_FichierGROUPE");
      rub_Id_FichierGROUPE.setAlias("Id_FichierGROUPE");
      rub_Id_FichierGROUPE.setNomFichier("COUREUR");
      rub_Id_FichierGROUPE.setAliasFichier("COUREUR");
      varSelect.ajouterElement(rub_Id_FichierGROUPE);
      Rubrique rub_Num_DOSSARD =  new Rubrique();
      rub_Num_DOSSARD.setNom("Num_DOSSARD");
      rub_Num_DOSSARD.setAlias("Num_DOSSARD");
      rub_Num_DOSSARD.setNomFichier("COUREUR");
      rub_Num_DOSSARD.setAliasFichier("COUREUR");
      varSelect.ajouterElement(rub_Num_DOSSARD);
      Rubrique rub_Tps_Course =  new Rubrique();
      rub_Tps_Course.setNom("Tps_Course");
      rub_Tps_Course.setAlias("Tps_Course");
      rub_Tps_Course.setNomFichier("COUREUR");
      rub_Tps_Course.setAliasFichier("COUREUR");
      varSelect.ajouterElement(rub_Tps_Course);
      Rubrique rub_Place_Course =  new Rubrique();
      rub_Place_Course.setNom("Place_Course");
      rub_Place_Course.setAlias("Place_Course");
      rub_Place_Course.setNomFichier("COUREUR");
      rub_Place_Course.setAliasFichier("COUREUR");
      varSelect.ajouterElement(rub_Place_Course);
      Rubrique rub_VMA =  new Rubrique();
      rub_VMA.setNom("VMA");
      rub_VMA.setAlias("VMA");
      rub_VMA.setNomFichier("COUREUR");
      rub_VMA.setAliasFichier("COUREUR");
      varSelect.ajouterElement(rub_VMA);
      Rubrique rub_ANNEE =  new Rubrique();
      rub_ANNEE.setNom("ANNEE");
      rub_ANNEE.setAlias("ANNEE");
      rub_ANNEE.setNomFichier("COUREUR");
      rub_ANNEE.setAliasFichier("COUREUR");
      varSelect.ajouterElement(rub_ANNEE);
      Rubrique rub_SEXE =  new Rubrique();
      rub_SEXE.setNom("SEXE");
      rub_SEXE.setAlias("SEXE");
      rub_SEXE.setNomFichier("COUREUR");
      rub_SEXE.setAliasFichier("COUREUR");
      varSelect.ajouterElement(rub_SEXE);
      Rubrique rub_DIVISION =  new Rubrique();
      rub_DIVISION.setNom("DIVISION");
      rub_DIVISION.setAlias("DIVISION");
      rub_DIVISION.setNomFichier("COUREUR");
      rub_DIVISION.setAliasFichier("COUREUR");
      varSelect.ajouterElement(rub_DIVISION);
      Rubrique rub_CONTRAT =  new Rubrique();
      rub_CONTRAT.setNom("CONTRAT");
      rub_CONTRAT.setAlias("CONTRAT");
      rub_CONTRAT.setNomFichier("COUREUR");
      rub_CONTRAT.setAliasFichier("COUREUR");
      varSelect.ajouterElement(rub_CONTRAT);
      // The strings passed to setNom and setAlias keep the accented spelling used in the SQL text.
      // Only the Java local variable is unaccented.
      Rubrique rub_CONTRAT_Realise =  new Rubrique();
      rub_CONTRAT_Realise.setNom("CONTRAT_Réalisé");
      rub_CONTRAT_Realise.setAlias("CONTRAT_Réalisé");
      rub_CONTRAT_Realise.setNomFichier("COUREUR");
      rub_CONTRAT_Realise.setAliasFichier("COUREUR");
      varSelect.ajouterElement(rub_CONTRAT_Realise);
      Rubrique rub_points =  new Rubrique();
      rub_points.setNom("points");
      rub_points.setAlias("points");
      rub_points.setNomFichier("COUREUR");
      rub_points.setAliasFichier("COUREUR");
      varSelect.ajouterElement(rub_points);
      From varFrom =  new From();
      Fichier fic_COUREUR =  new Fichier();
      fic_COUREUR.setNom("COUREUR");
      fic_COUREUR.setAlias("COUREUR");
      varFrom.ajouterElement(fic_COUREUR);
      Requete varReqSelect =  new Requete(1);
      varReqSelect.ajouterClause(varSelect);
      varReqSelect.ajouterClause(varFrom);
      Where varWhere =  new Where();
         // The condition node stores the operator and the condition text. Its column child is
         // added first and its parameter second, following the order in the text.
         Expression expression =  new Expression(9,"=","COUREUR.Id_FichierGROUPE = {Param1}");
         Rubrique rub_Id_FichierGROUPE_1 =  new Rubrique();
         // This name is file-qualified as in the WHERE text, unlike the unqualified Select nodes,
         // while the alias stays bare.
         rub_Id_FichierGROUPE_1.setNom("COUREUR.Id_FichierGROUPE");
         rub_Id_FichierGROUPE_1.setAlias("Id_FichierGROUPE");
         rub_Id_FichierGROUPE_1.setNomFichier("COUREUR");
         rub_Id_FichierGROUPE_1.setAliasFichier("COUREUR");
         expression.ajouterElement(rub_Id_FichierGROUPE_1);
         Parametre param_Param1 =  new Parametre();
         // This name must stay identical to the Param1 placeholder used in the expression text and
         // the SQL string.
         param_Param1.setNom("Param1");
         expression.ajouterElement(param_Param1);
      varWhere.ajouterElement(expression);
      varReqSelect.ajouterClause(varWhere);
      OrderBy varOrderBy =  new OrderBy();
         Rubrique rub_Place_Course_1 =  new Rubrique();
         rub_Place_Course_1.setNom("Place_Course");
         rub_Place_Course_1.setAlias("Place_Course");
         rub_Place_Course_1.setNomFichier("COUREUR");
         rub_Place_Course_1.setAliasFichier("COUREUR");
         rub_Place_Course_1.ajouterOption(EWDOptionRequete.TRI,"0");
         // The value "5" is Place_Course's zero-based position in the Select (IDCOUREUR 0, INE 1,
         // Id_FichierGROUPE 2, Num_DOSSARD 3, Tps_Course 4, Place_Course 5). Adding, removing or
         // reordering any of the first six columns changes it.
         rub_Place_Course_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"5");
         varOrderBy.ajouterElement(rub_Place_Course_1);
      varReqSelect.ajouterClause(varOrderBy);
      // The SQL text shows no limit, yet a Limit clause is still appended last, with its type,
      // record count and offset all set to zero.
      Limit varLimit =  new Limit();
         varLimit.setType(0);
         varLimit.setNbEnregs(0);
         varLimit.setOffset(0);
      varReqSelect.ajouterClause(varLimit);
      return varReqSelect;
   }
   /**
    * The query reads a single file, so only index 0 yields COUREUR and any other index returns
    * null.
    */
   public String getNomFichier(int nIndex){
      switch(nIndex){
         case 0 : return "COUREUR";
         default : return null;
      }
   }
   /**
    * The alias equals the file name because the FROM clause declares no alias.
    */
   public String getAliasFichier(int nIndex){
      switch(nIndex){
         case 0 : return "COUREUR";
         default : return null;
      }
   }
}
