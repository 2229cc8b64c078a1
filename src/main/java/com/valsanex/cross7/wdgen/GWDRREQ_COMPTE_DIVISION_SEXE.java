/*
 * Describes a count query over the ELEVE table filtered by SEXE, MEF and DIVISION, given both as
 * SQL text and as the clause tree built by initArbre. The tree has the same shape as the
 * three-condition TEMPO_COUREUR query: COUNT in SELECT, one file in FROM, a left-nested pair of
 * AND nodes in WHERE, then a limit clause. getNomFichier and getAliasFichier map index 0 to ELEVE
 * and every other index to null.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_DIVISION_SEXE extends WDDescRequeteWDR {
    public GWDRREQ_COMPTE_DIVISION_SEXE() {
    }

    @Override
    public String getNomLogique() {
        return "REQ_COMPTE_DIVISION_SEXE";
    }

    @Override
    public String getCodeSQLOriginal() {
        // Placeholders are numbered 0, 1, 2 after the # in order of appearance, matching the
        // Parametre names Param1, Param2 and Param3 in the tree.
        return " SELECT  COUNT(ELEVE.DIVISION) AS Comptage_1  FROM  ELEVE  WHERE   ELEVE.SEXE = {Param1#0} AND	ELEVE.MEF = {Param2#1} AND	ELEVE.DIVISION = {Param3#2}";
    }


    @Override
    public Requete initArbre() throws WDInvalidSQLException {
        Select varSelect = new Select();
        varSelect.setType(1);

        // The counted column is DIVISION, which the WHERE also requires to equal Param3; under SQL
        // comparison rules a row passing that test has a non-null DIVISION, so the result equals
        // the number of matching rows.
        Expression varExprAgregat = new Expression(31, "COUNT",
        "COUNT(ELEVE.DIVISION)");
        varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");

        Rubrique rub_DIVISION = new Rubrique();
        rub_DIVISION.setNom("ELEVE.DIVISION");
        rub_DIVISION.setAlias("DIVISION");
        rub_DIVISION.setNomFichier("ELEVE");
        rub_DIVISION.setAliasFichier("ELEVE");

        varExprAgregat.setAlias("Comptage_1");
        varExprAgregat.ajouterElement(rub_DIVISION);
        varSelect.ajouterElement(varExprAgregat);

        From varFrom = new From();


        Fichier fic_ELEVE = new Fichier();
        fic_ELEVE.setNom("ELEVE");
        fic_ELEVE.setAlias("ELEVE");

        varFrom.ajouterElement(fic_ELEVE);

        Requete varReqSelect = new Requete(1);
        varReqSelect.ajouterClause(varSelect);
        varReqSelect.ajouterClause(varFrom);

        // Conditions nest as ((SEXE = Param1 AND MEF = Param2) AND DIVISION = Param3); each AND
        // node's text covers every condition below it, so editing one condition means updating
        // those strings too.
        Expression expr_AND = new Expression(24, "AND",
        "ELEVE.SEXE = {Param1}\r\n	AND	ELEVE.MEF = {Param2}\r\n	AND	ELEVE.DIVISION = {Param3}");


            Expression expr_AND_1 = new Expression(24, "AND",
            "ELEVE.SEXE = {Param1}\r\n	AND	ELEVE.MEF = {Param2}");


                Expression expr__ = new Expression(9, "=",
                "ELEVE.SEXE = {Param1}");

                    Rubrique rub_SEXE = new Rubrique();
                    rub_SEXE.setNom("ELEVE.SEXE");
                    rub_SEXE.setAlias("SEXE");
                    rub_SEXE.setNomFichier("ELEVE");
                    rub_SEXE.setAliasFichier("ELEVE");

                    expr__.ajouterElement(rub_SEXE);

                    Parametre param_Param1 = new Parametre();
                    param_Param1.setNom("Param1");

                expr__.ajouterElement(param_Param1);
            expr_AND_1.ajouterElement(expr__);


                Expression expr___1 = new Expression(9, "=",
                "ELEVE.MEF = {Param2}");

                    Rubrique rub_MEF = new Rubrique();
                    rub_MEF.setNom("ELEVE.MEF");
                    rub_MEF.setAlias("MEF");
                    rub_MEF.setNomFichier("ELEVE");
                    rub_MEF.setAliasFichier("ELEVE");

                    expr___1.ajouterElement(rub_MEF);

                    Parametre param_Param2 = new Parametre();
                    param_Param2.setNom("Param2");

                expr___1.ajouterElement(param_Param2);
            expr_AND_1.ajouterElement(expr___1);
        expr_AND.ajouterElement(expr_AND_1);


            Expression expr___2 = new Expression(9, "=",
            "ELEVE.DIVISION = {Param3}");

                // A second Rubrique for ELEVE.DIVISION is built here instead of reusing
                // rub_DIVISION, which is already attached to the COUNT node.
                Rubrique rub_DIVISION_1 = new Rubrique();
                rub_DIVISION_1.setNom("ELEVE.DIVISION");
                rub_DIVISION_1.setAlias("DIVISION");
                rub_DIVISION_1.setNomFichier("ELEVE");
                rub_DIVISION_1.setAliasFichier("ELEVE");

                expr___2.ajouterElement(rub_DIVISION_1);

                Parametre param_Param3 = new Parametre();
                param_Param3.setNom("Param3");

            expr___2.ajouterElement(param_Param3);
        expr_AND.ajouterElement(expr___2);


    Where varWhere = new Where();
    varWhere.ajouterElement(expr_AND);
    varReqSelect.ajouterClause(varWhere);

    // The limit clause carries zero for type, record count and offset, and has no counterpart in
    // the SQL text.
    Limit varLimit = new Limit();

    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
    varReqSelect.ajouterClause(varLimit);

    return varReqSelect;
    }

@Override
public String getNomFichier(int nIndex) {
        // Only index 0 resolves, to ELEVE, the lone FROM entry; any other index gives null.
        String nomFichier;
        switch(nIndex) {
        case 0: {
        nomFichier = "ELEVE";
        break;}
        default: {
        nomFichier=null;
        break;}
        }

        return nomFichier;
        }

@Override
public String getAliasFichier(int nIndex) {
        String aliasFichier;
        switch(nIndex) {
        case 0: {
        aliasFichier = "ELEVE";
        break;}
        default: {
        aliasFichier=null;
        break;}
        }

        return aliasFichier;
        }

        }
