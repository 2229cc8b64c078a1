/*
 * Counts ELEVE rows matching MEF = Param1 and ANNEE = Param2, counting on the ANNEE column itself.
 * initArbre assembles the Select, From, Where and Limit clauses of that query as a tree matching
 * getCodeSQLOriginal. getNomFichier and getAliasFichier name ELEVE as the only file read.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_ANNEE extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_COMPTE_ANNEE";
	}
	
	public String getCodeSQLOriginal()
	{
		// Param1#0 and Param2#1 pair each name with its position, while the Parametre nodes below
		// carry just Param1 and Param2.
		return " SELECT  COUNT(ELEVE.ANNEE) AS Comptage_1  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0} AND	ELEVE.ANNEE = {Param2#1}";
	}
		
	public Requete initArbre() throws WDInvalidSQLException
	{
		Expression varExpression;
		Parametre varParametre;
		Rubrique varRubrique;
		
		// REQUETE
		Requete varReqSelect = new Requete(1);
		
		// SELECT
		Select varSelect = new Select();
		varSelect.setType(1);
		
		// Calcul
		Expression varExprAgregat = new Expression(31, "COUNT", "COUNT(ELEVE.ANNEE)");
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
		
		// ANNEE appears twice in the tree, here as the COUNT operand and again in the WHERE
		// comparison, each as its own Rubrique instance.
		Rubrique rub_ANNEE = new Rubrique();
		rub_ANNEE.setNom("ELEVE.ANNEE");
		rub_ANNEE.setAlias("ANNEE");
		rub_ANNEE.setNomFichier("ELEVE");
		rub_ANNEE.setAliasFichier("ELEVE");
		varExprAgregat.setAlias("Comptage_1");
		varExprAgregat.ajouterElement(rub_ANNEE);
		varSelect.ajouterElement(varExprAgregat);
		varReqSelect.ajouterClause(varSelect);
		
		// FROM
		From varFrom = new From();
		
		Fichier fic_ELEVE = new Fichier();
		fic_ELEVE.setNom("ELEVE");
		fic_ELEVE.setAlias("ELEVE");
		varFrom.ajouterElement(fic_ELEVE);
		varReqSelect.ajouterClause(varFrom);
		
		// WHERE
		Where varWhere = new Where();
		
		// A single AND node holds both comparisons, MEF first and then ANNEE, in the order the SQL
		// text gives them.
		varExpression = new Expression(24,
				"AND",
				"ELEVE.MEF = {Param1}\r\n	AND	ELEVE.ANNEE = {Param2}");
		{
			// The root AND is held in expr_AND because varExpression is reassigned for each child
			// built below.
			Expression expr_AND = varExpression;
			
			varExpression = new Expression(9,
					"=",
					"ELEVE.MEF = {Param1}");
			{
				Expression expr__ = varExpression;
				
				varRubrique = new Rubrique();
				varRubrique.setNom("ELEVE.MEF");
				varRubrique.setAlias("MEF");
				varRubrique.setNomFichier("ELEVE");
				varRubrique.setAliasFichier("ELEVE");
				expr__.ajouterElement(varRubrique);
				
				varParametre = new Parametre();
				varParametre.setNom("Param1");
				expr__.ajouterElement(varParametre);
				
				expr_AND.ajouterElement(expr__);
			}
			
			varExpression = new Expression(9,
					"=",
					"ELEVE.ANNEE = {Param2}");
			{
				Expression expr___1 = varExpression;
				
				varRubrique = new Rubrique();
				varRubrique.setNom("ELEVE.ANNEE");
				varRubrique.setAlias("ANNEE");
				varRubrique.setNomFichier("ELEVE");
				varRubrique.setAliasFichier("ELEVE");
				expr___1.ajouterElement(varRubrique);
				
				varParametre = new Parametre();
				varParametre.setNom("Param2");
				expr___1.ajouterElement(varParametre);
				
				expr_AND.ajouterElement(expr___1);
			}
			
			// Only the root goes to Where, and both comparisons hang from it.
			varWhere.ajouterElement(expr_AND);
		}
		
		varReqSelect.ajouterClause(varWhere);
		
		// LIMIT
		Limit varLimit = new Limit();
		// Limit is appended after Where with all three settings at 0.
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}
	
	public String getNomFichier(int nIndex)
	{
		// getNomFichier(0) returns "ELEVE", and every other index, negative ones included, returns
		// null.
		String strNomFichier = null;
		switch(nIndex)
		{
		case 0:
			strNomFichier = "ELEVE";
			break;
		}
		return strNomFichier;
	}
	
	public String getAliasFichier(int nIndex)
	{
		String strAliasFichier = null;
		switch(nIndex)
		{
		case 0:
			strAliasFichier = "ELEVE";
			break;
		}
		return strAliasFichier;
	}
	
}
