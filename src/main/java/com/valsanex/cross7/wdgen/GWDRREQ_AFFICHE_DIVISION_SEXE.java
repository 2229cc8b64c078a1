/*
 * Describes one fixed read query over the ELEVE file. It returns nine columns of the rows whose
 * MEF, DIVISION and SEXE equal three parameters, sorted by NOM in ascending order.
 * getCodeSQLOriginal holds the query as SQL text. initArbre rebuilds it as a tree of select, from,
 * where, order by and limit clauses for the base class WDDescRequeteWDR. getNomFichier and
 * getAliasFichier name the one file it reads. The text and the tree are kept separately, so an
 * edit to either must be mirrored in the other.
 */
package com.valsanex.cross7.wdgen;

public class GWDRREQ_AFFICHE_DIVISION_SEXE extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	/**
	 * Logical name of the query; it is the class name without its GWDR prefix.
	 */
	public String getNomLogique()
	{
		return "REQ_AFFICHE_DIVISION_SEXE";
	}
	
	/**
	 * Placeholders pair a parameter name with an index after the #, running 0, 1, 2 in order of
	 * appearance. Param3 filters on SEXE here, and the Parametre names in initArbre must match
	 * these names.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  ELEVE.INE AS INE,	 ELEVE.NOM AS NOM,	 ELEVE.PRENOM AS PRENOM,	 ELEVE.SEXE AS SEXE,	 ELEVE.DIVISION AS DIVISION,	 ELEVE.ANNEE AS ANNEE,	 ELEVE.MEF AS MEF,	 ELEVE.DOSSARD AS DOSSARD,	 ELEVE.CONTRAT AS CONTRAT  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0} AND	ELEVE.DIVISION = {Param2#1} AND	ELEVE.SEXE = {Param3#2}  ORDER BY  NOM ASC";
	}
	
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre()
		throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// The select list gets nine Rubrique columns in the same order as the SELECT text. Each
		// alias equals its column name, and each column is bound to ELEVE.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		varSelect.setType(1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_INE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_INE.setNom("INE");
		rub_INE.setAlias("INE");
		rub_INE.setNomFichier("ELEVE");
		rub_INE.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_INE);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_NOM = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_NOM.setNom("NOM");
		rub_NOM.setAlias("NOM");
		rub_NOM.setNomFichier("ELEVE");
		rub_NOM.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_NOM);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_PRENOM = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_PRENOM.setNom("PRENOM");
		rub_PRENOM.setAlias("PRENOM");
		rub_PRENOM.setNomFichier("ELEVE");
		rub_PRENOM.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_PRENOM);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_SEXE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_SEXE.setNom("SEXE");
		rub_SEXE.setAlias("SEXE");
		rub_SEXE.setNomFichier("ELEVE");
		rub_SEXE.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_SEXE);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DIVISION = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_DIVISION.setNom("DIVISION");
		rub_DIVISION.setAlias("DIVISION");
		rub_DIVISION.setNomFichier("ELEVE");
		rub_DIVISION.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_DIVISION);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ANNEE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_ANNEE.setNom("ANNEE");
		rub_ANNEE.setAlias("ANNEE");
		rub_ANNEE.setNomFichier("ELEVE");
		rub_ANNEE.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_ANNEE);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_MEF = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom("MEF");
		rub_MEF.setAlias("MEF");
		rub_MEF.setNomFichier("ELEVE");
		rub_MEF.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_MEF);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DOSSARD = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_DOSSARD.setNom("DOSSARD");
		rub_DOSSARD.setAlias("DOSSARD");
		rub_DOSSARD.setNomFichier("ELEVE");
		rub_DOSSARD.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_DOSSARD);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_CONTRAT = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_CONTRAT.setNom("CONTRAT");
		rub_CONTRAT.setAlias("CONTRAT");
		rub_CONTRAT.setNomFichier("ELEVE");
		rub_CONTRAT.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_CONTRAT);
		// Only ELEVE is read, under an alias equal to its name. This agrees with index 0 of
		// getNomFichier and getAliasFichier.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_ELEVE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fic_ELEVE.setNom("ELEVE");
		fic_ELEVE.setAlias("ELEVE");
		varFrom.ajouterElement(fic_ELEVE);
		// Clauses are appended in text order: select, from, where, order by, limit.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);

		varReqSelect.ajouterClause(varFrom);
		// The root AND has two children: the inner AND for MEF and DIVISION, then the SEXE
		// comparison. This yields (MEF = Param1 AND DIVISION = Param2) AND SEXE = Param3. The
		// third argument repeats the source text with CRLF and tab separators.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr_AND = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "ELEVE.MEF = {Param1}\r\n\tAND\tELEVE.DIVISION = {Param2}\r\n\tAND\tELEVE.SEXE = {Param3}");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr_AND_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "ELEVE.MEF = {Param1}\r\n\tAND\tELEVE.DIVISION = {Param2}");
		// Each comparison holds the column and then the parameter. The column name is qualified as
		// "ELEVE.MEF" while its alias stays "MEF".
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "ELEVE.MEF = {Param1}");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_MEF_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_MEF_1.setNom("ELEVE.MEF");
		rub_MEF_1.setAlias("MEF");
		rub_MEF_1.setNomFichier("ELEVE");
		rub_MEF_1.setAliasFichier("ELEVE");
		expr__.ajouterElement(rub_MEF_1);
		// A Parametre is identified only by its name, which must equal the placeholder name in the
		// SQL text.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_Param1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		param_Param1.setNom("Param1");
		expr__.ajouterElement(param_Param1);
		expr_AND_1.ajouterElement(expr__);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr___1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "ELEVE.DIVISION = {Param2}");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DIVISION_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_DIVISION_1.setNom("ELEVE.DIVISION");
		rub_DIVISION_1.setAlias("DIVISION");
		rub_DIVISION_1.setNomFichier("ELEVE");
		rub_DIVISION_1.setAliasFichier("ELEVE");
		expr___1.ajouterElement(rub_DIVISION_1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_Param2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		param_Param2.setNom("Param2");
		expr___1.ajouterElement(param_Param2);
		expr_AND_1.ajouterElement(expr___1);
		// The inner AND is complete before it is attached as the first operand. The SEXE test is
		// added after it, as the second operand.
		expr_AND.ajouterElement(expr_AND_1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr___2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "ELEVE.SEXE = {Param3}");
		// SEXE is filtered through its own Rubrique, apart from rub_SEXE in the select list. Each
		// clause keeps separate element objects.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_SEXE_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_SEXE_1.setNom("ELEVE.SEXE");
		rub_SEXE_1.setAlias("SEXE");
		rub_SEXE_1.setNomFichier("ELEVE");
		rub_SEXE_1.setAliasFichier("ELEVE");
		expr___2.ajouterElement(rub_SEXE_1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_Param3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		param_Param3.setNom("Param3");
		expr___2.ajouterElement(param_Param3);
		expr_AND.ajouterElement(expr___2);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		// A single root expression holds the whole WHERE condition.
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy varOrderBy = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();
		// The sort uses a fresh Rubrique for NOM rather than reusing the select list's rub_NOM.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_NOM_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_NOM_1.setNom("NOM");
		rub_NOM_1.setAlias("NOM");
		rub_NOM_1.setNomFichier("ELEVE");
		rub_NOM_1.setAliasFichier("ELEVE");
		// The sort options are string values. The text version sorts NOM with ASC.
		rub_NOM_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI,"0");
		rub_NOM_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB,"1");
		varOrderBy.ajouterElement(rub_NOM_1);
		varReqSelect.ajouterClause(varOrderBy);
		// The limit is added last, with type, record count and offset all set to 0. The SQL text
		// contains no LIMIT.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}
	
	/**
	 * With no default case, only index 0 gives "ELEVE"; every other index returns null.
	 */
	public String getNomFichier(int nIndex)
	{
		String nomFichier=null;
		switch(nIndex)
		{
		case 0:
			nomFichier="ELEVE";
			break;
		}
		return nomFichier;
	}
	
	/**
	 * This mirrors getNomFichier: "ELEVE" for index 0 and null otherwise, because the alias and
	 * the file name are the same.
	 */
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier=null;
		switch(nIndex)
		{
		case 0:
			aliasFichier="ELEVE";
			break;
		}
		return aliasFichier;
	}
}
