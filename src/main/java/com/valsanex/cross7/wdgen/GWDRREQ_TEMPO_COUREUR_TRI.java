/*
 * Describes a query that reads ten columns of every TEMPO_COUREUR record, sorted by NOM, then
 * PRENOM, then Num_DOSSARD, and gives it to the inherited query base class in two forms.
 * getCodeSQLOriginal returns the query as SQL text, and initArbre builds the same query as a tree
 * of clause objects. In that tree each column becomes a Rubrique in a Select and the file becomes
 * a Fichier in a From. Those two clauses, an OrderBy and a Limit are then attached to one Requete,
 * which is returned. getNomFichier and getAliasFichier answer for the single file the query reads,
 * and no state is kept, so each initArbre call builds a fresh tree.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TEMPO_COUREUR_TRI extends WDDescRequeteWDR {

    @Override
    public String getNomLogique() {
        return "REQ_TEMPO_COUREUR_TRI";
    }

    @Override
    public String getCodeSQLOriginal() {
        // The SQL text has no WHERE clause, so every TEMPO_COUREUR record is returned; its
        // columns, file and sort order are the ones initArbre builds node by node below.
        return " SELECT  TEMPO_COUREUR.IDTEMPO_COUREUR AS IDTEMPO_COUREUR,\t TEMPO_COUREUR.INE AS INE,\t TEMPO_COUREUR.NOM AS NOM,\t TEMPO_COUREUR.PRENOM AS PRENOM,\t TEMPO_COUREUR.DIVISION AS DIVISION,\t TEMPO_COUREUR.Num_DOSSARD AS Num_DOSSARD,\t TEMPO_COUREUR.SEXE AS SEXE,\t TEMPO_COUREUR.MEF AS MEF,\t TEMPO_COUREUR.ANNEE AS ANNEE,\t TEMPO_COUREUR.CONTRAT AS CONTRAT  FROM  TEMPO_COUREUR  ORDER BY  NOM ASC,\t PRENOM ASC,\t Num_DOSSARD ASC";
    }

    public Requete initArbre() throws WDInvalidSQLException {
        Select varSelect = new Select();
        varSelect.setType(1);
        //Elemen Select : Rubrique
        Rubrique rub_IDTEMPO_COUREUR = new Rubrique();
        rub_IDTEMPO_COUREUR.setNom("IDTEMPO_COUREUR");
        rub_IDTEMPO_COUREUR.setAlias("IDTEMPO_COUREUR");
        rub_IDTEMPO_COUREUR.setNomFichier("TEMPO_COUREUR");
        rub_IDTEMPO_COUREUR.setAliasFichier("TEMPO_COUREUR");
        varSelect.ajouterElement(rub_IDTEMPO_COUREUR);
        //Elemen Select : Rubrique
        Rubrique rub_INE = new Rubrique();
        rub_INE.setNom("INE");
        rub_INE.setAlias("INE");
        rub_INE.setNomFichier("TEMPO_COUREUR");
        rub_INE.setAliasFichier("TEMPO_COUREUR");
        varSelect.ajouterElement(rub_INE);
        //Elemen Select : Rubrique
        Rubrique rub_NOM = new Rubrique();
        rub_NOM.setNom("NOM");
        rub_NOM.setAlias("NOM");
        rub_NOM.setNomFichier("TEMPO_COUREUR");
        rub_NOM.setAliasFichier("TEMPO_COUREUR");
        varSelect.ajouterElement(rub_NOM);
        //Elemen Select : Rubrique
        Rubrique rub_PRENOM = new Rubrique();
        rub_PRENOM.setNom("PRENOM");
        rub_PRENOM.setAlias("PRENOM");
        rub_PRENOM.setNomFichier("TEMPO_COUREUR");
        rub_PRENOM.setAliasFichier("TEMPO_COUREUR");
        varSelect.ajouterElement(rub_PRENOM);
        //Elemen Select : Rubrique
        Rubrique rub_DIVISION = new Rubrique();
        rub_DIVISION.setNom("DIVISION");
        rub_DIVISION.setAlias("DIVISION");
        rub_DIVISION.setNomFichier("TEMPO_COUREUR");
        rub_DIVISION.setAliasFichier("TEMPO_COUREUR");
        varSelect.ajouterElement(rub_DIVISION);
        //Elemen Select : Rubrique
        Rubrique rub_Num_DOSSARD = new Rubrique();
        rub_Num_DOSSARD.setNom("Num_DOSSARD");
        rub_Num_DOSSARD.setAlias("Num_DOSSARD");
        rub_Num_DOSSARD.setNomFichier("TEMPO_COUREUR");
        rub_Num_DOSSARD.setAliasFichier("TEMPO_COUREUR");
        varSelect.ajouterElement(rub_Num_DOSSARD);
        //Elemen Select : Rubrique
        Rubrique rub_SEXE = new Rubrique();
        rub_SEXE.setNom("SEXE");
        rub_SEXE.setAlias("SEXE");
        rub_SEXE.setNomFichier("TEMPO_COUREUR");
        rub_SEXE.setAliasFichier("TEMPO_COUREUR");
        varSelect.ajouterElement(rub_SEXE);
        //Elemen Select : Rubrique
        Rubrique rub_MEF = new Rubrique();
        rub_MEF.setNom("MEF");
        rub_MEF.setAlias("MEF");
        rub_MEF.setNomFichier("TEMPO_COUREUR");
        rub_MEF.setAliasFichier("TEMPO_COUREUR");
        varSelect.ajouterElement(rub_MEF);
        //Elemen Select : Rubrique
        Rubrique rub_ANNEE = new Rubrique();
        rub_ANNEE.setNom("ANNEE");
        rub_ANNEE.setAlias("ANNEE");
        rub_ANNEE.setNomFichier("TEMPO_COUREUR");
        rub_ANNEE.setAliasFichier("TEMPO_COUREUR");
        varSelect.ajouterElement(rub_ANNEE);
        //Elemen Select : Rubrique
        Rubrique rub_CONTRAT = new Rubrique();
        rub_CONTRAT.setNom("CONTRAT");
        rub_CONTRAT.setAlias("CONTRAT");
        rub_CONTRAT.setNomFichier("TEMPO_COUREUR");
        rub_CONTRAT.setAliasFichier("TEMPO_COUREUR");
        varSelect.ajouterElement(rub_CONTRAT);
        // The From clause holds only TEMPO_COUREUR, which matches index 0, the one index
        // getNomFichier and getAliasFichier answer for.
        From varFrom = new From();
        //Element From : Fichier
        Fichier fic_TEMPO_COUREUR = new Fichier();
        fic_TEMPO_COUREUR.setNom("TEMPO_COUREUR");
        fic_TEMPO_COUREUR.setAlias("TEMPO_COUREUR");
        varFrom.ajouterElement(fic_TEMPO_COUREUR);
        // Clauses are attached to the Requete in SQL clause order: Select and From here, then
        // OrderBy and Limit below; no Where is added, matching the unfiltered SQL text.
        Requete varReqSelect = new Requete(1);
        varReqSelect.ajouterClause(varSelect);
        varReqSelect.ajouterClause(varFrom);
        OrderBy varOrderBy = new OrderBy();
        //Element OrderBy : Rubrique
        Rubrique rub_NOM_1 = new Rubrique();
        // The sort keys are new Rubrique objects rather than the ones already in the Select, and
        // only they carry the TRI and INDEX_RUB options. Their INDEX_RUB values 2, 3 and 5 equal
        // the positions of NOM, PRENOM and Num_DOSSARD in the select list above, so inserting or
        // reordering select columns moves those positions.
        rub_NOM_1.setNom("NOM");
        rub_NOM_1.setAlias("NOM");
        rub_NOM_1.setNomFichier("TEMPO_COUREUR");
        rub_NOM_1.setAliasFichier("TEMPO_COUREUR");
        rub_NOM_1.ajouterOption(EWDOptionRequete.TRI, "0");
        rub_NOM_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
        varOrderBy.ajouterElement(rub_NOM_1);
        //Element OrderBy : Rubrique
        Rubrique rub_PRENOM_1 = new Rubrique();
        rub_PRENOM_1.setNom("PRENOM");
        rub_PRENOM_1.setAlias("PRENOM");
        rub_PRENOM_1.setNomFichier("TEMPO_COUREUR");
        rub_PRENOM_1.setAliasFichier("TEMPO_COUREUR");
        rub_PRENOM_1.ajouterOption(EWDOptionRequete.TRI, "0");
        rub_PRENOM_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
        varOrderBy.ajouterElement(rub_PRENOM_1);
        //Element OrderBy : Rubrique
        Rubrique rub_Num_DOSSARD_1 = new Rubrique();
        rub_Num_DOSSARD_1.setNom("Num_DOSSARD");
        rub_Num_DOSSARD_1.setAlias("Num_DOSSARD");
        rub_Num_DOSSARD_1.setNomFichier("TEMPO_COUREUR");
        rub_Num_DOSSARD_1.setAliasFichier("TEMPO_COUREUR");
        rub_Num_DOSSARD_1.ajouterOption(EWDOptionRequete.TRI, "0");
        rub_Num_DOSSARD_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
        // The third key mirrors the SQL ORDER BY, where rows with equal NOM fall back to PRENOM
        // and rows equal on both fall back to Num_DOSSARD.
        varOrderBy.ajouterElement(rub_Num_DOSSARD_1);
        varReqSelect.ajouterClause(varOrderBy);
        // The Limit is appended after the OrderBy with type, record count and offset all zero,
        // while the SQL text has no LIMIT or TOP.
        Limit varLimit = new Limit();
        varLimit.setType(0);
        varLimit.setNbEnregs(0);
        varLimit.setOffset(0);
        varReqSelect.ajouterClause(varLimit);
        return varReqSelect;
    }

    /**
     * Maps a file index to a file name: 0, the only file in the From clause, gives TEMPO_COUREUR,
     * and any other value, negative ones included, gives null.
     */
    public String getNomFichier(int nIndex) {
        String nom;
        switch(nIndex) {
            case 0 :
                nom = "TEMPO_COUREUR";
                break;
            default:
                nom = null;
        }
        return nom;
    }

    /**
     * Same mapping for the file alias, which here equals the file name: index 0 gives
     * TEMPO_COUREUR and every other index gives null.
     */
    public String getAliasFichier(int nIndex) {
        String alias;
        switch(nIndex) {
            case 0 :
                alias = "TEMPO_COUREUR";
                break;
            default:
                alias = null;
        }
        return alias;
    }

}
