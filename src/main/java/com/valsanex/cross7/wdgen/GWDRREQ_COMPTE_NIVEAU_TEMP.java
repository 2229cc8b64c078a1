/*
 * Counts the TEMPO_COUREUR rows whose MEF equals one parameter, returning the count as Comptage_1;
 * it is the single-condition form of the MEF, DIVISION and SEXE count above. The SQL text and the
 * tree from initArbre hold the same query and must be edited together. The tree is built as
 * SELECT, FROM, WHERE and LIMIT, and TEMPO_COUREUR is exposed at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_NIVEAU_TEMP extends WDDescRequeteWDR
{

  public String getNomLogique()
  {
    return "REQ_COMPTE_NIVEAU_TEMP";
  }

  public String getCodeSQLOriginal()
  {
    // {Param1#0} is the one placeholder, matched by the Parametre named Param1 in the tree.
    return " SELECT  COUNT(TEMPO_COUREUR.INE) AS Comptage_1  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.MEF = {Param1#0}";
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
    Select varSelect = new Select();
    varSelect.setType(1);
    {
      // The COUNT aggregate takes INE as its only child, and it is this aggregate, not the column,
      // that is named Comptage_1.
      Expression expr_AGREGAT = new Expression(31, "COUNT", "COUNT(TEMPO_COUREUR.INE)");
      expr_AGREGAT.ajouterOption(EWDOptionRequete.SELECT, "1");
      {
        Rubrique rub_INE = new Rubrique();
        rub_INE.setNom("TEMPO_COUREUR.INE");
        rub_INE.setAlias("INE");
        rub_INE.setNomFichier("TEMPO_COUREUR");
        rub_INE.setAliasFichier("TEMPO_COUREUR");
        expr_AGREGAT.setAlias("Comptage_1");
        expr_AGREGAT.ajouterElement(rub_INE);
      }
      varSelect.ajouterElement(expr_AGREGAT);
    }

    From varFrom = new From();
    {
      Fichier fic_TEMPO_COUREUR = new Fichier();
      fic_TEMPO_COUREUR.setNom("TEMPO_COUREUR");
      fic_TEMPO_COUREUR.setAlias("TEMPO_COUREUR");
      varFrom.ajouterElement(fic_TEMPO_COUREUR);
    }

    // Clauses follow SQL order: SELECT, FROM, then WHERE and LIMIT.
    Requete varReqSelect = new Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);

    {
      // Unlike the three-condition version, the WHERE body here is this single equality, with no
      // AND node; it holds the column first and the parameter second.
      Expression expr__ = new Expression(9, "=", "TEMPO_COUREUR.MEF = {Param1}");
      {
        Rubrique rub_MEF = new Rubrique();
        rub_MEF.setNom("TEMPO_COUREUR.MEF");
        rub_MEF.setAlias("MEF");
        rub_MEF.setNomFichier("TEMPO_COUREUR");
        rub_MEF.setAliasFichier("TEMPO_COUREUR");
        expr__.ajouterElement(rub_MEF);
      }
      {
        Parametre param_Param1 = new Parametre();
        // The name must match {Param1} in both the expression text and the SQL string.
        param_Param1.setNom("Param1");
        expr__.ajouterElement(param_Param1);
      }
      Where varWhere = new Where();
      varWhere.ajouterElement(expr__);
      varReqSelect.ajouterClause(varWhere);
    }

    // LIMIT is added last, with the same settings as in every sibling query.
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
    // Only index 0 names TEMPO_COUREUR; every other index yields null.
    String resultat;
    switch (nIndex)
    {
      case 0 :
        resultat = "TEMPO_COUREUR";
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
    // The alias equals the table name, so this method returns the same values as getNomFichier.
    String resultat;
    switch (nIndex)
    {
      case 0 :
        resultat = "TEMPO_COUREUR";
        break;
      default :
        resultat = null;
        break;
    }
    return resultat;
  }

}
