/*
 * Describes a query that reads six columns of the TEMPS records whose IDCOURSE equals a parameter,
 * sorted by Tps_Val. getCodeSQLOriginal gives it as SQL text with the placeholder {Param1#0}.
 * initArbre rebuilds the same query as a tree: a Select of Rubrique columns, a From holding the
 * TEMPS Fichier, a Where with one comparison Expression, an OrderBy and a Limit, all attached to
 * one Requete. getNomFichier and getAliasFichier answer for TEMPS, the only file read.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TEMPS extends WDDescRequeteWDR {

    @Override
    public String getNomLogique() {
        return "REQ_TEMPS";
    }

    @Override
    public String getCodeSQLOriginal() {
        // The parameter name Param1 appears three times, here in the SQL text, in the Expression
        // text and as the Parametre node's name; the tree below repeats the same columns, filter
        // and sort.
        return " SELECT  TEMPS.IDTEMPS AS IDTEMPS,\t TEMPS.IDCOURSE AS IDCOURSE,\t TEMPS.Tps_Course AS Tps_Course,\t TEMPS.Vitesse_Course AS Vitesse_Course,\t TEMPS.Ordre_temps AS Ordre_temps,\t TEMPS.Tps_Val AS Tps_Val  FROM  TEMPS  WHERE   TEMPS.IDCOURSE = {Param1#0}  ORDER BY  Tps_Val ASC";
    }

    public Requete initArbre() throws WDInvalidSQLException {
        Select varSelect = new Select();
        varSelect.setType(1);
        //Elemen Select : Rubrique
        Rubrique rub_IDTEMPS = new Rubrique();
        // Select columns are added in SQL order: IDTEMPS 0, IDCOURSE 1, Tps_Course 2,
        // Vitesse_Course 3, Ordre_temps 4, Tps_Val 5; the OrderBy below refers back to position 5.
        rub_IDTEMPS.setNom("IDTEMPS");
        rub_IDTEMPS.setAlias("IDTEMPS");
        rub_IDTEMPS.setNomFichier("TEMPS");
        rub_IDTEMPS.setAliasFichier("TEMPS");
        varSelect.ajouterElement(rub_IDTEMPS);
        //Elemen Select : Rubrique
        Rubrique rub_IDCOURSE = new Rubrique();
        rub_IDCOURSE.setNom("IDCOURSE");
        rub_IDCOURSE.setAlias("IDCOURSE");
        rub_IDCOURSE.setNomFichier("TEMPS");
        rub_IDCOURSE.setAliasFichier("TEMPS");
        varSelect.ajouterElement(rub_IDCOURSE);
        //Elemen Select : Rubrique
        Rubrique rub_Tps_Course = new Rubrique();
        rub_Tps_Course.setNom("Tps_Course");
        rub_Tps_Course.setAlias("Tps_Course");
        rub_Tps_Course.setNomFichier("TEMPS");
        rub_Tps_Course.setAliasFichier("TEMPS");
        varSelect.ajouterElement(rub_Tps_Course);
        //Elemen Select : Rubrique
        Rubrique rub_Vitesse_Course = new Rubrique();
        rub_Vitesse_Course.setNom("Vitesse_Course");
        rub_Vitesse_Course.setAlias("Vitesse_Course");
        rub_Vitesse_Course.setNomFichier("TEMPS");
        rub_Vitesse_Course.setAliasFichier("TEMPS");
        varSelect.ajouterElement(rub_Vitesse_Course);
        //Elemen Select : Rubrique
        Rubrique rub_Ordre_temps = new Rubrique();
        rub_Ordre_temps.setNom("Ordre_temps");
        rub_Ordre_temps.setAlias("Ordre_temps");
        rub_Ordre_temps.setNomFichier("TEMPS");
        rub_Ordre_temps.setAliasFichier("TEMPS");
        varSelect.ajouterElement(rub_Ordre_temps);
        //Elemen Select : Rubrique
        Rubrique rub_Tps_Val = new Rubrique();
        rub_Tps_Val.setNom("Tps_Val");
        rub_Tps_Val.setAlias("Tps_Val");
        rub_Tps_Val.setNomFichier("TEMPS");
        rub_Tps_Val.setAliasFichier("TEMPS");
        varSelect.ajouterElement(rub_Tps_Val);
        From varFrom = new From();
        //Element From : Fichier
        Fichier fic_TEMPS = new Fichier();
        fic_TEMPS.setNom("TEMPS");
        fic_TEMPS.setAlias("TEMPS");
        varFrom.ajouterElement(fic_TEMPS);
        Requete varReqSelect = new Requete(1);
        varReqSelect.ajouterClause(varSelect);
        varReqSelect.ajouterClause(varFrom);
        //Element Where : Expression
        Expression expr__ = new Expression(9, "=", "TEMPS.IDCOURSE = {Param1}");
        //Element Expression : Rubrique
        Rubrique rub_IDCOURSE_1 = new Rubrique();
        // The Where comparison is one Expression with operator = whose two children are added in
        // order, first this IDCOURSE column and then the Param1 parameter. Unlike the bare names
        // in the Select, this column node is named with its file prefix, TEMPS.IDCOURSE, and keeps
        // IDCOURSE as its alias.
        rub_IDCOURSE_1.setNom("TEMPS.IDCOURSE");
        rub_IDCOURSE_1.setAlias("IDCOURSE");
        rub_IDCOURSE_1.setNomFichier("TEMPS");
        rub_IDCOURSE_1.setAliasFichier("TEMPS");
        expr__.ajouterElement(rub_IDCOURSE_1);
        //Element Expression : Parametre
        Parametre param_Param1 = new Parametre();
        // The name Param1 links this node to {Param1} in the Expression text and to {Param1#0} in
        // the SQL string.
        param_Param1.setNom("Param1");
        expr__.ajouterElement(param_Param1);
        // The Where is attached after From and before OrderBy, following SQL clause order.
        Where varWhere = new Where();
        varWhere.ajouterElement(expr__);
        varReqSelect.ajouterClause(varWhere);
        OrderBy varOrderBy = new OrderBy();
        //Element OrderBy : Rubrique
        Rubrique rub_Tps_Val_1 = new Rubrique();
        // The sort key is a separate Rubrique carrying TRI and INDEX_RUB, and INDEX_RUB 5 equals
        // the position of Tps_Val in the select list. Per the ASC in the SQL text, Tps_Val values
        // 12, 9, 15 come back as 9, 12, 15.
        rub_Tps_Val_1.setNom("Tps_Val");
        rub_Tps_Val_1.setAlias("Tps_Val");
        rub_Tps_Val_1.setNomFichier("TEMPS");
        rub_Tps_Val_1.setAliasFichier("TEMPS");
        rub_Tps_Val_1.ajouterOption(EWDOptionRequete.TRI, "0");
        rub_Tps_Val_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
        varOrderBy.ajouterElement(rub_Tps_Val_1);
        varReqSelect.ajouterClause(varOrderBy);
        // The Limit is added last with all settings zero, while the SQL text has no LIMIT or TOP.
        Limit varLimit = new Limit();
        varLimit.setType(0);
        varLimit.setNbEnregs(0);
        varLimit.setOffset(0);
        varReqSelect.ajouterClause(varLimit);
        return varReqSelect;
    }

    /**
     * Index 0 gives TEMPS and any other index, negative ones included, gives null, because the
     * From clause holds a single file.
     */
    public String getNomFichier(int nIndex) {
        String nom;
        switch(nIndex) {
            case 0 :
                nom = "TEMPS";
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
                alias = "TEMPS";
                break;
            default:
                alias = null;
        }
        return alias;
    }

}
