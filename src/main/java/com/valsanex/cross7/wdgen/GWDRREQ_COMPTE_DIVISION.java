/*
 * Describes a parameterised count over the ELEVE file, as SQL text in getCodeSQLOriginal and as an
 * equivalent clause tree in initArbre, which must be kept in step. It counts rows whose DIVISION
 * equals Param2 and whose MEF equals Param1. Nothing is grouped, so it returns a single row.
 * getNomFichier and getAliasFichier expose ELEVE as the only file, at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_DIVISION extends WDDescRequeteWDR {


	/**
	 * Constructeur par défaut.
	 */
	public GWDRREQ_COMPTE_DIVISION() {
		super();
	}
	


	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique() {
		return "REQ_COMPTE_DIVISION";
	}
	

    /**
     * {@inheritDoc}
     */
    @Override
	public String getCodeSQLOriginal() {
		// Param2 appears first, so it carries #0 and Param1 carries #1; the suffix follows
		// position in the text, not the name. Without GROUP BY one row comes back: 28 matching
		// rows give Comptage_1 = 28 and none gives 0, so the ascending ORDER BY has a single row
		// to sort.
		return " SELECT  COUNT(ELEVE.DIVISION) AS Comptage_1  FROM  ELEVE  WHERE   ELEVE.DIVISION = {Param2#0} AND	ELEVE.MEF = {Param1#1}  ORDER BY  Comptage_1 ASC";
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		WDDescRequeteWDR.Expression varExprAgregat = new WDDescRequeteWDR.Expression(31, "COUNT", "COUNT(ELEVE.DIVISION)");
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
		WDDescRequeteWDR.Rubrique rub_DIVISION = new WDDescRequeteWDR.Rubrique();
		rub_DIVISION.setNom("ELEVE.DIVISION");
		rub_DIVISION.setAlias("DIVISION");
		rub_DIVISION.setNomFichier("ELEVE");
		rub_DIVISION.setAliasFichier("ELEVE");
		varExprAgregat.setAlias("Comptage_1");
		varExprAgregat.ajouterElement(rub_DIVISION);
		varSelect.ajouterElement(varExprAgregat);
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_ELEVE = new WDDescRequeteWDR.Fichier();
		fic_ELEVE.setNom("ELEVE");
		fic_ELEVE.setAlias("ELEVE");
		varFrom.ajouterElement(fic_ELEVE);
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// With two terms a single AND node suffices; its children are the DIVISION test and then
		// the MEF test, in text order.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "ELEVE.DIVISION = {Param2}\r\n	AND	ELEVE.MEF = {Param1}");
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "ELEVE.DIVISION = {Param2}");
		WDDescRequeteWDR.Rubrique rub_DIVISION_1 = new WDDescRequeteWDR.Rubrique();
		rub_DIVISION_1.setNom("ELEVE.DIVISION");
		rub_DIVISION_1.setAlias("DIVISION");
		rub_DIVISION_1.setNomFichier("ELEVE");
		rub_DIVISION_1.setAliasFichier("ELEVE");
		expr__.ajouterElement(rub_DIVISION_1);
		WDDescRequeteWDR.Parametre param_Param2 = new WDDescRequeteWDR.Parametre();
		param_Param2.setNom("Param2");
		expr__.ajouterElement(param_Param2);
		expr_AND.ajouterElement(expr__);
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "ELEVE.MEF = {Param1}");
		WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom("ELEVE.MEF");
		rub_MEF.setAlias("MEF");
		rub_MEF.setNomFichier("ELEVE");
		rub_MEF.setAliasFichier("ELEVE");
		expr___1.ajouterElement(rub_MEF);
		WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
		param_Param1.setNom("Param1");
		expr___1.ajouterElement(param_Param1);
		expr_AND.ajouterElement(expr___1);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
		// This sort key names no column or file, only the alias Comptage_1, so it points at the
		// aggregate computed in the select list rather than at a stored ELEVE field.
		WDDescRequeteWDR.Rubrique rub_Comptage_1 = new WDDescRequeteWDR.Rubrique();
		rub_Comptage_1.setNom("");
		rub_Comptage_1.setAlias("Comptage_1");
		rub_Comptage_1.setNomFichier("");
		rub_Comptage_1.setAliasFichier("");
		rub_Comptage_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_Comptage_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		varOrderBy.ajouterElement(rub_Comptage_1);
		varReqSelect.ajouterClause(varOrderBy);
		// The limit clause is appended last, after ORDER BY, with type, count and offset all zero.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public String getNomFichier(int nIndex) {
		String nom;
		// Any index but 0 returns null, matching the single-file FROM clause.
		switch(nIndex) {
			case 0:
				nom = "ELEVE";
				break;
			default:
				nom = null;
		}
		return nom;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAliasFichier(int nIndex) {
		String alias;
		switch(nIndex) {
			case 0:
				alias = "ELEVE";
				break;
			default:
				alias = null;
		}
		return alias;
	}

}
