/*
 * Describes one fixed, parameterised query over the ELEVE table. The query selects nine columns,
 * keeps the rows whose MEF, SEXE and ANNEE equal three parameters, and sorts them by NOM.
 * getCodeSQLOriginal holds the query as SQL text, while initArbre builds the same query as a tree
 * of clause, column, expression and parameter nodes. Nothing in the code links the two, so an edit
 * to one must be copied into the other by hand. getNomFichier and getAliasFichier report the
 * single table by index. No field is kept, and initArbre creates new nodes on each call.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class GWDRREQ_AFFICHE_SEXE_AGE extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
    /**
     * The name is a fixed literal, not read from the class name at run time, so renaming the class
     * leaves this value unchanged.
     */
    @Override
    public String getNomLogique()
    {
        return "REQ_AFFICHE_SEXE_AGE";
    }
    
    /**
     * Each placeholder has the form {ParamN#k}, where k counts 0, 1, 2 in the order the
     * placeholders appear. initArbre names the same parameters Param1 to Param3 without the
     * suffix. ORDER BY refers to the output alias NOM rather than to ELEVE.NOM.
     */
    @Override
    public String getCodeSQLOriginal()
    {
        return " SELECT  ELEVE.INE AS INE,	 ELEVE.NOM AS NOM,	 ELEVE.PRENOM AS PRENOM,	 ELEVE.SEXE AS SEXE,	 ELEVE.DIVISION AS DIVISION,	 ELEVE.ANNEE AS ANNEE,	 ELEVE.MEF AS MEF,	 ELEVE.DOSSARD AS DOSSARD,	 ELEVE.CONTRAT AS CONTRAT  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0} AND	ELEVE.SEXE = {Param2#1} AND	ELEVE.ANNEE = {Param3#2}  ORDER BY  NOM ASC";
    }
    
    @Override
    public WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
    {
        // Clause SELECT
        WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
        varSelect.setType(1);
        
        // Rubrique : INE
        WDDescRequeteWDR.Rubrique rub_INE = new WDDescRequeteWDR.Rubrique();
        // Each SELECT column is its own Rubrique, with its name, alias, table name and table alias
        // set before it is attached. The nine columns are appended in the same order as in the SQL
        // text, from INE to CONTRAT.
        rub_INE.setNom("INE");
        rub_INE.setAlias("INE");
        rub_INE.setNomFichier("ELEVE");
        rub_INE.setAliasFichier("ELEVE");
        varSelect.ajouterElement(rub_INE);
        
        // Rubrique : NOM
        WDDescRequeteWDR.Rubrique rub_NOM = new WDDescRequeteWDR.Rubrique();
        rub_NOM.setNom("NOM");
        rub_NOM.setAlias("NOM");
        rub_NOM.setNomFichier("ELEVE");
        rub_NOM.setAliasFichier("ELEVE");
        varSelect.ajouterElement(rub_NOM);
        
        // Rubrique : PRENOM
        WDDescRequeteWDR.Rubrique rub_PRENOM = new WDDescRequeteWDR.Rubrique();
        rub_PRENOM.setNom("PRENOM");
        rub_PRENOM.setAlias("PRENOM");
        rub_PRENOM.setNomFichier("ELEVE");
        rub_PRENOM.setAliasFichier("ELEVE");
        varSelect.ajouterElement(rub_PRENOM);
        
        // Rubrique : SEXE
        WDDescRequeteWDR.Rubrique rub_SEXE = new WDDescRequeteWDR.Rubrique();
        rub_SEXE.setNom("SEXE");
        rub_SEXE.setAlias("SEXE");
        rub_SEXE.setNomFichier("ELEVE");
        rub_SEXE.setAliasFichier("ELEVE");
        varSelect.ajouterElement(rub_SEXE);
        
        // Rubrique : DIVISION
        WDDescRequeteWDR.Rubrique rub_DIVISION = new WDDescRequeteWDR.Rubrique();
        rub_DIVISION.setNom("DIVISION");
        rub_DIVISION.setAlias("DIVISION");
        rub_DIVISION.setNomFichier("ELEVE");
        rub_DIVISION.setAliasFichier("ELEVE");
        varSelect.ajouterElement(rub_DIVISION);
        
        // Rubrique : ANNEE
        WDDescRequeteWDR.Rubrique rub_ANNEE = new WDDescRequeteWDR.Rubrique();
        rub_ANNEE.setNom("ANNEE");
        rub_ANNEE.setAlias("ANNEE");
        rub_ANNEE.setNomFichier("ELEVE");
        rub_ANNEE.setAliasFichier("ELEVE");
        varSelect.ajouterElement(rub_ANNEE);
        
        // Rubrique : MEF
        WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique();
        rub_MEF.setNom("MEF");
        rub_MEF.setAlias("MEF");
        rub_MEF.setNomFichier("ELEVE");
        rub_MEF.setAliasFichier("ELEVE");
        varSelect.ajouterElement(rub_MEF);
        
        // Rubrique : DOSSARD
        WDDescRequeteWDR.Rubrique rub_DOSSARD = new WDDescRequeteWDR.Rubrique();
        rub_DOSSARD.setNom("DOSSARD");
        rub_DOSSARD.setAlias("DOSSARD");
        rub_DOSSARD.setNomFichier("ELEVE");
        rub_DOSSARD.setAliasFichier("ELEVE");
        varSelect.ajouterElement(rub_DOSSARD);
        
        // Rubrique : CONTRAT
        WDDescRequeteWDR.Rubrique rub_CONTRAT = new WDDescRequeteWDR.Rubrique();
        rub_CONTRAT.setNom("CONTRAT");
        rub_CONTRAT.setAlias("CONTRAT");
        rub_CONTRAT.setNomFichier("ELEVE");
        rub_CONTRAT.setAliasFichier("ELEVE");
        // CONTRAT is the ninth and last column, so the SELECT node is complete once this call
        // returns.
        varSelect.ajouterElement(rub_CONTRAT);
        
        // Clause FROM
        WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
        
        // Table : ELEVE
        WDDescRequeteWDR.Fichier fic_ELEVE = new WDDescRequeteWDR.Fichier();
        // Name and alias are both ELEVE. These are the strings that getNomFichier and
        // getAliasFichier return for index 0, and the table name set on every Rubrique.
        fic_ELEVE.setNom("ELEVE");
        fic_ELEVE.setAlias("ELEVE");
        varFrom.ajouterElement(fic_ELEVE);
        
        // Requete SELECT
        WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
        // Clauses are added in SQL text order. SELECT and FROM go in here, and WHERE, ORDER BY and
        // LIMIT follow once their subtrees are built.
        varReqSelect.ajouterClause(varSelect);
        varReqSelect.ajouterClause(varFrom);
        
        // Expression : AND
        WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24,"AND","ELEVE.MEF = {Param1}\r\n\tAND	ELEVE.SEXE = {Param2}\r\n\tAND	ELEVE.ANNEE = {Param3}");
        
        // Expression : AND
        WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24,"AND","ELEVE.MEF = {Param1}\r\n\tAND	ELEVE.SEXE = {Param2}");
        
        // Expression : =
        WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","ELEVE.MEF = {Param1}");
        
        // Rubrique : ELEVE.MEF
        WDDescRequeteWDR.Rubrique rub_MEF_1 = new WDDescRequeteWDR.Rubrique();
        // The WHERE columns are new Rubrique objects, not the ones placed in SELECT. They use the
        // table-qualified name ELEVE.MEF with the bare alias MEF.
        rub_MEF_1.setNom("ELEVE.MEF");
        rub_MEF_1.setAlias("MEF");
        rub_MEF_1.setNomFichier("ELEVE");
        rub_MEF_1.setAliasFichier("ELEVE");
        expr__.ajouterElement(rub_MEF_1);
        
        // Parametre : Param1
        WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
        param_Param1.setNom("Param1");
        expr__.ajouterElement(param_Param1);
        // The condition joins the inner AND only after both of its children are attached, the
        // column first and then the parameter, in the order of MEF = {Param1}.
        expr_AND_1.ajouterElement(expr__);
        
        // Expression : =
        WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9,"=","ELEVE.SEXE = {Param2}");
        
        // Rubrique : ELEVE.SEXE
        WDDescRequeteWDR.Rubrique rub_SEXE_1 = new WDDescRequeteWDR.Rubrique();
        rub_SEXE_1.setNom("ELEVE.SEXE");
        rub_SEXE_1.setAlias("SEXE");
        rub_SEXE_1.setNomFichier("ELEVE");
        rub_SEXE_1.setAliasFichier("ELEVE");
        expr___1.ajouterElement(rub_SEXE_1);
        
        // Parametre : Param2
        WDDescRequeteWDR.Parametre param_Param2 = new WDDescRequeteWDR.Parametre();
        param_Param2.setNom("Param2");
        expr___1.ajouterElement(param_Param2);
        expr_AND_1.ajouterElement(expr___1);
        // The inner AND becomes the first child of the outer AND, and the ANNEE test is added
        // second. This gives (MEF = Param1 AND SEXE = Param2) AND ANNEE = Param3, which is the
        // left-nested grouping of the two ANDs in the SQL text.
        expr_AND.ajouterElement(expr_AND_1);
        
        // Expression : =
        WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9,"=","ELEVE.ANNEE = {Param3}");
        
        // Rubrique : ELEVE.ANNEE
        WDDescRequeteWDR.Rubrique rub_ANNEE_1 = new WDDescRequeteWDR.Rubrique();
        rub_ANNEE_1.setNom("ELEVE.ANNEE");
        rub_ANNEE_1.setAlias("ANNEE");
        rub_ANNEE_1.setNomFichier("ELEVE");
        rub_ANNEE_1.setAliasFichier("ELEVE");
        expr___2.ajouterElement(rub_ANNEE_1);
        
        // Parametre : Param3
        WDDescRequeteWDR.Parametre param_Param3 = new WDDescRequeteWDR.Parametre();
        // Param3 corresponds to {Param3#2} in getCodeSQLOriginal, so renaming it means editing
        // both places.
        param_Param3.setNom("Param3");
        expr___2.ajouterElement(param_Param3);
        expr_AND.ajouterElement(expr___2);
        
        // Clause WHERE
        WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
        // The WHERE clause has a single child, the outer AND, so all three conditions hang under
        // one root expression.
        varWhere.ajouterElement(expr_AND);
        varReqSelect.ajouterClause(varWhere);
        
        // Clause ORDER BY
        WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
        
        // Rubrique : NOM
        WDDescRequeteWDR.Rubrique rub_NOM_1 = new WDDescRequeteWDR.Rubrique();
        // The ORDER BY column uses the bare name NOM, as the SQL text does, unlike the ELEVE.MEF
        // form used in WHERE.
        rub_NOM_1.setNom("NOM");
        rub_NOM_1.setAlias("NOM");
        rub_NOM_1.setNomFichier("ELEVE");
        rub_NOM_1.setAliasFichier("ELEVE");
        rub_NOM_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI,"0");
        // The value 1 equals NOM's zero-based position in the SELECT list built above, where INE
        // is 0 and NOM is 1.
        rub_NOM_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB,"1");
        varOrderBy.ajouterElement(rub_NOM_1);
        varReqSelect.ajouterClause(varOrderBy);
        
        // Clause LIMIT
        WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
        // The SQL text has no LIMIT part, yet a LIMIT node is still added, with its type, record
        // count and offset all set to 0.
        varLimit.setType(0);
        varLimit.setNbEnregs(0);
        varLimit.setOffset(0);
        varReqSelect.ajouterClause(varLimit);
        return varReqSelect;
    }
    
    @Override
    public String getNomFichier(int nIndex)
    {
        // ELEVE at index 0 is the only table. Any other index, including a negative one, returns
        // null.
        switch(nIndex)
        {
            case 0 : return "ELEVE";
            default : return null;
        }
    }
    
    @Override
    public String getAliasFichier(int nIndex)
    {
        // This switch mirrors getNomFichier. The alias equals the name because the FROM node sets
        // both to ELEVE, and both switches must match that node.
        switch(nIndex)
        {
            case 0 : return "ELEVE";
            default : return null;
        }
    }
}
