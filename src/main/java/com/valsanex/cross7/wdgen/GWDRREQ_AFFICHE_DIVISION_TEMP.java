/*
 * Describes one fixed, parameterized query over TEMPO_COUREUR to the WDDescRequeteWDR base class,
 * giving its logical name, its SQL text and a clause tree built to match that text. The query
 * returns ten columns from rows whose DIVISION equals Param1, sorted by NOM. initArbre creates
 * SELECT, FROM, WHERE, ORDER BY and LIMIT clause objects and appends them to one Requete, which it
 * returns. getNomFichier and getAliasFichier answer index lookups for the single file named in
 * FROM. No fields are kept, so each initArbre call builds and returns a new tree.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_AFFICHE_DIVISION_TEMP extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR 
{
	@Override
	public java.lang.String getNomLogique() 
	{
		// The logical name is the class name without its GWDR prefix.
		return "REQ_AFFICHE_DIVISION_TEMP";	// TODO externaliser
	}
	@Override
	public java.lang.String getCodeSQLOriginal() 
	{
		// This text and the tree from initArbre describe the same query, so a change to one needs
		// the same change in the other. The {Param1#0} placeholder corresponds to the Parametre
		// named Param1 in the WHERE expression.
		return " SELECT  TEMPO_COUREUR.IDTEMPO_COUREUR AS IDTEMPO_COUREUR,	 TEMPO_COUREUR.INE AS INE,	 TEMPO_COUREUR.NOM AS NOM,	 TEMPO_COUREUR.PRENOM AS PRENOM,	 TEMPO_COUREUR.DIVISION AS DIVISION,	 TEMPO_COUREUR.Num_DOSSARD AS Num_DOSSARD,	 TEMPO_COUREUR.SEXE AS SEXE,	 TEMPO_COUREUR.MEF AS MEF,	 TEMPO_COUREUR.ANNEE AS ANNEE,	 TEMPO_COUREUR.CONTRAT AS CONTRAT  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.DIVISION = {Param1#0}  ORDER BY  NOM ASC";
	}
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException 
	{
			//Construction de la clause SELECT	
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		varSelect.setType(1);
			// Each column gets its own Rubrique with name, alias, file and file alias set. The ten
			// are added in the same order as the SQL SELECT list, so their positions match the
			// column order of the text.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDTEMPO_COUREUR = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_IDTEMPO_COUREUR.setNom("IDTEMPO_COUREUR");    // TODO externaliser
			rub_IDTEMPO_COUREUR.setAlias("IDTEMPO_COUREUR");    // TODO externaliser
			rub_IDTEMPO_COUREUR.setNomFichier("TEMPO_COUREUR");    // TODO externaliser
			rub_IDTEMPO_COUREUR.setAliasFichier("TEMPO_COUREUR");    // TODO externaliser
		varSelect.ajouterElement(rub_IDTEMPO_COUREUR);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_INE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_INE.setNom("INE");    // TODO externaliser
			rub_INE.setAlias("INE");    // TODO externaliser
			rub_INE.setNomFichier("TEMPO_COUREUR");    // TODO externaliser
			rub_INE.setAliasFichier("TEMPO_COUREUR");    // TODO externaliser
		varSelect.ajouterElement(rub_INE);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_NOM = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_NOM.setNom("NOM");    // TODO externaliser
			rub_NOM.setAlias("NOM");    // TODO externaliser
			rub_NOM.setNomFichier("TEMPO_COUREUR");    // TODO externaliser
			rub_NOM.setAliasFichier("TEMPO_COUREUR");    // TODO externaliser
		varSelect.ajouterElement(rub_NOM);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_PRENOM = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_PRENOM.setNom("PRENOM");    // TODO externaliser
			rub_PRENOM.setAlias("PRENOM");    // TODO externaliser
			rub_PRENOM.setNomFichier("TEMPO_COUREUR");    // TODO externaliser
			rub_PRENOM.setAliasFichier("TEMPO_COUREUR");    // TODO externaliser
		varSelect.ajouterElement(rub_PRENOM);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DIVISION = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_DIVISION.setNom("DIVISION");    // TODO externaliser
			rub_DIVISION.setAlias("DIVISION");    // TODO externaliser
			rub_DIVISION.setNomFichier("TEMPO_COUREUR");    // TODO externaliser
			rub_DIVISION.setAliasFichier("TEMPO_COUREUR");    // TODO externaliser
		varSelect.ajouterElement(rub_DIVISION);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Num_DOSSARD = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_Num_DOSSARD.setNom("Num_DOSSARD");    // TODO externaliser
			rub_Num_DOSSARD.setAlias("Num_DOSSARD");    // TODO externaliser
			rub_Num_DOSSARD.setNomFichier("TEMPO_COUREUR");    // TODO externaliser
			rub_Num_DOSSARD.setAliasFichier("TEMPO_COUREUR");    // TODO externaliser
		varSelect.ajouterElement(rub_Num_DOSSARD);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_SEXE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_SEXE.setNom("SEXE");    // TODO externaliser
			rub_SEXE.setAlias("SEXE");    // TODO externaliser
			rub_SEXE.setNomFichier("TEMPO_COUREUR");    // TODO externaliser
			rub_SEXE.setAliasFichier("TEMPO_COUREUR");    // TODO externaliser
		varSelect.ajouterElement(rub_SEXE);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_MEF = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_MEF.setNom("MEF");    // TODO externaliser
			rub_MEF.setAlias("MEF");    // TODO externaliser
			rub_MEF.setNomFichier("TEMPO_COUREUR");    // TODO externaliser
			rub_MEF.setAliasFichier("TEMPO_COUREUR");    // TODO externaliser
		varSelect.ajouterElement(rub_MEF);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ANNEE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_ANNEE.setNom("ANNEE");    // TODO externaliser
			rub_ANNEE.setAlias("ANNEE");    // TODO externaliser
			rub_ANNEE.setNomFichier("TEMPO_COUREUR");    // TODO externaliser
			rub_ANNEE.setAliasFichier("TEMPO_COUREUR");    // TODO externaliser
		varSelect.ajouterElement(rub_ANNEE);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_CONTRAT = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_CONTRAT.setNom("CONTRAT");    // TODO externaliser
			rub_CONTRAT.setAlias("CONTRAT");    // TODO externaliser
			rub_CONTRAT.setNomFichier("TEMPO_COUREUR");    // TODO externaliser
			rub_CONTRAT.setAliasFichier("TEMPO_COUREUR");    // TODO externaliser
		varSelect.ajouterElement(rub_CONTRAT);
		
		
			//Construction de la clause FROM
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
			// This single Fichier is the file that getNomFichier and getAliasFichier return for
			// index 0.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_TEMPO_COUREUR = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
			fic_TEMPO_COUREUR.setNom("TEMPO_COUREUR");    // TODO externaliser
			fic_TEMPO_COUREUR.setAlias("TEMPO_COUREUR");    // TODO externaliser
		varFrom.ajouterElement(fic_TEMPO_COUREUR);
		
		
			//Construction de la requete SELECT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		
			//Construction de la clause WHERE
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
				//Construction de l'expression
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "TEMPO_COUREUR.DIVISION = {Param1}");
					// This Rubrique is separate from the one in the SELECT list. Its name is the
					// qualified TEMPO_COUREUR.DIVISION, as written in the expression text, while
					// its alias stays DIVISION.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DIVISION_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					rub_DIVISION_1.setNom("TEMPO_COUREUR.DIVISION");    // TODO externaliser
					rub_DIVISION_1.setAlias("DIVISION");    // TODO externaliser
					rub_DIVISION_1.setNomFichier("TEMPO_COUREUR");    // TODO externaliser
					rub_DIVISION_1.setAliasFichier("TEMPO_COUREUR");    // TODO externaliser
					// Operands are added left to right, column first and parameter second,
					// matching the order around "=" in the expression text.
					expr__.ajouterElement(rub_DIVISION_1);
					// The name Param1 ties this parameter to {Param1} in the expression text and
					// {Param1#0} in the SQL. No value is given to it here.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_Param1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
					param_Param1.setNom("Param1");    // TODO externaliser
					expr__.ajouterElement(param_Param1);
			varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);
		
		
			//Construction de la clause ORDER BY
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy varOrderBy = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();
			// A new Rubrique for NOM is built for sorting rather than reusing rub_NOM from the
			// SELECT list.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_NOM_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_NOM_1.setNom("NOM");    // TODO externaliser
			rub_NOM_1.setAlias("NOM");    // TODO externaliser
			rub_NOM_1.setNomFichier("TEMPO_COUREUR");    // TODO externaliser
			rub_NOM_1.setAliasFichier("TEMPO_COUREUR");    // TODO externaliser
			rub_NOM_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
			// The value 2 matches NOM's zero-based position in the SELECT list above
			// (IDTEMPO_COUREUR 0, INE 1, NOM 2). Inserting or reordering columns before NOM would
			// put this value out of step.
			rub_NOM_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "2");
		varOrderBy.ajouterElement(rub_NOM_1);
		varReqSelect.ajouterClause(varOrderBy);
		
		
			//Construction de la clause LIMIT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		// The SQL text has no LIMIT, yet a Limit clause is still appended, with type, record count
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
		// Only index 0 is known, matching the one file in FROM. Any other index, negative or
		// larger, returns null.
		switch (nIndex) {
			case 0:
				result = "TEMPO_COUREUR";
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
		// This is the same lookup as getNomFichier. The alias equals the file name because the
		// FROM entry was given an alias identical to its name.
		switch (nIndex) {
			case 0:
				result = "TEMPO_COUREUR";
				break;
			default :
				result = null;
		}
		return result;
	}
}
