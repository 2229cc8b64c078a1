/*
 * Describes a parameterised counting query on TEMPO_COUREUR: it counts the rows whose MEF and
 * CONTRAT equal two supplied parameters, grouped by those same two columns. getCodeSQLOriginal
 * holds the SQL text, and initArbre rebuilds the same query as a tree of clause and expression
 * nodes, so the text and the tree have to be edited together. getNomFichier and getAliasFichier
 * report the single source file at index 0, and each call to initArbre builds a fresh tree because
 * the class keeps no fields.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_CONTRAT_MEF_TEMPO extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_COMPTE_CONTRAT_MEF_TEMPO";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// The WHERE clause fixes both grouped columns to one value each, so every matching row
		// falls into the same group. With three rows having MEF = 'A' and CONTRAT = 'X', the
		// arguments 'A' and 'X' give the single row (X, A, 3). Standard SQL grouping returns no
		// row when nothing matches. The placeholders here carry #0 and #1 suffixes, while the tree
		// names the parameters plain Param1 and Param2.
		return " SELECT  TEMPO_COUREUR.CONTRAT AS CONTRAT,	 TEMPO_COUREUR.MEF AS MEF,	 COUNT(TEMPO_COUREUR.CONTRAT) AS Comptage_1  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.MEF = {Param1#0} AND	TEMPO_COUREUR.CONTRAT = {Param2#1}  GROUP BY  TEMPO_COUREUR.MEF,	 TEMPO_COUREUR.CONTRAT";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect;
		Rubrique rub_CONTRAT;
		Rubrique rub_MEF;
		Expression expr_fonctionAgregat;
		Rubrique rub_TEMPO_COUREUR_CONTRAT;
		From varFrom;
		Fichier fic;
		Requete varReqSelect;
		Where varWhere;
		Expression expr_AND;
		Expression expr__;
		Rubrique rub_TEMPO_COUREUR_MEF;
		Parametre param_Param1;
		Expression expr___eFct;
		Rubrique rub_TEMPO_COUREUR_CONTRAT_eFct;
		Parametre param_Param2;
		GroupBy varGroupeBy;
		Rubrique rub_MEF_eClause;
		Rubrique rub_CONTRAT_eClause;
		Limit varLimit;
		
		// Création du modèle d'arbre de la requête
 		varSelect = new Select() ;
		varSelect.setType(1) ;
				rub_CONTRAT = new Rubrique() ;
				rub_CONTRAT.setNom("CONTRAT");
				rub_CONTRAT.setAlias("CONTRAT");
				rub_CONTRAT.setNomFichier("TEMPO_COUREUR");
				rub_CONTRAT.setAliasFichier("TEMPO_COUREUR");
			varSelect.ajouterElement(rub_CONTRAT) ;
				rub_MEF = new Rubrique() ;
				rub_MEF.setNom("MEF");
				rub_MEF.setAlias("MEF");
				rub_MEF.setNomFichier("TEMPO_COUREUR");
				rub_MEF.setAliasFichier("TEMPO_COUREUR");
			varSelect.ajouterElement(rub_MEF) ;
				// The counted column is attached as a child of the COUNT node, which gets its
				// alias Comptage_1 before it becomes the third select item; code 31 goes with
				// COUNT in the sibling query classes too.
				expr_fonctionAgregat = new Expression(31, "COUNT", "COUNT(TEMPO_COUREUR.CONTRAT)");
					expr_fonctionAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");
				rub_TEMPO_COUREUR_CONTRAT = new Rubrique() ;
				rub_TEMPO_COUREUR_CONTRAT.setNom("TEMPO_COUREUR.CONTRAT");
				rub_TEMPO_COUREUR_CONTRAT.setAlias("CONTRAT");
				rub_TEMPO_COUREUR_CONTRAT.setNomFichier("TEMPO_COUREUR");
				rub_TEMPO_COUREUR_CONTRAT.setAliasFichier("TEMPO_COUREUR");
					expr_fonctionAgregat.setAlias("Comptage_1");
				expr_fonctionAgregat.ajouterElement(rub_TEMPO_COUREUR_CONTRAT) ;
			varSelect.ajouterElement(expr_fonctionAgregat) ;
		varFrom = new From() ;
			fic = new Fichier() ;
			fic.setNom("TEMPO_COUREUR");
			fic.setAlias("TEMPO_COUREUR");
		varFrom.ajouterElement(fic) ;
		// The query node is created only after SELECT and FROM are built, and clauses are attached
		// in the order they appear in the SQL: SELECT, FROM, WHERE, GROUP BY, then LIMIT.
		varReqSelect = new Requete(1) ;
		varReqSelect.ajouterClause(varSelect) ;
		varReqSelect.ajouterClause(varFrom) ;
		varWhere = new Where() ;
			// The AND node's children are the MEF test and then the CONTRAT test, following the
			// SQL text. Its text keeps a CRLF before AND, whereas getCodeSQLOriginal joins the two
			// conditions with a tab.
			expr_AND = new Expression(24, "AND", "TEMPO_COUREUR.MEF = {Param1}\r\n	AND	TEMPO_COUREUR.CONTRAT = {Param2}");
				expr__ = new Expression(9, "=", "TEMPO_COUREUR.MEF = {Param1}");
					rub_TEMPO_COUREUR_MEF = new Rubrique() ;
					rub_TEMPO_COUREUR_MEF.setNom("TEMPO_COUREUR.MEF");
					rub_TEMPO_COUREUR_MEF.setAlias("MEF");
					rub_TEMPO_COUREUR_MEF.setNomFichier("TEMPO_COUREUR");
					rub_TEMPO_COUREUR_MEF.setAliasFichier("TEMPO_COUREUR");
				expr__.ajouterElement(rub_TEMPO_COUREUR_MEF) ;
					param_Param1 = new Parametre() ;
					param_Param1.setNom("Param1");
				expr__.ajouterElement(param_Param1) ;
			expr_AND.ajouterElement(expr__) ;
				expr___eFct = new Expression(9, "=", "TEMPO_COUREUR.CONTRAT = {Param2}");
					rub_TEMPO_COUREUR_CONTRAT_eFct = new Rubrique() ;
					rub_TEMPO_COUREUR_CONTRAT_eFct.setNom("TEMPO_COUREUR.CONTRAT");
					rub_TEMPO_COUREUR_CONTRAT_eFct.setAlias("CONTRAT");
					rub_TEMPO_COUREUR_CONTRAT_eFct.setNomFichier("TEMPO_COUREUR");
					rub_TEMPO_COUREUR_CONTRAT_eFct.setAliasFichier("TEMPO_COUREUR");
				expr___eFct.ajouterElement(rub_TEMPO_COUREUR_CONTRAT_eFct) ;
					param_Param2 = new Parametre() ;
					param_Param2.setNom("Param2");
				expr___eFct.ajouterElement(param_Param2) ;
			expr_AND.ajouterElement(expr___eFct) ;
		varWhere.ajouterElement(expr_AND) ;
		varReqSelect.ajouterClause(varWhere) ;
		// GROUP BY lists MEF before CONTRAT, the reverse of the SELECT list, exactly as the SQL
		// text does.
		varGroupeBy = new GroupBy() ;
			rub_MEF_eClause = new Rubrique() ;
			rub_MEF_eClause.setNom("MEF");
			rub_MEF_eClause.setAlias("MEF");
			rub_MEF_eClause.setNomFichier("TEMPO_COUREUR");
			rub_MEF_eClause.setAliasFichier("TEMPO_COUREUR");
		varGroupeBy.ajouterElement(rub_MEF_eClause) ;
			rub_CONTRAT_eClause = new Rubrique() ;
			rub_CONTRAT_eClause.setNom("CONTRAT");
			rub_CONTRAT_eClause.setAlias("CONTRAT");
			rub_CONTRAT_eClause.setNomFichier("TEMPO_COUREUR");
			rub_CONTRAT_eClause.setAliasFichier("TEMPO_COUREUR");
		varGroupeBy.ajouterElement(rub_CONTRAT_eClause) ;
		varReqSelect.ajouterClause(varGroupeBy) ;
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
		// Only index 0 is mapped, to TEMPO_COUREUR, and any other index falls through to null, so
		// the query reports exactly one source file.
		switch ( nIndex )
		{
			case 0 : return "TEMPO_COUREUR" ;
		}
		return null ;
	}
	@Override
	public String getAliasFichier( int nIndex )
	{
		// Mirrors getNomFichier: the alias equals the file name at index 0 and is null for every
		// other index.
		switch ( nIndex )
		{
			case 0 : return "TEMPO_COUREUR" ;
		}
		return null ;
	}
	
}
