package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes the query REQ_AFFICHE_CLASSEMENT_AGE: fourteen columns of COUREUR for one group and
 * one ANNEE, sorted by Place_Course. The tree built by initArbre and the text from
 * getCodeSQLOriginal describe the same query, so a change to one has to be made in the other as
 * well.
 */
public class GWDRREQ_AFFICHE_CLASSEMENT_AGE extends WDDescRequeteWDR
{

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique()
	{
		// Le nom logique de la requête
		return "REQ_AFFICHE_CLASSEMENT_AGE";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// L'expression SQL de la requête
		return " SELECT  COUREUR.IDCOUREUR AS IDCOUREUR,	 COUREUR.INE AS INE,	 COUREUR.Id_FichierGROUPE AS Id_FichierGROUPE,	 COUREUR.Num_DOSSARD AS Num_DOSSARD,	 COUREUR.Tps_Course AS Tps_Course,	 COUREUR.Place_Course AS Place_Course,	 COUREUR.VMA AS VMA,	 COUREUR.MEF AS MEF,	 COUREUR.DIVISION AS DIVISION,	 COUREUR.SEXE AS SEXE,	 COUREUR.ANNEE AS ANNEE,	 COUREUR.CONTRAT AS CONTRAT,	 COUREUR.CONTRAT_Réalisé AS CONTRAT_Réalisé,	 COUREUR.points AS points  FROM  COUREUR  WHERE   COUREUR.Id_FichierGROUPE = {Param1#0} AND	COUREUR.ANNEE = {Param2#1}  ORDER BY  Place_Course ASC";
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
		WDDescRequeteWDR.Rubrique rub_IDCOUREUR = new WDDescRequeteWDR.Rubrique();
		// The order in which rubriques are added fixes their indexes, and the ORDER BY clause
		// refers to Place_Course through that index.
		rub_IDCOUREUR.setNom("IDCOUREUR");
		rub_IDCOUREUR.setAlias("IDCOUREUR");
		rub_IDCOUREUR.setNomFichier("COUREUR");
		rub_IDCOUREUR.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_IDCOUREUR);

