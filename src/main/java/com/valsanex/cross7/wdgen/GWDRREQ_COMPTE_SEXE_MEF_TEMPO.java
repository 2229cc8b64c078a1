/*
 * Describes a fixed count query over TEMPO_COUREUR that counts INE values among the rows matching
 * a given SEXE and MEF. The accessors return constant metadata, and initArbre rebuilds the
 * statement as a Requete tree of Select, From, Where and Limit clauses. Unlike the MEF-first
 * ordering elsewhere, Param1 here is SEXE and Param2 is MEF, in both the SQL text and the tree, so
 * callers must pass values in that order.
 */
package com.valsanex.cross7.wdgen;

@SuppressWarnings("all")
public class GWDRREQ_COMPTE_SEXE_MEF_TEMPO extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public GWDRREQ_COMPTE_SEXE_MEF_TEMPO()
	{
		super();
	}
	
	public String getNomLogique()
	{
		return "REQ_COMPTE_SEXE_MEF_TEMPO";
	}
	
	public String getCodeSQLOriginal()
	{
		// Placeholder Param1 compares SEXE and Param2 compares MEF; the suffixes 0 and 1 follow
		// that order.
		return " SELECT  COUNT(TEMPO_COUREUR.INE) AS Comptage_1  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.SEXE = {Param1#0} AND	TEMPO_COUREUR.MEF = {Param2#1}";
	}
	
	public String getNomFichier(int nIndice)
	{
		String strResult = null;
		// Any index other than 0 returns null, since the query reads a single file.
		switch(nIndice){
			case 0:
				 strResult = "TEMPO_COUREUR";
				break;
		}
		return strResult;
	}
	public String getAliasFichier(int nIndice)
	{
		String strResult = null;
		// Same single-file rule, giving the alias set on the Fichier in initArbre.
		switch(nIndice){
			case 0:
				 strResult = "TEMPO_COUREUR";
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

			varExprAgregat = new Expression(31,"COUNT","COUNT(TEMPO_COUREUR.INE)");
			{
				  {
				 	// The option is set on the aggregate before its column is added, following the
				 	// same build order as the SELECT text.
				 	varExprAgregat.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.SELECT,"1");
				   }

			}
			// Rubrique
			{
				Rubrique rub_INE = new Rubrique();
				  {
				 	rub_INE.setNom("TEMPO_COUREUR.INE");
				   }

				 {
				 	rub_INE.setAlias("INE");
				   }

				 {
				 	rub_INE.setNomFichier("TEMPO_COUREUR");
				   }

				 {
				 	rub_INE.setAliasFichier("TEMPO_COUREUR");
				   }

				{
				 	// Named to match "AS Comptage_1", the one result column of the query.
				 	varExprAgregat.setAlias("Comptage_1");
				 }

				 {
				 	varExprAgregat.ajouterElement(rub_INE);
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
				Fichier fic_TEMPO_COUREUR = new Fichier();
				  {
				 	fic_TEMPO_COUREUR.setNom("TEMPO_COUREUR");
				   }

				  {
				 	fic_TEMPO_COUREUR.setAlias("TEMPO_COUREUR");
				   }

				 {
				 	varFrom.ajouterElement(fic_TEMPO_COUREUR);
				 }

			}
			;
		}

		// Clause WHERE : SEXE = Param1 AND MEF = Param2
		clauseWhere: {
			varWhere = new Where();
			// With only two tests, a single AND node holds both, SEXE first and MEF second, as in
			// the SQL text.
			Expression expr_AND = new Expression(24,"AND","TEMPO_COUREUR.SEXE = {Param1}\r\n\tAND\tTEMPO_COUREUR.MEF = {Param2}");
			{
				Expression expr__ = new Expression(9,"=","TEMPO_COUREUR.SEXE = {Param1}");
				Rubrique rub_SEXE = new Rubrique();
				rub_SEXE.setNom("TEMPO_COUREUR.SEXE");
				rub_SEXE.setAlias("SEXE");
				rub_SEXE.setNomFichier("TEMPO_COUREUR");
				rub_SEXE.setAliasFichier("TEMPO_COUREUR");
				// The column goes in before the parameter, making it the left side of the
				// comparison.
				expr__.ajouterElement(rub_SEXE);
				Parametre param_Param1 = new Parametre();
				param_Param1.setNom("Param1");
				expr__.ajouterElement(param_Param1);
				expr_AND.ajouterElement(expr__);
			}
			{
				Expression expr___1 = new Expression(9,"=","TEMPO_COUREUR.MEF = {Param2}");
				Rubrique rub_MEF = new Rubrique();
				rub_MEF.setNom("TEMPO_COUREUR.MEF");
				rub_MEF.setAlias("MEF");
				rub_MEF.setNomFichier("TEMPO_COUREUR");
				rub_MEF.setAliasFichier("TEMPO_COUREUR");
				expr___1.ajouterElement(rub_MEF);
				Parametre param_Param2 = new Parametre();
				param_Param2.setNom("Param2");
				expr___1.ajouterElement(param_Param2);
				expr_AND.ajouterElement(expr___1);
			}
			// The WHERE clause takes the whole AND node as its one element.
			varWhere.ajouterElement(expr_AND);
		}

		// Clause LIMIT
		clauseLimit: {
			varLimit = new Limit();
			// Limit values are all zero; the SQL text carries no LIMIT.
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
		}

		// Objecter la requête
		  {

			// Clauses are attached in SQL order before the tree is returned.
			final Requete varReqSelect = new Requete(1);
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
			varReqSelect.ajouterClause(varWhere);
			varReqSelect.ajouterClause(varLimit);
			return varReqSelect;
		}

	}

}
