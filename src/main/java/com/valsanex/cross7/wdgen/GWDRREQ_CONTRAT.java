/*
 * Describes a DISTINCT query on CONTRAT that returns five columns for one SEXE and one Niveau,
 * sorted by Type_CONTRAT. It gives both the SQL text and a clause tree built to match it.
 * initArbre fills SELECT and FROM, then WHERE, ORDER BY and LIMIT, adding each to one Requete in
 * that order. The WHERE clause is a nested tree, an AND node holding two equality nodes, and each
 * of these pairs a column with a named parameter. The file lookups answer only for index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_CONTRAT extends WDDescRequeteWDR
{

  @Override
  public String getNomLogique()
  {
      return "REQ_CONTRAT";
  }

  @Override
  public String getCodeSQLOriginal()
  {
      // Two placeholders, numbered #0 and #1, take the SEXE and Niveau values. DISTINCT drops a
      // row only when all five selected values repeat, so two rows sharing Type_CONTRAT but
      // differing in points both remain.
      return " SELECT DISTINCT  CONTRAT.Type_CONTRAT AS Type_CONTRAT,\t CONTRAT.points AS points,\t CONTRAT.bonus AS bonus,\t CONTRAT.BorneInf AS BorneInf,\t CONTRAT.BorneSup AS BorneSup  FROM  CONTRAT  WHERE   CONTRAT.SEXE = {Param1#0} AND\tCONTRAT.Niveau = {Param2#1}  ORDER BY  Type_CONTRAT ASC";
  }

  @Override
  public Requete initArbre()
    throws WDInvalidSQLException
  {
        // Clause SELECT
        Select select;
        Rubrique rub_Type_CONTRAT;
        Rubrique rub_points;
        Rubrique rub_bonus;
        Rubrique rub_BorneInf;
        Rubrique rub_BorneSup;

        select = new Select();
        select.setType(0);

        rub_Type_CONTRAT = new Rubrique();
        // Selected columns are named bare, for example Type_CONTRAT, and their file is given
        // separately, while the WHERE columns below use qualified names such as CONTRAT.SEXE.
        rub_Type_CONTRAT.setNom("Type_CONTRAT");
        rub_Type_CONTRAT.setAlias("Type_CONTRAT");
        rub_Type_CONTRAT.setNomFichier("CONTRAT");
        rub_Type_CONTRAT.setAliasFichier("CONTRAT");
        select.ajouterElement(rub_Type_CONTRAT);

        rub_points = new Rubrique();
        rub_points.setNom("points");
        rub_points.setAlias("points");
        rub_points.setNomFichier("CONTRAT");
        rub_points.setAliasFichier("CONTRAT");
        select.ajouterElement(rub_points);

        rub_bonus = new Rubrique();
        rub_bonus.setNom("bonus");
        rub_bonus.setAlias("bonus");
        rub_bonus.setNomFichier("CONTRAT");
        rub_bonus.setAliasFichier("CONTRAT");
        select.ajouterElement(rub_bonus);

        rub_BorneInf = new Rubrique();
        rub_BorneInf.setNom("BorneInf");
        rub_BorneInf.setAlias("BorneInf");
        rub_BorneInf.setNomFichier("CONTRAT");
        rub_BorneInf.setAliasFichier("CONTRAT");
        select.ajouterElement(rub_BorneInf);

        rub_BorneSup = new Rubrique();
        rub_BorneSup.setNom("BorneSup");
        rub_BorneSup.setAlias("BorneSup");
        rub_BorneSup.setNomFichier("CONTRAT");
        rub_BorneSup.setAliasFichier("CONTRAT");
        select.ajouterElement(rub_BorneSup);

      // Clause FROM
      From from;
      Fichier fic_CONTRAT;

      from = new From();
      fic_CONTRAT = new Fichier();
      fic_CONTRAT.setNom("CONTRAT");
      fic_CONTRAT.setAlias("CONTRAT");
      from.ajouterElement(fic_CONTRAT);

      // Requête de description requete
      Requete reqSelect;
      reqSelect = new Requete(1);
      reqSelect.ajouterClause(select);
      reqSelect.ajouterClause(from);

    // Clause WHERE
    Where where;
    Expression exprAnd;
    Expression exprSexe;
    Rubrique rub_SEXE;
    Parametre param1;
    Expression exprNiveau;
    Rubrique rub_Niveau;
    Parametre param2;

    where = new Where();

        // The AND node is created first and then receives its two comparisons in order: SEXE
        // against Param1, then Niveau against Param2. This follows the left-to-right order of the
        // SQL text.
        exprAnd = new Expression(24, "AND", "CONTRAT.SEXE = {Param1}\r\n\tAND\tCONTRAT.Niveau = {Param2}");
        exprSexe = new Expression(9, "=", "CONTRAT.SEXE = {Param1}");
        rub_SEXE = new Rubrique();
        rub_SEXE.setNom("CONTRAT.SEXE");
        rub_SEXE.setAlias("SEXE");
        rub_SEXE.setNomFichier("CONTRAT");
        rub_SEXE.setAliasFichier("CONTRAT");
        exprSexe.ajouterElement(rub_SEXE);
        param1 = new Parametre();
        param1.setNom("Param1");
        exprSexe.ajouterElement(param1);
      exprAnd.ajouterElement(exprSexe);
        exprNiveau = new Expression(9, "=", "CONTRAT.Niveau = {Param2}");
        rub_Niveau = new Rubrique();
        rub_Niveau.setNom("CONTRAT.Niveau");
        rub_Niveau.setAlias("Niveau");
        rub_Niveau.setNomFichier("CONTRAT");
        rub_Niveau.setAliasFichier("CONTRAT");
        exprNiveau.ajouterElement(rub_Niveau);
        param2 = new Parametre();
        param2.setNom("Param2");
        exprNiveau.ajouterElement(param2);
      exprAnd.ajouterElement(exprNiveau);
    where.ajouterElement(exprAnd);
    reqSelect.ajouterClause(where);

    // Clause ORDER BY
    OrderBy orderBy;


    orderBy = new OrderBy();
        // Reassigning this variable does not change the object already added to the SELECT clause.
        // ORDER BY gets a separate element built with the same names plus the sort options.
        rub_Type_CONTRAT = new Rubrique();
        rub_Type_CONTRAT.setNom("Type_CONTRAT");
        rub_Type_CONTRAT.setAlias("Type_CONTRAT");
        rub_Type_CONTRAT.setNomFichier("CONTRAT");
        rub_Type_CONTRAT.setAliasFichier("CONTRAT");
        rub_Type_CONTRAT.ajouterOption(EWDOptionRequete.TRI, "0");
        // Type_CONTRAT was the first of the five elements added to the SELECT clause, at position
        // 0.
        rub_Type_CONTRAT.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
      orderBy.ajouterElement(rub_Type_CONTRAT);
    reqSelect.ajouterClause(orderBy);

    // Clause LIMIT
    Limit limit;

    limit = new Limit();
    // The limit is zeroed even though the SQL text ends at ORDER BY with no LIMIT.
    limit.setType(0);
    limit.setNbEnregs(0);
    limit.setOffset(0);

    reqSelect.ajouterClause(limit);

    return reqSelect;
  }

  @Override
  public String getNomFichier(int nIndex)
  {
    String nom;
    switch(nIndex)
    {
      case 0 : nom = "CONTRAT"; break;
      // The query reads only CONTRAT, so index 0 is the only one with a name, and any other index
      // returns null.
      default : nom = null; break;
    }
    return nom;

  }

  @Override
  public String getAliasFichier(int nIndex)
  {
    String alias;
    switch(nIndex)
    {
      case 0 : alias = "CONTRAT"; break;
    default : alias = null; break;
    }
    return alias;

  }

}
