/*
 * Describes a query that lists each distinct DIVISION value of the ELEVE file once, in ascending
 * order. getCodeSQLOriginal holds the SQL text, and initArbre builds the same query as a tree of
 * clauses: SELECT, FROM, ORDER BY, then a LIMIT. The file index methods know a single file, ELEVE,
 * at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_AJOUTER_ELEVE_1SRequete extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		// The logical name ties this query to the FEN_AJOUTER_ELEVE_1 window.
		return "FEN_AJOUTER_ELEVE_1$Requête";
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT DISTINCT  ELEVE.DIVISION AS DIVISION  FROM  ELEVE  ORDER BY  DIVISION ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(0);
		
		// Column for the SELECT list; DISTINCT comes from the SQL text, while setType(0) above is
		// left at its value.
		Rubrique rub_DIVISION = new Rubrique();
		rub_DIVISION.setNom("DIVISION");
		rub_DIVISION.setAlias("DIVISION");
		rub_DIVISION.setNomFichier("ELEVE");
		rub_DIVISION.setAliasFichier("ELEVE");
		
		varSelect.ajouterElement(rub_DIVISION);
		
		From varFrom = new From();
		
		Fichier fic_ELEVE = new Fichier();
		fic_ELEVE.setNom("ELEVE");
		fic_ELEVE.setAlias("ELEVE");
		
		varFrom.ajouterElement(fic_ELEVE);
		
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		OrderBy varOrderBy = new OrderBy();
		
		// A separate column object is built for ORDER BY instead of reusing the SELECT one, with
		// its own sort options.
		Rubrique rub_DIVISION_1 = new Rubrique();
		rub_DIVISION_1.setNom("DIVISION");
		rub_DIVISION_1.setAlias("DIVISION");
		rub_DIVISION_1.setNomFichier("ELEVE");
		rub_DIVISION_1.setAliasFichier("ELEVE");
		rub_DIVISION_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_DIVISION_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		
		varOrderBy.ajouterElement(rub_DIVISION_1);
		
		varReqSelect.ajouterClause(varOrderBy);
		
		// The LIMIT clause is always added, with zero record count and zero offset.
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
		// Only index 0 maps to ELEVE; any other index returns null.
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
		// Mirrors getNomFichier, since alias and name are both ELEVE.
		switch (nIndex)
		{
			case 0:
				varRet = "ELEVE";
				break;
		}
		return varRet;
	}
}
