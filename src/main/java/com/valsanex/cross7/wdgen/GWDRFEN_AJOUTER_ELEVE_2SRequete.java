/*
 * Describes a query that lists each distinct MEF value of the ELEVE file once, in ascending order,
 * for the FEN_AJOUTER_ELEVE_2 window. initArbre rebuilds the SQL text of getCodeSQLOriginal as
 * SELECT, FROM, ORDER BY and LIMIT clauses, and index 0 is the only file known to the name and
 * alias lookups.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_AJOUTER_ELEVE_2SRequete extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "FEN_AJOUTER_ELEVE_2$Requête";
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT DISTINCT  ELEVE.MEF AS MEF  FROM  ELEVE  ORDER BY  MEF ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(0);
		
		// The MEF column goes into the SELECT list with file and alias both ELEVE.
		Rubrique rub_MEF = new Rubrique();
		rub_MEF.setNom("MEF");
		rub_MEF.setAlias("MEF");
		rub_MEF.setNomFichier("ELEVE");
		rub_MEF.setAliasFichier("ELEVE");
		
		varSelect.ajouterElement(rub_MEF);
		
		From varFrom = new From();
		
		Fichier fic_ELEVE = new Fichier();
		fic_ELEVE.setNom("ELEVE");
		fic_ELEVE.setAlias("ELEVE");
		
		varFrom.ajouterElement(fic_ELEVE);
		
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		OrderBy varOrderBy = new OrderBy();
		
		// ORDER BY gets its own MEF column object carrying the sort options, apart from the SELECT
		// one.
		Rubrique rub_MEF_1 = new Rubrique();
		rub_MEF_1.setNom("MEF");
		rub_MEF_1.setAlias("MEF");
		rub_MEF_1.setNomFichier("ELEVE");
		rub_MEF_1.setAliasFichier("ELEVE");
		rub_MEF_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_MEF_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		
		varOrderBy.ajouterElement(rub_MEF_1);
		
		varReqSelect.ajouterClause(varOrderBy);
		
		// The LIMIT clause is added with zero record count and zero offset.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}
	
	@Override
	public String getNomFichier(int nIndex) {
		String varRet = null;
		// Index 0 yields ELEVE; every other index leaves the result null.
		switch (nIndex)
		{
			case 0:
				varRet = "ELEVE";
				break;
		}
		return varRet;
	}
	
	@Override
	public String getAliasFichier(int nIndex) {
		String varRet = null;
		// Same mapping as getNomFichier, because the alias equals the file name.
		switch (nIndex)
		{
			case 0:
				varRet = "ELEVE";
				break;
		}
		return varRet;
	}
}
