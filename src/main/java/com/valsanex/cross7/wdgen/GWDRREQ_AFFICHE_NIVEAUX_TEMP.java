/*
 * Describes to the WinDev query runtime a query that reads the single file TEMPO_COUREUR, keeps
 * rows whose MEF equals Param1 and sorts them by NOM, by overriding the WDDescRequeteWDR hooks for
 * logical name, SQL text, clause tree and index-to-file lookups. initArbre builds the clause tree
 * in SQL order and returns it: SELECT, FROM, WHERE, ORDER BY, then LIMIT. The SQL string and the
 * tree state the same query twice, so a change to a column, the filter or the sort has to be made
 * in both.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe de description d'une requête WinDev : REQ_AFFICHE_NIVEAUX_TEMP
 */
public class GWDRREQ_AFFICHE_NIVEAUX_TEMP extends WDDescRequeteWDR
{
	/**
	 * Constructeur.
	 */
	public GWDRREQ_AFFICHE_NIVEAUX_TEMP()
	{
		super();
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_AFFICHE_NIVEAUX_TEMP";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Param1 appears here as {Param1#0}, while the tree's WHERE expression writes {Param1};
		// the columns are listed in the same order as they are added to the Select clause.
		return " SELECT  TEMPO_COUREUR.IDTEMPO_COUREUR AS IDTEMPO_COUREUR,	 TEMPO_COUREUR.INE AS INE,	 TEMPO_COUREUR.NOM AS NOM,	 TEMPO_COUREUR.PRENOM AS PRENOM,	 TEMPO_COUREUR.DIVISION AS DIVISION,	 TEMPO_COUREUR.Num_DOSSARD AS Num_DOSSARD,	 TEMPO_COUREUR.SEXE AS SEXE,	 TEMPO_COUREUR.MEF AS MEF,	 TEMPO_COUREUR.ANNEE AS ANNEE,	 TEMPO_COUREUR.CONTRAT AS CONTRAT  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.MEF = {Param1#0}  ORDER BY  NOM ASC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Each selected column is a Rubrique that carries its name, its alias and its file as name
		// and alias. The order of the ajouterElement calls is the column order: IDTEMPO_COUREUR is
		// first and CONTRAT is tenth.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);

		WDDescRequeteWDR.Rubrique rub_IDTEMPO_COUREUR = new WDDescRequeteWDR.Rubrique();
		rub_IDTEMPO_COUREUR.setNom("IDTEMPO_COUREUR");
		rub_IDTEMPO_COUREUR.setAlias("IDTEMPO_COUREUR");
		rub_IDTEMPO_COUREUR.setNomFichier("TEMPO_COUREUR");
		rub_IDTEMPO_COUREUR.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_IDTEMPO_COUREUR);

