/*
 * Describes a counting query on ELEVE, restricted by SEXE, MEF and ANNEE, in two matching forms:
 * the SQL text from getCodeSQLOriginal and an object tree from initArbre. The tree uses a SELECT
 * with one COUNT, a FROM naming ELEVE, a three-way AND in the WHERE clause, and a LIMIT node. The
 * two file lookup methods resolve index 0 to ELEVE and give null for any other index. A new tree
 * is built on every initArbre call.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_ANNEE_SEXE extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "REQ_COMPTE_ANNEE_SEXE";
	}
	@Override
	public String getCodeSQLOriginal() {
		// The third placeholder is named Param4, not Param3, so callers bind Param1, Param2 and
		// Param4. The #0 to #2 suffixes still run in order of appearance.
		return " SELECT  COUNT(ELEVE.ANNEE) AS Comptage_1  FROM  ELEVE  WHERE   ELEVE.SEXE = {Param1#0} AND\tELEVE.MEF = {Param2#1} AND\tELEVE.ANNEE = {Param4#2}";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Def de la clause 'SELECT'
		Select varSelect = new Select();
		varSelect.setType(1);
	
				// Def de l'expression
				Expression varExprAgregat = new Expression(31,"COUNT","COUNT(ELEVE.ANNEE)");
				// This aggregate node counts the ELEVE.ANNEE column attached to it below and keeps
				// the SQL fragment as text.
				varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");
			
						// Def de la rubrique
						Rubrique rub_ANNEE = new Rubrique();
						rub_ANNEE.setNom("ELEVE.ANNEE");
						rub_ANNEE.setAlias("ANNEE");
						rub_ANNEE.setNomFichier("ELEVE");
						rub_ANNEE.setAliasFichier("ELEVE");				
				// The alias must equal the AS name Comptage_1 in the SQL string so that both forms
				// name the result the same way.
				varExprAgregat.setAlias("Comptage_1");
				varExprAgregat.ajouterElement(rub_ANNEE);

			varSelect.ajouterElement(varExprAgregat);
		// Def de la clause 'FROM'
		From varFrom = new From();
	
				 // Def du fichier
				 Fichier fic_ELEVE = new Fichier();		 
				 fic_ELEVE.setNom("ELEVE");
				 fic_ELEVE.setAlias("ELEVE");
				 varFrom.ajouterElement(fic_ELEVE);
					
		// Def d'une requête SELECT
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// Def de la clause 'WHERE'
		Where varWhere = new Where();
	
				// Def de l'expression
				Expression expr_AND = new Expression(24,"AND","ELEVE.SEXE = {Param1}\r\n\tAND\tELEVE.MEF = {Param2}\r\n\tAND\tELEVE.ANNEE = {Param4}");

					// Def de l'expression
					Expression expr_AND_1 = new Expression(24,"AND","ELEVE.SEXE = {Param1}\r\n\tAND\tELEVE.MEF = {Param2}");

						// Def de l'expression
						Expression expr__ = new Expression(9,"=","ELEVE.SEXE = {Param1}");
					
								// Def de la rubrique
								Rubrique rub_SEXE = new Rubrique();
								rub_SEXE.setNom("ELEVE.SEXE");
								rub_SEXE.setAlias("SEXE");
								rub_SEXE.setNomFichier("ELEVE");
								rub_SEXE.setAliasFichier("ELEVE");
							// The column goes in before the parameter, which keeps each comparison
							// in column = value order.
							expr__.ajouterElement(rub_SEXE);
						
								// Def du parametre
								Parametre param_Param1 = new Parametre();
								param_Param1.setNom("Param1");
							expr__.ajouterElement(param_Param1);
						expr_AND_1.ajouterElement(expr__);
					
						// Def de l'expression
						Expression expr___1 = new Expression(9,"=","ELEVE.MEF = {Param2}");
					
								// Def de la rubrique
								Rubrique rub_MEF = new Rubrique();
								rub_MEF.setNom("ELEVE.MEF");
								rub_MEF.setAlias("MEF");
								rub_MEF.setNomFichier("ELEVE");
								rub_MEF.setAliasFichier("ELEVE");
							expr___1.ajouterElement(rub_MEF);
						
								// Def du parametre
								Parametre param_Param2 = new Parametre();
								param_Param2.setNom("Param2");
							expr___1.ajouterElement(param_Param2);
						expr_AND_1.ajouterElement(expr___1);
					// The inner pair is complete before it is added to the outer AND.
					expr_AND.ajouterElement(expr_AND_1);
				
					// Def de l'expression
					Expression expr___2 = new Expression(9,"=","ELEVE.ANNEE = {Param4}");
				
							// Def de la rubrique
							Rubrique rub_ANNEE_1 = new Rubrique();
							// The ANNEE column gets its own Rubrique here rather than reusing the
							// one placed under COUNT.
							rub_ANNEE_1.setNom("ELEVE.ANNEE");
							rub_ANNEE_1.setAlias("ANNEE");
							rub_ANNEE_1.setNomFichier("ELEVE");
							rub_ANNEE_1.setAliasFichier("ELEVE");
						expr___2.ajouterElement(rub_ANNEE_1);
					
							// Def du parametre
							Parametre param_Param4 = new Parametre();
							// This name must match the {Param4} placeholder and the expression
							// texts above.
							param_Param4.setNom("Param4");
						expr___2.ajouterElement(param_Param4);
					expr_AND.ajouterElement(expr___2);
				
			varWhere.ajouterElement(expr_AND);
		
		varReqSelect.ajouterClause(varWhere);
		// Def d'une clause LIMIT
		Limit varLimit = new Limit();
		// The LIMIT count and offset are both zero, while the SQL text from getCodeSQLOriginal has
		// no LIMIT clause.
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;		
	}
	@Override
	public String getNomFichier(int nIndex) {
		String varsNomFic=null;
		switch(nIndex) {
			// A switch with a single case: index 0 yields ELEVE and every other index returns the
			// initial null.
			case 0: varsNomFic="ELEVE"; break;
		}
		return varsNomFic;
	}
	@Override
	public String getAliasFichier(int nIndex) {
		String varsAliasFic=null;
		switch(nIndex) {
			// Aliases follow the same index rule as getNomFichier.
			case 0: varsAliasFic="ELEVE"; break;
		}
		return varsAliasFic;
	}
}
