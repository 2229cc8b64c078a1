/*
 * Counts rows of the TEMPO_COUREUR file that match three named parameters: Param1 on MEF, Param2
 * on SEXE and Param3 on ANNEE. The query is held twice, as SQL text in getCodeSQLOriginal and as a
 * WDDescRequeteWDR tree rebuilt by initArbre with a select list, FROM, WHERE and a limit clause.
 * The single output column Comptage_1 is COUNT over INE, and with no GROUP BY the result is always
 * exactly one row. The query shares its layout with the ELEVE query of the same name minus the
 * suffix, differing only in file and counted column. getNomFichier and getAliasFichier expose the
 * one file by index, and both forms must change together.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields; initArbre creates new nodes on every call, so callers can alter a returned tree
 * without affecting later ones.
 */
public class GWDRREQ_COMPTE_SEXE_MEF_AGE_TEMPO extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_COMPTE_SEXE_MEF_AGE_TEMPO";	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Unlike the ELEVE variant, the count runs over INE, a column the WHERE does not filter.
		// Under standard SQL, COUNT(INE) skips rows whose INE is null, so two matching rows, one
		// with a null INE, give Comptage_1 = 1.
		return /*[SQL]*/" SELECT  COUNT(TEMPO_COUREUR.INE) AS Comptage_1  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.MEF = {Param1#0} AND\tTEMPO_COUREUR.SEXE = {Param2#1} AND\tTEMPO_COUREUR.ANNEE = {Param3#2}"/*[/SQL]*/;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		// The aggregate node receives COUNT and the full source text. Its only argument, rub_INE,
		// is attached before the node joins the select list.
		WDDescRequeteWDR.Expression varExprAgregat=new WDDescRequeteWDR.Expression(31,/*[SQL-SELECT]*/"COUNT"/*[/SQL-SELECT]*/,/*[SQL-SELECT]*/"COUNT(TEMPO_COUREUR.INE)"/*[/SQL-SELECT]*/);
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,/*[SQL-VALEUR]*/"1"/*[/SQL-VALEUR]*/);
		
		// The counted column is qualified as TEMPO_COUREUR.INE and tied to the TEMPO_COUREUR entry
		// declared in FROM.
		WDDescRequeteWDR.Rubrique rub_INE = new WDDescRequeteWDR.Rubrique();
		rub_INE.setNom(/*[SQL-SELECT]*/"TEMPO_COUREUR.INE"/*[/SQL-SELECT]*/);
		rub_INE.setAlias(/*[SQL-ALIAS-SELECT]*/"INE"/*[/SQL-ALIAS-SELECT]*/);
		rub_INE.setNomFichier(/*[SQL-FICHIER]*/"TEMPO_COUREUR"/*[/SQL-FICHIER]*/);
		rub_INE.setAliasFichier(/*[SQL-FICHIER]*/"TEMPO_COUREUR"/*[/SQL-FICHIER]*/);

		varExprAgregat.setAlias("Comptage_1");
		varExprAgregat.ajouterElement(rub_INE);
		
		varSelect.ajouterElement(varExprAgregat);
		

		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_TEMPO_COUREUR = new WDDescRequeteWDR.Fichier();
		fic_TEMPO_COUREUR.setNom(/*[SQL-FICHIER]*/"TEMPO_COUREUR"/*[/SQL-FICHIER]*/);
		fic_TEMPO_COUREUR.setAlias(/*[SQL-FICHIER]*/"TEMPO_COUREUR"/*[/SQL-FICHIER]*/);
		varFrom.ajouterElement(fic_TEMPO_COUREUR);
		

		// The root query takes its clauses in SQL order: select list and From now, then Where and
		// Limit once they are complete.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// The filter is a left-nested tree, ((MEF AND SEXE) AND ANNEE). expr_AND_1 holds the first
		// two equality tests and becomes the first child of expr_AND, and the ANNEE test is added
		// as the second child. The condition text carries \r\n\t breaks, unlike the single-line
		// SQL text.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24,/*[SQL-CRITERE]*/"AND"/*[/SQL-CRITERE]*/,/*[SQL-CRITERE]*/"TEMPO_COUREUR.MEF = {Param1}\r\n\tAND\tTEMPO_COUREUR.SEXE = {Param2}\r\n\tAND\tTEMPO_COUREUR.ANNEE = {Param3}"/*[/SQL-CRITERE]*/);
		WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24,/*[SQL-CRITERE]*/"AND"/*[/SQL-CRITERE]*/,/*[SQL-CRITERE]*/"TEMPO_COUREUR.MEF = {Param1}\r\n\tAND\tTEMPO_COUREUR.SEXE = {Param2}"/*[/SQL-CRITERE]*/);
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,/*[SQL-CRITERE]*/"="/*[/SQL-CRITERE]*/,/*[SQL-CRITERE]*/"TEMPO_COUREUR.MEF = {Param1}"/*[/SQL-CRITERE]*/);
		WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom(/*[SQL-FICHIER]*/"TEMPO_COUREUR.MEF"/*[/SQL-FICHIER]*/);
		rub_MEF.setAlias(/*[SQL-CRITERE]*/"MEF"/*[/SQL-CRITERE]*/);
		rub_MEF.setNomFichier(/*[SQL-FICHIER]*/"TEMPO_COUREUR"/*[/SQL-FICHIER]*/);
		rub_MEF.setAliasFichier(/*[SQL-FICHIER]*/"TEMPO_COUREUR"/*[/SQL-FICHIER]*/);
		expr__.ajouterElement(rub_MEF);
		// Each Parametre is matched by name, so Param1 here lines up with {Param1#0} in
		// getCodeSQLOriginal; renaming one side alone splits the two forms.
		WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
		param_Param1.setNom(/*[SQL-CRITERE]*/"Param1"/*[/SQL-CRITERE]*/);
		expr__.ajouterElement(param_Param1);
		expr_AND_1.ajouterElement(expr__);
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9,/*[SQL-CRITERE]*/"="/*[/SQL-CRITERE]*/,/*[SQL-CRITERE]*/"TEMPO_COUREUR.SEXE = {Param2}"/*[/SQL-CRITERE]*/);
		WDDescRequeteWDR.Rubrique rub_SEXE = new WDDescRequeteWDR.Rubrique();
		rub_SEXE.setNom(/*[SQL-FICHIER]*/"TEMPO_COUREUR.SEXE"/*[/SQL-FICHIER]*/);
		rub_SEXE.setAlias(/*[SQL-CRITERE]*/"SEXE"/*[/SQL-CRITERE]*/);
		rub_SEXE.setNomFichier(/*[SQL-FICHIER]*/"TEMPO_COUREUR"/*[/SQL-FICHIER]*/);
		rub_SEXE.setAliasFichier(/*[SQL-FICHIER]*/"TEMPO_COUREUR"/*[/SQL-FICHIER]*/);
		
		expr___1.ajouterElement(rub_SEXE);
		WDDescRequeteWDR.Parametre param_Param2 = new WDDescRequeteWDR.Parametre();
		param_Param2.setNom(/*[SQL-CRITERE]*/"Param2"/*[/SQL-CRITERE]*/);
		expr___1.ajouterElement(param_Param2);
		expr_AND_1.ajouterElement(expr___1);
		// The inner AND must hold both of its tests before it is attached, since the outer node
		// takes it as its first child.
		expr_AND.ajouterElement(expr_AND_1);
		WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9,/*[SQL-CRITERE]*/"="/*[/SQL-CRITERE]*/,/*[SQL-CRITERE]*/"TEMPO_COUREUR.ANNEE = {Param3}"/*[/SQL-CRITERE]*/);
		WDDescRequeteWDR.Rubrique rub_ANNEE = new WDDescRequeteWDR.Rubrique();
		rub_ANNEE.setNom(/*[SQL-FICHIER]*/"TEMPO_COUREUR.ANNEE"/*[/SQL-FICHIER]*/);
		rub_ANNEE.setAlias(/*[SQL-CRITERE]*/"ANNEE"/*[/SQL-CRITERE]*/);
		rub_ANNEE.setNomFichier(/*[SQL-FICHIER]*/"TEMPO_COUREUR"/*[/SQL-FICHIER]*/);
		rub_ANNEE.setAliasFichier(/*[SQL-FICHIER]*/"TEMPO_COUREUR"/*[/SQL-FICHIER]*/);
		
		expr___2.ajouterElement(rub_ANNEE);
		// Param3 is the third placeholder, {Param3#2}, compared against TEMPO_COUREUR.ANNEE.
		WDDescRequeteWDR.Parametre param_Param3 = new WDDescRequeteWDR.Parametre();
		param_Param3.setNom(/*[SQL-CRITERE]*/"Param3"/*[/SQL-CRITERE]*/);
		expr___2.ajouterElement(param_Param3);
		expr_AND.ajouterElement(expr___2);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		

		varReqSelect.ajouterClause(varWhere);
		

		// The limit clause closes the tree with type, record count and offset all set to 0, the
		// same as in the ELEVE queries.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * Index 0 gives TEMPO_COUREUR; any other value, such as 1 or -1, reaches default and returns
	 * null, as the query reads a single file.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		switch (nIndex)
		{
			case 0 :
			{
				nomFichier = /*[Nom-Fichier]*/"TEMPO_COUREUR"/*[/Nom-Fichier]*/;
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
	 * Uses the same rule as getNomFichier: getAliasFichier(0) returns TEMPO_COUREUR and any other
	 * index returns null. The alias repeats the file name because FROM declares no separate alias.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String alias;
		switch (nIndex)
		{
			case 0 :
			{
				alias = /*[ALIAS-FICHIER]*/"TEMPO_COUREUR"/*[/ALIAS-FICHIER]*/;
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
