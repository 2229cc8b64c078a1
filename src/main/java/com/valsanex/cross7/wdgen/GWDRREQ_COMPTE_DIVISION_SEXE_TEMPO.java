/*
 * Counts TEMPO_COUREUR rows whose MEF, DIVISION and SEXE each equal a caller-supplied parameter,
 * returning the count as the column Comptage_1. The query is held twice: as SQL text in
 * getCodeSQLOriginal and as a clause tree in initArbre, built as SELECT, FROM, WHERE and then
 * LIMIT. The two forms describe the same query, so a change to one needs the same change to the
 * other. getNomFichier and getAliasFichier report the one table read, at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_DIVISION_SEXE_TEMPO extends WDDescRequeteWDR
{

  public String getNomLogique()
  {
    return "REQ_COMPTE_DIVISION_SEXE_TEMPO";
  }

  /**
   * The placeholders run from {Param1#0} to {Param3#2}, so each name carries a suffix that rises
   * by one. The tree built in initArbre refers to the same names without the suffix.
   */
  public String getCodeSQLOriginal()
  {
    return " SELECT  COUNT(TEMPO_COUREUR.INE) AS Comptage_1  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.MEF = {Param1#0} AND	TEMPO_COUREUR.DIVISION = {Param2#1} AND	TEMPO_COUREUR.SEXE = {Param3#2}";
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
    Select varSelect = new Select();
    varSelect.setType(1);
    {
      // The COUNT aggregate over INE has exactly one child, the INE column built just below.
      Expression expr_AGREGAT = new Expression(31, "COUNT", "COUNT(TEMPO_COUREUR.INE)");
      expr_AGREGAT.ajouterOption(EWDOptionRequete.SELECT, "1");
      {
        Rubrique rub_INE = new Rubrique();
        rub_INE.setNom("TEMPO_COUREUR.INE");
        rub_INE.setAlias("INE");
        rub_INE.setNomFichier("TEMPO_COUREUR");
        rub_INE.setAliasFichier("TEMPO_COUREUR");
        // Although it is set inside the column block, this alias belongs to the aggregate. Callers
        // therefore read the count under Comptage_1, not INE.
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

    // Clauses are added in SQL order: SELECT, FROM, then WHERE and LIMIT.
    Requete varReqSelect = new Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);

    {
      // The WHERE condition nests to the left. The outer AND joins an inner AND (the MEF and
      // DIVISION tests) with the SEXE test, which matches the left-to-right grouping of the two
      // ANDs in the SQL text. Each node's text repeats its SQL fragment, including the line breaks
      // and tabs.
      Expression expr_AND = new Expression(24, "AND", "TEMPO_COUREUR.MEF = {Param1}\r\n	AND	TEMPO_COUREUR.DIVISION = {Param2}\r\n	AND	TEMPO_COUREUR.SEXE = {Param3}");
      {
        Expression expr_AND1 = new Expression(24, "AND", "TEMPO_COUREUR.MEF = {Param1}\r\n	AND	TEMPO_COUREUR.DIVISION = {Param2}");
        {
          // Every equality node takes the column first and the parameter second, the same order as
          // in its text.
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
            // This name must match {Param1} in the expression texts and in the SQL string; the
            // same holds for Param2 and Param3.
            param_Param1.setNom("Param1");
            expr__.ajouterElement(param_Param1);
          }
          expr_AND1.ajouterElement(expr__);
        }
        {
          Expression expr__1 = new Expression(9, "=", "TEMPO_COUREUR.DIVISION = {Param2}");
          {
            Rubrique rub_DIVISION = new Rubrique();
            rub_DIVISION.setNom("TEMPO_COUREUR.DIVISION");
            rub_DIVISION.setAlias("DIVISION");
            rub_DIVISION.setNomFichier("TEMPO_COUREUR");
            rub_DIVISION.setAliasFichier("TEMPO_COUREUR");
            expr__1.ajouterElement(rub_DIVISION);
          }
          {
            Parametre param_Param2 = new Parametre();
            param_Param2.setNom("Param2");
            expr__1.ajouterElement(param_Param2);
          }
          expr_AND1.ajouterElement(expr__1);
        }
        expr_AND.ajouterElement(expr_AND1);
      }
      {
        // This is the right operand of the outer AND. It is added after the inner AND, so the
        // child order follows the SQL text.
        Expression expr__2 = new Expression(9, "=", "TEMPO_COUREUR.SEXE = {Param3}");
        {
          Rubrique rub_SEXE = new Rubrique();
          rub_SEXE.setNom("TEMPO_COUREUR.SEXE");
          rub_SEXE.setAlias("SEXE");
          rub_SEXE.setNomFichier("TEMPO_COUREUR");
          rub_SEXE.setAliasFichier("TEMPO_COUREUR");
          expr__2.ajouterElement(rub_SEXE);
        }
        {
          Parametre param_Param3 = new Parametre();
          param_Param3.setNom("Param3");
          expr__2.ajouterElement(param_Param3);
        }
        expr_AND.ajouterElement(expr__2);
      }
      Where varWhere = new Where();
      varWhere.ajouterElement(expr_AND);
      varReqSelect.ajouterClause(varWhere);
    }

    // LIMIT is appended last, after WHERE, which keeps the clause order the same as in the sibling
    // queries.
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
    // Only index 0 names a table; every other index, negative ones included, yields null.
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
    // The alias equals the table name, so this method returns the same value as getNomFichier for
    // every index.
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
