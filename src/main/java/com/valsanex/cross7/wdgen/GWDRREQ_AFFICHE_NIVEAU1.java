/*
 * Describes a fixed, parameterized query over ELEVE to the WDDescRequeteWDR base class, giving its
 * logical name, its SQL text and a matching clause tree. The query returns eight columns from rows
 * whose MEF equals Param1, ordered by NOM. initArbre assembles SELECT, FROM, WHERE, ORDER BY and
 * LIMIT clauses into one Requete, built anew on each call. getNomFichier and getAliasFichier
 * resolve index 0 to the single file in FROM and return null for any other index.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_AFFICHE_NIVEAU1 extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR 
{
	@Override
	public java.lang.String getNomLogique() 
	{
		// The logical name is the class name without its GWDR prefix.
		return "REQ_AFFICHE_NIVEAU1";	// TODO externaliser
	}
	@Override
	public java.lang.String getCodeSQLOriginal() 
	{
		// MEF is used only as a filter and is not returned, so the SELECT list built in initArbre
		// leaves it out. Keep this text and the tree in step when either one changes.
		return " SELECT  ELEVE.INE AS INE,	 ELEVE.NOM AS NOM,	 ELEVE.PRENOM AS PRENOM,	 ELEVE.SEXE AS SEXE,	 ELEVE.DIVISION AS DIVISION,	 ELEVE.ANNEE AS ANNEE,	 ELEVE.DOSSARD AS DOSSARD,	 ELEVE.CONTRAT AS CONTRAT  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0}  ORDER BY  NOM ASC";
	}
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException 
	{
			//Construction de la clause SELECT	
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		varSelect.setType(1);
			// Eight Rubrique objects are added in the SQL SELECT order: INE, NOM, PRENOM, SEXE,
			// DIVISION, ANNEE, DOSSARD, CONTRAT. Each one has its name, alias, file and file alias
			// set.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_INE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_INE.setNom("INE");    // TODO externaliser
			rub_INE.setAlias("INE");    // TODO externaliser
			rub_INE.setNomFichier("ELEVE");    // TODO externaliser
			rub_INE.setAliasFichier("ELEVE");    // TODO externaliser
		varSelect.ajouterElement(rub_INE);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_NOM = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_NOM.setNom("NOM");    // TODO externaliser
			rub_NOM.setAlias("NOM");    // TODO externaliser
			rub_NOM.setNomFichier("ELEVE");    // TODO externaliser
			rub_NOM.setAliasFichier("ELEVE");    // TODO externaliser
		varSelect.ajouterElement(rub_NOM);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_PRENOM = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_PRENOM.setNom("PRENOM");    // TODO externaliser
			rub_PRENOM.setAlias("PRENOM");    // TODO externaliser
			rub_PRENOM.setNomFichier("ELEVE");    // TODO externaliser
			rub_PRENOM.setAliasFichier("ELEVE");    // TODO externaliser
		varSelect.ajouterElement(rub_PRENOM);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_SEXE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_SEXE.setNom("SEXE");    // TODO externaliser
			rub_SEXE.setAlias("SEXE");    // TODO externaliser
			rub_SEXE.setNomFichier("ELEVE");    // TODO externaliser
			rub_SEXE.setAliasFichier("ELEVE");    // TODO externaliser
		varSelect.ajouterElement(rub_SEXE);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DIVISION = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_DIVISION.setNom("DIVISION");    // TODO externaliser
			rub_DIVISION.setAlias("DIVISION");    // TODO externaliser
			rub_DIVISION.setNomFichier("ELEVE");    // TODO externaliser
			rub_DIVISION.setAliasFichier("ELEVE");    // TODO externaliser
		varSelect.ajouterElement(rub_DIVISION);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ANNEE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_ANNEE.setNom("ANNEE");    // TODO externaliser
			rub_ANNEE.setAlias("ANNEE");    // TODO externaliser
			rub_ANNEE.setNomFichier("ELEVE");    // TODO externaliser
			rub_ANNEE.setAliasFichier("ELEVE");    // TODO externaliser
		varSelect.ajouterElement(rub_ANNEE);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DOSSARD = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_DOSSARD.setNom("DOSSARD");    // TODO externaliser
			rub_DOSSARD.setAlias("DOSSARD");    // TODO externaliser
			rub_DOSSARD.setNomFichier("ELEVE");    // TODO externaliser
			rub_DOSSARD.setAliasFichier("ELEVE");    // TODO externaliser
		varSelect.ajouterElement(rub_DOSSARD);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_CONTRAT = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_CONTRAT.setNom("CONTRAT");    // TODO externaliser
			rub_CONTRAT.setAlias("CONTRAT");    // TODO externaliser
			rub_CONTRAT.setNomFichier("ELEVE");    // TODO externaliser
			rub_CONTRAT.setAliasFichier("ELEVE");    // TODO externaliser
		varSelect.ajouterElement(rub_CONTRAT);
		
		
			//Construction de la clause FROM
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
			// getNomFichier and getAliasFichier report this Fichier for index 0.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_ELEVE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
			fic_ELEVE.setNom("ELEVE");    // TODO externaliser
			fic_ELEVE.setAlias("ELEVE");    // TODO externaliser
		varFrom.ajouterElement(fic_ELEVE);
		
		
			//Construction de la requete SELECT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		
			//Construction de la clause WHERE
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
				//Construction de l'expression
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "ELEVE.MEF = {Param1}");
					// This MEF Rubrique exists only for the WHERE test. Its name is qualified as
					// ELEVE.MEF to match the expression text, and its alias is the plain MEF.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_MEF = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					rub_MEF.setNom("ELEVE.MEF");    // TODO externaliser
					rub_MEF.setAlias("MEF");    // TODO externaliser
					rub_MEF.setNomFichier("ELEVE");    // TODO externaliser
					rub_MEF.setAliasFichier("ELEVE");    // TODO externaliser
					// The column is added before the parameter, matching the left-to-right order
					// of the expression text.
					expr__.ajouterElement(rub_MEF);
					// The name Param1 links this parameter to {Param1} in the expression and
					// {Param1#0} in the SQL text. Its value is not set here.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_Param1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
					param_Param1.setNom("Param1");    // TODO externaliser
					expr__.ajouterElement(param_Param1);
			varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);
		
		
			//Construction de la clause ORDER BY
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy varOrderBy = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();
			// A new Rubrique for NOM is created for sorting instead of reusing rub_NOM from the
			// SELECT list.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_NOM_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_NOM_1.setNom("NOM");    // TODO externaliser
			rub_NOM_1.setAlias("NOM");    // TODO externaliser
			rub_NOM_1.setNomFichier("ELEVE");    // TODO externaliser
			rub_NOM_1.setAliasFichier("ELEVE");    // TODO externaliser
			rub_NOM_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
			// The value 1 matches NOM's zero-based position in this SELECT list (INE 0, NOM 1).
			// Adding or moving a column ahead of NOM would require updating this value.
			rub_NOM_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "1");
		varOrderBy.ajouterElement(rub_NOM_1);
		varReqSelect.ajouterClause(varOrderBy);
		
		
			//Construction de la clause LIMIT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		// The SQL text has no LIMIT, but a Limit clause is still appended with type, record count
		// and offset all set to 0.
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}
	@Override
	public java.lang.String getNomFichier(int nIndex) 
	{
		java.lang.String result;
		// Index 0 is the only case, matching the single file in FROM. Every other index returns
		// null.
		switch (nIndex) {
			case 0:
				result = "ELEVE";
				break;
			default :
				result = null;
		}
		return result;
	}
	@Override
	public java.lang.String getAliasFichier(int nIndex) 
	{
		java.lang.String result;
		// This mirrors getNomFichier. The alias equals the file name because the FROM entry set
		// both to ELEVE.
		switch (nIndex) {
			case 0:
				result = "ELEVE";
				break;
			default :
				result = null;
		}
		return result;
	}
}
