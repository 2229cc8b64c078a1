/*
 * Describes the parameterised query REQ_NON_ARRIVES over the COUREUR file in two matching forms:
 * SQL text from getCodeSQLOriginal and a clause tree from initArbre. The tree selects twelve
 * COUREUR columns, keeps rows whose Tps_Course equals Param1 and whose Id_FichierGROUPE equals
 * Param2, and orders them by Num_DOSSARD. getNomFichier and getAliasFichier answer by index for
 * the single file the query reads. The text and the tree describe the same query, so a change to
 * one belongs in the other as well.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NON_ARRIVES extends WDDescRequeteWDR {

public String getNomLogique() {
return "REQ_NON_ARRIVES";
}

/**
 * The placeholders here carry #0 and #1 suffixes, which the expression texts in initArbre leave
 * out and write as {Param1} and {Param2}.
 */
public String getCodeSQLOriginal() {
return " SELECT  COUREUR.IDCOUREUR AS IDCOUREUR,	 COUREUR.INE AS INE,	 COUREUR.Id_FichierGROUPE AS Id_FichierGROUPE,	 COUREUR.Num_DOSSARD AS Num_DOSSARD,	 COUREUR.Tps_Course AS Tps_Course,	 COUREUR.Place_Course AS Place_Course,	 COUREUR.VMA AS VMA,	 COUREUR.MEF AS MEF,	 COUREUR.DIVISION AS DIVISION,	 COUREUR.SEXE AS SEXE,	 COUREUR.ANNEE AS ANNEE,	 COUREUR.bNFC AS bNFC  FROM  COUREUR  WHERE   COUREUR.Tps_Course = {Param1#0} AND	COUREUR.Id_FichierGROUPE = {Param2#1}  ORDER BY  Num_DOSSARD ASC";
}

/**
 * Builds one Requete by adding the Select, From, Where, OrderBy and Limit clauses in that order.
 * Each Rubrique names its column and gives COUREUR as both file and file alias, the same name and
 * alias given to the Fichier in From.
 */
public Requete initArbre() throws WDInvalidSQLException {
Select varSelect = new Select();
varSelect.setType(1);

// The twelve columns are added in the same order as the SQL select list, and the INDEX_RUB value
// in the ORDER BY below counts positions in this order.
Rubrique rub_IDCOUREUR = new Rubrique();
rub_IDCOUREUR.setNom("IDCOUREUR");
rub_IDCOUREUR.setAlias("IDCOUREUR");
rub_IDCOUREUR.setNomFichier("COUREUR");
rub_IDCOUREUR.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_IDCOUREUR);

Rubrique rub_INE = new Rubrique();
rub_INE.setNom("INE");
rub_INE.setAlias("INE");
rub_INE.setNomFichier("COUREUR");
rub_INE.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_INE);

Rubrique rub_Id_FichierGROUPE = new Rubrique();
rub_Id_FichierGROUPE.setNom("Id_FichierGROUPE");
rub_Id_FichierGROUPE.setAlias("Id_FichierGROUPE");
rub_Id_FichierGROUPE.setNomFichier("COUREUR");
rub_Id_FichierGROUPE.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_Id_FichierGROUPE);

Rubrique rub_Num_DOSSARD = new Rubrique();
rub_Num_DOSSARD.setNom("Num_DOSSARD");
rub_Num_DOSSARD.setAlias("Num_DOSSARD");
rub_Num_DOSSARD.setNomFichier("COUREUR");
rub_Num_DOSSARD.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_Num_DOSSARD);

Rubrique rub_Tps_Course = new Rubrique();
rub_Tps_Course.setNom("Tps_Course");
rub_Tps_Course.setAlias("Tps_Course");
rub_Tps_Course.setNomFichier("COUREUR");
rub_Tps_Course.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_Tps_Course);

Rubrique rub_Place_Course = new Rubrique();
rub_Place_Course.setNom("Place_Course");
rub_Place_Course.setAlias("Place_Course");
rub_Place_Course.setNomFichier("COUREUR");
rub_Place_Course.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_Place_Course);

Rubrique rub_VMA = new Rubrique();
rub_VMA.setNom("VMA");
rub_VMA.setAlias("VMA");
rub_VMA.setNomFichier("COUREUR");
rub_VMA.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_VMA);

Rubrique rub_MEF = new Rubrique();
rub_MEF.setNom("MEF");
rub_MEF.setAlias("MEF");
rub_MEF.setNomFichier("COUREUR");
rub_MEF.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_MEF);

Rubrique rub_DIVISION = new Rubrique();
rub_DIVISION.setNom("DIVISION");
rub_DIVISION.setAlias("DIVISION");
rub_DIVISION.setNomFichier("COUREUR");
rub_DIVISION.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_DIVISION);

Rubrique rub_SEXE = new Rubrique();
rub_SEXE.setNom("SEXE");
rub_SEXE.setAlias("SEXE");
rub_SEXE.setNomFichier("COUREUR");
rub_SEXE.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_SEXE);

