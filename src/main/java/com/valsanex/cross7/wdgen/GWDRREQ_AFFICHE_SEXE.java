/*
 * Describes to the WinDev query runtime a query that reads the single file ELEVE, keeps rows
 * matching both MEF (Param1) and SEXE (Param2) and sorts them by NOM, by overriding the
 * WDDescRequeteWDR hooks for logical name, SQL text, clause tree and index-to-file lookups.
 * initArbre builds the clause tree in SQL order and returns it; the WHERE part nests two
 * comparisons under one AND node. The SQL string states the same query as text, so columns,
 * conditions and sort have to be kept alike in both.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe de description d'une requête WinDev : REQ_AFFICHE_SEXE
 */
public class GWDRREQ_AFFICHE_SEXE extends WDDescRequeteWDR
{
	/**
	 * Constructeur.
	 */
	public GWDRREQ_AFFICHE_SEXE()
	{
		super();
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_AFFICHE_SEXE";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Param1 and Param2 carry #0 and #1 suffixes here but appear bare in the tree. Their
		// order, MEF and then SEXE, matches the children of the AND node.
		return " SELECT  ELEVE.INE AS INE,	 ELEVE.NOM AS NOM,	 ELEVE.PRENOM AS PRENOM,	 ELEVE.SEXE AS SEXE,	 ELEVE.DIVISION AS DIVISION,	 ELEVE.ANNEE AS ANNEE,	 ELEVE.MEF AS MEF,	 ELEVE.DOSSARD AS DOSSARD,	 ELEVE.CONTRAT AS CONTRAT  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0} AND	ELEVE.SEXE = {Param2#1}  ORDER BY  NOM ASC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// There are nine columns, INE first and CONTRAT last, each tied to ELEVE by name and
		// alias. The ajouterElement order is the column order and follows the SQL text.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);

		WDDescRequeteWDR.Rubrique rub_INE = new WDDescRequeteWDR.Rubrique();
		rub_INE.setNom("INE");
		rub_INE.setAlias("INE");
		rub_INE.setNomFichier("ELEVE");
		rub_INE.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_INE);

