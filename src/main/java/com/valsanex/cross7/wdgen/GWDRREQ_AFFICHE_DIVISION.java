/*
 * Describes one query with two parameters over the ELEVE file in two forms, through overrides of
 * WDDescRequeteWDR: the SQL text and an equivalent tree of clause objects, plus a logical name and
 * lookups from a file index to the file's name and alias. The query selects nine columns, keeps
 * rows where MEF equals Param1 and DIVISION equals Param2, and sorts them by NOM in ascending
 * order. The text and the tree are built independently, so an edit to the columns, the conditions
 * or the sort has to be repeated in both getCodeSQLOriginal and initArbre. Nothing is cached, and
 * every call returns a newly built string or tree.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_AFFICHE_DIVISION extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_AFFICHE_DIVISION";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// The two placeholders carry the suffixes #0 and #1 in parameter order, while the tree in
		// initArbre refers to them as plain Param1 and Param2. A row is returned only when both
		// equalities hold.
		return new StringBuilder().append(" SELECT  ELEVE.INE AS INE,").append("	 ELEVE.NOM AS NOM,").append("	 ELEVE.PRENOM AS PRENOM,").append("	 ELEVE.SEXE AS SEXE,").append("	 ELEVE.DIVISION AS DIVISION,").append("	 ELEVE.ANNEE AS ANNEE,").append("	 ELEVE.MEF AS MEF,").append("	 ELEVE.DOSSARD AS DOSSARD,").append("	 ELEVE.CONTRAT AS CONTRAT ").append(" FROM  ELEVE ").append(" WHERE   ELEVE.MEF = {Param1#0} AND").append("	ELEVE.DIVISION = {Param2#1} ").append(" ORDER BY  NOM ASC").toString();
	}
	@Override
	public WDDescRequeteWDR.Requete initArbre()throws WDInvalidSQLException 
	{
		// The select list follows the column order of the SQL text, with each alias equal to its
		// column name and ELEVE as both file and file alias. Because INE comes first, NOM sits at
		// zero-based position 1.
		final WDDescRequeteWDR.Select varSelect=new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		final WDDescRequeteWDR.Rubrique rub_INE=new WDDescRequeteWDR.Rubrique();
		rub_INE.setNom("INE");
		rub_INE.setAlias("INE");
		rub_INE.setNomFichier("ELEVE");
		rub_INE.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_INE);
		final WDDescRequeteWDR.Rubrique rub_NOM=new WDDescRequeteWDR.Rubrique();
		rub_NOM.setNom("NOM");
		rub_NOM.setAlias("NOM");
		rub_NOM.setNomFichier("ELEVE");
		rub_NOM.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_NOM);
		final WDDescRequeteWDR.Rubrique rub_PRENOM=new WDDescRequeteWDR.Rubrique();
		rub_PRENOM.setNom("PRENOM");
		rub_PRENOM.setAlias("PRENOM");
		rub_PRENOM.setNomFichier("ELEVE");
		rub_PRENOM.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_PRENOM);
		final WDDescRequeteWDR.Rubrique rub_SEXE=new WDDescRequeteWDR.Rubrique();
		rub_SEXE.setNom("SEXE");
		rub_SEXE.setAlias("SEXE");
		rub_SEXE.setNomFichier("ELEVE");
		rub_SEXE.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_SEXE);
		final WDDescRequeteWDR.Rubrique rub_DIVISION=new WDDescRequeteWDR.Rubrique();
		rub_DIVISION.setNom("DIVISION");
		rub_DIVISION.setAlias("DIVISION");
		rub_DIVISION.setNomFichier("ELEVE");
		rub_DIVISION.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_DIVISION);
		final WDDescRequeteWDR.Rubrique rub_ANNEE=new WDDescRequeteWDR.Rubrique();
		rub_ANNEE.setNom("ANNEE");
		rub_ANNEE.setAlias("ANNEE");
		rub_ANNEE.setNomFichier("ELEVE");
		rub_ANNEE.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_ANNEE);
		final WDDescRequeteWDR.Rubrique rub_MEF=new WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom("MEF");
		rub_MEF.setAlias("MEF");
		rub_MEF.setNomFichier("ELEVE");
		rub_MEF.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_MEF);
		final WDDescRequeteWDR.Rubrique rub_DOSSARD=new WDDescRequeteWDR.Rubrique();
		rub_DOSSARD.setNom("DOSSARD");
		rub_DOSSARD.setAlias("DOSSARD");
		rub_DOSSARD.setNomFichier("ELEVE");
		rub_DOSSARD.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_DOSSARD);
		final WDDescRequeteWDR.Rubrique rub_CONTRAT=new WDDescRequeteWDR.Rubrique();
		rub_CONTRAT.setNom("CONTRAT");
		rub_CONTRAT.setAlias("CONTRAT");
		rub_CONTRAT.setNomFichier("ELEVE");
		rub_CONTRAT.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_CONTRAT);
		final WDDescRequeteWDR.From varFrom=new WDDescRequeteWDR.From();
		final WDDescRequeteWDR.Fichier fic_ELEVE=new WDDescRequeteWDR.Fichier();
		fic_ELEVE.setNom("ELEVE");
		fic_ELEVE.setAlias("ELEVE");
		varFrom.ajouterElement(fic_ELEVE);
		// Clauses are attached in the same order as the SQL text: select, from, where, order by,
		// limit.
		final WDDescRequeteWDR.Requete varReqSelect=new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The condition is a two-level tree. An AND node's text spans both comparisons across a
		// CRLF, and its two "=" children are added MEF first, then DIVISION, matching the SQL
		// text. Each child holds its qualified column and then its parameter.
		final WDDescRequeteWDR.Expression expr_AND=new WDDescRequeteWDR.Expression(24, "AND", new StringBuilder().append("ELEVE.MEF = {Param1}").append("\r\n").append("	AND").append("	ELEVE.DIVISION = {Param2}").toString());
		final WDDescRequeteWDR.Expression expr__=new WDDescRequeteWDR.Expression(9, "=", "ELEVE.MEF = {Param1}");
		final WDDescRequeteWDR.Rubrique rub_MEF_1=new WDDescRequeteWDR.Rubrique();
		rub_MEF_1.setNom("ELEVE.MEF");
		rub_MEF_1.setAlias("MEF");
		rub_MEF_1.setNomFichier("ELEVE");
		rub_MEF_1.setAliasFichier("ELEVE");
		expr__.ajouterElement(rub_MEF_1);
		final WDDescRequeteWDR.Parametre param_Param1=new WDDescRequeteWDR.Parametre();
		param_Param1.setNom("Param1");
		expr__.ajouterElement(param_Param1);
		expr_AND.ajouterElement(expr__);
		final WDDescRequeteWDR.Expression expr___1=new WDDescRequeteWDR.Expression(9, "=", "ELEVE.DIVISION = {Param2}");
		final WDDescRequeteWDR.Rubrique rub_DIVISION_1=new WDDescRequeteWDR.Rubrique();
		rub_DIVISION_1.setNom("ELEVE.DIVISION");
		rub_DIVISION_1.setAlias("DIVISION");
		rub_DIVISION_1.setNomFichier("ELEVE");
		rub_DIVISION_1.setAliasFichier("ELEVE");
		expr___1.ajouterElement(rub_DIVISION_1);
		final WDDescRequeteWDR.Parametre param_Param2=new WDDescRequeteWDR.Parametre();
		param_Param2.setNom("Param2");
		expr___1.ajouterElement(param_Param2);
		expr_AND.ajouterElement(expr___1);
		final WDDescRequeteWDR.Where varWhere=new WDDescRequeteWDR.Where();
		// Only the AND node is placed in Where, and the two comparisons reach it as that node's
		// children rather than as separate elements.
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		final WDDescRequeteWDR.OrderBy varOrderBy=new WDDescRequeteWDR.OrderBy();
		// The INDEX_RUB value "1" equals NOM's zero-based position in this select list (INE 0, NOM
		// 1). It differs from the value in the TEMPO_COUREUR query only because the two column
		// lists differ.
		final WDDescRequeteWDR.Rubrique rub_NOM_1=new WDDescRequeteWDR.Rubrique();
		rub_NOM_1.setNom("NOM");
		rub_NOM_1.setAlias("NOM");
		rub_NOM_1.setNomFichier("ELEVE");
		rub_NOM_1.setAliasFichier("ELEVE");
		rub_NOM_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_NOM_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		varOrderBy.ajouterElement(rub_NOM_1);
		varReqSelect.ajouterClause(varOrderBy);
		// The SQL text has no row limit, yet a Limit clause is added with type, record count and
		// offset all at zero.
		final WDDescRequeteWDR.Limit varLimit=new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}
	/**
	 * The query reads the single file ELEVE, so only index 0 gives a name, and every other index,
	 * negative ones included, returns null.
	 */
	@Override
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
	 * Like getNomFichier, index 0 yields ELEVE, since the file's alias equals its name, and every
	 * other index yields null.
	 */
	@Override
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
