/*
 * Describes a fixed count query over TEMPO_COUREUR with one parameter, counting INE values among
 * the rows whose SEXE equals Param1. Constant accessors give the query name, SQL text and single
 * file, and initArbre rebuilds the statement as a Requete tree of Select, From, Where and Limit
 * clauses. With one condition the WHERE tree holds a bare comparison and no AND node.
 */
package com.valsanex.cross7.wdgen;

@SuppressWarnings("all")
public class GWDRREQ_COMPTE_SEXE_TEMP extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public GWDRREQ_COMPTE_SEXE_TEMP()
	{
		super();
	}
	
	public String getNomLogique()
	{
		return "REQ_COMPTE_SEXE_TEMP";
	}
	
	public String getCodeSQLOriginal()
	{
		// Only one placeholder, Param1, suffixed 0, matching the single Parametre built in
		// initArbre.
		return " SELECT  COUNT(TEMPO_COUREUR.INE) AS Comptage_1  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.SEXE = {Param1#0}";
	}
	
	public String getNomFichier(int nIndice)
	{
		String strResult = null;
		// Index 0 maps to the one file; any other index yields null.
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
		// Only index 0 has an alias; other indexes return null.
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
				 	// Matches "AS Comptage_1" in the SQL text, naming the only result column.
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

		// Clause WHERE : SEXE = Param1
		clauseWhere: {
			varWhere = new Where();
			// The "=" node is added straight to the WHERE clause, since no AND is needed for a
			// single test.
			Expression expr__ = new Expression(9,"=","TEMPO_COUREUR.SEXE = {Param1}");
			Rubrique rub_SEXE = new Rubrique();
			  {
			 	rub_SEXE.setNom("TEMPO_COUREUR.SEXE");
			   }

			 {
			 	rub_SEXE.setAlias("SEXE");
			   }

			 {
			 	rub_SEXE.setNomFichier("TEMPO_COUREUR");
			   }

			 {
			 	rub_SEXE.setAliasFichier("TEMPO_COUREUR");
			   }

			  {
			 	// The column is added before the parameter, so SEXE is the left operand and Param1
			 	// the right.
			 	expr__.ajouterElement(rub_SEXE);
			 	
			 	{	Parametre param_Param1 = new Parametre();
				  {
			 	param_Param1.setNom("Param1");
			   }
			 	expr__.ajouterElement(param_Param1);
			 }
			 	 varWhere.ajouterElement(expr__);
			 }

		}

		// Clause LIMIT
		clauseLimit: {
			varLimit = new Limit();
			// All three limit settings are zero, and the SQL text has no LIMIT.
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
		}

		// Objecter la requête
		  {

			// SELECT, FROM, WHERE and LIMIT are attached in SQL order and the new tree is
			// returned.
			final Requete varReqSelect = new Requete(1);
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
			varReqSelect.ajouterClause(varWhere);
			varReqSelect.ajouterClause(varLimit);
			return varReqSelect;
		}

	}

}
