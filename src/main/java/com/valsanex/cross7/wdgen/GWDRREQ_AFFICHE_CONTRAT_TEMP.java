/*
 * Describes one parameterized query over the TEMPO_COUREUR file in two forms, through overrides of
 * WDDescRequeteWDR: the SQL text and an equivalent tree of clause objects, plus a logical name and
 * lookups from a file index to the file's name and alias. The query selects eleven columns, keeps
 * rows whose CONTRAT equals the single parameter Param1, and sorts them by NOM in ascending order.
 * The text and the tree are built separately and nothing here derives one from the other, so a
 * change to the query has to be made in both getCodeSQLOriginal and initArbre. No state is kept,
 * and each call builds a new string or a new tree.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_AFFICHE_CONTRAT_TEMP extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_AFFICHE_CONTRAT_TEMP";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// Each column is aliased to its own name. The placeholder here is written {Param1#0},
		// while the condition text in initArbre writes {Param1} and its parameter node is named
		// plain Param1.
		return new StringBuilder().append(" SELECT  TEMPO_COUREUR.IDTEMPO_COUREUR AS IDTEMPO_COUREUR,").append("	 TEMPO_COUREUR.INE AS INE,").append("	 TEMPO_COUREUR.NOM AS NOM,").append("	 TEMPO_COUREUR.PRENOM AS PRENOM,").append("	 TEMPO_COUREUR.DIVISION AS DIVISION,").append("	 TEMPO_COUREUR.Num_DOSSARD AS Num_DOSSARD,").append("	 TEMPO_COUREUR.SEXE AS SEXE,").append("	 TEMPO_COUREUR.MEF AS MEF,").append("	 TEMPO_COUREUR.ANNEE AS ANNEE,").append("	 TEMPO_COUREUR.bNFC AS bNFC,").append("	 TEMPO_COUREUR.CONTRAT AS CONTRAT ").append(" FROM  TEMPO_COUREUR ").append(" WHERE   TEMPO_COUREUR.CONTRAT = {Param1#0} ").append(" ORDER BY  NOM ASC").toString();
	}
	@Override
	public WDDescRequeteWDR.Requete initArbre()throws WDInvalidSQLException 
	{
		// The select list is built column by column in the same order as the SQL text. Each
		// Rubrique uses the column name as its alias and names TEMPO_COUREUR as both file and file
		// alias, and this order puts NOM at zero-based position 2.
		final WDDescRequeteWDR.Select varSelect=new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		final WDDescRequeteWDR.Rubrique rub_IDTEMPO_COUREUR=new WDDescRequeteWDR.Rubrique();
		rub_IDTEMPO_COUREUR.setNom("IDTEMPO_COUREUR");
		rub_IDTEMPO_COUREUR.setAlias("IDTEMPO_COUREUR");
		rub_IDTEMPO_COUREUR.setNomFichier("TEMPO_COUREUR");
		rub_IDTEMPO_COUREUR.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_IDTEMPO_COUREUR);
		final WDDescRequeteWDR.Rubrique rub_INE=new WDDescRequeteWDR.Rubrique();
		rub_INE.setNom("INE");
		rub_INE.setAlias("INE");
		rub_INE.setNomFichier("TEMPO_COUREUR");
		rub_INE.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_INE);
		final WDDescRequeteWDR.Rubrique rub_NOM=new WDDescRequeteWDR.Rubrique();
		rub_NOM.setNom("NOM");
		rub_NOM.setAlias("NOM");
		rub_NOM.setNomFichier("TEMPO_COUREUR");
		rub_NOM.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_NOM);
		final WDDescRequeteWDR.Rubrique rub_PRENOM=new WDDescRequeteWDR.Rubrique();
		rub_PRENOM.setNom("PRENOM");
		rub_PRENOM.setAlias("PRENOM");
		rub_PRENOM.setNomFichier("TEMPO_COUREUR");
		rub_PRENOM.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_PRENOM);
		final WDDescRequeteWDR.Rubrique rub_DIVISION=new WDDescRequeteWDR.Rubrique();
		rub_DIVISION.setNom("DIVISION");
		rub_DIVISION.setAlias("DIVISION");
		rub_DIVISION.setNomFichier("TEMPO_COUREUR");
		rub_DIVISION.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_DIVISION);
		final WDDescRequeteWDR.Rubrique rub_Num_DOSSARD=new WDDescRequeteWDR.Rubrique();
		rub_Num_DOSSARD.setNom("Num_DOSSARD");
		rub_Num_DOSSARD.setAlias("Num_DOSSARD");
		rub_Num_DOSSARD.setNomFichier("TEMPO_COUREUR");
		rub_Num_DOSSARD.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_Num_DOSSARD);
		final WDDescRequeteWDR.Rubrique rub_SEXE=new WDDescRequeteWDR.Rubrique();
		rub_SEXE.setNom("SEXE");
		rub_SEXE.setAlias("SEXE");
		rub_SEXE.setNomFichier("TEMPO_COUREUR");
		rub_SEXE.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_SEXE);
		final WDDescRequeteWDR.Rubrique rub_MEF=new WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom("MEF");
		rub_MEF.setAlias("MEF");
		rub_MEF.setNomFichier("TEMPO_COUREUR");
		rub_MEF.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_MEF);
		final WDDescRequeteWDR.Rubrique rub_ANNEE=new WDDescRequeteWDR.Rubrique();
		rub_ANNEE.setNom("ANNEE");
		rub_ANNEE.setAlias("ANNEE");
		rub_ANNEE.setNomFichier("TEMPO_COUREUR");
		rub_ANNEE.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_ANNEE);
		final WDDescRequeteWDR.Rubrique rub_bNFC=new WDDescRequeteWDR.Rubrique();
		rub_bNFC.setNom("bNFC");
		rub_bNFC.setAlias("bNFC");
		rub_bNFC.setNomFichier("TEMPO_COUREUR");
		rub_bNFC.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_bNFC);
		final WDDescRequeteWDR.Rubrique rub_CONTRAT=new WDDescRequeteWDR.Rubrique();
		rub_CONTRAT.setNom("CONTRAT");
		rub_CONTRAT.setAlias("CONTRAT");
		rub_CONTRAT.setNomFichier("TEMPO_COUREUR");
		rub_CONTRAT.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_CONTRAT);
		final WDDescRequeteWDR.From varFrom=new WDDescRequeteWDR.From();
		final WDDescRequeteWDR.Fichier fic_TEMPO_COUREUR=new WDDescRequeteWDR.Fichier();
		fic_TEMPO_COUREUR.setNom("TEMPO_COUREUR");
		fic_TEMPO_COUREUR.setAlias("TEMPO_COUREUR");
		varFrom.ajouterElement(fic_TEMPO_COUREUR);
		// Clauses are attached in the order select, from, where, order by, limit, which follows
		// the order of the SQL text.
		final WDDescRequeteWDR.Requete varReqSelect=new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The condition's children are added left operand first: the CONTRAT column, here
		// qualified as TEMPO_COUREUR.CONTRAT unlike the bare names in the select list, then the
		// Param1 parameter node.
		final WDDescRequeteWDR.Expression expr__=new WDDescRequeteWDR.Expression(9, "=", "TEMPO_COUREUR.CONTRAT = {Param1}");
		final WDDescRequeteWDR.Rubrique rub_CONTRAT_1=new WDDescRequeteWDR.Rubrique();
		rub_CONTRAT_1.setNom("TEMPO_COUREUR.CONTRAT");
		rub_CONTRAT_1.setAlias("CONTRAT");
		rub_CONTRAT_1.setNomFichier("TEMPO_COUREUR");
		rub_CONTRAT_1.setAliasFichier("TEMPO_COUREUR");
		expr__.ajouterElement(rub_CONTRAT_1);
		final WDDescRequeteWDR.Parametre param_Param1=new WDDescRequeteWDR.Parametre();
		param_Param1.setNom("Param1");
		expr__.ajouterElement(param_Param1);
		final WDDescRequeteWDR.Where varWhere=new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);
		final WDDescRequeteWDR.OrderBy varOrderBy=new WDDescRequeteWDR.OrderBy();
		// The sort key is a separate Rubrique from rub_NOM in the select list. Its INDEX_RUB value
		// "2" equals NOM's zero-based position there (IDTEMPO_COUREUR 0, INE 1, NOM 2), so
		// inserting or moving columns ahead of NOM breaks that match.
		final WDDescRequeteWDR.Rubrique rub_NOM_1=new WDDescRequeteWDR.Rubrique();
		rub_NOM_1.setNom("NOM");
		rub_NOM_1.setAlias("NOM");
		rub_NOM_1.setNomFichier("TEMPO_COUREUR");
		rub_NOM_1.setAliasFichier("TEMPO_COUREUR");
		rub_NOM_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_NOM_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		varOrderBy.ajouterElement(rub_NOM_1);
		varReqSelect.ajouterClause(varOrderBy);
		// The SQL text has no row limit, yet this clause is still added, with its type, record
		// count and offset all set to zero.
		final WDDescRequeteWDR.Limit varLimit=new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}
	/**
	 * Only index 0 maps to a file, because the query reads TEMPO_COUREUR alone. Any other index,
	 * including a negative one, falls through the switch and returns null.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier=null;
		switch(nIndex)
		{
			case 0:
				nomFichier="TEMPO_COUREUR";
			break;
		}
		return nomFichier;
	}
	/**
	 * This follows getNomFichier: index 0 gives TEMPO_COUREUR, which equals the file name because
	 * the query gives the file no separate alias, and every other index returns null.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier=null;
		switch(nIndex)
		{
			case 0:
				aliasFichier="TEMPO_COUREUR";
			break;
		}
		return aliasFichier;
	}
}
