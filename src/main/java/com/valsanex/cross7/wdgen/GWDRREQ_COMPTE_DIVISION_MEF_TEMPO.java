/*
 * Describes a count query over TEMPO_COUREUR whose only filter is DIVISION equal to one parameter,
 * given both as SQL text and as the clause tree built by initArbre. Unlike the three-filter query
 * on the same table, it has no AND node: the single equality sits directly in WHERE. getNomFichier
 * and getAliasFichier resolve index 0 to the one table and every other index to null.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_DIVISION_MEF_TEMPO extends WDDescRequeteWDR {
    public GWDRREQ_COMPTE_DIVISION_MEF_TEMPO() {
    }

    @Override
    public String getNomLogique() {
        return "REQ_COMPTE_DIVISION_MEF_TEMPO";
    }

    @Override
    public String getCodeSQLOriginal() {
        // The sole placeholder is named Param2 yet carries index 0, so its name and its position
        // differ; the Parametre built in initArbre uses the name Param2 as well.
        return " SELECT  COUNT(TEMPO_COUREUR.INE) AS Comptage_1  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.DIVISION = {Param2#0}";
    }


    @Override
    public Requete initArbre() throws WDInvalidSQLException {
        Select varSelect = new Select();
        varSelect.setType(1);

        // COUNT on INE counts matching rows whose INE is not null, under SQL aggregate rules, and
        // its alias Comptage_1 matches the AS name in the SQL text.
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

        Requete varReqSelect = new Requete(1);
        varReqSelect.ajouterClause(varSelect);
        varReqSelect.ajouterClause(varFrom);


        Expression expr__ = new Expression(9, "=",
                "TEMPO_COUREUR.DIVISION = {Param2}");

        Rubrique rub_DIVISION = new Rubrique();
        rub_DIVISION.setNom("TEMPO_COUREUR.DIVISION");
        rub_DIVISION.setAlias("DIVISION");
        rub_DIVISION.setNomFichier("TEMPO_COUREUR");
        rub_DIVISION.setAliasFichier("TEMPO_COUREUR");

        expr__.ajouterElement(rub_DIVISION);

        Parametre param_Param2 = new Parametre();
        param_Param2.setNom("Param2");

        expr__.ajouterElement(param_Param2);


        Where varWhere = new Where();
        // With only one condition, the equality expression is the WHERE clause's only element,
        // holding the column first and the parameter second.
        varWhere.ajouterElement(expr__);
        varReqSelect.ajouterClause(varWhere);

        Limit varLimit = new Limit();

        varLimit.setType(0);
        varLimit.setNbEnregs(0);
        varLimit.setOffset(0);
        varReqSelect.ajouterClause(varLimit);

        return varReqSelect;
    }

    @Override
    public String getNomFichier(int nIndex) {
        // Index 0 returns TEMPO_COUREUR, the single FROM entry; any other index returns null, and
        // getAliasFichier below follows the same rule.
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
