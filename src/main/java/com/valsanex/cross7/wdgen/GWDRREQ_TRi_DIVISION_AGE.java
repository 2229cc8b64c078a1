/*
 * Describes one fixed query for the query engine. It supplies the query's logical name, its SQL
 * text and a parse tree that selects each distinct DIVISION of ELEVE for a given ANNEE and MEF, in
 * ascending order. initArbre builds the tree top-down and appends the Select, From, Where, OrderBy
 * and Limit clauses to a Requete in that order. getNomFichier and getAliasFichier resolve the
 * single file the query reads.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête du fichier ELEVE :<br>
 * <code> SELECT DISTINCT  ELEVE.DIVISION AS DIVISION  FROM  ELEVE  WHERE   ELEVE.ANNEE = {Param1#0} AND ELEVE.MEF = {Param2#1}  ORDER BY  DIVISION ASC</code>.
 */
@SuppressWarnings("all")
public class GWDRREQ_TRi_DIVISION_AGE extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_TRi_DIVISION_AGE";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// The two fragments are concatenated, so the leading tab of the second one is what
		// separates AND from ELEVE.MEF. The Param1 and Param2 placeholders match the Parametre
		// nodes built in initArbre.
		return " SELECT DISTINCT  ELEVE.DIVISION AS DIVISION  FROM  ELEVE  WHERE   ELEVE.ANNEE = {Param1#0} AND" +
           "\tELEVE.MEF = {Param2#1}  ORDER BY  DIVISION ASC";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
			//--- Noeud Select
		Select varSelect=new Select();
		varSelect.setType(0);
			// -- Rubrique DIVISION
		Rubrique rub_DIVISION=new Rubrique();
		rub_DIVISION.setNom("DIVISION");
		rub_DIVISION.setAlias("DIVISION");
		rub_DIVISION.setNomFichier("ELEVE");
		rub_DIVISION.setAliasFichier("ELEVE");
		varSelect.ajouterElement(rub_DIVISION);
			//--- Noeud From
		From varFrom=new From();
		Fichier fic_ELEVE=new Fichier();
		fic_ELEVE.setNom("ELEVE");
		fic_ELEVE.setAlias("ELEVE");
		varFrom.ajouterElement(fic_ELEVE);
			// --- Requête
		Requete varReqSelect=new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
			// -- Où : WHERE   ELEVE.ANNEE = {Param1} AND ELEVE.MEF = {Param2}
		Expression expr_AND=new Expression(24,"AND","ELEVE.ANNEE = {Param1}\r\n\tAND\tELEVE.MEF = {Param2}");
       {
         // Each equality node takes the column operand first and the parameter operand second,
         // matching the left and right sides of its source text.
         Expression expr__=new Expression(9,"=","ELEVE.ANNEE = {Param1}");
         Rubrique rub_ANNEE=new Rubrique();
         rub_ANNEE.setNom("ELEVE.ANNEE");
         rub_ANNEE.setAlias("ANNEE");
         rub_ANNEE.setNomFichier("ELEVE");
         rub_ANNEE.setAliasFichier("ELEVE");
         expr__.ajouterElement(rub_ANNEE);
         Parametre param_Param1=new Parametre();
         param_Param1.setNom("Param1");
         expr__.ajouterElement(param_Param1);
         expr_AND.ajouterElement(expr__);
       }
       {
         Expression expr___1=new Expression(9,"=","ELEVE.MEF = {Param2}");
         Rubrique rub_MEF=new Rubrique();
         rub_MEF.setNom("ELEVE.MEF");
         rub_MEF.setAlias("");
         rub_MEF.setNomFichier("ELEVE");
         rub_MEF.setAliasFichier("ELEVE");
         expr___1.ajouterElement(rub_MEF);
         Parametre param_Param2=new Parametre();
         param_Param2.setNom("Param2");
         expr___1.ajouterElement(param_Param2);
         expr_AND.ajouterElement(expr___1);
       }
		Where varWhere=new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
			//--- Order By DIVISION ASC
		OrderBy varOrderBy=new OrderBy();  
      {
        // The sort key is a new Rubrique rather than the one added to the Select node, so the sort
        // options below are attached only to this ORDER BY entry.
        Rubrique rub_DIVISION_1=new Rubrique();
        rub_DIVISION_1.setNom("DIVISION");
        rub_DIVISION_1.setAlias("DIVISION");
        rub_DIVISION_1.setNomFichier("ELEVE");
        rub_DIVISION_1.setAliasFichier("ELEVE");
        rub_DIVISION_1.ajouterOption(EWDOptionRequete.TRI,"0");
        rub_DIVISION_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
        varOrderBy.ajouterElement(rub_DIVISION_1);
      }
		varReqSelect.ajouterClause(varOrderBy);
		Limit varLimit=new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier=null;
		// Only index 0 is known and maps to ELEVE; any other index falls through and returns null.
		switch(nIndex)
		{
			case 0:
			{
				nomFichier="ELEVE";
				break;
			}
		}
		return nomFichier;
	}
	@Override
	public String getAliasFichier(int nIndex)
	{
		// Same mapping as getNomFichier, because the From node gives ELEVE the alias ELEVE; other
		// indexes return null.
		String nomFichier=null;
		switch(nIndex)
		{
			case 0:
			{
				nomFichier="ELEVE";
				break;
			}
		}
		return nomFichier;
	}
}
