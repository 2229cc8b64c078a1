/*
 * Describes a count over the ELEVE file restricted by three equality parameters: ANNEE = Param1,
 * MEF = Param2 and DIVISION = Param3. getCodeSQLOriginal gives the SQL text and initArbre builds
 * the matching clause tree, so edits to one must be mirrored in the other. With no GROUP BY or
 * ORDER BY, the query returns one row holding Comptage_1. getNomFichier and getAliasFichier report
 * ELEVE at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_DIVISION_AGE extends WDDescRequeteWDR {


	/**
	 * Constructeur par défaut.
	 */
	public GWDRREQ_COMPTE_DIVISION_AGE() {
		super();
	}
	


	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique() {
		return "REQ_COMPTE_DIVISION_AGE";
	}
	

    /**
     * {@inheritDoc}
     */
    @Override
	public String getCodeSQLOriginal() {
		// Parameter names follow text order here, so Param1#0 through Param3#2 line up. If 25 rows
		// satisfy all three equalities, the single result row holds Comptage_1 = 25; if none do,
		// it holds 0.
		return " SELECT  COUNT(ELEVE.DIVISION) AS Comptage_1  FROM  ELEVE  WHERE   ELEVE.ANNEE = {Param1#0} AND	ELEVE.MEF = {Param2#1} AND	ELEVE.DIVISION = {Param3#2}";
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		// COUNT takes DIVISION as its argument, and the WHERE clause also requires DIVISION to
		// equal Param3, so the column is non-null in every counted row and the count equals the
		// number of matching rows.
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
		// The three terms are stored as nested binary ANDs: expr_AND holds expr_AND_1 (the ANNEE
		// and MEF tests) followed by the DIVISION test, mirroring a left-to-right reading of the
		// SQL text.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "ELEVE.ANNEE = {Param1}\r\n	AND	ELEVE.MEF = {Param2}\r\n	AND	ELEVE.DIVISION = {Param3}");
		WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24, "AND", "ELEVE.ANNEE = {Param1}\r\n	AND	ELEVE.MEF = {Param2}");
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "ELEVE.ANNEE = {Param1}");
		WDDescRequeteWDR.Rubrique rub_ANNEE = new WDDescRequeteWDR.Rubrique();
		rub_ANNEE.setNom("ELEVE.ANNEE");
		rub_ANNEE.setAlias("ANNEE");
		rub_ANNEE.setNomFichier("ELEVE");
		rub_ANNEE.setAliasFichier("ELEVE");
		expr__.ajouterElement(rub_ANNEE);
		WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
		param_Param1.setNom("Param1");
		expr__.ajouterElement(param_Param1);
		expr_AND_1.ajouterElement(expr__);
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "ELEVE.MEF = {Param2}");
		WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom("ELEVE.MEF");
		rub_MEF.setAlias("MEF");
		rub_MEF.setNomFichier("ELEVE");
		rub_MEF.setAliasFichier("ELEVE");
		expr___1.ajouterElement(rub_MEF);
		WDDescRequeteWDR.Parametre param_Param2 = new WDDescRequeteWDR.Parametre();
		param_Param2.setNom("Param2");
		expr___1.ajouterElement(param_Param2);
		expr_AND_1.ajouterElement(expr___1);
		expr_AND.ajouterElement(expr_AND_1);
		WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9, "=", "ELEVE.DIVISION = {Param3}");
		// A new DIVISION Rubrique is built for the WHERE test instead of reusing the one under
		// COUNT.
		WDDescRequeteWDR.Rubrique rub_DIVISION_1 = new WDDescRequeteWDR.Rubrique();
		rub_DIVISION_1.setNom("ELEVE.DIVISION");
		rub_DIVISION_1.setAlias("DIVISION");
		rub_DIVISION_1.setNomFichier("ELEVE");
		rub_DIVISION_1.setAliasFichier("ELEVE");
		expr___2.ajouterElement(rub_DIVISION_1);
		WDDescRequeteWDR.Parametre param_Param3 = new WDDescRequeteWDR.Parametre();
		param_Param3.setNom("Param3");
		expr___2.ajouterElement(param_Param3);
		expr_AND.ajouterElement(expr___2);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// No ORDER BY or GROUP BY clause is added, so only the limit clause follows WHERE, with
		// type, count and offset all zero.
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
		// Indexes other than 0 return null, since FROM lists ELEVE alone.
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
