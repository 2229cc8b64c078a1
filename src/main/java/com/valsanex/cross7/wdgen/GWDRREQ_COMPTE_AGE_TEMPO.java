/*
 * Counts TEMPO_COUREUR rows by INE where MEF equals Param1 and ANNEE equals Param2. initArbre
 * builds this query as a clause tree that mirrors the SQL text of getCodeSQLOriginal, and
 * getNomFichier and getAliasFichier name the one file involved. With no fields, each call stands
 * alone.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_AGE_TEMPO extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_COMPTE_AGE_TEMPO";
	}
	
	public String getCodeSQLOriginal()
	{
		// The two placeholders are tagged #0 and #1 after their names, while initArbre refers to
		// them as Param1 and Param2 only.
		return " SELECT  COUNT(TEMPO_COUREUR.INE) AS Comptage_1  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.MEF = {Param1#0} AND	TEMPO_COUREUR.ANNEE = {Param2#1}";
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
		Expression varExprAgregat = new Expression(31, "COUNT", "COUNT(TEMPO_COUREUR.INE)");
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
		
		Rubrique rub_INE = new Rubrique();
		rub_INE.setNom("TEMPO_COUREUR.INE");
		rub_INE.setAlias("INE");
		rub_INE.setNomFichier("TEMPO_COUREUR");
		rub_INE.setAliasFichier("TEMPO_COUREUR");
		varExprAgregat.setAlias("Comptage_1");
		varExprAgregat.ajouterElement(rub_INE);
		varSelect.ajouterElement(varExprAgregat);
		varReqSelect.ajouterClause(varSelect);
		
		// FROM
		From varFrom = new From();
		
		Fichier fic_TEMPO_COUREUR = new Fichier();
		fic_TEMPO_COUREUR.setNom("TEMPO_COUREUR");
		fic_TEMPO_COUREUR.setAlias("TEMPO_COUREUR");
		varFrom.ajouterElement(fic_TEMPO_COUREUR);
		varReqSelect.ajouterClause(varFrom);
		
		// WHERE
		Where varWhere = new Where();
		
		// With two conditions one AND node suffices: AND(MEF = Param1, ANNEE = Param2).
		varExpression = new Expression(24,
				"AND",
				"TEMPO_COUREUR.MEF = {Param1}\r\n	AND	TEMPO_COUREUR.ANNEE = {Param2}");
		{
			// The node is saved before varExpression is reused for each comparison, which keeps it
			// available to receive them.
			Expression expr_AND = varExpression;
			
			varExpression = new Expression(9,
					"=",
					"TEMPO_COUREUR.MEF = {Param1}");
			{
				Expression expr__ = varExpression;
				
				varRubrique = new Rubrique();
				varRubrique.setNom("TEMPO_COUREUR.MEF");
				varRubrique.setAlias("MEF");
				varRubrique.setNomFichier("TEMPO_COUREUR");
				varRubrique.setAliasFichier("TEMPO_COUREUR");
				expr__.ajouterElement(varRubrique);
				
				varParametre = new Parametre();
				varParametre.setNom("Param1");
				expr__.ajouterElement(varParametre);
				
				// Each comparison gets its column and then its parameter before it is attached to
				// the AND.
				expr_AND.ajouterElement(expr__);
			}
			
			varExpression = new Expression(9,
					"=",
					"TEMPO_COUREUR.ANNEE = {Param2}");
			{
				Expression expr___1 = varExpression;
				
				varRubrique = new Rubrique();
				varRubrique.setNom("TEMPO_COUREUR.ANNEE");
				varRubrique.setAlias("ANNEE");
				varRubrique.setNomFichier("TEMPO_COUREUR");
				varRubrique.setAliasFichier("TEMPO_COUREUR");
				expr___1.ajouterElement(varRubrique);
				
				varParametre = new Parametre();
				varParametre.setNom("Param2");
				expr___1.ajouterElement(varParametre);
				
				expr_AND.ajouterElement(expr___1);
			}
			
			varWhere.ajouterElement(expr_AND);
		}
		
		varReqSelect.ajouterClause(varWhere);
		
		// LIMIT
		Limit varLimit = new Limit();
		// The Limit clause goes in last, after Where, with type, record count and offset all at 0.
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}
	
	public String getNomFichier(int nIndex)
	{
		// Any index but 0 leaves the null in place: getNomFichier(0) gives "TEMPO_COUREUR" and
		// getNomFichier(1) gives null.
		String strNomFichier = null;
		switch(nIndex)
		{
		case 0:
			strNomFichier = "TEMPO_COUREUR";
			break;
		}
		return strNomFichier;
	}
	
	public String getAliasFichier(int nIndex)
	{
		// This uses the same single-case mapping as getNomFichier, and here the alias and name are
		// identical.
		String strAliasFichier = null;
		switch(nIndex)
		{
		case 0:
			strAliasFichier = "TEMPO_COUREUR";
			break;
		}
		return strAliasFichier;
	}
	
}
