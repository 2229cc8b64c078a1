/*
 * Describes one count query over the TEMPO_COUREUR table in two forms: the SQL text from
 * getCodeSQLOriginal, and the equivalent clause tree that initArbre builds from Select, From,
 * Where and Limit objects. The query counts INE values in rows whose MEF, DIVISION and ANNEE equal
 * three parameters. getNomLogique names the query, and getNomFichier and getAliasFichier resolve
 * the one table by index. The text and the tree must describe the same query, so a change to a
 * column, filter or parameter name has to be made in both.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_DIVISION_AGE_TEMPO extends WDDescRequeteWDR {
    public GWDRREQ_COMPTE_DIVISION_AGE_TEMPO() {
    }

    @Override
    public String getNomLogique() {
        return "REQ_COMPTE_DIVISION_AGE_TEMPO";
    }

    @Override
    public String getCodeSQLOriginal() {
        // Placeholders take the form {name#n}, with n counting 0, 1, 2 in order of appearance; the
        // Parametre nodes in initArbre carry the bare names Param1, Param2 and Param3.
        return " SELECT  COUNT(TEMPO_COUREUR.INE) AS Comptage_1  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.MEF = {Param1#0} AND	TEMPO_COUREUR.DIVISION = {Param2#1} AND	TEMPO_COUREUR.ANNEE = {Param3#2}";
    }


    @Override
    public Requete initArbre() throws WDInvalidSQLException {
        Select varSelect = new Select();
        varSelect.setType(1);

        // COUNT over INE counts matching rows whose INE is not null, under SQL aggregate rules,
        // and the alias Comptage_1 set below matches the AS name in the SQL text.
        Expression varExprAgregat = new Expression(31, "COUNT",
                "COUNT(TEMPO_COUREUR.INE)");
        varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");

        Rubrique rub_INE = new Rubrique();
        rub_INE.setNom("TEMPO_COUREUR.INE");
        rub_INE.setAlias("INE");
        rub_INE.setNomFichier("TEMPO_COUREUR");
        rub_INE.setAliasFichier("TEMPO_COUREUR");

        varExprAgregat.setAlias("Comptage_1");
        varExprAgregat.ajouterElement(rub_INE);
        varSelect.ajouterElement(varExprAgregat);

        From varFrom = new From();


        Fichier fic_TEMPO_COUREUR = new Fichier();
        fic_TEMPO_COUREUR.setNom("TEMPO_COUREUR");
        fic_TEMPO_COUREUR.setAlias("TEMPO_COUREUR");

        varFrom.ajouterElement(fic_TEMPO_COUREUR);

        // Clauses go in as SELECT, FROM, WHERE, LIMIT, the order they take in the SQL text.
        Requete varReqSelect = new Requete(1);
        varReqSelect.ajouterClause(varSelect);
        varReqSelect.ajouterClause(varFrom);

        // Conditions nest left-first: expr_AND takes expr_AND_1 (MEF and DIVISION) and then the
        // ANNEE test, giving ((MEF = Param1 AND DIVISION = Param2) AND ANNEE = Param3); each AND
        // node's text repeats every condition below it, so editing one condition means updating
        // those strings as well.
        Expression expr_AND = new Expression(24, "AND",
                "TEMPO_COUREUR.MEF = {Param1}\r\n\tAND\tTEMPO_COUREUR.DIVISION = {Param2}\r\n\tAND\tTEMPO_COUREUR.ANNEE = {Param3}");


        Expression expr_AND_1 = new Expression(24, "AND",
                "TEMPO_COUREUR.MEF = {Param1}\r\n\tAND\tTEMPO_COUREUR.DIVISION = {Param2}");


        Expression expr__ = new Expression(9, "=",
                "TEMPO_COUREUR.MEF = {Param1}");

        Rubrique rub_MEF = new Rubrique();
        rub_MEF.setNom("TEMPO_COUREUR.MEF");
        rub_MEF.setAlias("MEF");
        rub_MEF.setNomFichier("TEMPO_COUREUR");
        rub_MEF.setAliasFichier("TEMPO_COUREUR");

        expr__.ajouterElement(rub_MEF);

        Parametre param_Param1 = new Parametre();
        param_Param1.setNom("Param1");

        expr__.ajouterElement(param_Param1);
        expr_AND_1.ajouterElement(expr__);


        Expression expr___1 = new Expression(9, "=",
                "TEMPO_COUREUR.DIVISION = {Param2}");

        Rubrique rub_DIVISION = new Rubrique();
        rub_DIVISION.setNom("TEMPO_COUREUR.DIVISION");
        rub_DIVISION.setAlias("DIVISION");
        rub_DIVISION.setNomFichier("TEMPO_COUREUR");
        rub_DIVISION.setAliasFichier("TEMPO_COUREUR");

        expr___1.ajouterElement(rub_DIVISION);

        Parametre param_Param2 = new Parametre();
        param_Param2.setNom("Param2");

        expr___1.ajouterElement(param_Param2);
        expr_AND_1.ajouterElement(expr___1);
        expr_AND.ajouterElement(expr_AND_1);


        Expression expr___2 = new Expression(9, "=",
                "TEMPO_COUREUR.ANNEE = {Param3}");

        Rubrique rub_ANNEE = new Rubrique();
        rub_ANNEE.setNom("TEMPO_COUREUR.ANNEE");
        rub_ANNEE.setAlias("ANNEE");
        rub_ANNEE.setNomFichier("TEMPO_COUREUR");
        rub_ANNEE.setAliasFichier("TEMPO_COUREUR");

        expr___2.ajouterElement(rub_ANNEE);

        Parametre param_Param3 = new Parametre();
        param_Param3.setNom("Param3");

        expr___2.ajouterElement(param_Param3);
        expr_AND.ajouterElement(expr___2);


        Where varWhere = new Where();
        varWhere.ajouterElement(expr_AND);
        varReqSelect.ajouterClause(varWhere);

        // Type, record count and offset are all zero, and this clause has no LIMIT counterpart in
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
        // Only index 0 resolves, to TEMPO_COUREUR, the single FROM entry; any other index,
        // negative ones included, gives null, and getAliasFichier follows the same rule.
        String nomFichier;
        switch (nIndex) {
            case 0: {
                nomFichier = "TEMPO_COUREUR";
                break;
            }
            default: {
                nomFichier = null;
                break;
            }
        }

        return nomFichier;
    }

    @Override
    public String getAliasFichier(int nIndex) {
        String aliasFichier;
        switch (nIndex) {
            case 0: {
                aliasFichier = "TEMPO_COUREUR";
                break;
            }
            default: {
                aliasFichier = null;
                break;
            }
        }

        return aliasFichier;
    }

}
