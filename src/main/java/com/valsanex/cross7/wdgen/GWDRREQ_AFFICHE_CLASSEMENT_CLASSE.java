/*
 * Describes a fixed query that reads fourteen columns of COUREUR for the rows matching a given
 * Id_FichierGROUPE and DIVISION, sorted by Place_Course. The class supplies the same query in two
 * forms: the SQL text from getCodeSQLOriginal and a tree from initArbre made of Select, From,
 * Where, OrderBy and Limit nodes. Any change to the query has to be made in both forms.
 * getNomFichier and getAliasFichier report the single file that the tree reads. Param1 and Param2
 * are the query's only inputs.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_AFFICHE_CLASSEMENT_CLASSE extends WDDescRequeteWDR 
{
	@Override
	public String getNomLogique()
	{	
		return "REQ_AFFICHE_CLASSEMENT_CLASSE";
	}

	/**
	 * In the SQL text the placeholders carry a position suffix, {Param1#0} first and {Param2#1}
	 * second. The tree built in initArbre names the same parameters Param1 and Param2 without that
	 * suffix.
	 */
	@Override
	public String getCodeSQLOriginal()
	{	
		return " SELECT  COUREUR.IDCOUREUR AS IDCOUREUR,	 COUREUR.INE AS INE,	 COUREUR.Id_FichierGROUPE AS Id_FichierGROUPE,	 COUREUR.Num_DOSSARD AS Num_DOSSARD,	 COUREUR.Tps_Course AS Tps_Course,	 COUREUR.Place_Course AS Place_Course,	 COUREUR.VMA AS VMA,	 COUREUR.MEF AS MEF,	 COUREUR.DIVISION AS DIVISION,	 COUREUR.SEXE AS SEXE,	 COUREUR.ANNEE AS ANNEE,	 COUREUR.CONTRAT AS CONTRAT,	 COUREUR.CONTRAT_Réalisé AS CONTRAT_Réalisé,	 COUREUR.points AS points  FROM  COUREUR  WHERE   COUREUR.Id_FichierGROUPE = {Param1#0} AND	COUREUR.DIVISION = {Param2#1}  ORDER BY  Place_Course ASC";
	}

	/**
	 * Builds the tree to mirror getCodeSQLOriginal. Each select column is a Rubrique whose name
	 * and alias are equal and whose file name and file alias are both COUREUR. The columns are
	 * added in the same order as they appear in the SELECT list of the SQL text.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException 
	{
		Select varSelect = new Select();
			varSelect.setType(1);
			Rubrique rub_IDCOUREUR = new Rubrique();
				rub_IDCOUREUR.setNom("IDCOUREUR"); 
				rub_IDCOUREUR.setAlias("IDCOUREUR"); 
				rub_IDCOUREUR.setNomFichier("COUREUR"); 
				rub_IDCOUREUR.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_IDCOUREUR);
			Rubrique rub_INE = new Rubrique();
				rub_INE.setNom("INE"); 
				rub_INE.setAlias("INE"); 
				rub_INE.setNomFichier("COUREUR"); 
				rub_INE.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_INE);
			Rubrique rub_Id_FichierGROUPE = new Rubrique();
				rub_Id_FichierGROUPE.setNom("Id_FichierGROUPE"); 
				rub_Id_FichierGROUPE.setAlias("Id_FichierGROUPE"); 
				rub_Id_FichierGROUPE.setNomFichier("COUREUR"); 
				rub_Id_FichierGROUPE.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_Id_FichierGROUPE);
			Rubrique rub_Num_DOSSARD = new Rubrique();
				rub_Num_DOSSARD.setNom("Num_DOSSARD"); 
				rub_Num_DOSSARD.setAlias("Num_DOSSARD"); 
				rub_Num_DOSSARD.setNomFichier("COUREUR"); 
				rub_Num_DOSSARD.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_Num_DOSSARD);
			Rubrique rub_Tps_Course = new Rubrique();
				rub_Tps_Course.setNom("Tps_Course"); 
				rub_Tps_Course.setAlias("Tps_Course"); 
				rub_Tps_Course.setNomFichier("COUREUR"); 
				rub_Tps_Course.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_Tps_Course);
			// Place_Course is the sixth column added, position 5 counting from 0, which is the
			// position that the ORDER BY entry below points back to.
			Rubrique rub_Place_Course = new Rubrique();
				rub_Place_Course.setNom("Place_Course"); 
				rub_Place_Course.setAlias("Place_Course"); 
				rub_Place_Course.setNomFichier("COUREUR"); 
				rub_Place_Course.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_Place_Course);
			Rubrique rub_VMA = new Rubrique();
				rub_VMA.setNom("VMA"); 
				rub_VMA.setAlias("VMA"); 
				rub_VMA.setNomFichier("COUREUR"); 
				rub_VMA.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_VMA);
			Rubrique rub_MEF = new Rubrique();
				rub_MEF.setNom("MEF"); 
				rub_MEF.setAlias("MEF"); 
				rub_MEF.setNomFichier("COUREUR"); 
				rub_MEF.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_MEF);
			Rubrique rub_DIVISION = new Rubrique();
				rub_DIVISION.setNom("DIVISION"); 
				rub_DIVISION.setAlias("DIVISION"); 
				rub_DIVISION.setNomFichier("COUREUR"); 
				rub_DIVISION.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_DIVISION);
			Rubrique rub_SEXE = new Rubrique();
				rub_SEXE.setNom("SEXE"); 
				rub_SEXE.setAlias("SEXE"); 
				rub_SEXE.setNomFichier("COUREUR"); 
				rub_SEXE.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_SEXE);
			Rubrique rub_ANNEE = new Rubrique();
				rub_ANNEE.setNom("ANNEE"); 
				rub_ANNEE.setAlias("ANNEE"); 
				rub_ANNEE.setNomFichier("COUREUR"); 
				rub_ANNEE.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_ANNEE);
			Rubrique rub_CONTRAT = new Rubrique();
				rub_CONTRAT.setNom("CONTRAT"); 
				rub_CONTRAT.setAlias("CONTRAT"); 
				rub_CONTRAT.setNomFichier("COUREUR"); 
				rub_CONTRAT.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_CONTRAT);
			Rubrique rub_CONTRAT_Realise = new Rubrique();
				rub_CONTRAT_Realise.setNom("CONTRAT_Réalisé"); 
				rub_CONTRAT_Realise.setAlias("CONTRAT_Réalisé"); 
				rub_CONTRAT_Realise.setNomFichier("COUREUR"); 
				rub_CONTRAT_Realise.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_CONTRAT_Realise);
			Rubrique rub_points = new Rubrique();
				rub_points.setNom("points"); 
				rub_points.setAlias("points"); 
				rub_points.setNomFichier("COUREUR"); 
				rub_points.setAliasFichier("COUREUR"); 
			varSelect.ajouterElement(rub_points);
		// The From clause holds one Fichier, COUREUR, which is the only file that getNomFichier
		// and getAliasFichier report.
		From varFrom = new From();
			Fichier fic_COUREUR = new Fichier();
				fic_COUREUR.setNom("COUREUR"); 
				fic_COUREUR.setAlias("COUREUR"); 
			varFrom.ajouterElement(fic_COUREUR);
		// Clauses are attached in SQL order: Select and From here, then Where, OrderBy and Limit
		// further down.
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
			// The AND node takes the two equality nodes below as its children. Its text argument
			// is the WHERE condition without the #0 and #1 suffixes, with a CR LF break before
			// AND.
			Expression expr_AND = new Expression(24,"AND","COUREUR.Id_FichierGROUPE = {Param1}\r\n	AND	COUREUR.DIVISION = {Param2}");
				Expression expr__ = new Expression(9,"=","COUREUR.Id_FichierGROUPE = {Param1}");
					// Inside the condition, the Rubrique name is qualified
					// (COUREUR.Id_FichierGROUPE) while the alias stays bare, unlike the select
					// list, where the name is unqualified.
					Rubrique rub_Id_FichierGROUPE_1 = new Rubrique();
						rub_Id_FichierGROUPE_1.setNom("COUREUR.Id_FichierGROUPE"); 
						rub_Id_FichierGROUPE_1.setAlias("Id_FichierGROUPE"); 
						rub_Id_FichierGROUPE_1.setNomFichier("COUREUR"); 
						rub_Id_FichierGROUPE_1.setAliasFichier("COUREUR"); 
					expr__.ajouterElement(rub_Id_FichierGROUPE_1);
					// A Parametre node carries only a name. Param1 is compared with
					// Id_FichierGROUPE and Param2 with DIVISION, matching the order of the
					// placeholders in the SQL text.
					Parametre param_Param1 = new Parametre();
						param_Param1.setNom("Param1"); 
					expr__.ajouterElement(param_Param1);
				expr_AND.ajouterElement(expr__);
				// The second condition filters on DIVISION, so only rows of the requested group
				// and division come back.
				Expression expr___1 = new Expression(9,"=","COUREUR.DIVISION = {Param2}");
					Rubrique rub_DIVISION_1 = new Rubrique();
						rub_DIVISION_1.setNom("COUREUR.DIVISION"); 
						rub_DIVISION_1.setAlias("DIVISION"); 
						rub_DIVISION_1.setNomFichier("COUREUR"); 
						rub_DIVISION_1.setAliasFichier("COUREUR"); 
					expr___1.ajouterElement(rub_DIVISION_1);
					Parametre param_Param2 = new Parametre();
						param_Param2.setNom("Param2"); 
					expr___1.ajouterElement(param_Param2);
				expr_AND.ajouterElement(expr___1);
			Where varWhere = new Where();
			varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		OrderBy varOrderBy = new OrderBy();
			// The sort key is a new Rubrique rather than rub_Place_Course from the select list.
			// Its INDEX_RUB value "5" equals Place_Course's zero-based select position (IDCOUREUR
			// 0, INE 1, Id_FichierGROUPE 2, Num_DOSSARD 3, Tps_Course 4, Place_Course 5). Keep
			// this value in step with the select list if columns move.
			Rubrique rub_Place_Course_1 = new Rubrique();
				rub_Place_Course_1.setNom("Place_Course"); 
				rub_Place_Course_1.setAlias("Place_Course"); 
				rub_Place_Course_1.setNomFichier("COUREUR"); 
				rub_Place_Course_1.setAliasFichier("COUREUR"); 
				rub_Place_Course_1.ajouterOption(EWDOptionRequete.TRI,"0"); 
				rub_Place_Course_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"5"); 
			varOrderBy.ajouterElement(rub_Place_Course_1);
		varReqSelect.ajouterClause(varOrderBy);
		// A Limit node is attached even though the SQL text contains no LIMIT clause.
		Limit varLimit = new Limit();
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}
	
	@Override
	public String getNomFichier( int nIndex)
	{	
		// Only index 0 maps to a file, COUREUR. Any other index, negative ones included, returns
		// null, so one file is visible.
		switch (nIndex)
		{
			case 0:
				return "COUREUR";
			default:
				return null;
		}
	}
	@Override
	public String getAliasFichier( int nIndex)
	{	
		// The alias returned for index 0 equals the file name because the From entry sets both to
		// COUREUR. Any other index gives null.
		switch (nIndex)
		{
			case 0:
				return "COUREUR";
			default:
				return null;
		}
	}
}
