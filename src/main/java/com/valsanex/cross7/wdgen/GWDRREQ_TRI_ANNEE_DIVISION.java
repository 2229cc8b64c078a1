/*
 * Describes one query that returns each distinct ANNEE from the ELEVE file for rows matching both
 * a given DIVISION and a given MEF. The query is given twice: as SQL text from getCodeSQLOriginal
 * and as a clause tree from initArbre. initArbre adds the select, from, where and limit nodes to
 * one Requete in that order. The parameter names Param2 and Param3 in the tree match the
 * placeholders in the text, and the file lookups list ELEVE as the only file, at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unused")
public class GWDRREQ_TRI_ANNEE_DIVISION extends WDDescRequeteWDR
{
	public GWDRREQ_TRI_ANNEE_DIVISION()
	{
		super();
	}
	/**
	 * Returns the class name without its GWDR prefix.
	 */
	public String getNomLogique()
	{
		return "REQ_TRI_ANNEE_DIVISION";
	}
	/**
	 * In the text, each placeholder carries an index after #: Param2 is #0 and Param3 is #1. The
	 * tree built below uses the bare names.
	 */
	public String getCodeSQLOriginal()
	{
		return  " SELECT DISTINCT  ELEVE.ANNEE AS ANNEE  FROM  ELEVE  WHERE   ELEVE.DIVISION = {Param2#0} AND\tELEVE.MEF = {Param3#1}";
	}
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		{
			varSelect.setType(0);
			{
				Rubrique rub_ANNEE = new Rubrique();
				rub_ANNEE.setNom("ANNEE");
				rub_ANNEE.setAlias("ANNEE");
				rub_ANNEE.setNomFichier("ELEVE");
				rub_ANNEE.setAliasFichier("ELEVE");
				varSelect.ajouterElement(rub_ANNEE);
			}
		}
		From varFrom = new From();
		{
			{
				Fichier fic_ELEVE = new Fichier();
				fic_ELEVE.setNom("ELEVE");
				fic_ELEVE.setAlias("ELEVE");
				varFrom.ajouterElement(fic_ELEVE);
			}
		}
		Requete varReqSelect = new Requete(1);
		{
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
			{
				// The AND node's text joins both conditions, and its two children are added below
				// in the same order, DIVISION first.
				Expression expr_AND = new Expression(24, "AND", "ELEVE.DIVISION = {Param2}\r\n\tAND\tELEVE.MEF = {Param3}");
				{
					Expression expr__ = new Expression(9, "=", "ELEVE.DIVISION = {Param2}");
					{
						// The column goes in before the parameter, matching the left-to-right
						// order of the condition text. Unlike the select column, its name keeps
						// the ELEVE prefix, and the alias holds the bare name.
						Rubrique rub_DIVISION = new Rubrique();
						rub_DIVISION.setNom("ELEVE.DIVISION");
						rub_DIVISION.setAlias("DIVISION");
						rub_DIVISION.setNomFichier("ELEVE");
						rub_DIVISION.setAliasFichier("ELEVE");
						expr__.ajouterElement(rub_DIVISION);
						Parametre param_Param2 = new Parametre();
						param_Param2.setNom("Param2");
						expr__.ajouterElement(param_Param2);
					}
					expr_AND.ajouterElement(expr__);
					Expression expr___1 = new Expression(9, "=", "ELEVE.MEF = {Param3}");
					{
						Rubrique rub_MEF = new Rubrique();
						rub_MEF.setNom("ELEVE.MEF");
						rub_MEF.setAlias("MEF");
						rub_MEF.setNomFichier("ELEVE");
						rub_MEF.setAliasFichier("ELEVE");
						expr___1.ajouterElement(rub_MEF);
						Parametre param_Param3 = new Parametre();
						param_Param3.setNom("Param3");
						expr___1.ajouterElement(param_Param3);
					}
					expr_AND.ajouterElement(expr___1);
				}
				Where varWhere = new Where();
				varWhere.ajouterElement(expr_AND);
				varReqSelect.ajouterClause(varWhere);
			}
			{
				// The SQL text has no limit clause, yet a limit node is still added, with type,
				// record count and offset all 0.
				Limit varLimit = new Limit();
				varLimit.setType(0);
				varLimit.setNbEnregs(0);
				varLimit.setOffset(0);
				varReqSelect.ajouterClause(varLimit);
			}
		}
		return(varReqSelect);
	}
	/**
	 * Returns "ELEVE" for index 0 and null for any other index, so getNomFichier(1) gives null.
	 */
	public String getNomFichier(int nIndex)
	{
		String sRet = null;
		switch(nIndex)
		{
			case 0 : sRet = "ELEVE";	break;
		}
		return(sRet);
	}
	public String getAliasFichier(int nIndex)
	{
		String sRet = null;
		switch(nIndex)
		{
			case 0 : sRet = "ELEVE";	break;
		}
		return(sRet);
	}
}
