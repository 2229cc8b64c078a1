/*
 * Describes a fixed parameterised query over the COUREUR file twice: as SQL text in
 * getCodeSQLOriginal and as a clause tree built node by node in initArbre, so an edit to one must
 * be mirrored in the other. The query keeps rows whose Id_FichierGROUPE equals Param1, whose SEXE
 * equals Param2 and whose Tps_Course differs from Param3. It counts them per distinct pair of
 * Id_FichierGROUPE and Tps_Course. getNomFichier and getAliasFichier report COUREUR as the only
 * file, at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_COUREUR_PAR_SEXE extends WDDescRequeteWDR {


	/**
	 * Constructeur par défaut.
	 */
	public GWDRREQ_COMPTE_COUREUR_PAR_SEXE() {
		super();
	}
	


	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique() {
		return "REQ_COMPTE_COUREUR_PAR_SEXE";
	}
	

    /**
     * {@inheritDoc}
     */
    @Override
	public String getCodeSQLOriginal() {
		// Placeholders carry a #-suffix that follows their order in the text (0 to 2), while the
		// tree names them Param1 to Param3 without it. Because Tps_Course is grouped, counts are
		// per time value: with Param1 = 5, Param3 = 0 and three matching rows timed 10, 10 and 12,
		// the result is two rows, (2, 5, 10) and (1, 5, 12).
		return " SELECT  COUNT(COUREUR.SEXE) AS Comptage_1,	 COUREUR.Id_FichierGROUPE AS Id_FichierGROUPE,	 COUREUR.Tps_Course AS Tps_Course  FROM  COUREUR  WHERE   COUREUR.Id_FichierGROUPE = {Param1#0} AND	COUREUR.SEXE = {Param2#1} AND	COUREUR.Tps_Course <> {Param3#2}  GROUP BY  COUREUR.Id_FichierGROUPE,	 COUREUR.Tps_Course";
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		// Select entries are added in output order (the COUNT aggregate, then Id_FichierGROUPE,
		// then Tps_Course), matching the column order of the SQL text.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		// The aggregate receives its alias Comptage_1 and its one argument, the qualified column
		// COUREUR.SEXE, before it is attached to the select list.
		WDDescRequeteWDR.Expression varExprAgregat = new WDDescRequeteWDR.Expression(31, "COUNT", "COUNT(COUREUR.SEXE)");
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
		WDDescRequeteWDR.Rubrique rub_SEXE = new WDDescRequeteWDR.Rubrique();
		rub_SEXE.setNom("COUREUR.SEXE");
		rub_SEXE.setAlias("SEXE");
		rub_SEXE.setNomFichier("COUREUR");
		rub_SEXE.setAliasFichier("COUREUR");
		varExprAgregat.setAlias("Comptage_1");
		varExprAgregat.ajouterElement(rub_SEXE);
		varSelect.ajouterElement(varExprAgregat);
		// Select-list and GROUP BY columns are named without the COUREUR prefix, unlike the WHERE
		// columns below; the file is set separately through setNomFichier.
		WDDescRequeteWDR.Rubrique rub_Id_FichierGROUPE = new WDDescRequeteWDR.Rubrique();
		rub_Id_FichierGROUPE.setNom("Id_FichierGROUPE");
		rub_Id_FichierGROUPE.setAlias("Id_FichierGROUPE");
		rub_Id_FichierGROUPE.setNomFichier("COUREUR");
		rub_Id_FichierGROUPE.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_Id_FichierGROUPE);
		WDDescRequeteWDR.Rubrique rub_Tps_Course = new WDDescRequeteWDR.Rubrique();
		rub_Tps_Course.setNom("Tps_Course");
		rub_Tps_Course.setAlias("Tps_Course");
		rub_Tps_Course.setNomFichier("COUREUR");
		rub_Tps_Course.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_Tps_Course);
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_COUREUR = new WDDescRequeteWDR.Fichier();
		fic_COUREUR.setNom("COUREUR");
		fic_COUREUR.setAlias("COUREUR");
		varFrom.ajouterElement(fic_COUREUR);
		// SELECT and FROM are attached first, and WHERE, GROUP BY and the limit clause follow in
		// that order.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The three-term condition is held as nested binary ANDs: expr_AND holds expr_AND_1 (the
		// group and SEXE tests) and then the Tps_Course test, each node receiving its children in
		// left-to-right order.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "COUREUR.Id_FichierGROUPE = {Param1}\r\n	AND	COUREUR.SEXE = {Param2}\r\n	AND	COUREUR.Tps_Course <> {Param3}");
		WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24, "AND", "COUREUR.Id_FichierGROUPE = {Param1}\r\n	AND	COUREUR.SEXE = {Param2}");
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "COUREUR.Id_FichierGROUPE = {Param1}");
		// Each comparison gets a new Rubrique instance rather than reusing the select-list ones,
		// with the column and then a named Parametre as its two children.
		WDDescRequeteWDR.Rubrique rub_Id_FichierGROUPE_1 = new WDDescRequeteWDR.Rubrique();
		rub_Id_FichierGROUPE_1.setNom("COUREUR.Id_FichierGROUPE");
		rub_Id_FichierGROUPE_1.setAlias("Id_FichierGROUPE");
		rub_Id_FichierGROUPE_1.setNomFichier("COUREUR");
		rub_Id_FichierGROUPE_1.setAliasFichier("COUREUR");
		expr__.ajouterElement(rub_Id_FichierGROUPE_1);
		WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
		param_Param1.setNom("Param1");
		expr__.ajouterElement(param_Param1);
		expr_AND_1.ajouterElement(expr__);
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "COUREUR.SEXE = {Param2}");
		WDDescRequeteWDR.Rubrique rub_SEXE_1 = new WDDescRequeteWDR.Rubrique();
		rub_SEXE_1.setNom("COUREUR.SEXE");
		rub_SEXE_1.setAlias("SEXE");
		rub_SEXE_1.setNomFichier("COUREUR");
		rub_SEXE_1.setAliasFichier("COUREUR");
		expr___1.ajouterElement(rub_SEXE_1);
		WDDescRequeteWDR.Parametre param_Param2 = new WDDescRequeteWDR.Parametre();
		param_Param2.setNom("Param2");
		expr___1.ajouterElement(param_Param2);
		expr_AND_1.ajouterElement(expr___1);
		expr_AND.ajouterElement(expr_AND_1);
		WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(10, "<>", "COUREUR.Tps_Course <> {Param3}");
		WDDescRequeteWDR.Rubrique rub_Tps_Course_1 = new WDDescRequeteWDR.Rubrique();
		rub_Tps_Course_1.setNom("COUREUR.Tps_Course");
		rub_Tps_Course_1.setAlias("Tps_Course");
		rub_Tps_Course_1.setNomFichier("COUREUR");
		rub_Tps_Course_1.setAliasFichier("COUREUR");
		expr___2.ajouterElement(rub_Tps_Course_1);
		WDDescRequeteWDR.Parametre param_Param3 = new WDDescRequeteWDR.Parametre();
		param_Param3.setNom("Param3");
		expr___2.ajouterElement(param_Param3);
		expr_AND.ajouterElement(expr___2);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// GROUP BY lists exactly the two non-aggregated select columns, so every selected column
		// is either grouped or inside COUNT.
		WDDescRequeteWDR.GroupBy varGroupeBy = new WDDescRequeteWDR.GroupBy();
		WDDescRequeteWDR.Rubrique rub_Id_FichierGROUPE_2 = new WDDescRequeteWDR.Rubrique();
		rub_Id_FichierGROUPE_2.setNom("Id_FichierGROUPE");
		rub_Id_FichierGROUPE_2.setAlias("Id_FichierGROUPE");
		rub_Id_FichierGROUPE_2.setNomFichier("COUREUR");
		rub_Id_FichierGROUPE_2.setAliasFichier("COUREUR");
		varGroupeBy.ajouterElement(rub_Id_FichierGROUPE_2);
		WDDescRequeteWDR.Rubrique rub_Tps_Course_2 = new WDDescRequeteWDR.Rubrique();
		rub_Tps_Course_2.setNom("Tps_Course");
		rub_Tps_Course_2.setAlias("Tps_Course");
		rub_Tps_Course_2.setNomFichier("COUREUR");
		rub_Tps_Course_2.setAliasFichier("COUREUR");
		varGroupeBy.ajouterElement(rub_Tps_Course_2);
		varReqSelect.ajouterClause(varGroupeBy);
		// The limit clause is appended with type, record count and offset all zero, the same
		// values each query class in this package uses.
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
		// Only index 0 maps to a file, since FROM names COUREUR alone; any other index, negatives
		// included, yields null.
		switch(nIndex) {
			case 0:
				nom = "COUREUR";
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
		// The alias equals the file name because the FROM clause aliases COUREUR to itself.
		switch(nIndex) {
			case 0:
				alias = "COUREUR";
				break;
			default:
				alias = null;
		}
		return alias;
	}

}
