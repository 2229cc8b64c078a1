/*
 * Describes one fixed counting query on the ELEVE file to the query framework in two forms.
 * getCodeSQLOriginal returns the SQL text, and initArbre builds the same query as a tree of
 * clause, expression, column and parameter objects. The query counts ELEVE.ANNEE over the rows
 * whose DIVISION, MEF and ANNEE equal Param1, Param2 and Param3. getNomFichier and getAliasFichier
 * report the one file read, at index 0. Each initArbre call builds a fresh tree, and no state is
 * kept between calls.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_ANNEE_DIVISION extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "REQ_COMPTE_ANNEE_DIVISION";
	}
	@Override
	public String getCodeSQLOriginal() {
		// The placeholders carry #0, #1 and #2 suffixes in their order of appearance. The
		// Parametre objects in initArbre use the bare names Param1 to Param3, so the two forms
		// must be edited together.
		return " SELECT  COUNT(ELEVE.ANNEE) AS Comptage_1  FROM  ELEVE  WHERE   ELEVE.DIVISION = {Param1#0} AND\tELEVE.MEF = {Param2#1} AND\tELEVE.ANNEE = {Param3#2}";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Def de la clause 'SELECT'
		Select varSelect = new Select();
		varSelect.setType(1);
	
				// Def de l'expression
				Expression varExprAgregat = new Expression(31,"COUNT","COUNT(ELEVE.ANNEE)");
				varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");
			
						// Def de la rubrique
						Rubrique rub_ANNEE = new Rubrique();
						rub_ANNEE.setNom("ELEVE.ANNEE");
						rub_ANNEE.setAlias("ANNEE");
						rub_ANNEE.setNomFichier("ELEVE");
						rub_ANNEE.setAliasFichier("ELEVE");				
				// Comptage_1 is the same AS name used in getCodeSQLOriginal, so the tree and the
				// text name the result column alike.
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
				Expression expr_AND = new Expression(24,"AND","ELEVE.DIVISION = {Param1}\r\n\tAND\tELEVE.MEF = {Param2}\r\n\tAND\tELEVE.ANNEE = {Param3}");

					// Def de l'expression
					Expression expr_AND_1 = new Expression(24,"AND","ELEVE.DIVISION = {Param1}\r\n\tAND\tELEVE.MEF = {Param2}");

						// Def de l'expression
						Expression expr__ = new Expression(9,"=","ELEVE.DIVISION = {Param1}");
					
								// Def de la rubrique
								Rubrique rub_DIVISION = new Rubrique();
								rub_DIVISION.setNom("ELEVE.DIVISION");
								rub_DIVISION.setAlias("DIVISION");
								rub_DIVISION.setNomFichier("ELEVE");
								rub_DIVISION.setAliasFichier("ELEVE");
							expr__.ajouterElement(rub_DIVISION);
						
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
					// The inner AND node is attached only after both of its comparisons are filled
					// in.
					expr_AND.ajouterElement(expr_AND_1);
				
					// Def de l'expression
					Expression expr___2 = new Expression(9,"=","ELEVE.ANNEE = {Param3}");
				
							// Def de la rubrique
							Rubrique rub_ANNEE_1 = new Rubrique();
							// This is a separate Rubrique object for ELEVE.ANNEE, distinct from
							// rub_ANNEE, which already sits under the COUNT node.
							rub_ANNEE_1.setNom("ELEVE.ANNEE");
							rub_ANNEE_1.setAlias("ANNEE");
							rub_ANNEE_1.setNomFichier("ELEVE");
							rub_ANNEE_1.setAliasFichier("ELEVE");
						expr___2.ajouterElement(rub_ANNEE_1);
					
							// Def du parametre
							Parametre param_Param3 = new Parametre();
							param_Param3.setNom("Param3");
						expr___2.ajouterElement(param_Param3);
					expr_AND.ajouterElement(expr___2);
				
			varWhere.ajouterElement(expr_AND);
		
		varReqSelect.ajouterClause(varWhere);
		// Def d'une clause LIMIT
		Limit varLimit = new Limit();
		// The LIMIT node has a count of 0 and an offset of 0, while the SQL text from
		// getCodeSQLOriginal has no LIMIT clause.
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;		
	}
	@Override
	public String getNomFichier(int nIndex) {
		// Only index 0 maps to a file. Any other index falls through the switch, so
		// getNomFichier(1) returns null.
		String varsNomFic=null;
		switch(nIndex) {
			case 0: varsNomFic="ELEVE"; break;
		}
		return varsNomFic;
	}
	@Override
	public String getAliasFichier(int nIndex) {
		// The alias lookup uses the same index rule, and the alias equals the file name.
		String varsAliasFic=null;
		switch(nIndex) {
			case 0: varsAliasFic="ELEVE"; break;
		}
		return varsAliasFic;
	}
}