Rubrique rub_ANNEE = new Rubrique();
rub_ANNEE.setNom("ANNEE");
rub_ANNEE.setAlias("ANNEE");
rub_ANNEE.setNomFichier("COUREUR");
rub_ANNEE.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_ANNEE);

Rubrique rub_bNFC = new Rubrique();
rub_bNFC.setNom("bNFC");
rub_bNFC.setAlias("bNFC");
rub_bNFC.setNomFichier("COUREUR");
rub_bNFC.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_bNFC);

From varFrom = new From();

Fichier fic_COUREUR = new Fichier();
fic_COUREUR.setNom("COUREUR");
fic_COUREUR.setAlias("COUREUR");
varFrom.ajouterElement(fic_COUREUR);

Requete varReqSelect = new Requete(1);
varReqSelect.ajouterClause(varSelect);
varReqSelect.ajouterClause(varFrom);

Where varWhere = new Where();

// The AND node gets its two equality nodes as children only once each is complete, and its text
// spans both conditions, including the line break and tab.
Expression expr_AND = new Expression(24,"AND","COUREUR.Tps_Course = {Param1}\r\n	AND	COUREUR.Id_FichierGROUPE = {Param2}");

Expression expr__ = new Expression(9,"=","COUREUR.Tps_Course = {Param1}");

// Inside the condition the column uses the qualified name COUREUR.Tps_Course, unlike the bare name
// in the Select list, while the alias stays Tps_Course.
Rubrique rub_Tps_Course_1 = new Rubrique();
rub_Tps_Course_1.setNom("COUREUR.Tps_Course");
rub_Tps_Course_1.setAlias("Tps_Course");
rub_Tps_Course_1.setNomFichier("COUREUR");
rub_Tps_Course_1.setAliasFichier("COUREUR");
expr__.ajouterElement(rub_Tps_Course_1);

// Param1 is added after the column, following the order of COUREUR.Tps_Course = {Param1}.
Parametre param_Param1 = new Parametre();
param_Param1.setNom("Param1");
expr__.ajouterElement(param_Param1);

expr_AND.ajouterElement(expr__);

// The second equality repeats the pattern of the first for Id_FichierGROUPE and Param2.
Expression expr___1 = new Expression(9,"=","COUREUR.Id_FichierGROUPE = {Param2}");

Rubrique rub_Id_FichierGROUPE_1 = new Rubrique();
rub_Id_FichierGROUPE_1.setNom("COUREUR.Id_FichierGROUPE");
rub_Id_FichierGROUPE_1.setAlias("Id_FichierGROUPE");
rub_Id_FichierGROUPE_1.setNomFichier("COUREUR");
rub_Id_FichierGROUPE_1.setAliasFichier("COUREUR");
expr___1.ajouterElement(rub_Id_FichierGROUPE_1);

Parametre param_Param2 = new Parametre();
param_Param2.setNom("Param2");
expr___1.ajouterElement(param_Param2);

expr_AND.ajouterElement(expr___1);

varWhere.ajouterElement(expr_AND);
varReqSelect.ajouterClause(varWhere);

OrderBy varOrderBy = new OrderBy();

// A new Rubrique is built for ordering rather than reusing rub_Num_DOSSARD from the Select list.
Rubrique rub_Num_DOSSARD_1 = new Rubrique();
rub_Num_DOSSARD_1.setNom("Num_DOSSARD");
rub_Num_DOSSARD_1.setAlias("Num_DOSSARD");
rub_Num_DOSSARD_1.setNomFichier("COUREUR");
rub_Num_DOSSARD_1.setAliasFichier("COUREUR");
rub_Num_DOSSARD_1.ajouterOption(EWDOptionRequete.TRI, "0");
// The value 3 matches Num_DOSSARD's place counting from zero in the Select list: IDCOUREUR 0, INE
// 1, Id_FichierGROUPE 2, Num_DOSSARD 3. Reordering the Select columns changes which column sits at
// 3.
rub_Num_DOSSARD_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
varOrderBy.ajouterElement(rub_Num_DOSSARD_1);
varReqSelect.ajouterClause(varOrderBy);

// A Limit clause is added with type, record count and offset all zero, while the SQL text has no
// LIMIT.
Limit varLimit = new Limit();
varLimit.setType(0);
varLimit.setNbEnregs(0);
varLimit.setOffset(0);
varReqSelect.ajouterClause(varLimit);

return varReqSelect;
}

/**
 * Only index 0 maps to COUREUR, the single file in From. Any other index, negative ones included,
 * gives null.
 */
public String getNomFichier(int nIndex) {
String nomFichier;
switch(nIndex) {
case 0:
nomFichier = "COUREUR";
break;
default:
nomFichier = null;
}
return nomFichier;
}

/**
 * Mirrors getNomFichier for the alias, which is the same as the file name here.
 */
public String getAliasFichier(int nIndex) {
String aliasFichier;
switch(nIndex) {
case 0:
aliasFichier = "COUREUR";
break;
default:
aliasFichier = null;
}
return aliasFichier;
}

}
