/*
 * Counts the ELEVE rows whose MEF equals one parameter, returning the count as Comptage_1. The SQL
 * text in getCodeSQLOriginal and the clause tree in initArbre carry the same query, so both must
 * change together. initArbre builds SELECT, FROM, WHERE and LIMIT in that order, and the lookup
 * methods expose ELEVE at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_NIVEAU extends WDDescRequeteWDR
{

  public String getNomLogique()
  {
    return "REQ_COMPTE_NIVEAU";
  }

  public String getCodeSQLOriginal()
  {
    // {Param1#0} is the only placeholder; it pairs with the Parametre named Param1 in the tree.
    return " SELECT  COUNT(ELEVE.INE) AS Comptage_1  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0}";
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
    Select varSelect = new Select();
    varSelect.setType(1);
    {
      // The COUNT over ELEVE.INE takes the alias Comptage_1, assigned within the column block but
      // applied to the aggregate.
      Expression expr_AGREGAT = new Expression(31, "COUNT", "COUNT(ELEVE.INE)");
      expr_AGREGAT.ajouterOption(EWDOptionRequete.SELECT, "1");
      {
        Rubrique rub_INE = new Rubrique();
        rub_INE.setNom("ELEVE.INE");
        rub_INE.setAlias("INE");
        rub_INE.setNomFichier("ELEVE");
        rub_INE.setAliasFichier("ELEVE");
        expr_AGREGAT.setAlias("Comptage_1");
        expr_AGREGAT.ajouterElement(rub_INE);
      }
      varSelect.ajouterElement(expr_AGREGAT);
    }

    From varFrom = new From();
    {
      Fichier fic_ELEVE = new Fichier();
      fic_ELEVE.setNom("ELEVE");
      fic_ELEVE.setAlias("ELEVE");
      varFrom.ajouterElement(fic_ELEVE);
    }

    // The clause order mirrors the SQL text: SELECT, FROM, then WHERE and LIMIT.
    Requete varReqSelect = new Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);

    {
      // A single equality, column first and parameter second, forms the whole WHERE body, so no
      // AND node is built.
      Expression expr__ = new Expression(9, "=", "ELEVE.MEF = {Param1}");
      {
        Rubrique rub_MEF = new Rubrique();
        rub_MEF.setNom("ELEVE.MEF");
        rub_MEF.setAlias("MEF");
        rub_MEF.setNomFichier("ELEVE");
        rub_MEF.setAliasFichier("ELEVE");
        expr__.ajouterElement(rub_MEF);
      }
      {
        Parametre param_Param1 = new Parametre();
        // This name must stay in step with {Param1} in the expression text and the SQL string.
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
    // Index 0 is the only table; any other index returns null.
    String resultat;
    switch (nIndex)
    {
      case 0 :
        resultat = "ELEVE";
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
    // The alias equals the table name, so results match getNomFichier for every index.
    String resultat;
    switch (nIndex)
    {
      case 0 :
        resultat = "ELEVE";
        break;
      default :
        resultat = null;
        break;
    }
    return resultat;
  }

}
