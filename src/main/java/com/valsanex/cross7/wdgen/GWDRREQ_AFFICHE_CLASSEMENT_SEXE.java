/*
 * Describes a single-table query on COUREUR that returns fourteen runner columns for one
 * Id_FichierGROUPE value and one SEXE value, ordered by Place_Course ascending. The query is held
 * twice: as SQL text from getCodeSQLOriginal and as a clause tree built by initArbre, so a change
 * to the columns, the filter or the sort has to go into both to keep them matching. getNomFichier
 * and getAliasFichier give the name and alias of the single file the query reads, at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_AFFICHE_CLASSEMENT_SEXE extends WDDescRequeteWDR
{
	/**
	 * The logical name is the class name without its GWDR prefix.
	 */
	public String getNomLogique()
	{
		return "REQ_AFFICHE_CLASSEMENT_SEXE";
	}

	public String getCodeSQLOriginal()
	{
		// Each parameter appears in the text as {ParamN#k}, while the tree built below refers to
		// the same parameters by name only, Param1 and Param2. Every column is aliased to its own
		// name.
		return " SELECT  COUREUR.Id_FichierGROUPE AS Id_FichierGROUPE,	 COUREUR.SEXE AS SEXE,	 COUREUR.ANNEE AS ANNEE,	 COUREUR.DIVISION AS DIVISION,	 COUREUR.MEF AS MEF,	 COUREUR.VMA AS VMA,	 COUREUR.Place_Course AS Place_Course,	 COUREUR.Tps_Course AS Tps_Course,	 COUREUR.Num_DOSSARD AS Num_DOSSARD,	 COUREUR.INE AS INE,	 COUREUR.IDCOUREUR AS IDCOUREUR,	 COUREUR.CONTRAT AS CONTRAT,	 COUREUR.CONTRAT_Réalisé AS CONTRAT_Réalisé,	 COUREUR.points AS points  FROM  COUREUR  WHERE   COUREUR.Id_FichierGROUPE = {Param1#0} AND	COUREUR.SEXE = {Param2#1}  ORDER BY  Place_Course ASC";
	}

	/**
	 * Builds the query as a tree in five clauses, added to the Requete in the clause order of the
	 * SQL text. These are a Select of fourteen columns, a From on COUREUR, a Where holding one AND
	 * of two equality tests, an OrderBy on Place_Course and a Limit.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
	WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
	varSelect.setType(1);
		// Each selected column is a Rubrique with the same name and alias, tied to file COUREUR
		// under alias COUREUR. The order of the adds below is the column order of the SQL text.
		WDDescRequeteWDR.Rubrique rub_Id_FichierGROUPE = new WDDescRequeteWDR.Rubrique();
		rub_Id_FichierGROUPE.setNom("Id_FichierGROUPE");
		rub_Id_FichierGROUPE.setAlias("Id_FichierGROUPE");
		rub_Id_FichierGROUPE.setNomFichier("COUREUR");
		rub_Id_FichierGROUPE.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_Id_FichierGROUPE );
		WDDescRequeteWDR.Rubrique rub_SEXE = new WDDescRequeteWDR.Rubrique();
		rub_SEXE.setNom("SEXE");
		rub_SEXE.setAlias("SEXE");
		rub_SEXE.setNomFichier("COUREUR");
		rub_SEXE.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_SEXE );
		WDDescRequeteWDR.Rubrique rub_ANNEE = new WDDescRequeteWDR.Rubrique();
		rub_ANNEE.setNom("ANNEE");
		rub_ANNEE.setAlias("ANNEE");
		rub_ANNEE.setNomFichier("COUREUR");
		rub_ANNEE.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_ANNEE );
		WDDescRequeteWDR.Rubrique rub_DIVISION = new WDDescRequeteWDR.Rubrique();
		rub_DIVISION.setNom("DIVISION");
		rub_DIVISION.setAlias("DIVISION");
		rub_DIVISION.setNomFichier("COUREUR");
		rub_DIVISION.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_DIVISION );
		WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom("MEF");
		rub_MEF.setAlias("MEF");
		rub_MEF.setNomFichier("COUREUR");
		rub_MEF.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_MEF );
		WDDescRequeteWDR.Rubrique rub_VMA = new WDDescRequeteWDR.Rubrique();
		rub_VMA.setNom("VMA");
		rub_VMA.setAlias("VMA");
		rub_VMA.setNomFichier("COUREUR");
		rub_VMA.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_VMA );
		WDDescRequeteWDR.Rubrique rub_Place_Course = new WDDescRequeteWDR.Rubrique();
		rub_Place_Course.setNom("Place_Course");
		rub_Place_Course.setAlias("Place_Course");
		rub_Place_Course.setNomFichier("COUREUR");
		rub_Place_Course.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_Place_Course );
		WDDescRequeteWDR.Rubrique rub_Tps_Course = new WDDescRequeteWDR.Rubrique();
		rub_Tps_Course.setNom("Tps_Course");
		rub_Tps_Course.setAlias("Tps_Course");
		rub_Tps_Course.setNomFichier("COUREUR");
		rub_Tps_Course.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_Tps_Course );
		WDDescRequeteWDR.Rubrique rub_Num_DOSSARD = new WDDescRequeteWDR.Rubrique();
		rub_Num_DOSSARD.setNom("Num_DOSSARD");
		rub_Num_DOSSARD.setAlias("Num_DOSSARD");
		rub_Num_DOSSARD.setNomFichier("COUREUR");
		rub_Num_DOSSARD.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_Num_DOSSARD );
		WDDescRequeteWDR.Rubrique rub_INE = new WDDescRequeteWDR.Rubrique();
		rub_INE.setNom("INE");
		rub_INE.setAlias("INE");
		rub_INE.setNomFichier("COUREUR");
		rub_INE.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_INE );
		WDDescRequeteWDR.Rubrique rub_IDCOUREUR = new WDDescRequeteWDR.Rubrique();
		rub_IDCOUREUR.setNom("IDCOUREUR");
		rub_IDCOUREUR.setAlias("IDCOUREUR");
		rub_IDCOUREUR.setNomFichier("COUREUR");
		rub_IDCOUREUR.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_IDCOUREUR );
		WDDescRequeteWDR.Rubrique rub_CONTRAT = new WDDescRequeteWDR.Rubrique();
		rub_CONTRAT.setNom("CONTRAT");
		rub_CONTRAT.setAlias("CONTRAT");
		rub_CONTRAT.setNomFichier("COUREUR");
		rub_CONTRAT.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_CONTRAT );
		// The variable name drops the accents, but setNom and setAlias keep CONTRAT_Réalisé
		// exactly as it is written in the SQL text.
		WDDescRequeteWDR.Rubrique rub_CONTRAT_Realise = new WDDescRequeteWDR.Rubrique();
		rub_CONTRAT_Realise.setNom("CONTRAT_Réalisé");
		rub_CONTRAT_Realise.setAlias("CONTRAT_Réalisé");
		rub_CONTRAT_Realise.setNomFichier("COUREUR");
		rub_CONTRAT_Realise.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_CONTRAT_Realise );
		WDDescRequeteWDR.Rubrique rub_points = new WDDescRequeteWDR.Rubrique();
		rub_points.setNom("points");
		rub_points.setAlias("points");
		rub_points.setNomFichier("COUREUR");
		rub_points.setAliasFichier("COUREUR");
		varSelect.ajouterElement( rub_points );
		// COUREUR is the only file, so there is no join, and index 0 is the only index
		// getNomFichier resolves.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_COUREUR = new WDDescRequeteWDR.Fichier();
		fic_COUREUR.setNom("COUREUR");
		fic_COUREUR.setAlias("COUREUR");
		varFrom.ajouterElement( fic_COUREUR );
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );
// The AND node carries the raw condition text and gets its two equality children below in order.
// Id_FichierGROUPE is compared against Param1 first, then SEXE against Param2.
WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression( 24 , "AND", "COUREUR.Id_FichierGROUPE = {Param1}\r\n	AND	COUREUR.SEXE = {Param2}" );
WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression( 9 , "=", "COUREUR.Id_FichierGROUPE = {Param1}" );
// Condition operands are new Rubrique objects, separate from the select-list ones. They use the
// file-qualified name COUREUR.Id_FichierGROUPE while keeping the bare alias.
WDDescRequeteWDR.Rubrique rub_Id_FichierGROUPE_1 = new WDDescRequeteWDR.Rubrique();
rub_Id_FichierGROUPE_1.setNom("COUREUR.Id_FichierGROUPE");
rub_Id_FichierGROUPE_1.setAlias("Id_FichierGROUPE");
rub_Id_FichierGROUPE_1.setNomFichier("COUREUR");
rub_Id_FichierGROUPE_1.setAliasFichier("COUREUR");
expr__.ajouterElement( rub_Id_FichierGROUPE_1 );
// Parameters are bound by name only; Param1 here matches {Param1} in the condition text.
WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
param_Param1.setNom("Param1");
expr__.ajouterElement( param_Param1 );
expr_AND.ajouterElement(expr__);
WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression( 9 , "=", "COUREUR.SEXE = {Param2}" );
WDDescRequeteWDR.Rubrique rub_SEXE_1 = new WDDescRequeteWDR.Rubrique();
rub_SEXE_1.setNom("COUREUR.SEXE");
rub_SEXE_1.setAlias("SEXE");
rub_SEXE_1.setNomFichier("COUREUR");
rub_SEXE_1.setAliasFichier("COUREUR");
expr___1.ajouterElement( rub_SEXE_1 );
WDDescRequeteWDR.Parametre param_Param2 = new WDDescRequeteWDR.Parametre();
param_Param2.setNom("Param2");
expr___1.ajouterElement( param_Param2 );
expr_AND.ajouterElement(expr___1);
		// The Where clause holds just the AND node, and the two equality nodes are reached through
		// it.
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement( expr_AND );
		varReqSelect.ajouterClause( varWhere );
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
			// The sort key is another separate Rubrique. Its INDEX_RUB value 6 equals
			// Place_Course's zero-based position in the select list (Id_FichierGROUPE 0, SEXE 1,
			// ANNEE 2, DIVISION 3, MEF 4, VMA 5, Place_Course 6), so inserting or removing a
			// column ahead of it changes that position.
			WDDescRequeteWDR.Rubrique rub_Place_Course_1 = new WDDescRequeteWDR.Rubrique();
			rub_Place_Course_1.setNom("Place_Course");
			rub_Place_Course_1.setAlias("Place_Course");
			rub_Place_Course_1.setNomFichier("COUREUR");
			rub_Place_Course_1.setAliasFichier("COUREUR");
			rub_Place_Course_1.ajouterOption(EWDOptionRequete.TRI,"0");
			rub_Place_Course_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"6");
			varOrderBy.ajouterElement( rub_Place_Course_1 );
		varReqSelect.ajouterClause(varOrderBy);
		// The Limit clause is added with type, record count and offset all zero, and the SQL text
		// has no LIMIT.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Returns COUREUR for index 0 and null for any other index, negatives included.
	 */
	public String getNomFichier(int _nIndex)
	{
		String nomFichier = null;
		switch(_nIndex)
		{
		case 0:
			nomFichier = "COUREUR";
			break;
		}
		return nomFichier; 
	}
	/**
	 * Same lookup for the file alias, which here equals the file name; any index other than 0
	 * gives null.
	 */
	public String getAliasFichier(int _nIndex)
	{
		String aliasFichier = null;
		switch(_nIndex)
		{
		case 0:
			aliasFichier = "COUREUR";
			break;
		}
		return aliasFichier; 
	}
}
