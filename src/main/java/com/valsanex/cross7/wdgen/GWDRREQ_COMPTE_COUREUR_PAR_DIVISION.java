/*
 * Describes a query that counts the COUREUR records matching both a given Id_FichierGROUPE and a
 * given DIVISION, which adds a second filter to the per-group count. getCodeSQLOriginal holds the
 * SQL, initArbre builds the matching node tree, and the index lookups name COUREUR as the single
 * source file.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_COUREUR_PAR_DIVISION extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_COMPTE_COUREUR_PAR_DIVISION";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// The two filters are joined with AND, so each counted row has to satisfy both. Of 12 rows
		// in a group with 5 in division 'D2', the parameters (that group, 'D2') give Comptage_1 =
		// 5. The #0 and #1 suffixes appear only in this text, while the tree uses the plain names.
		return " SELECT  COUNT(COUREUR.IDCOUREUR) AS Comptage_1  FROM  COUREUR  WHERE   COUREUR.Id_FichierGROUPE = {Param1#0} AND	COUREUR.DIVISION = {Param2#1}";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect;
		Expression expr_fonctionAgregat;
		Rubrique rub_COUREUR_IDCOUREUR;
		From varFrom;
		Fichier fic;
		Requete varReqSelect;
		Where varWhere;
		Expression expr_AND;
		Expression expr__;
		Rubrique rub_COUREUR_Id_FichierGROUPE;
		Parametre param_Param1;
		Expression expr___eFct;
		Rubrique rub_COUREUR_DIVISION;
		Parametre param_Param2;
		Limit varLimit;
		
		// Création du modèle d'arbre de la requête
 		varSelect = new Select() ;
		varSelect.setType(1) ;
				expr_fonctionAgregat = new Expression(31, "COUNT", "COUNT(COUREUR.IDCOUREUR)");
					expr_fonctionAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");
				rub_COUREUR_IDCOUREUR = new Rubrique() ;
				rub_COUREUR_IDCOUREUR.setNom("COUREUR.IDCOUREUR");
				rub_COUREUR_IDCOUREUR.setAlias("IDCOUREUR");
				rub_COUREUR_IDCOUREUR.setNomFichier("COUREUR");
				rub_COUREUR_IDCOUREUR.setAliasFichier("COUREUR");
					expr_fonctionAgregat.setAlias("Comptage_1");
				expr_fonctionAgregat.ajouterElement(rub_COUREUR_IDCOUREUR) ;
			varSelect.ajouterElement(expr_fonctionAgregat) ;
		varFrom = new From() ;
			fic = new Fichier() ;
			fic.setNom("COUREUR");
			fic.setAlias("COUREUR");
		varFrom.ajouterElement(fic) ;
		// Clauses are attached in SQL order: SELECT, FROM, then WHERE, and finally LIMIT.
		varReqSelect = new Requete(1) ;
		varReqSelect.ajouterClause(varSelect) ;
		varReqSelect.ajouterClause(varFrom) ;
		varWhere = new Where() ;
			// The AND node takes the group test first and the division test second, matching
			// Param1 and then Param2 in the SQL text. Its text keeps a CRLF before AND.
			expr_AND = new Expression(24, "AND", "COUREUR.Id_FichierGROUPE = {Param1}\r\n	AND	COUREUR.DIVISION = {Param2}");
				expr__ = new Expression(9, "=", "COUREUR.Id_FichierGROUPE = {Param1}");
					rub_COUREUR_Id_FichierGROUPE = new Rubrique() ;
					rub_COUREUR_Id_FichierGROUPE.setNom("COUREUR.Id_FichierGROUPE");
					rub_COUREUR_Id_FichierGROUPE.setAlias("Id_FichierGROUPE");
					rub_COUREUR_Id_FichierGROUPE.setNomFichier("COUREUR");
					rub_COUREUR_Id_FichierGROUPE.setAliasFichier("COUREUR");
				expr__.ajouterElement(rub_COUREUR_Id_FichierGROUPE) ;
					param_Param1 = new Parametre() ;
					param_Param1.setNom("Param1");
				expr__.ajouterElement(param_Param1) ;
			expr_AND.ajouterElement(expr__) ;
				// The second equality uses the same code 9 as the first and binds DIVISION to
				// Param2.
				expr___eFct = new Expression(9, "=", "COUREUR.DIVISION = {Param2}");
					rub_COUREUR_DIVISION = new Rubrique() ;
					rub_COUREUR_DIVISION.setNom("COUREUR.DIVISION");
					rub_COUREUR_DIVISION.setAlias("DIVISION");
					rub_COUREUR_DIVISION.setNomFichier("COUREUR");
					rub_COUREUR_DIVISION.setAliasFichier("COUREUR");
				expr___eFct.ajouterElement(rub_COUREUR_DIVISION) ;
					param_Param2 = new Parametre() ;
					param_Param2.setNom("Param2");
				expr___eFct.ajouterElement(param_Param2) ;
			expr_AND.ajouterElement(expr___eFct) ;
		varWhere.ajouterElement(expr_AND) ;
		varReqSelect.ajouterClause(varWhere) ;
		// The limit type, record count and offset are all set to zero, as in the other counting
		// queries.
		varLimit = new Limit() ;
		varLimit.setType(0) ;
		varLimit.setNbEnregs(0) ;
		varLimit.setOffset(0) ;
		varReqSelect.ajouterClause(varLimit) ;
		    	
		// Renvoi l'arbre de représentation de la requête
		return varReqSelect ;
	}
	@Override
	public String getNomFichier( int nIndex )
	{
		// Only index 0 maps to COUREUR, and any other index gives null.
		switch ( nIndex )
		{
			case 0 : return "COUREUR" ;
		}
		return null ;
	}
	@Override
	public String getAliasFichier( int nIndex )
	{
		switch ( nIndex )
		{
			case 0 : return "COUREUR" ;
		}
		return null ;
	}
	
}
