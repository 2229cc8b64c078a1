/*
 * Describes a grouped counting query on ELEVE as both SQL text and an object tree. The query
 * counts CONTRAT values per (MEF, CONTRAT) pair among the rows where MEF equals Param1 and CONTRAT
 * equals Param2. Because the WHERE clause fixes both grouping columns, the result has at most one
 * group, for example Param1 = M and Param2 = C gives one row (count, M, C) or no row at all.
 * initArbre builds SELECT, FROM, WHERE, GROUP BY and LIMIT in that order. getNomFichier and
 * getAliasFichier expose ELEVE at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_CONTRAT_MEF extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "REQ_COMPTE_CONTRAT_MEF";
	}
	@Override
	public String getCodeSQLOriginal() {
		// The select list has three columns in order: the count, MEF and CONTRAT. The two
		// placeholders carry the suffixes #0 and #1.
		return " SELECT  COUNT(ELEVE.CONTRAT) AS Comptage_1,\t ELEVE.MEF AS MEF,\t ELEVE.CONTRAT AS CONTRAT  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0} AND\tELEVE.CONTRAT = {Param2#1}  GROUP BY  ELEVE.MEF,\t ELEVE.CONTRAT";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Def de la clause 'SELECT'
		Select varSelect = new Select();
		varSelect.setType(1);
	
				// Def de l'expression
				Expression varExprAgregat = new Expression(31,"COUNT","COUNT(ELEVE.CONTRAT)");
				// The COUNT node counts the ELEVE.CONTRAT column attached below, under the alias
				// Comptage_1.
				varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");
			
						// Def de la rubrique
						Rubrique rub_CONTRAT = new Rubrique();
						rub_CONTRAT.setNom("ELEVE.CONTRAT");
						rub_CONTRAT.setAlias("CONTRAT");
						rub_CONTRAT.setNomFichier("ELEVE");
						rub_CONTRAT.setAliasFichier("ELEVE");				
				varExprAgregat.setAlias("Comptage_1");
				varExprAgregat.ajouterElement(rub_CONTRAT);

			varSelect.ajouterElement(varExprAgregat);
			// Def de la rubrique
			Rubrique rub_MEF = new Rubrique();
			// The select and GROUP BY columns use bare names such as MEF, with the file set
			// separately through setNomFichier. The WHERE comparisons use the qualified ELEVE.MEF
			// form.
			rub_MEF.setNom("MEF");
			rub_MEF.setAlias("MEF");
			rub_MEF.setNomFichier("ELEVE");
			rub_MEF.setAliasFichier("ELEVE");
		// Adding this column after the COUNT node keeps the select order the same as in the SQL
		// text.
		varSelect.ajouterElement(rub_MEF);
	
			// Def de la rubrique
			Rubrique rub_CONTRAT_1 = new Rubrique();
			rub_CONTRAT_1.setNom("CONTRAT");
			rub_CONTRAT_1.setAlias("CONTRAT");
			rub_CONTRAT_1.setNomFichier("ELEVE");
			rub_CONTRAT_1.setAliasFichier("ELEVE");
		// CONTRAT is added last, as the third select column.
		varSelect.ajouterElement(rub_CONTRAT_1);
	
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
				Expression expr_AND = new Expression(24,"AND","ELEVE.MEF = {Param1}\r\n\tAND\tELEVE.CONTRAT = {Param2}");

					// Def de l'expression
					Expression expr__ = new Expression(9,"=","ELEVE.MEF = {Param1}");
				
							// Def de la rubrique
							Rubrique rub_MEF_1 = new Rubrique();
							// This is a new Rubrique for MEF, separate from the select column
							// object rub_MEF.
							rub_MEF_1.setNom("ELEVE.MEF");
							rub_MEF_1.setAlias("MEF");
							rub_MEF_1.setNomFichier("ELEVE");
							rub_MEF_1.setAliasFichier("ELEVE");
						expr__.ajouterElement(rub_MEF_1);
					
							// Def du parametre
							Parametre param_Param1 = new Parametre();
							param_Param1.setNom("Param1");
						expr__.ajouterElement(param_Param1);
					// The MEF test is the first child and the CONTRAT test is the second,
					// following the order in the SQL text.
					expr_AND.ajouterElement(expr__);
				
					// Def de l'expression
					Expression expr___1 = new Expression(9,"=","ELEVE.CONTRAT = {Param2}");
				
							// Def de la rubrique
							Rubrique rub_CONTRAT_2 = new Rubrique();
							rub_CONTRAT_2.setNom("ELEVE.CONTRAT");
							rub_CONTRAT_2.setAlias("CONTRAT");
							rub_CONTRAT_2.setNomFichier("ELEVE");
							rub_CONTRAT_2.setAliasFichier("ELEVE");
						expr___1.ajouterElement(rub_CONTRAT_2);
					
							// Def du parametre
							Parametre param_Param2 = new Parametre();
							// Param2 must match the {Param2} placeholder in both the SQL string
							// and the expression texts.
							param_Param2.setNom("Param2");
						expr___1.ajouterElement(param_Param2);
					expr_AND.ajouterElement(expr___1);
				
			varWhere.ajouterElement(expr_AND);
		
		// The WHERE clause is attached before GROUP BY, following the clause order of the SQL
		// text.
		varReqSelect.ajouterClause(varWhere);
		// Def de la clause 'GROUP BY'
		GroupBy varGroupeBy = new GroupBy();
		
				// Def de la rubrique
				Rubrique rub_MEF_2 = new Rubrique();
				// The grouping columns are again separate objects, listed MEF then CONTRAT as in
				// the GROUP BY of the SQL text.
				rub_MEF_2.setNom("MEF");
				rub_MEF_2.setAlias("MEF");
				rub_MEF_2.setNomFichier("ELEVE");
				rub_MEF_2.setAliasFichier("ELEVE");
			varGroupeBy.ajouterElement(rub_MEF_2);
		
				// Def de la rubrique
				Rubrique rub_CONTRAT_3 = new Rubrique();
				rub_CONTRAT_3.setNom("CONTRAT");
				rub_CONTRAT_3.setAlias("CONTRAT");
				rub_CONTRAT_3.setNomFichier("ELEVE");
				rub_CONTRAT_3.setAliasFichier("ELEVE");
			varGroupeBy.ajouterElement(rub_CONTRAT_3);
		
		varReqSelect.ajouterClause(varGroupeBy);
		// Def d'une clause LIMIT
		Limit varLimit = new Limit();
		// The LIMIT node has a count of 0 and an offset of 0, while the SQL text has no LIMIT
		// clause.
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
			// Only index 0 resolves to ELEVE, and any other index returns null.
			case 0: varsNomFic="ELEVE"; break;
		}
		return varsNomFic;
	}
	@Override
	public String getAliasFichier(int nIndex) {
		String varsAliasFic=null;
		switch(nIndex) {
			// The alias lookup mirrors getNomFichier and returns the same name for index 0.
			case 0: varsAliasFic="ELEVE"; break;
		}
		return varsAliasFic;
	}
}
