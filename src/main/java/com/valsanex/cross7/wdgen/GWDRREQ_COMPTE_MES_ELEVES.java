/*
 * Counts the MesELEVES rows whose Id_Fichier_GROUPE equals one parameter, returning the count as
 * Comptage_1. The SQL text in getCodeSQLOriginal and the clause tree in initArbre state the same
 * query and must be edited together. The tree is built as SELECT, FROM, WHERE and LIMIT, and the
 * two file-lookup methods expose MesELEVES at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_MES_ELEVES extends WDDescRequeteWDR
{

  public String getNomLogique()
  {
    return "REQ_COMPTE_MES_ELEVES";
  }

  public String getCodeSQLOriginal()
  {
    // The single placeholder {Param1#0} matches the Parametre named Param1 in the WHERE tree.
    return " SELECT  COUNT(MesELEVES.INE) AS Comptage_1  FROM  MesELEVES  WHERE   MesELEVES.Id_Fichier_GROUPE = {Param1#0}";
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
    Select varSelect = new Select();
    varSelect.setType(1);
    {
      // The COUNT over INE takes its one column child below, and the alias Comptage_1 set there
      // names the aggregate, not the column.
      Expression expr_AGREGAT = new Expression(31, "COUNT", "COUNT(MesELEVES.INE)");
      expr_AGREGAT.ajouterOption(EWDOptionRequete.SELECT, "1");
      {
        Rubrique rub_INE = new Rubrique();
        rub_INE.setNom("MesELEVES.INE");
        rub_INE.setAlias("INE");
        rub_INE.setNomFichier("MesELEVES");
        rub_INE.setAliasFichier("MesELEVES");
        expr_AGREGAT.setAlias("Comptage_1");
        expr_AGREGAT.ajouterElement(rub_INE);
      }
      varSelect.ajouterElement(expr_AGREGAT);
    }

    From varFrom = new From();
    {
      Fichier fic_MesELEVES = new Fichier();
      fic_MesELEVES.setNom("MesELEVES");
      fic_MesELEVES.setAlias("MesELEVES");
      varFrom.ajouterElement(fic_MesELEVES);
    }

    // Clauses are added in SQL order, SELECT before FROM, followed by WHERE and then LIMIT.
    Requete varReqSelect = new Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);

    {
      // With only one condition there is no AND node; this equality node is the whole WHERE body,
      // holding the column first and the parameter second.
      Expression expr__ = new Expression(9, "=", "MesELEVES.Id_Fichier_GROUPE = {Param1}");
      {
        Rubrique rub_Id_Fichier_GROUPE = new Rubrique();
        rub_Id_Fichier_GROUPE.setNom("MesELEVES.Id_Fichier_GROUPE");
        rub_Id_Fichier_GROUPE.setAlias("Id_Fichier_GROUPE");
        rub_Id_Fichier_GROUPE.setNomFichier("MesELEVES");
        rub_Id_Fichier_GROUPE.setAliasFichier("MesELEVES");
        expr__.ajouterElement(rub_Id_Fichier_GROUPE);
      }
      {
        Parametre param_Param1 = new Parametre();
        // The name must match {Param1} in the expression text and the SQL string.
        param_Param1.setNom("Param1");
        expr__.ajouterElement(param_Param1);
      }
      Where varWhere = new Where();
      varWhere.ajouterElement(expr__);
      varReqSelect.ajouterClause(varWhere);
    }

    Limit varLimit = new Limit();
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
    varReqSelect.ajouterClause(varLimit);

    return varReqSelect;
  }

  @Override
  public String getNomFichier(int nIndex)
  {
    // Only index 0 maps to MesELEVES; every other index gives null.
    String resultat;
    switch (nIndex)
    {
      case 0 :
        resultat = "MesELEVES";
        break;
      default :
        resultat = null;
        break;
    }
    return resultat;
  }

  @Override
  public String getAliasFichier(int nIndex)
  {
    // Returns the same values as getNomFichier, because the alias equals the table name.
    String resultat;
    switch (nIndex)
    {
      case 0 :
        resultat = "MesELEVES";
        break;
      default :
        resultat = null;
        break;
    }
    return resultat;
  }

}
