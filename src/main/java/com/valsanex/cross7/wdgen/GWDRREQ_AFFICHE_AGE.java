package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes the query REQ_AFFICHE_AGE: nine columns of ELEVE, filtered on MEF and ANNEE, sorted by
 * NOM. The tree built by initArbre and the text from getCodeSQLOriginal describe the same query,
 * so a change to one has to be made in the other as well.
 */
public class GWDRREQ_AFFICHE_AGE extends WDDescRequeteWDR
{

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique()
	{
		// Le nom logique de la requête
		return "REQ_AFFICHE_AGE";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// L'expression SQL de la requête
		return " SELECT  ELEVE.INE AS INE,	 ELEVE.NOM AS NOM,	 ELEVE.PRENOM AS PRENOM,	 ELEVE.DIVISION AS DIVISION,	 ELEVE.SEXE AS SEXE,	 ELEVE.ANNEE AS ANNEE,	 ELEVE.MEF AS MEF,	 ELEVE.DOSSARD AS DOSSARD,	 ELEVE.CONTRAT AS CONTRAT  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0} AND	ELEVE.ANNEE = {Param2#1}  ORDER BY  NOM ASC";
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Le CONSTRUCTEUR de la requête
		//==============================

		// Instanciation du descripteur de l'arbre constitutif de la requête
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);


		// Construction de la clause SELECT
		//---------------------------------

		// Création de l'élément SELECT
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();

		// Définition du type de requête
		varSelect.setType(1);

