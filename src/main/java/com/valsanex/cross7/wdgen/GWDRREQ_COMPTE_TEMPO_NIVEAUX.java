/*
 * Describes one query in two forms: the SQL text that counts TEMPO_COUREUR rows whose MEF equals a
 * parameter, and a clause tree built by initArbre to match that text. The tree is built one clause
 * at a time in the order SELECT, FROM, WHERE, LIMIT. Each clause is added to a single Requete,
 * which is then returned. getNomFichier and getAliasFichier both answer only for file index 0 and
 * return null for any other index.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_TEMPO_NIVEAUX extends WDDescRequeteWDR
{

  @Override
  public String getNomLogique()
  {
      return "REQ_COMPTE_TEMPO_NIVEAUX";
  }

  @Override
  public String getCodeSQLOriginal()
  {
      return " SELECT  COUNT(TEMPO_COUREUR.INE) AS Comptage_1  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.MEF = {Param1#0}";
  }

  @Override
  public Requete initArbre()
    throws WDInvalidSQLException
  {
        // Clause SELECT
        Select select;
        Expression exprAgregat;
        Rubrique rub_INE;

        select = new Select();
        select.setType(1);

        // COUNT on a column counts only rows where INE is not null. For example, three matching
        // rows, one of them with a null INE, give 2, and no matching row gives 0.
        exprAgregat = new Expression(31, "COUNT", "COUNT(TEMPO_COUREUR.INE)");
        exprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");

        rub_INE = new Rubrique();
        rub_INE.setNom("TEMPO_COUREUR.INE");
        rub_INE.setAlias("INE");
        rub_INE.setNomFichier("TEMPO_COUREUR");
        rub_INE.setAliasFichier("TEMPO_COUREUR");
        // Comptage_1 repeats the AS name from the SQL text, so the counted value keeps that name
        // in both forms.
        exprAgregat.setAlias("Comptage_1");
        exprAgregat.ajouterElement(rub_INE);
        select.ajouterElement(exprAgregat);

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

    // Clause WHERE
    Where where;
    Expression exprMef;
    Rubrique rub_MEF;
    Parametre param1;

    where = new Where();

        // The SQL text writes the placeholder as {Param1#0}, but the parameter element here is
        // named plain Param1. The column goes in as the first element and the parameter as the
        // second.
        exprMef = new Expression(9, "=", "TEMPO_COUREUR.MEF = {Param1}");
        rub_MEF = new Rubrique();
        rub_MEF.setNom("TEMPO_COUREUR.MEF");
        rub_MEF.setAlias("MEF");
        rub_MEF.setNomFichier("TEMPO_COUREUR");
        rub_MEF.setAliasFichier("TEMPO_COUREUR");
        exprMef.ajouterElement(rub_MEF);
        param1 = new Parametre();
        param1.setNom("Param1");
        exprMef.ajouterElement(param1);
      where.ajouterElement(exprMef);
    reqSelect.ajouterClause(where);

    // Clause LIMIT
    Limit limit;

    limit = new Limit();
    limit.setType(0);
    // The SQL text has no LIMIT, and this clause is still built and added, with type, record count
    // and offset all zero.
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
      // getNomFichier(0) gives TEMPO_COUREUR, while getNomFichier(1) or a negative index falls
      // here and gives null.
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
