/*
 * Describes a query that lists each distinct ANNEE value among the ELEVE records whose MEF equals
 * a parameter, in ascending order. getCodeSQLOriginal returns the SQL text. initArbre builds the
 * matching tree of Select, From, Where, OrderBy and Limit clauses on one Requete. getNomFichier
 * and getAliasFichier answer for ELEVE, the only file read.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TRI_ANNEES extends WDDescRequeteWDR {

    @Override
    public String getNomLogique() {
        return "REQ_TRI_ANNEES";
    }

    @Override
    public String getCodeSQLOriginal() {
        // DISTINCT makes each ANNEE appear once, so matching records with ANNEE 3, 3 and 4 give 3,
        // 4; this is the only one of the three SQL texts here that uses DISTINCT.
        return " SELECT DISTINCT  ELEVE.ANNEE AS ANNEE  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0}  ORDER BY  ANNEE ASC";
    }

    public Requete initArbre() throws WDInvalidSQLException {
        Select varSelect = new Select();
        varSelect.setType(0);
        //Elemen Select : Rubrique
        Rubrique rub_ANNEE = new Rubrique();
        rub_ANNEE.setNom("ANNEE");
        rub_ANNEE.setAlias("ANNEE");
        rub_ANNEE.setNomFichier("ELEVE");
        rub_ANNEE.setAliasFichier("ELEVE");
        varSelect.ajouterElement(rub_ANNEE);
        From varFrom = new From();
        //Element From : Fichier
        Fichier fic_ELEVE = new Fichier();
        fic_ELEVE.setNom("ELEVE");
        fic_ELEVE.setAlias("ELEVE");
        varFrom.ajouterElement(fic_ELEVE);
        Requete varReqSelect = new Requete(1);
        varReqSelect.ajouterClause(varSelect);
        varReqSelect.ajouterClause(varFrom);
        //Element Where : Expression
        Expression expr__ = new Expression(9, "=", "ELEVE.MEF = {Param1}");
        //Element Expression : Rubrique
        Rubrique rub_MEF = new Rubrique();
        // The filter column is named with its file prefix, ELEVE.MEF, and is added before the
        // Param1 parameter; these two are the operands of the = Expression.
        rub_MEF.setNom("ELEVE.MEF");
        rub_MEF.setAlias("MEF");
        rub_MEF.setNomFichier("ELEVE");
        rub_MEF.setAliasFichier("ELEVE");
        expr__.ajouterElement(rub_MEF);
        //Element Expression : Parametre
        Parametre param_Param1 = new Parametre();
        param_Param1.setNom("Param1");
        expr__.ajouterElement(param_Param1);
        Where varWhere = new Where();
        varWhere.ajouterElement(expr__);
        varReqSelect.ajouterClause(varWhere);
        OrderBy varOrderBy = new OrderBy();
        //Element OrderBy : Rubrique
        Rubrique rub_ANNEE_1 = new Rubrique();
        // INDEX_RUB 0 equals the position of ANNEE, the only selected column, so adding a column
        // ahead of it in the Select would change that position.
        rub_ANNEE_1.setNom("ANNEE");
        rub_ANNEE_1.setAlias("ANNEE");
        rub_ANNEE_1.setNomFichier("ELEVE");
        rub_ANNEE_1.setAliasFichier("ELEVE");
        rub_ANNEE_1.ajouterOption(EWDOptionRequete.TRI, "0");
        rub_ANNEE_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
        varOrderBy.ajouterElement(rub_ANNEE_1);
        varReqSelect.ajouterClause(varOrderBy);
        Limit varLimit = new Limit();
        varLimit.setType(0);
        varLimit.setNbEnregs(0);
        varLimit.setOffset(0);
        varReqSelect.ajouterClause(varLimit);
        return varReqSelect;
    }

    /**
     * Index 0 gives ELEVE and any other index gives null, matching the single Fichier in the From
     * clause.
     */
    public String getNomFichier(int nIndex) {
        String nom;
        switch(nIndex) {
            case 0 :
                nom = "ELEVE";
                break;
            default:
                nom = null;
        }
        return nom;
    }

    public String getAliasFichier(int nIndex) {
        String alias;
        switch(nIndex) {
            case 0 :
                alias = "ELEVE";
                break;
            default:
                alias = null;
        }
        return alias;
    }

}