		// Création de la rubrique 1 pour la requête
		WDDescRequeteWDR.Rubrique rub_INE = new WDDescRequeteWDR.Rubrique();
		rub_INE.setNom("INE");
		rub_INE.setAlias("INE");
		rub_INE.setNomFichier("COUREUR");
		rub_INE.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_INE);

		// Création de la rubrique 2 pour la requête
		WDDescRequeteWDR.Rubrique rub_Id_FichierGROUPE = new WDDescRequeteWDR.Rubrique();
		rub_Id_FichierGROUPE.setNom("Id_FichierGROUPE");
		rub_Id_FichierGROUPE.setAlias("Id_FichierGROUPE");
		rub_Id_FichierGROUPE.setNomFichier("COUREUR");
		rub_Id_FichierGROUPE.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_Id_FichierGROUPE);

		// Création de la rubrique 3 pour la requête
		WDDescRequeteWDR.Rubrique rub_Num_DOSSARD = new WDDescRequeteWDR.Rubrique();
		rub_Num_DOSSARD.setNom("Num_DOSSARD");
		rub_Num_DOSSARD.setAlias("Num_DOSSARD");
		rub_Num_DOSSARD.setNomFichier("COUREUR");
		rub_Num_DOSSARD.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_Num_DOSSARD);

		// Création de la rubrique 4 pour la requête
		WDDescRequeteWDR.Rubrique rub_Tps_Course = new WDDescRequeteWDR.Rubrique();
		rub_Tps_Course.setNom("Tps_Course");
		rub_Tps_Course.setAlias("Tps_Course");
		rub_Tps_Course.setNomFichier("COUREUR");
		rub_Tps_Course.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_Tps_Course);

		// Création de la rubrique 5 pour la requête
		WDDescRequeteWDR.Rubrique rub_Place_Course = new WDDescRequeteWDR.Rubrique();
		rub_Place_Course.setNom("Place_Course");
		rub_Place_Course.setAlias("Place_Course");
		rub_Place_Course.setNomFichier("COUREUR");
		rub_Place_Course.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_Place_Course);

		// Création de la rubrique 6 pour la requête
		WDDescRequeteWDR.Rubrique rub_VMA = new WDDescRequeteWDR.Rubrique();
		rub_VMA.setNom("VMA");
		rub_VMA.setAlias("VMA");
		rub_VMA.setNomFichier("COUREUR");
		rub_VMA.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_VMA);

		// Création de la rubrique 7 pour la requête
		WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique();
		rub_MEF.setNom("MEF");
		rub_MEF.setAlias("MEF");
		rub_MEF.setNomFichier("COUREUR");
		rub_MEF.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_MEF);

		// Création de la rubrique 8 pour la requête
		WDDescRequeteWDR.Rubrique rub_DIVISION = new WDDescRequeteWDR.Rubrique();
		rub_DIVISION.setNom("DIVISION");
		rub_DIVISION.setAlias("DIVISION");
		rub_DIVISION.setNomFichier("COUREUR");
		rub_DIVISION.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_DIVISION);

		// Création de la rubrique 9 pour la requête
		WDDescRequeteWDR.Rubrique rub_SEXE = new WDDescRequeteWDR.Rubrique();
		rub_SEXE.setNom("SEXE");
		rub_SEXE.setAlias("SEXE");
		rub_SEXE.setNomFichier("COUREUR");
		rub_SEXE.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_SEXE);

		// Création de la rubrique 10 pour la requête
		WDDescRequeteWDR.Rubrique rub_ANNEE = new WDDescRequeteWDR.Rubrique();
		rub_ANNEE.setNom("ANNEE");
		rub_ANNEE.setAlias("ANNEE");
		rub_ANNEE.setNomFichier("COUREUR");
		rub_ANNEE.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_ANNEE);

		// Création de la rubrique 11 pour la requête
		WDDescRequeteWDR.Rubrique rub_CONTRAT = new WDDescRequeteWDR.Rubrique();
		rub_CONTRAT.setNom("CONTRAT");
		rub_CONTRAT.setAlias("CONTRAT");
		rub_CONTRAT.setNomFichier("COUREUR");
		rub_CONTRAT.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_CONTRAT);

		// Création de la rubrique 12 pour la requête
		WDDescRequeteWDR.Rubrique rub_CONTRAT_Realise = new WDDescRequeteWDR.Rubrique();
		// The name and alias keep the accent in "CONTRAT_Réalisé", as in the SQL text, and only
		// the Java variable drops it. The string has to match the file's column name exactly.
		rub_CONTRAT_Realise.setNom("CONTRAT_Réalisé");
		rub_CONTRAT_Realise.setAlias("CONTRAT_Réalisé");
		rub_CONTRAT_Realise.setNomFichier("COUREUR");
		rub_CONTRAT_Realise.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_CONTRAT_Realise);

		// Création de la rubrique 13 pour la requête
		WDDescRequeteWDR.Rubrique rub_points = new WDDescRequeteWDR.Rubrique();
		rub_points.setNom("points");
		rub_points.setAlias("points");
		rub_points.setNomFichier("COUREUR");
		rub_points.setAliasFichier("COUREUR");
		varSelect.ajouterElement(rub_points);


		// Ajout de l'élément select à la requête de type SELECT
		varReqSelect.ajouterClause(varSelect);



		// Construction de la clause FROM
		//-------------------------------

		// Création de l'élément FROM
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();

		// Création de la clause FROM pour la requête
		WDDescRequeteWDR.Fichier fic_COUREUR = new WDDescRequeteWDR.Fichier();
		fic_COUREUR.setNom("COUREUR");
		fic_COUREUR.setAlias("COUREUR");
		varFrom.ajouterElement(fic_COUREUR);


		// Ajout de l'élément from à la requête de type SELECT
		varReqSelect.ajouterClause(varFrom);



		// Construction de la clause WHERE
		//--------------------------------

		// Création de l'élément WHERE
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();

		// Création de l'expression 0 pour la clause WHERE de la requête
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "COUREUR.Id_FichierGROUPE = {Param1}\r\n	AND	COUREUR.ANNEE = {Param2}");
		WDDescRequeteWDR.Expression expr_sub_0 = new WDDescRequeteWDR.Expression(9, "=", "COUREUR.Id_FichierGROUPE = {Param1}");
		WDDescRequeteWDR.Rubrique rub_0 = new WDDescRequeteWDR.Rubrique();
		rub_0.setNomFichier("COUREUR");
		rub_0.setAliasFichier("COUREUR");
		// As in the other condition, the name is qualified with the file
		// ("COUREUR.Id_FichierGROUPE"), while the alias is the bare column name.
		rub_0.setNom("COUREUR.Id_FichierGROUPE");
		rub_0.setAlias("Id_FichierGROUPE");
		expr_sub_0.ajouterElement(rub_0);
		// Param1 is marked {Param1#0} in the SQL text and carries the group identifier compared
		// with Id_FichierGROUPE.
		WDDescRequeteWDR.Parametre paramExpression_Param1 = new WDDescRequeteWDR.Parametre();
		paramExpression_Param1.setNom("Param1");
		expr_sub_0.ajouterElement(paramExpression_Param1);
		expr_AND.ajouterElement(expr_sub_0);
		WDDescRequeteWDR.Expression expr_sub_1 = new WDDescRequeteWDR.Expression(9, "=", "COUREUR.ANNEE = {Param2}");
		WDDescRequeteWDR.Rubrique rub_1 = new WDDescRequeteWDR.Rubrique();
		rub_1.setNomFichier("COUREUR");
		rub_1.setAliasFichier("COUREUR");
		rub_1.setNom("COUREUR.ANNEE");
		rub_1.setAlias("ANNEE");
		expr_sub_1.ajouterElement(rub_1);
		// Param2 is marked {Param2#1} and carries the ANNEE value. Both equalities sit under the
		// AND expression, so a row must match both the group and the year.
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
		WDDescRequeteWDR.Rubrique rubTri_Place_Course = new WDDescRequeteWDR.Rubrique();
		rubTri_Place_Course.setNom("Place_Course");
		rubTri_Place_Course.setAlias("Place_Course");
		rubTri_Place_Course.setNomFichier("COUREUR");
		rubTri_Place_Course.setAliasFichier("COUREUR");
		// The SQL text sorts Place_Course ASC, and this TRI value goes with that single ascending
		// sort.
		rubTri_Place_Course.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB "5" is the zero-based position of Place_Course in the SELECT list: IDCOUREUR
		// 0, INE 1, Id_FichierGROUPE 2, Num_DOSSARD 3, Tps_Course 4, Place_Course 5. Adding or
		// moving a column ahead of it changes this value.
		rubTri_Place_Course.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
		varOrderBy.ajouterElement(rubTri_Place_Course);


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
		// The query reads the single file COUREUR, so only index 0 is known, and any other index
		// returns null.
		String sRes = null;
		switch(nIndex)
		{
			// Retourne le nom du fichier : 0
			case 0 :
				sRes = "COUREUR";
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
		// Alias lookup follows the same rule: "COUREUR" for index 0, and null for any other index.
		String sAlias = null;
		switch(nIndex)
		{
			// Retourne l'alias du fichier : 0
			case 0 :
				sAlias = "COUREUR";
				break;

		}
		return sAlias;
	}

}
