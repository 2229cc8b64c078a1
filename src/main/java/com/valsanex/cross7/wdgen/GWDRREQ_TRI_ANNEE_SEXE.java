/*
 * Describes a query returning each distinct ANNEE from ELEVE where SEXE equals one parameter and
 * MEF equals another. The query appears both as SQL text and as a clause tree from initArbre,
 * built in the same shape as the division variant but with the SEXE column in the first test.
 * Param1 is tied to SEXE and Param2 to MEF. ELEVE is the only file the index lookups report.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unused")
public class GWDRREQ_TRI_ANNEE_SEXE extends WDDescRequeteWDR
{
	public GWDRREQ_TRI_ANNEE_SEXE()
	{
		super();
	}
	public String getNomLogique()
	{
		return "REQ_TRI_ANNEE_SEXE";
	}
	public String getCodeSQLOriginal()
	{
		// Param1 is tagged #0 and Param2 #1 here, so the first condition's parameter comes first
		// in the placeholder numbering.
		return  " SELECT DISTINCT  ELEVE.ANNEE AS ANNEE  FROM  ELEVE  WHERE   ELEVE.SEXE = {Param1#0} AND\tELEVE.MEF = {Param2#1}";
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
				// The AND root's own text covers both tests, and the SEXE test is attached before
				// the MEF test, following that text.
				Expression expr_AND = new Expression(24, "AND", "ELEVE.SEXE = {Param1}\r\n\tAND\tELEVE.MEF = {Param2}");
				{
					Expression expr__ = new Expression(9, "=", "ELEVE.SEXE = {Param1}");
					{
						Rubrique rub_SEXE = new Rubrique();
						rub_SEXE.setNom("ELEVE.SEXE");
						rub_SEXE.setAlias("SEXE");
						rub_SEXE.setNomFichier("ELEVE");
						rub_SEXE.setAliasFichier("ELEVE");
						expr__.ajouterElement(rub_SEXE);
						// The parameter node carries only a name, which must match Param1 in the
						// SQL text for the two forms of the query to line up.
						Parametre param_Param1 = new Parametre();
						param_Param1.setNom("Param1");
						expr__.ajouterElement(param_Param1);
					}
					expr_AND.ajouterElement(expr__);
					Expression expr___1 = new Expression(9, "=", "ELEVE.MEF = {Param2}");
					{
						Rubrique rub_MEF = new Rubrique();
						rub_MEF.setNom("ELEVE.MEF");
						rub_MEF.setAlias("MEF");
						rub_MEF.setNomFichier("ELEVE");
						rub_MEF.setAliasFichier("ELEVE");
						expr___1.ajouterElement(rub_MEF);
						Parametre param_Param2 = new Parametre();
						param_Param2.setNom("Param2");
						expr___1.ajouterElement(param_Param2);
					}
					expr_AND.ajouterElement(expr___1);
				}
				// The where clause receives only the AND root, so both equality tests reach the
				// query as its children.
				Where varWhere = new Where();
				varWhere.ajouterElement(expr_AND);
				varReqSelect.ajouterClause(varWhere);
			}
			{
				// A limit node is added even though the text has no limit, with every value set to
				// 0.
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
	 * Only index 0 is mapped, to "ELEVE". Any other index falls through the switch and returns
	 * null.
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
