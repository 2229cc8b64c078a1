/*
 * Describes a single-table query on ELEVE that returns nine student columns for one MEF value and
 * one CONTRAT value, ordered by NOM ascending. The query is kept twice, as SQL text in
 * getCodeSQLOriginal and as the clause tree from initArbre, so the two have to be edited together.
 * getNomFichier and getAliasFichier answer only for ELEVE at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_AFFICHE_CONTRAT extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_AFFICHE_CONTRAT";
	}

	public String getCodeSQLOriginal()
	{
		// Param1 filters MEF and Param2 filters CONTRAT, and the tree below binds them by name in
		// the same order.
		return " SELECT  ELEVE.INE AS INE,	 ELEVE.NOM AS NOM,	 ELEVE.PRENOM AS PRENOM,	 ELEVE.SEXE AS SEXE,	 ELEVE.DIVISION AS DIVISION,	 ELEVE.MEF AS MEF,	 ELEVE.DOSSARD AS DOSSARD,	 ELEVE.CONTRAT AS CONTRAT,	 ELEVE.ANNEE AS ANNEE  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0} AND	ELEVE.CONTRAT = {Param2#1}  ORDER BY  NOM ASC";
	}

	/**
	 * Builds Select, From, Where, OrderBy and Limit clauses in the clause order of the SQL text
	 * and returns the assembled Requete.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
	WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
	varSelect.setType(1);
		// Selected columns are added in the SQL text's column order, each named and aliased the
		// same and tied to file and alias ELEVE.
		WDDescRequeteWDR.Rubrique rub_INE = new WDDescRequeteWDR.Rubrique();
		rub_INE.setNom("INE");
		rub_INE.setAlias("INE");
		rub_INE.setNomFichier("ELEVE");
		rub_INE.setAliasFichier("ELEVE");
		varSelect.ajouterElement( rub_INE );
		WDDescRequeteWDR.Rubrique rub_NOM = new WDDescRequeteWDR.Rubrique();
		rub_NOM.setNom("NOM");
		rub_NOM.setAlias("NOM");
		rub_NOM.setNomFichier("ELEVE");
		rub_NOM.setAliasFichier("ELEVE");
		varSelect.ajouterElement( rub_NOM );
		WDDescRequeteWDR.Rubrique rub_PRENOM = new WDDescRequeteWDR.Rubrique();
		rub_PRENOM.setNom("PRENOM");
		rub_PRENOM.setAlias("PRENOM");
		rub_PRENOM.setNomFichier("ELEVE");
		rub_PRENOM.setAliasFichier("ELEVE");
		varSelect.ajouterElement( rub_PRENOM );
		WDDescRequeteWDR.Rubrique rub_SEXE = new WDDescRequeteWDR.Rubrique();
		rub_SEXE.setNom("SEXE");
		rub_SEXE.setAlias("SEXE");
		rub_SEXE.setNomFichier("ELEVE");
		rub_SEXE.setAliasFichier("ELEVE");
		varSelect.ajouterElement( rub_SEXE );
		WDDescRequeteWDR.Rubrique rub_DIVISION = new WDDescRequeteWDR.Rubrique();
		rub_DIVISION.setNom("DIVISION");
		rub_DIVISION.setAlias("DIVISION");
		rub_DIVISION.setNomFichier("ELEVE");
		rub_DIVISION.setAliasFichier("ELEVE");
		varSelect.ajouterElement( rub_DIVISION );
		WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom("MEF");
		rub_MEF.setAlias("MEF");
		rub_MEF.setNomFichier("ELEVE");
		rub_MEF.setAliasFichier("ELEVE");
		varSelect.ajouterElement( rub_MEF );
		WDDescRequeteWDR.Rubrique rub_DOSSARD = new WDDescRequeteWDR.Rubrique();
		rub_DOSSARD.setNom("DOSSARD");
		rub_DOSSARD.setAlias("DOSSARD");
		rub_DOSSARD.setNomFichier("ELEVE");
		rub_DOSSARD.setAliasFichier("ELEVE");
		varSelect.ajouterElement( rub_DOSSARD );
		WDDescRequeteWDR.Rubrique rub_CONTRAT = new WDDescRequeteWDR.Rubrique();
		rub_CONTRAT.setNom("CONTRAT");
		rub_CONTRAT.setAlias("CONTRAT");
		rub_CONTRAT.setNomFichier("ELEVE");
		rub_CONTRAT.setAliasFichier("ELEVE");
		varSelect.ajouterElement( rub_CONTRAT );
		WDDescRequeteWDR.Rubrique rub_ANNEE = new WDDescRequeteWDR.Rubrique();
		rub_ANNEE.setNom("ANNEE");
		rub_ANNEE.setAlias("ANNEE");
		rub_ANNEE.setNomFichier("ELEVE");
		rub_ANNEE.setAliasFichier("ELEVE");
		varSelect.ajouterElement( rub_ANNEE );
		// ELEVE is the only file, so there is no join and index 0 is the only index the lookups
		// resolve.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_ELEVE = new WDDescRequeteWDR.Fichier();
		fic_ELEVE.setNom("ELEVE");
		fic_ELEVE.setAlias("ELEVE");
		varFrom.ajouterElement( fic_ELEVE );
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );
// The AND node holds the raw condition text, and its children follow in order: MEF against Param1,
// then CONTRAT against Param2.
WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression( 24 , "AND", "ELEVE.MEF = {Param1}\r\n	AND	ELEVE.CONTRAT = {Param2}" );
WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression( 9 , "=", "ELEVE.MEF = {Param1}" );
// The condition uses a fresh Rubrique with the file-qualified name ELEVE.MEF, separate from the
// MEF entry in the select list.
WDDescRequeteWDR.Rubrique rub_MEF_1 = new WDDescRequeteWDR.Rubrique();
rub_MEF_1.setNom("ELEVE.MEF");
rub_MEF_1.setAlias("MEF");
rub_MEF_1.setNomFichier("ELEVE");
rub_MEF_1.setAliasFichier("ELEVE");
expr__.ajouterElement( rub_MEF_1 );
WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
param_Param1.setNom("Param1");
expr__.ajouterElement( param_Param1 );
expr_AND.ajouterElement(expr__);
WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression( 9 , "=", "ELEVE.CONTRAT = {Param2}" );
WDDescRequeteWDR.Rubrique rub_CONTRAT_1 = new WDDescRequeteWDR.Rubrique();
rub_CONTRAT_1.setNom("ELEVE.CONTRAT");
rub_CONTRAT_1.setAlias("CONTRAT");
rub_CONTRAT_1.setNomFichier("ELEVE");
rub_CONTRAT_1.setAliasFichier("ELEVE");
expr___1.ajouterElement( rub_CONTRAT_1 );
WDDescRequeteWDR.Parametre param_Param2 = new WDDescRequeteWDR.Parametre();
param_Param2.setNom("Param2");
expr___1.ajouterElement( param_Param2 );
expr_AND.ajouterElement(expr___1);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement( expr_AND );
		varReqSelect.ajouterClause( varWhere );
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
			// The INDEX_RUB value 1 equals NOM's zero-based position in the select list, after INE
			// at 0. Adding or removing a column before NOM changes that position.
			WDDescRequeteWDR.Rubrique rub_NOM_1 = new WDDescRequeteWDR.Rubrique();
			rub_NOM_1.setNom("NOM");
			rub_NOM_1.setAlias("NOM");
			rub_NOM_1.setNomFichier("ELEVE");
			rub_NOM_1.setAliasFichier("ELEVE");
			rub_NOM_1.ajouterOption(EWDOptionRequete.TRI,"0");
			rub_NOM_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
			varOrderBy.ajouterElement( rub_NOM_1 );
		varReqSelect.ajouterClause(varOrderBy);
		// The Limit is added with every setting at zero, and the SQL text has no LIMIT.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Returns ELEVE for index 0 and null for any other index.
	 */
	public String getNomFichier(int _nIndex)
	{
		String nomFichier = null;
		switch(_nIndex)
		{
		case 0:
			nomFichier = "ELEVE";
			break;
		}
		return nomFichier; 
	}
	/**
	 * Alias lookup; the alias equals the file name, and any other index gives null.
	 */
	public String getAliasFichier(int _nIndex)
	{
		String aliasFichier = null;
		switch(_nIndex)
		{
		case 0:
			aliasFichier = "ELEVE";
			break;
		}
		return aliasFichier; 
	}
}
