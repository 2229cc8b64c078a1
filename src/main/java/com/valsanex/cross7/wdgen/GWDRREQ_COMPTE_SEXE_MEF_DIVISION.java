/*
 * Describes a fixed count query over the ELEVE file with three parameters, in the form the
 * inherited WDDescRequeteWDR base expects. The name, SQL text and file lookups return constants,
 * while initArbre builds the same query as an object tree of Select, From, Where and Limit clauses
 * wrapped in a Requete. The SQL text and the tree must stay in step: the same file, counted
 * column, result alias and parameters Param1 (MEF), Param2 (SEXE) and Param3 (DIVISION). The class
 * holds no fields, so each initArbre call builds a fresh tree.
 */
package com.valsanex.cross7.wdgen;

@SuppressWarnings("all")
public class GWDRREQ_COMPTE_SEXE_MEF_DIVISION extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public GWDRREQ_COMPTE_SEXE_MEF_DIVISION()
	{
		super();
	}
	
	public String getNomLogique()
	{
		// Logical name of the query; it equals the class name without its "GWDR" prefix.
		return "REQ_COMPTE_SEXE_MEF_DIVISION";
	}
	
	public String getCodeSQLOriginal()
	{
		// Each placeholder carries the name of a Parametre node built in initArbre, followed by a
		// suffix numbered 0, 1, 2 in order of appearance.
		return " SELECT  COUNT(ELEVE.SEXE) AS Comptage_1  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0} AND	ELEVE.SEXE = {Param2#1} AND	ELEVE.DIVISION = {Param3#2}";
	}
	
	public String getNomFichier(int nIndice)
	{
		String strResult = null;
		// Only index 0 is mapped to the single FROM file; any other index, such as 1 or -1, falls
		// through the switch and returns null.
		switch(nIndice){
			case 0:
				 strResult = "ELEVE";
				break;
		}
		return strResult;
	}
	public String getAliasFichier(int nIndice)
	{
		String strResult = null;
		// Same single-entry mapping as getNomFichier, returning the alias given to the file in the
		// FROM clause.
		switch(nIndice){
			case 0:
				 strResult = "ELEVE";
				break;
		}
		return strResult;
	}
	/** Instanciation de la requête */
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		 Expression varExprAgregat = null;
		 From varFrom = null;
		 Select varSelect = null;
		 Where varWhere = null;
		 Limit varLimit = null;
 
		// Expression d'agrégat
		// Clause SELECT
		clauseSelect: {
			varSelect = new Select();
			  {
			 	varSelect.setType(1);
			   }

			// The third argument repeats the SQL fragment for this node, matching the COUNT text
			// in getCodeSQLOriginal.
			varExprAgregat = new Expression(31,"COUNT","COUNT(ELEVE.SEXE)");
			{
				  {
				 	varExprAgregat.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.SELECT,"1");
				   }

			}
			// Rubrique
			{
				Rubrique rub_SEXE = new Rubrique();
				  {
				 	rub_SEXE.setNom("ELEVE.SEXE");
				   }

				 {
				 	rub_SEXE.setAlias("SEXE");
				   }

				 {
				 	// The column's file name and file alias match the Fichier added to the FROM
				 	// clause, which ties the column to that source.
				 	rub_SEXE.setNomFichier("ELEVE");
				   }

				 {
				 	rub_SEXE.setAliasFichier("ELEVE");
				   }

				{
				 	// The result column is named like "AS Comptage_1" in the SQL text, so a caller
				 	// reading the count by name uses this alias.
				 	varExprAgregat.setAlias("Comptage_1");
				 }

				 {
				 	varExprAgregat.ajouterElement(rub_SEXE);
				 }

			}
			;
			  {
			 	varSelect.ajouterElement(varExprAgregat);
			   }

		}

		// Clause FROM
		clauseFrom: {
			varFrom = new From();
			// Fichier
			{
				Fichier fic_ELEVE = new Fichier();
				  {
				 	fic_ELEVE.setNom("ELEVE");
				   }

				  {
				 	fic_ELEVE.setAlias("ELEVE");
				   }

				 {
				 	varFrom.ajouterElement(fic_ELEVE);
				 }

			}
			;
		}

		// Clause WHERE : MEF = Param1 AND SEXE = Param2 AND DIVISION = Param3
		clauseWhere: {
			varWhere = new Where();
			// The conditions nest from the left: this outer AND receives the MEF-and-SEXE node
			// first and the DIVISION test second, giving ((MEF = Param1 AND SEXE = Param2) AND
			// DIVISION = Param3).
			Expression expr_AND = new Expression(24,"AND","ELEVE.MEF = {Param1}\r\n\tAND\tELEVE.SEXE = {Param2}\r\n\tAND\tELEVE.DIVISION = {Param3}");
			Expression expr_AND_1 = new Expression(24,"AND","ELEVE.MEF = {Param1}\r\n\tAND\tELEVE.SEXE = {Param2}");
			{
				Expression expr__ = new Expression(9,"=","ELEVE.MEF = {Param1}");
				Rubrique rub_MEF = new Rubrique();
				rub_MEF.setNom("ELEVE.MEF");
				rub_MEF.setAlias("MEF");
				rub_MEF.setNomFichier("ELEVE");
				rub_MEF.setAliasFichier("ELEVE");
				// Inside each "=" node the column is added before the parameter, so the column is
				// the left operand.
				expr__.ajouterElement(rub_MEF);
				Parametre param_Param1 = new Parametre();
				param_Param1.setNom("Param1");
				expr__.ajouterElement(param_Param1);
				expr_AND_1.ajouterElement(expr__);
			}
			{
				Expression expr___1 = new Expression(9,"=","ELEVE.SEXE = {Param2}");
				Rubrique rub_SEXE_1 = new Rubrique();
				rub_SEXE_1.setNom("ELEVE.SEXE");
				rub_SEXE_1.setAlias("SEXE");
				rub_SEXE_1.setNomFichier("ELEVE");
				rub_SEXE_1.setAliasFichier("ELEVE");
				expr___1.ajouterElement(rub_SEXE_1);
				Parametre param_Param2 = new Parametre();
				param_Param2.setNom("Param2");
				expr___1.ajouterElement(param_Param2);
				expr_AND_1.ajouterElement(expr___1);
			}
			expr_AND.ajouterElement(expr_AND_1);
			{
				Expression expr___2 = new Expression(9,"=","ELEVE.DIVISION = {Param3}");
				Rubrique rub_DIVISION = new Rubrique();
				rub_DIVISION.setNom("ELEVE.DIVISION");
				rub_DIVISION.setAlias("DIVISION");
				rub_DIVISION.setNomFichier("ELEVE");
				rub_DIVISION.setAliasFichier("ELEVE");
				expr___2.ajouterElement(rub_DIVISION);
				Parametre param_Param3 = new Parametre();
				param_Param3.setNom("Param3");
				expr___2.ajouterElement(param_Param3);
				expr_AND.ajouterElement(expr___2);
			}
			varWhere.ajouterElement(expr_AND);
		}

		// Clause LIMIT
		clauseLimit: {
			varLimit = new Limit();
			varLimit.setType(0);
			// All limit settings are zero, and the SQL text carries no LIMIT clause.
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
		}

		// Objecter la requête
		  {

			final Requete varReqSelect = new Requete(1);
			// Clauses go in the order they appear in the SQL text: SELECT, FROM, WHERE, then
			// LIMIT.
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
			varReqSelect.ajouterClause(varWhere);
			varReqSelect.ajouterClause(varLimit);
			return varReqSelect;
		}

	}

}
