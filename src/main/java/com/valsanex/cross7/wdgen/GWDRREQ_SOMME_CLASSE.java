/*
 * Describes the query REQ_SOMME_CLASSE as SQL text and as a matching clause tree. It reads
 * Place_Course, Tps_Course and points from COUREUR for rows whose DIVISION equals Param1 and whose
 * Id_FichierGROUPE equals Param2. The tree has no ORDER BY and is built as Select, From, Where and
 * Limit. The lookups by index cover only COUREUR.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SOMME_CLASSE extends WDDescRequeteWDR {

public String getNomLogique() {
return "REQ_SOMME_CLASSE";
}

public String getCodeSQLOriginal() {
// This text and the tree in initArbre list the same three columns in the same order, so an edit to
// either belongs in both.
return " SELECT  COUREUR.Place_Course AS Place_Course,	 COUREUR.Tps_Course AS Tps_Course,	 COUREUR.points AS points  FROM  COUREUR  WHERE   COUREUR.DIVISION = {Param1#0} AND	COUREUR.Id_FichierGROUPE = {Param2#1}";
}

/**
 * Builds one Requete by adding the Select, From, Where and Limit clauses in that order. There is
 * no OrderBy, as in the SQL text.
 */
public Requete initArbre() throws WDInvalidSQLException {
Select varSelect = new Select();
varSelect.setType(1);

Rubrique rub_Place_Course = new Rubrique();
rub_Place_Course.setNom("Place_Course");
rub_Place_Course.setAlias("Place_Course");
rub_Place_Course.setNomFichier("COUREUR");
rub_Place_Course.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_Place_Course);

Rubrique rub_Tps_Course = new Rubrique();
rub_Tps_Course.setNom("Tps_Course");
rub_Tps_Course.setAlias("Tps_Course");
rub_Tps_Course.setNomFichier("COUREUR");
rub_Tps_Course.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_Tps_Course);

Rubrique rub_points = new Rubrique();
rub_points.setNom("points");
rub_points.setAlias("points");
rub_points.setNomFichier("COUREUR");
rub_points.setAliasFichier("COUREUR");
varSelect.ajouterElement(rub_points);

From varFrom = new From();

Fichier fic_COUREUR = new Fichier();
fic_COUREUR.setNom("COUREUR");
fic_COUREUR.setAlias("COUREUR");
varFrom.ajouterElement(fic_COUREUR);

Requete varReqSelect = new Requete(1);
varReqSelect.ajouterClause(varSelect);
varReqSelect.ajouterClause(varFrom);

Where varWhere = new Where();

// Both equality nodes are added to the AND node once their column and parameter are in place, and
// then the AND node alone goes into Where.
Expression expr_AND = new Expression(24,"AND","COUREUR.DIVISION = {Param1}\r\n	AND	COUREUR.Id_FichierGROUPE = {Param2}");

Expression expr__ = new Expression(9,"=","COUREUR.DIVISION = {Param1}");

// The condition uses the qualified name COUREUR.DIVISION with alias DIVISION. DIVISION is filtered
// on but is not among the selected columns.
Rubrique rub_DIVISION = new Rubrique();
rub_DIVISION.setNom("COUREUR.DIVISION");
rub_DIVISION.setAlias("DIVISION");
rub_DIVISION.setNomFichier("COUREUR");
rub_DIVISION.setAliasFichier("COUREUR");
expr__.ajouterElement(rub_DIVISION);

Parametre param_Param1 = new Parametre();
param_Param1.setNom("Param1");
expr__.ajouterElement(param_Param1);

expr_AND.ajouterElement(expr__);

Expression expr___1 = new Expression(9,"=","COUREUR.Id_FichierGROUPE = {Param2}");

Rubrique rub_Id_FichierGROUPE = new Rubrique();
rub_Id_FichierGROUPE.setNom("COUREUR.Id_FichierGROUPE");
rub_Id_FichierGROUPE.setAlias("Id_FichierGROUPE");
rub_Id_FichierGROUPE.setNomFichier("COUREUR");
rub_Id_FichierGROUPE.setAliasFichier("COUREUR");
expr___1.ajouterElement(rub_Id_FichierGROUPE);

Parametre param_Param2 = new Parametre();
param_Param2.setNom("Param2");
expr___1.ajouterElement(param_Param2);

expr_AND.ajouterElement(expr___1);

varWhere.ajouterElement(expr_AND);
varReqSelect.ajouterClause(varWhere);

// Type, record count and offset are all zero, while the SQL text has no LIMIT.
Limit varLimit = new Limit();
varLimit.setType(0);
varLimit.setNbEnregs(0);
varLimit.setOffset(0);
varReqSelect.ajouterClause(varLimit);

return varReqSelect;
}

/**
 * Index 0 gives COUREUR, and every other index gives null.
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
 * Mirrors getNomFichier, since the alias and the file name are both COUREUR.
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