		WDDescRequeteWDR.Rubrique rub_NOM = new WDDescRequeteWDR.Rubrique();
		rub_NOM.setNom("NOM");
		rub_NOM.setAlias("NOM");
		rub_NOM.setNomFichier("ELEVE");
		rub_NOM.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_NOM);

		WDDescRequeteWDR.Rubrique rub_PRENOM = new WDDescRequeteWDR.Rubrique();
		rub_PRENOM.setNom("PRENOM");
		rub_PRENOM.setAlias("PRENOM");
		rub_PRENOM.setNomFichier("ELEVE");
		rub_PRENOM.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_PRENOM);

		WDDescRequeteWDR.Rubrique rub_SEXE = new WDDescRequeteWDR.Rubrique();
		rub_SEXE.setNom("SEXE");
		rub_SEXE.setAlias("SEXE");
		rub_SEXE.setNomFichier("ELEVE");
		rub_SEXE.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_SEXE);

		WDDescRequeteWDR.Rubrique rub_DIVISION = new WDDescRequeteWDR.Rubrique();
		rub_DIVISION.setNom("DIVISION");
		rub_DIVISION.setAlias("DIVISION");
		rub_DIVISION.setNomFichier("ELEVE");
		rub_DIVISION.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_DIVISION);

		WDDescRequeteWDR.Rubrique rub_ANNEE = new WDDescRequeteWDR.Rubrique();
		rub_ANNEE.setNom("ANNEE");
		rub_ANNEE.setAlias("ANNEE");
		rub_ANNEE.setNomFichier("ELEVE");
		rub_ANNEE.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_ANNEE);

		WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom("MEF");
		rub_MEF.setAlias("MEF");
		rub_MEF.setNomFichier("ELEVE");
		rub_MEF.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_MEF);

		WDDescRequeteWDR.Rubrique rub_DOSSARD = new WDDescRequeteWDR.Rubrique();
		rub_DOSSARD.setNom("DOSSARD");
		rub_DOSSARD.setAlias("DOSSARD");
		rub_DOSSARD.setNomFichier("ELEVE");
		rub_DOSSARD.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_DOSSARD);

		WDDescRequeteWDR.Rubrique rub_CONTRAT = new WDDescRequeteWDR.Rubrique();
		rub_CONTRAT.setNom("CONTRAT");
		rub_CONTRAT.setAlias("CONTRAT");
		rub_CONTRAT.setNomFichier("ELEVE");
		rub_CONTRAT.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_CONTRAT);

		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_ELEVE = new WDDescRequeteWDR.Fichier();
		fic_ELEVE.setNom("ELEVE");
		fic_ELEVE.setAlias("ELEVE");
		varFrom.ajouterElement(fic_ELEVE);

		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// The AND node is created first but filled only after each comparison is built. Its
		// children, the MEF test and then the SEXE test, follow the SQL order. Its text spans both
		// conditions, line break and tabs included.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "ELEVE.MEF = {Param1}\r\n	AND	ELEVE.SEXE = {Param2}");

		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "ELEVE.MEF = {Param1}");

		// Here MEF uses the qualified name ELEVE.MEF, unlike the bare MEF in the select list; the
		// alias is the same.
		WDDescRequeteWDR.Rubrique rub_MEF_1 = new WDDescRequeteWDR.Rubrique();
		rub_MEF_1.setNom("ELEVE.MEF");
		rub_MEF_1.setAlias("MEF");
		rub_MEF_1.setNomFichier("ELEVE");
		rub_MEF_1.setAliasFichier("ELEVE");
		expr__.ajouterElement(rub_MEF_1);

		WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
		param_Param1.setNom("Param1");
		expr__.ajouterElement(param_Param1);

		expr_AND.ajouterElement(expr__);

		// The second comparison is built like the first, but on SEXE with Param2.
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "ELEVE.SEXE = {Param2}");

		WDDescRequeteWDR.Rubrique rub_SEXE_1 = new WDDescRequeteWDR.Rubrique();
		rub_SEXE_1.setNom("ELEVE.SEXE");
		rub_SEXE_1.setAlias("SEXE");
		rub_SEXE_1.setNomFichier("ELEVE");
		rub_SEXE_1.setAliasFichier("ELEVE");
		expr___1.ajouterElement(rub_SEXE_1);

		WDDescRequeteWDR.Parametre param_Param2 = new WDDescRequeteWDR.Parametre();
		param_Param2.setNom("Param2");
		expr___1.ajouterElement(param_Param2);

		expr_AND.ajouterElement(expr___1);

		// Only the AND node goes into WHERE; the two comparisons reach it through that node.
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);

		varReqSelect.ajouterClause(varWhere);

		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();

		WDDescRequeteWDR.Rubrique rub_NOM_1 = new WDDescRequeteWDR.Rubrique();
		rub_NOM_1.setNom("NOM");
		rub_NOM_1.setAlias("NOM");
		rub_NOM_1.setNomFichier("ELEVE");
		rub_NOM_1.setAliasFichier("ELEVE");
		rub_NOM_1.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB 1 matches NOM's zero-based place in this select list (INE 0, NOM 1). Keep it
		// in step if columns before NOM change.
		rub_NOM_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		varOrderBy.ajouterElement(rub_NOM_1);

		varReqSelect.ajouterClause(varOrderBy);

		// Appended last, with type, record count and offset all zero; the SQL text has no LIMIT.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		// Index 0 gives ELEVE. Any other index falls to the empty default and returns null.
		String sNom = null;
		switch (nIndex)
		{
			case 0 :
				sNom = "ELEVE";
				break;

			default :
		}
		return sNom;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		// This matches getNomFichier, because the alias equals the file name; any index but 0
		// yields null.
		String sNom = null;
		switch (nIndex)
		{
			case 0 :
				sNom = "ELEVE";
				break;

			default :
		}
		return sNom;
	}

}
