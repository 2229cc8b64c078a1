/*
 * Describes a query returning the distinct DIVISION values of TEMPO_COUREUR in ascending order,
 * both as SQL text and as the clause tree that initArbre builds to match it. The tree receives
 * SELECT, FROM, ORDER BY and LIMIT in that order; it has no WHERE and needs no parameter.
 * getNomFichier and getAliasFichier answer for index 0 only.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_DIVISION_TEMP extends WDDescRequeteWDR
{

  @Override
  public String getNomLogique()
  {
      return "REQ_DIVISION_TEMP";
  }

  @Override
  public String getCodeSQLOriginal()
  {
      return " SELECT DISTINCT  TEMPO_COUREUR.DIVISION AS DIVISION  FROM  TEMPO_COUREUR  ORDER BY  DIVISION ASC";
  }

  @Override
  public Requete initArbre()
    throws WDInvalidSQLException
  {
        // Clause SELECT
        Select select;
        Rubrique rub_DIVISION;

        select = new Select();
        select.setType(0);

        rub_DIVISION = new Rubrique();
        // The column is named bare as DIVISION, and its file comes from setNomFichier rather than
        // from a qualified name.
        rub_DIVISION.setNom("DIVISION");
        rub_DIVISION.setAlias("DIVISION");
        rub_DIVISION.setNomFichier("TEMPO_COUREUR");
        rub_DIVISION.setAliasFichier("TEMPO_COUREUR");
        select.ajouterElement(rub_DIVISION);

      // Clause FROM
      From from;
      Fichier fic_TEMPO_COUREUR;

      from = new From();
      fic_TEMPO_COUREUR = new Fichier();
      fic_TEMPO_COUREUR.setNom("TEMPO_COUREUR");
      fic_TEMPO_COUREUR.setAlias("TEMPO_COUREUR");
      from.ajouterElement(fic_TEMPO_COUREUR);

      // Requête de description requete
      Requete reqSelect;
      reqSelect = new Requete(1);
      reqSelect.ajouterClause(select);
      reqSelect.ajouterClause(from);

    // Clause ORDER BY
    OrderBy orderBy;


    orderBy = new OrderBy();
        // Reusing the variable leaves the SELECT element as it was. ORDER BY gets its own element
        // built with the same names.
        rub_DIVISION = new Rubrique();
        rub_DIVISION.setNom("DIVISION");
        rub_DIVISION.setAlias("DIVISION");
        rub_DIVISION.setNomFichier("TEMPO_COUREUR");
        rub_DIVISION.setAliasFichier("TEMPO_COUREUR");
        rub_DIVISION.ajouterOption(EWDOptionRequete.TRI, "0");
        rub_DIVISION.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
      orderBy.ajouterElement(rub_DIVISION);
    reqSelect.ajouterClause(orderBy);

    // Clause LIMIT
    Limit limit;

    // The SQL text has no LIMIT, and the clause is added with type, count and offset set to zero.
    limit = new Limit();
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
      case 0 : nom = "TEMPO_COUREUR"; break;
      // Index 0 is the only one answered, so any other index returns null.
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
      case 0 : alias = "TEMPO_COUREUR"; break;
    default : alias = null; break;
    }
    return alias;

  }

}
