/*
 * Describes a parameterised counting query over the ELEVE file in two matching forms.
 * getCodeSQLOriginal returns the query as SQL text, and initArbre builds the same query as a tree
 * of WDDescRequeteWDR nodes: select list, FROM, WHERE, GROUP BY and a limit clause. The filter
 * takes two named parameters: Param1 is compared with ELEVE.MEF and Param2 with ELEVE.SEXE. Each
 * result row holds the count under the alias Comptage_1 beside its SEXE value. getNomFichier and
 * getAliasFichier answer by index for the single file the query reads. The text and the tree are
 * held separately, so any edit to one must be repeated in the other.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Every method returns constants or freshly built objects and no field is kept, so each call to
 * initArbre yields a new, independent tree.
 */
public class GWDRREQ_COMPTE_SEXE_MEF extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_COMPTE_SEXE_MEF";	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The placeholders {Param1#0} and {Param2#1} use the names given to the Parametre nodes in
		// initArbre, and the number after # counts up from 0 in order. The WHERE already fixes
		// SEXE to Param2, so the GROUP BY on SEXE yields at most one row: one row with the count
		// and that SEXE value, or none when no row matches.
		return /*[SQL]*/" SELECT  COUNT(ELEVE.SEXE) AS Comptage_1,\t ELEVE.SEXE AS SEXE  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0} AND\tELEVE.SEXE = {Param2#1}  GROUP BY  ELEVE.SEXE"/*[/SQL]*/;
	}

	/**
	 * Builds the tree bottom-up. Each leaf Rubrique or Parametre is attached to its Expression,
	 * each Expression to its clause, and each clause to the Requete in the order the SQL text
	 * uses: select list, From, Where, GroupBy, then Limit.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		// The aggregate node carries the function text COUNT and the full source text. Its single
		// argument, rub_SEXE, is attached below before the node itself joins the select list.
		WDDescRequeteWDR.Expression varExprAgregat=new WDDescRequeteWDR.Expression(31,/*[SQL-SELECT]*/"COUNT"/*[/SQL-SELECT]*/,/*[SQL-SELECT]*/"COUNT(ELEVE.SEXE)"/*[/SQL-SELECT]*/);
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,/*[SQL-VALEUR]*/"1"/*[/SQL-VALEUR]*/);
		
		// A Rubrique names a column in qualified form, its alias, and the file and file alias it
		// comes from. Here the file and file alias both point at the ELEVE entry declared in FROM.
		WDDescRequeteWDR.Rubrique rub_SEXE = new WDDescRequeteWDR.Rubrique();
		rub_SEXE.setNom(/*[SQL-SELECT]*/"ELEVE.SEXE"/*[/SQL-SELECT]*/);
		rub_SEXE.setAlias(/*[SQL-ALIAS-SELECT]*/"SEXE"/*[/SQL-ALIAS-SELECT]*/);
		rub_SEXE.setNomFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		rub_SEXE.setAliasFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);

		varExprAgregat.setAlias("Comptage_1");
		varExprAgregat.ajouterElement(rub_SEXE);
		
		varSelect.ajouterElement(varExprAgregat);
		

		// The second output column is the grouped SEXE value. It is named without the ELEVE prefix
		// but is still tied to file ELEVE through setNomFichier, so each result row pairs the
		// count with its SEXE.
		WDDescRequeteWDR.Rubrique rub_SEXE_1 = new WDDescRequeteWDR.Rubrique();
		rub_SEXE_1.setNom(/*[SQL-SELECT]*/"SEXE"/*[/SQL-SELECT]*/);
		rub_SEXE_1.setAlias(/*[SQL-ALIAS-SELECT]*/"SEXE"/*[/SQL-ALIAS-SELECT]*/);
		rub_SEXE_1.setNomFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		rub_SEXE_1.setAliasFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		varSelect.ajouterElement(rub_SEXE_1);
		

		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_ELEVE = new WDDescRequeteWDR.Fichier();
		fic_ELEVE.setNom(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		fic_ELEVE.setAlias(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		varFrom.ajouterElement(fic_ELEVE);
		

		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// The WHERE condition is one AND node with exactly two children, the MEF test and the SEXE
		// test. Its text holds \r\n\t line breaks, unlike the single-line form in
		// getCodeSQLOriginal.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24,/*[SQL-CRITERE]*/"AND"/*[/SQL-CRITERE]*/,/*[SQL-CRITERE]*/"ELEVE.MEF = {Param1}\r\n\tAND\tELEVE.SEXE = {Param2}"/*[/SQL-CRITERE]*/);
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,/*[SQL-CRITERE]*/"="/*[/SQL-CRITERE]*/,/*[SQL-CRITERE]*/"ELEVE.MEF = {Param1}"/*[/SQL-CRITERE]*/);
		WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom(/*[SQL-FICHIER]*/"ELEVE.MEF"/*[/SQL-FICHIER]*/);
		rub_MEF.setAlias(/*[SQL-CRITERE]*/"MEF"/*[/SQL-CRITERE]*/);
		rub_MEF.setNomFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		rub_MEF.setAliasFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		expr__.ajouterElement(rub_MEF);
		// This node uses the same name as the placeholder {Param1#0}, which is what ties the
		// tree's parameter to the text's.
		WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
		param_Param1.setNom(/*[SQL-CRITERE]*/"Param1"/*[/SQL-CRITERE]*/);
		expr__.ajouterElement(param_Param1);
		expr_AND.ajouterElement(expr__);
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9,/*[SQL-CRITERE]*/"="/*[/SQL-CRITERE]*/,/*[SQL-CRITERE]*/"ELEVE.SEXE = {Param2}"/*[/SQL-CRITERE]*/);
		WDDescRequeteWDR.Rubrique rub_SEXE_2 = new WDDescRequeteWDR.Rubrique();
		rub_SEXE_2.setNom(/*[SQL-FICHIER]*/"ELEVE.SEXE"/*[/SQL-FICHIER]*/);
		rub_SEXE_2.setAlias(/*[SQL-CRITERE]*/"SEXE"/*[/SQL-CRITERE]*/);
		rub_SEXE_2.setNomFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		rub_SEXE_2.setAliasFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		
		expr___1.ajouterElement(rub_SEXE_2);
		WDDescRequeteWDR.Parametre param_Param2 = new WDDescRequeteWDR.Parametre();
		param_Param2.setNom(/*[SQL-CRITERE]*/"Param2"/*[/SQL-CRITERE]*/);
		expr___1.ajouterElement(param_Param2);
		expr_AND.ajouterElement(expr___1);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		

		varReqSelect.ajouterClause(varWhere);

		// The grouping key is the same bare SEXE column as the second output column, so grouped
		// and selected values line up.
		WDDescRequeteWDR.GroupBy varGroupeBy = new WDDescRequeteWDR.GroupBy();
		WDDescRequeteWDR.Rubrique rub_SEXE_3 = new WDDescRequeteWDR.Rubrique();
		rub_SEXE_3.setNom(/*[SQL-REGROUPE-PAR]*/"SEXE"/*[/SQL-REGROUPE-PAR]*/);
		rub_SEXE_3.setAlias(/*[SQL-REGROUPE-PAR]*/"SEXE"/*[/SQL-REGROUPE-PAR]*/);
		rub_SEXE_3.setNomFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		rub_SEXE_3.setAliasFichier(/*[SQL-FICHIER]*/"ELEVE"/*[/SQL-FICHIER]*/);
		varGroupeBy.ajouterElement(rub_SEXE_3);


		varReqSelect.ajouterClause(varGroupeBy);

		

		// The limit clause is appended last, with type, record count and offset all set to 0, as
		// in the other queries of this document.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * Maps a file index to its name. Index 0 gives ELEVE; any other index, negative ones included,
	 * falls to default and gives null, because the query reads only one file.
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
	 * Follows the same index rule as getNomFichier, but for the alias: getAliasFichier(0) is ELEVE
	 * and getAliasFichier(1) is null. Name and alias coincide because the Fichier in FROM uses its
	 * own name as its alias.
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
