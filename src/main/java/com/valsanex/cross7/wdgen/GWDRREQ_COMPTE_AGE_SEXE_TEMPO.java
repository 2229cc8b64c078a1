/*
 * Counts TEMPO_COUREUR rows by INE where MEF, ANNEE and SEXE match Param1, Param2 and Param3. The
 * same query exists twice: as SQL text from getCodeSQLOriginal and as the clause tree built by
 * initArbre, which chains Select, From, Where and Limit onto one Requete. getNomFichier and
 * getAliasFichier answer for the single file it reads. No fields are kept, so every initArbre call
 * returns a new tree.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_AGE_SEXE_TEMPO extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_COMPTE_AGE_SEXE_TEMPO";
	}
	
	public String getCodeSQLOriginal()
	{
		// Each placeholder is written as name#position, from #0 for Param1 up to #2 for Param3,
		// whereas the Parametre nodes in initArbre use the bare name.
		return " SELECT  COUNT(TEMPO_COUREUR.INE) AS Comptage_1  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.MEF = {Param1#0} AND	TEMPO_COUREUR.ANNEE = {Param2#1} AND	TEMPO_COUREUR.SEXE = {Param3#2}";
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
		// Comptage_1 becomes the result column's name and matches the AS alias in the SQL text.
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
		
		// The outer AND joins an inner AND of the MEF and ANNEE tests with the SEXE test, giving
		// AND(AND(MEF, ANNEE), SEXE). The text argument of each node spells out the fragment it
		// covers.
		varExpression = new Expression(24,
				"AND",
				"TEMPO_COUREUR.MEF = {Param1}\r\n	AND	TEMPO_COUREUR.ANNEE = {Param2}\r\n	AND	TEMPO_COUREUR.SEXE = {Param3}");
		{
			// The parent is saved in expr_AND before varExpression is reassigned to its first
			// child, which keeps it reachable for the later ajouterElement calls.
			Expression expr_AND = varExpression;
			
			varExpression = new Expression(24,
					"AND",
					"TEMPO_COUREUR.MEF = {Param1}\r\n	AND	TEMPO_COUREUR.ANNEE = {Param2}");
			{
				Expression expr_AND_1 = varExpression;
				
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
					
					expr_AND_1.ajouterElement(expr__);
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
					
					expr_AND_1.ajouterElement(expr___1);
				}
				
				// The inner AND joins the outer one only after both of its comparisons are
				// attached.
				expr_AND.ajouterElement(expr_AND_1);
			}
			
			varExpression = new Expression(9,
					"=",
					"TEMPO_COUREUR.SEXE = {Param3}");
			{
				Expression expr___2 = varExpression;
				
				varRubrique = new Rubrique();
				varRubrique.setNom("TEMPO_COUREUR.SEXE");
				varRubrique.setAlias("SEXE");
				varRubrique.setNomFichier("TEMPO_COUREUR");
				varRubrique.setAliasFichier("TEMPO_COUREUR");
				expr___2.ajouterElement(varRubrique);
				
				varParametre = new Parametre();
				varParametre.setNom("Param3");
				expr___2.ajouterElement(varParametre);
				
				expr_AND.ajouterElement(expr___2);
			}
			
			// Attaching just the root is enough, because the Where clause reaches every comparison
			// through it.
			varWhere.ajouterElement(expr_AND);
		}
		
		varReqSelect.ajouterClause(varWhere);
		
		// LIMIT
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}
	
	public String getNomFichier(int nIndex)
	{
		// Only index 0 names a file because the query reads one. getNomFichier(0) returns
		// "TEMPO_COUREUR", and index 2, say, returns the initial null.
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
