/*
 * Describes a counting query over the ELEVE file filtered by three named parameters: Param1 on
 * MEF, Param2 on SEXE and Param3 on ANNEE. getCodeSQLOriginal holds it as SQL text, and initArbre
 * rebuilds it as a WDDescRequeteWDR tree with a select list, FROM, WHERE and a limit clause. The
 * query has no GROUP BY, so it returns a single row whose only column, Comptage_1, is the number
 * of matching rows. getNomFichier and getAliasFichier report the one file used, by index. The SQL
 * text and the tree must be edited together to stay the same query.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * No state is held; each method answers from constants, and initArbre allocates a fresh tree every
 * call.
 */
public class GWDRREQ_COMPTE_SEXE_MEF_AGE extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_COMPTE_SEXE_MEF_AGE";	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The placeholders run {Param1#0}, {Param2#1}, {Param3#2}, so the number after # is the
		// placeholder's zero-based position. Without a GROUP BY, COUNT always yields one row, with
		// 0 when nothing matches.
		return /*[SQL]*/" SELECT  COUNT(ELEVE.SEXE) AS Comptage_1  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0} AND\tELEVE.SEXE = {Param2#1} AND\tELEVE.ANNEE = {Param3#2}"/*[/SQL]*/;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		// COUNT(ELEVE.SEXE) counts only rows whose SEXE is not null. The equality filter on SEXE
		// already excludes nulls, so the figure equals the number of rows that pass the WHERE.
		WDDescRequeteWDR.Expression varExprAgregat=new WDDescRequeteWDR.Expression(31,/*[SQL-SELECT]*/"COUNT"/*[/SQL-SELECT]*/,/*[SQL-SELECT]*/"COUNT(ELEVE.SEXE)"/*[/SQL-SELECT]*/);
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,/*[SQL-VALEUR]*/"1"/*[/SQL-VALEUR]*/);
		
		WDDescRequeteWDR.Rubrique rub_SEXE = new WDDescRequeteWDR.Rubrique();
		rub_SEXE.setNom(/*[SQL-SELECT]*/"ELEVE.SEXE"/*[/SQL-SELECT]*/);
		rub_SEXE.setAlias(/*[SQL-ALIAS-SELECT]*/"SEXE"/*[/SQL-ALIAS-SELECT]*/);
		rub_SEXE.setNomFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		rub_SEXE.setAliasFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);

		// Comptage_1 is the only output column, and callers read the count under this alias.
		varExprAgregat.setAlias("Comptage_1");
		varExprAgregat.ajouterElement(rub_SEXE);
		
		varSelect.ajouterElement(varExprAgregat);
		

		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_ELEVE = new WDDescRequeteWDR.Fichier();
		fic_ELEVE.setNom(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		fic_ELEVE.setAlias(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		varFrom.ajouterElement(fic_ELEVE);
		

		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// Three conditions are held as a left-nested pair of binary AND nodes, ((MEF AND SEXE) AND
		// ANNEE). expr_AND_1 takes the first two tests and is then added to expr_AND, followed by
		// the ANNEE test. Each AND node gets exactly two children, in that order.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24,/*[SQL-CRITERE]*/"AND"/*[/SQL-CRITERE]*/,/*[SQL-CRITERE]*/"ELEVE.MEF = {Param1}\r\n\tAND\tELEVE.SEXE = {Param2}\r\n\tAND\tELEVE.ANNEE = {Param3}"/*[/SQL-CRITERE]*/);
		WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24,/*[SQL-CRITERE]*/"AND"/*[/SQL-CRITERE]*/,/*[SQL-CRITERE]*/"ELEVE.MEF = {Param1}\r\n\tAND\tELEVE.SEXE = {Param2}"/*[/SQL-CRITERE]*/);
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,/*[SQL-CRITERE]*/"="/*[/SQL-CRITERE]*/,/*[SQL-CRITERE]*/"ELEVE.MEF = {Param1}"/*[/SQL-CRITERE]*/);
		WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom(/*[SQL-FICHIER]*/"ELEVE.MEF"/*[/SQL-FICHIER]*/);
		rub_MEF.setAlias(/*[SQL-CRITERE]*/"MEF"/*[/SQL-CRITERE]*/);
		rub_MEF.setNomFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		rub_MEF.setAliasFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		expr__.ajouterElement(rub_MEF);
		WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
		param_Param1.setNom(/*[SQL-CRITERE]*/"Param1"/*[/SQL-CRITERE]*/);
		expr__.ajouterElement(param_Param1);
		// The MEF test goes into the inner AND, which must be filled before it is attached to the
		// outer one.
		expr_AND_1.ajouterElement(expr__);
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9,/*[SQL-CRITERE]*/"="/*[/SQL-CRITERE]*/,/*[SQL-CRITERE]*/"ELEVE.SEXE = {Param2}"/*[/SQL-CRITERE]*/);
		WDDescRequeteWDR.Rubrique rub_SEXE_1 = new WDDescRequeteWDR.Rubrique();
		rub_SEXE_1.setNom(/*[SQL-FICHIER]*/"ELEVE.SEXE"/*[/SQL-FICHIER]*/);
		rub_SEXE_1.setAlias(/*[SQL-CRITERE]*/"SEXE"/*[/SQL-CRITERE]*/);
		rub_SEXE_1.setNomFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		rub_SEXE_1.setAliasFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		
		expr___1.ajouterElement(rub_SEXE_1);
		WDDescRequeteWDR.Parametre param_Param2 = new WDDescRequeteWDR.Parametre();
		param_Param2.setNom(/*[SQL-CRITERE]*/"Param2"/*[/SQL-CRITERE]*/);
		expr___1.ajouterElement(param_Param2);
		expr_AND_1.ajouterElement(expr___1);
		// The inner AND joins the outer node as its first child; the ANNEE test becomes the second
		// child below.
		expr_AND.ajouterElement(expr_AND_1);
		WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9,/*[SQL-CRITERE]*/"="/*[/SQL-CRITERE]*/,/*[SQL-CRITERE]*/"ELEVE.ANNEE = {Param3}"/*[/SQL-CRITERE]*/);
		WDDescRequeteWDR.Rubrique rub_ANNEE = new WDDescRequeteWDR.Rubrique();
		rub_ANNEE.setNom(/*[SQL-FICHIER]*/"ELEVE.ANNEE"/*[/SQL-FICHIER]*/);
		rub_ANNEE.setAlias(/*[SQL-CRITERE]*/"ANNEE"/*[/SQL-CRITERE]*/);
		rub_ANNEE.setNomFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		rub_ANNEE.setAliasFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		
		expr___2.ajouterElement(rub_ANNEE);
		// The name Param3 matches the placeholder {Param3#2} in the SQL text.
		WDDescRequeteWDR.Parametre param_Param3 = new WDDescRequeteWDR.Parametre();
		param_Param3.setNom(/*[SQL-CRITERE]*/"Param3"/*[/SQL-CRITERE]*/);
		expr___2.ajouterElement(param_Param3);
		expr_AND.ajouterElement(expr___2);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		

		varReqSelect.ajouterClause(varWhere);
		

		// The limit clause is appended last, with type, record count and offset all set to 0.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * Index 0 gives ELEVE, and every other index falls to default and gives null. For example,
	 * getNomFichier(2) returns null, because only one file is read.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		switch (nIndex)
		{
			case 0 :
			{
				nomFichier = /*[Nom-Fichier]*/"ELEVE"/*[/Nom-Fichier]*/;
                break;
			}
			default :
			{
				nomFichier = null;
          break ;
			}

		}

		return nomFichier;
	}

	/**
	 * Mirrors getNomFichier for the alias: index 0 gives ELEVE and any other index gives null. The
	 * alias equals the name because FROM declares ELEVE under its own name.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String alias;
		switch (nIndex)
		{
			case 0 :
			{
				alias = /*[ALIAS-FICHIER]*/"ELEVE"/*[/ALIAS-FICHIER]*/;
                break;
			}
			default :
			{
				alias = null;
          break ;
			}

		}

		return alias;
	}

}