		// Création de la rubrique 0 pour la requête
		WDDescRequeteWDR.Rubrique rub_INE = new WDDescRequeteWDR.Rubrique();
		// The order in which rubriques are added fixes their indexes, and the ORDER BY clause
		// refers to NOM through that index.
		rub_INE.setNom("INE");
		rub_INE.setAlias("INE");
		rub_INE.setNomFichier("ELEVE");
		rub_INE.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_INE);

		// Création de la rubrique 1 pour la requête
		WDDescRequeteWDR.Rubrique rub_NOM = new WDDescRequeteWDR.Rubrique();
		rub_NOM.setNom("NOM");
		rub_NOM.setAlias("NOM");
		rub_NOM.setNomFichier("ELEVE");
		rub_NOM.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_NOM);

		// Création de la rubrique 2 pour la requête
		WDDescRequeteWDR.Rubrique rub_PRENOM = new WDDescRequeteWDR.Rubrique();
		rub_PRENOM.setNom("PRENOM");
		rub_PRENOM.setAlias("PRENOM");
		rub_PRENOM.setNomFichier("ELEVE");
		rub_PRENOM.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_PRENOM);

		// Création de la rubrique 3 pour la requête
		WDDescRequeteWDR.Rubrique rub_DIVISION = new WDDescRequeteWDR.Rubrique();
		rub_DIVISION.setNom("DIVISION");
		rub_DIVISION.setAlias("DIVISION");
		rub_DIVISION.setNomFichier("ELEVE");
		rub_DIVISION.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_DIVISION);

		// Création de la rubrique 4 pour la requête
		WDDescRequeteWDR.Rubrique rub_SEXE = new WDDescRequeteWDR.Rubrique();
		rub_SEXE.setNom("SEXE");
		rub_SEXE.setAlias("SEXE");
		rub_SEXE.setNomFichier("ELEVE");
		rub_SEXE.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_SEXE);

		// Création de la rubrique 5 pour la requête
		WDDescRequeteWDR.Rubrique rub_ANNEE = new WDDescRequeteWDR.Rubrique();
		rub_ANNEE.setNom("ANNEE");
		rub_ANNEE.setAlias("ANNEE");
		rub_ANNEE.setNomFichier("ELEVE");
		rub_ANNEE.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_ANNEE);

		// Création de la rubrique 6 pour la requête
		WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom("MEF");
		rub_MEF.setAlias("MEF");
		rub_MEF.setNomFichier("ELEVE");
		rub_MEF.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_MEF);

		// Création de la rubrique 7 pour la requête
		WDDescRequeteWDR.Rubrique rub_DOSSARD = new WDDescRequeteWDR.Rubrique();
		rub_DOSSARD.setNom("DOSSARD");
		rub_DOSSARD.setAlias("DOSSARD");
		rub_DOSSARD.setNomFichier("ELEVE");
		rub_DOSSARD.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_DOSSARD);

		// Création de la rubrique 8 pour la requête
		WDDescRequeteWDR.Rubrique rub_CONTRAT = new WDDescRequeteWDR.Rubrique();
		rub_CONTRAT.setNom("CONTRAT");
		rub_CONTRAT.setAlias("CONTRAT");
		rub_CONTRAT.setNomFichier("ELEVE");
		rub_CONTRAT.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_CONTRAT);


		// Ajout de l'élément select à la requête de type SELECT
		varReqSelect.ajouterClause(varSelect);



		// Construction de la clause FROM
		//-------------------------------

		// Création de l'élément FROM
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();

		// Création de la clause FROM pour la requête
		WDDescRequeteWDR.Fichier fic_ELEVE = new WDDescRequeteWDR.Fichier();
		fic_ELEVE.setNom("ELEVE");
		fic_ELEVE.setAlias("ELEVE");
		varFrom.ajouterElement(fic_ELEVE);


		// Ajout de l'élément from à la requête de type SELECT
		varReqSelect.ajouterClause(varFrom);



		// Construction de la clause WHERE
		//--------------------------------

		// Création de l'élément WHERE
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();

		// Création de l'expression 0 pour la clause WHERE de la requête
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "ELEVE.MEF = {Param1}\r\n	AND	ELEVE.ANNEE = {Param2}");
		WDDescRequeteWDR.Expression expr_sub_0 = new WDDescRequeteWDR.Expression(9, "=", "ELEVE.MEF = {Param1}");
		WDDescRequeteWDR.Rubrique rub_0 = new WDDescRequeteWDR.Rubrique();
		rub_0.setNomFichier("ELEVE");
		rub_0.setAliasFichier("ELEVE");
		// Unlike the select columns, a condition column takes the qualified name "ELEVE.MEF" as
		// its name and the bare column name as its alias.
		rub_0.setNom("ELEVE.MEF");
		rub_0.setAlias("MEF");
		expr_sub_0.ajouterElement(rub_0);
		// Param1 is marked {Param1#0} in the SQL text, and callers supply the MEF value under this
		// name.
		WDDescRequeteWDR.Parametre paramExpression_Param1 = new WDDescRequeteWDR.Parametre();
		paramExpression_Param1.setNom("Param1");
		expr_sub_0.ajouterElement(paramExpression_Param1);
		expr_AND.ajouterElement(expr_sub_0);
		WDDescRequeteWDR.Expression expr_sub_1 = new WDDescRequeteWDR.Expression(9, "=", "ELEVE.ANNEE = {Param2}");
		WDDescRequeteWDR.Rubrique rub_1 = new WDDescRequeteWDR.Rubrique();
		rub_1.setNomFichier("ELEVE");
		rub_1.setAliasFichier("ELEVE");
		rub_1.setNom("ELEVE.ANNEE");
		rub_1.setAlias("ANNEE");
		expr_sub_1.ajouterElement(rub_1);
		// Param2 is marked {Param2#1} and holds the ANNEE value. Both equalities sit under the AND
		// expression, so a row is returned only when it matches both.
		WDDescRequeteWDR.Parametre paramExpression_Param2 = new WDDescRequeteWDR.Parametre();
		paramExpression_Param2.setNom("Param2");
		expr_sub_1.ajouterElement(paramExpression_Param2);
		expr_AND.ajouterElement(expr_sub_1);
		varWhere.ajouterElement(expr_AND);


		// Ajout de l'élément where à la requête de type SELECT
		varReqSelect.ajouterClause(varWhere);



		// Construction de la clause ORDER BY
		//-----------------------------------

		// Création de l'élément ORDER BY
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();

		// Création de la rubrique de tri 0 pour la requête
		WDDescRequeteWDR.Rubrique rubTri_NOM = new WDDescRequeteWDR.Rubrique();
		rubTri_NOM.setNom("NOM");
		rubTri_NOM.setAlias("NOM");
		rubTri_NOM.setNomFichier("ELEVE");
		rubTri_NOM.setAliasFichier("ELEVE");
		// The SQL text sorts NOM ASC, and this TRI value goes with that single ascending sort.
		rubTri_NOM.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB is the zero-based position of the sort column in the SELECT list. NOM was
		// added as rubrique 1, after INE at 0, so inserting or moving a select column ahead of it
		// shifts this value.
		rubTri_NOM.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		varOrderBy.ajouterElement(rubTri_NOM);


		// Ajout de l'élément ORDER BY à la requête de type SELECT
		varReqSelect.ajouterClause(varOrderBy);



		// Construction de la clause LIMIT
		//--------------------------------

		// Création de l'élément LIMIT
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();

		// Définition du type de la clause LIMIT
		varLimit.setType(0);

		// Définition du nombre de lignes de la clause LIMIT
		varLimit.setNbEnregs(0);

		// Définition de l'offset de la clause LIMIT
		varLimit.setOffset(0);


		// Ajout de l'élément LIMIT à la requête de type SELECT
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		// Only one file is read, so index 0 is the only known one, and any other index yields
		// null.
		String sRes = null;
		switch(nIndex)
		{
			// Retourne le nom du fichier : 0
			case 0 :
				sRes = "ELEVE";
				break;

		}
		return sRes;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		// Same rule as getNomFichier: the alias for index 0 only, and null for any other index.
		String sAlias = null;
		switch(nIndex)
		{
			// Retourne l'alias du fichier : 0
			case 0 :
				sAlias = "ELEVE";
				break;

		}
		return sAlias;
	}

}
