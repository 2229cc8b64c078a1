/*
 * Describes a query over COUREUR that, for one Id_FichierGROUPE value, returns distinct rows of
 * DIVISION, Tps_Course, CONTRAT_Réalisé, CONTRAT and points, ordered by DIVISION ascending.
 * initArbre builds the matching tree by adding select, from, where, order-by and limit clauses to
 * one Requete. The where clause is a single equality against Param1. The SQL text and the tree
 * must list columns, parameters and sort keys alike.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unused")
public class GWDRREQ_TRI_CLASSEMENT_CLASSE extends WDDescRequeteWDR
{
	public GWDRREQ_TRI_CLASSEMENT_CLASSE()
	{
		super();
	}
	public String getNomLogique()
	{
		return "REQ_TRI_CLASSEMENT_CLASSE";
	}
	public String getCodeSQLOriginal()
	{
		// The column order differs from the age ranking query: here CONTRAT_Réalisé comes before
		// CONTRAT, and the tree follows this text's order.
		return  " SELECT DISTINCT  COUREUR.DIVISION AS DIVISION,\t COUREUR.Tps_Course AS Tps_Course,\t COUREUR.CONTRAT_R\u00e9alis\u00e9 AS CONTRAT_R\u00e9alis\u00e9,\t COUREUR.CONTRAT AS CONTRAT,\t COUREUR.points AS points  FROM  COUREUR  WHERE   COUREUR.Id_FichierGROUPE = {Param1#0}  ORDER BY  DIVISION ASC";
	}
	/**
	 * Each clause node is filled with its elements before ajouterClause attaches it, and the
	 * order-by clause comes after the where clause and before the limit.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		{
			varSelect.setType(0);
			{
				// DIVISION, the first select column, is also the sort key further down.
				Rubrique rub_DIVISION = new Rubrique();
				rub_DIVISION.setNom("DIVISION");
				rub_DIVISION.setAlias("DIVISION");
				rub_DIVISION.setNomFichier("COUREUR");
				rub_DIVISION.setAliasFichier("COUREUR");
				varSelect.ajouterElement(rub_DIVISION);
				Rubrique rub_Tps_Course = new Rubrique();
				rub_Tps_Course.setNom("Tps_Course");
				rub_Tps_Course.setAlias("Tps_Course");
				rub_Tps_Course.setNomFichier("COUREUR");
				rub_Tps_Course.setAliasFichier("COUREUR");
				varSelect.ajouterElement(rub_Tps_Course);
				Rubrique rub_CONTRAT_Realise = new Rubrique();
				rub_CONTRAT_Realise.setNom("CONTRAT_R\u00e9alis\u00e9");
				rub_CONTRAT_Realise.setAlias("CONTRAT_R\u00e9alis\u00e9");
				rub_CONTRAT_Realise.setNomFichier("COUREUR");
				rub_CONTRAT_Realise.setAliasFichier("COUREUR");
				varSelect.ajouterElement(rub_CONTRAT_Realise);
				Rubrique rub_CONTRAT = new Rubrique();
				rub_CONTRAT.setNom("CONTRAT");
				rub_CONTRAT.setAlias("CONTRAT");
				rub_CONTRAT.setNomFichier("COUREUR");
				rub_CONTRAT.setAliasFichier("COUREUR");
				varSelect.ajouterElement(rub_CONTRAT);
				Rubrique rub_points = new Rubrique();
				rub_points.setNom("points");
				rub_points.setAlias("points");
				rub_points.setNomFichier("COUREUR");
				rub_points.setAliasFichier("COUREUR");
				varSelect.ajouterElement(rub_points);
			}
		}
		From varFrom = new From();
		{
			{
				Fichier fic_COUREUR = new Fichier();
				fic_COUREUR.setNom("COUREUR");
				fic_COUREUR.setAlias("COUREUR");
				varFrom.ajouterElement(fic_COUREUR);
			}
		}
		Requete varReqSelect = new Requete(1);
		{
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
			{
				// This single equality is the whole where condition. The column is added first and
				// Param1 second, as in the condition text.
				Expression expr__ = new Expression(9, "=", "COUREUR.Id_FichierGROUPE = {Param1}");
				{
					Rubrique rub_Id_FichierGROUPE = new Rubrique();
					rub_Id_FichierGROUPE.setNom("COUREUR.Id_FichierGROUPE");
					rub_Id_FichierGROUPE.setAlias("Id_FichierGROUPE");
					rub_Id_FichierGROUPE.setNomFichier("COUREUR");
					rub_Id_FichierGROUPE.setAliasFichier("COUREUR");
					expr__.ajouterElement(rub_Id_FichierGROUPE);
					// Param1, tagged #0 in the text, is the query's only parameter.
					Parametre param_Param1 = new Parametre();
					param_Param1.setNom("Param1");
					expr__.ajouterElement(param_Param1);
				}
				Where varWhere = new Where();
				varWhere.ajouterElement(expr__);
				varReqSelect.ajouterClause(varWhere);
			}
			{
				OrderBy varOrderBy = new OrderBy();
				{
					// A separate Rubrique for DIVISION is built for the order-by clause, since the
					// select-list one already belongs to the select clause.
					Rubrique rub_DIVISION = new Rubrique();
					rub_DIVISION.setNom("DIVISION");
					rub_DIVISION.setAlias("DIVISION");
					rub_DIVISION.setNomFichier("COUREUR");
					rub_DIVISION.setAliasFichier("COUREUR");
					// This entry corresponds to ORDER BY DIVISION ASC in the text. The age ranking
					// query sets TRI to "1" where its text says DESC.
					rub_DIVISION.ajouterOption(EWDOptionRequete.TRI,"0");
					rub_DIVISION.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
					varOrderBy.ajouterElement(rub_DIVISION);
				}
				varReqSelect.ajouterClause(varOrderBy);
			}
			{
				// No limit appears in the text, but a limit node is still attached, with type,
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
	 * Only index 0 resolves, to "COUREUR". For any other index the switch has no case, so the
	 * result stays null.
	 */
	public String getNomFichier(int nIndex)
	{
		String sRet = null;
		switch(nIndex)
		{
			case 0 : sRet = "COUREUR";	break;
		}
		return(sRet);
	}
	/**
	 * Returns the file alias by the same index rule, "COUREUR" for 0 and null otherwise.
	 */
	public String getAliasFichier(int nIndex)
	{
		String sRet = null;
		switch(nIndex)
		{
			case 0 : sRet = "COUREUR";	break;
		}
		return(sRet);
	}
}
