/*
 * Describes a query that counts the COUREUR records whose Id_FichierGROUPE equals one parameter,
 * both as SQL text and as a node tree from initArbre that mirrors it clause for clause. It is
 * built the same way as the single-filter TEMPO_COUREUR count, with COUREUR as the only source
 * file.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_COUREURS extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_COMPTE_COUREURS";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// IDCOUREUR is the counted column, so 12 COUREUR rows that share the given
		// Id_FichierGROUPE value and have a non-null IDCOUREUR produce one result row with
		// Comptage_1 = 12.
		return " SELECT  COUNT(COUREUR.IDCOUREUR) AS Comptage_1  FROM  COUREUR  WHERE   COUREUR.Id_FichierGROUPE = {Param1#0}";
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
		Expression expr__;
		Rubrique rub_COUREUR_Id_FichierGROUPE;
		Parametre param_Param1;
		Limit varLimit;
		
		// Création du modèle d'arbre de la requête
 		varSelect = new Select() ;
		varSelect.setType(1) ;
				// The COUNT text and its child column both name COUREUR.IDCOUREUR, so changing the
				// counted column means updating both of them and the SQL text above.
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
		varReqSelect = new Requete(1) ;
		varReqSelect.ajouterClause(varSelect) ;
		varReqSelect.ajouterClause(varFrom) ;
		varWhere = new Where() ;
			// The filter is one equality node whose children are the column and then Param1,
			// linked by name.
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
		varWhere.ajouterElement(expr__) ;
		varReqSelect.ajouterClause(varWhere) ;
		// A LIMIT clause with all settings at zero ends the tree, even though the SQL text has no
		// LIMIT.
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
		// Returns COUREUR for index 0 and null for every other index.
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
