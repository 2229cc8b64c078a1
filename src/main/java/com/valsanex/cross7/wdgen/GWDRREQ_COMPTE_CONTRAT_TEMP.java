/*
 * Describes a query that counts the TEMPO_COUREUR rows whose CONTRAT equals one parameter. It
 * gives the runtime both the SQL text and an equivalent node tree built by initArbre, and the two
 * are kept in step by hand. The two index lookups report the one source file. No grouping is used,
 * so the result is a single aggregate row.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_CONTRAT_TEMP extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_COMPTE_CONTRAT_TEMP";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// COUNT(TEMPO_COUREUR.INE) counts only rows whose INE is not null, so a contract with 5
		// rows, one of them lacking an INE, yields Comptage_1 = 4.
		return " SELECT  COUNT(TEMPO_COUREUR.INE) AS Comptage_1  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.CONTRAT = {Param1#0}";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect;
		Expression expr_fonctionAgregat;
		Rubrique rub_TEMPO_COUREUR_INE;
		From varFrom;
		Fichier fic;
		Requete varReqSelect;
		Where varWhere;
		Expression expr__;
		Rubrique rub_TEMPO_COUREUR_CONTRAT;
		Parametre param_Param1;
		Limit varLimit;
		
		// Création du modèle d'arbre de la requête
 		varSelect = new Select() ;
		varSelect.setType(1) ;
				// The counted column becomes a child of the COUNT node, and its qualified name is
				// the same column as in the text passed as the expression's third argument.
				expr_fonctionAgregat = new Expression(31, "COUNT", "COUNT(TEMPO_COUREUR.INE)");
					expr_fonctionAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");
				rub_TEMPO_COUREUR_INE = new Rubrique() ;
				rub_TEMPO_COUREUR_INE.setNom("TEMPO_COUREUR.INE");
				rub_TEMPO_COUREUR_INE.setAlias("INE");
				rub_TEMPO_COUREUR_INE.setNomFichier("TEMPO_COUREUR");
				rub_TEMPO_COUREUR_INE.setAliasFichier("TEMPO_COUREUR");
					expr_fonctionAgregat.setAlias("Comptage_1");
				expr_fonctionAgregat.ajouterElement(rub_TEMPO_COUREUR_INE) ;
			varSelect.ajouterElement(expr_fonctionAgregat) ;
		varFrom = new From() ;
			fic = new Fichier() ;
			fic.setNom("TEMPO_COUREUR");
			fic.setAlias("TEMPO_COUREUR");
		varFrom.ajouterElement(fic) ;
		varReqSelect = new Requete(1) ;
		varReqSelect.ajouterClause(varSelect) ;
		varReqSelect.ajouterClause(varFrom) ;
		varWhere = new Where() ;
			// The WHERE clause holds a single equality node directly, with no AND wrapper; its
			// children are the column first and the parameter second.
			expr__ = new Expression(9, "=", "TEMPO_COUREUR.CONTRAT = {Param1}");
				rub_TEMPO_COUREUR_CONTRAT = new Rubrique() ;
				rub_TEMPO_COUREUR_CONTRAT.setNom("TEMPO_COUREUR.CONTRAT");
				rub_TEMPO_COUREUR_CONTRAT.setAlias("CONTRAT");
				rub_TEMPO_COUREUR_CONTRAT.setNomFichier("TEMPO_COUREUR");
				rub_TEMPO_COUREUR_CONTRAT.setAliasFichier("TEMPO_COUREUR");
			expr__.ajouterElement(rub_TEMPO_COUREUR_CONTRAT) ;
				param_Param1 = new Parametre() ;
				param_Param1.setNom("Param1");
			expr__.ajouterElement(param_Param1) ;
		varWhere.ajouterElement(expr__) ;
		varReqSelect.ajouterClause(varWhere) ;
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
		// Index 0 yields TEMPO_COUREUR, and any other index returns null.
		switch ( nIndex )
		{
			case 0 : return "TEMPO_COUREUR" ;
		}
		return null ;
	}
	@Override
	public String getAliasFichier( int nIndex )
	{
		switch ( nIndex )
		{
			case 0 : return "TEMPO_COUREUR" ;
		}
		return null ;
	}
	
}