		WDDescRequeteWDR.Rubrique rub_INE = new WDDescRequeteWDR.Rubrique();
		rub_INE.setNom("INE");
		rub_INE.setAlias("INE");
		rub_INE.setNomFichier("TEMPO_COUREUR");
		rub_INE.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_INE);

		WDDescRequeteWDR.Rubrique rub_NOM = new WDDescRequeteWDR.Rubrique();
		rub_NOM.setNom("NOM");
		rub_NOM.setAlias("NOM");
		rub_NOM.setNomFichier("TEMPO_COUREUR");
		rub_NOM.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_NOM);

		WDDescRequeteWDR.Rubrique rub_PRENOM = new WDDescRequeteWDR.Rubrique();
		rub_PRENOM.setNom("PRENOM");
		rub_PRENOM.setAlias("PRENOM");
		rub_PRENOM.setNomFichier("TEMPO_COUREUR");
		rub_PRENOM.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_PRENOM);

		WDDescRequeteWDR.Rubrique rub_DIVISION = new WDDescRequeteWDR.Rubrique();
		rub_DIVISION.setNom("DIVISION");
		rub_DIVISION.setAlias("DIVISION");
		rub_DIVISION.setNomFichier("TEMPO_COUREUR");
		rub_DIVISION.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_DIVISION);

		WDDescRequeteWDR.Rubrique rub_Num_DOSSARD = new WDDescRequeteWDR.Rubrique();
		rub_Num_DOSSARD.setNom("Num_DOSSARD");
		rub_Num_DOSSARD.setAlias("Num_DOSSARD");
		rub_Num_DOSSARD.setNomFichier("TEMPO_COUREUR");
		rub_Num_DOSSARD.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_Num_DOSSARD);

		WDDescRequeteWDR.Rubrique rub_SEXE = new WDDescRequeteWDR.Rubrique();
		rub_SEXE.setNom("SEXE");
		rub_SEXE.setAlias("SEXE");
		rub_SEXE.setNomFichier("TEMPO_COUREUR");
		rub_SEXE.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_SEXE);

		WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom("MEF");
		rub_MEF.setAlias("MEF");
		rub_MEF.setNomFichier("TEMPO_COUREUR");
		rub_MEF.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_MEF);

		WDDescRequeteWDR.Rubrique rub_ANNEE = new WDDescRequeteWDR.Rubrique();
		rub_ANNEE.setNom("ANNEE");
		rub_ANNEE.setAlias("ANNEE");
		rub_ANNEE.setNomFichier("TEMPO_COUREUR");
		rub_ANNEE.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_ANNEE);

		WDDescRequeteWDR.Rubrique rub_CONTRAT = new WDDescRequeteWDR.Rubrique();
		rub_CONTRAT.setNom("CONTRAT");
		rub_CONTRAT.setAlias("CONTRAT");
		rub_CONTRAT.setNomFichier("TEMPO_COUREUR");
		rub_CONTRAT.setAliasFichier("TEMPO_COUREUR");
		varSelect.ajouterElement(rub_CONTRAT);

		// The one Fichier here has the same name and alias as the file given to every Rubrique,
		// and as the values getNomFichier and getAliasFichier return for index 0.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_TEMPO_COUREUR = new WDDescRequeteWDR.Fichier();
		fic_TEMPO_COUREUR.setNom("TEMPO_COUREUR");
		fic_TEMPO_COUREUR.setAlias("TEMPO_COUREUR");
		varFrom.ajouterElement(fic_TEMPO_COUREUR);

		// SELECT and FROM are attached now. WHERE, ORDER BY and LIMIT are appended further down,
		// each one after its contents are built.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// The comparison node holds its operator and the condition's text. Its children are added
		// in operand order, the column and then the parameter.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "TEMPO_COUREUR.MEF = {Param1}");

		// Here MEF uses the qualified name TEMPO_COUREUR.MEF, unlike the bare MEF in the select
		// list, but the alias is the same.
		WDDescRequeteWDR.Rubrique rub_MEF_1 = new WDDescRequeteWDR.Rubrique();
		rub_MEF_1.setNom("TEMPO_COUREUR.MEF");
		rub_MEF_1.setAlias("MEF");
		rub_MEF_1.setNomFichier("TEMPO_COUREUR");
		rub_MEF_1.setAliasFichier("TEMPO_COUREUR");
		expr__.ajouterElement(rub_MEF_1);

		// Only the name is set, and it is the same Param1 named in the expression text and the SQL
		// string.
		WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
		param_Param1.setNom("Param1");
		expr__.ajouterElement(param_Param1);


		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr__);

		varReqSelect.ajouterClause(varWhere);

		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();

		WDDescRequeteWDR.Rubrique rub_NOM_1 = new WDDescRequeteWDR.Rubrique();
		rub_NOM_1.setNom("NOM");
		rub_NOM_1.setAlias("NOM");
		rub_NOM_1.setNomFichier("TEMPO_COUREUR");
		rub_NOM_1.setAliasFichier("TEMPO_COUREUR");
		rub_NOM_1.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB 2 matches NOM's zero-based place in the select list (IDTEMPO_COUREUR 0, INE 1,
		// NOM 2). Keep it in step if columns before NOM are added or moved.
		rub_NOM_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		varOrderBy.ajouterElement(rub_NOM_1);

		varReqSelect.ajouterClause(varOrderBy);

		// Appended last, with type, record count and offset all zero; the SQL string has no LIMIT.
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
		// Index 0 gives TEMPO_COUREUR. Any other index, negative ones included, falls to the empty
		// default and returns null.
		String sNom = null;
		switch (nIndex)
		{
			case 0 :
				sNom = "TEMPO_COUREUR";
				break;

			default :
		}
		return sNom;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		// This gives the same mapping as getNomFichier, because the file's alias equals its name;
		// any index but 0 yields null.
		String sNom = null;
		switch (nIndex)
		{
			case 0 :
				sNom = "TEMPO_COUREUR";
				break;

			default :
		}
		return sNom;
	}

}
