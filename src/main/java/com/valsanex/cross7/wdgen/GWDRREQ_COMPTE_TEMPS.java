/*
 * Holds the SQL text and the matching clause tree for a count of TEMPS rows whose IDCOURSE equals
 * one parameter. initArbre adds SELECT, FROM, WHERE and LIMIT to one Requete in that order and
 * returns it. The two lookup methods name the single file TEMPS at index 0 and give null
 * elsewhere.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE_TEMPS extends WDDescRequeteWDR
{

  @Override
  public String getNomLogique()
  {
      return "REQ_COMPTE_TEMPS";
  }

  @Override
  public String getCodeSQLOriginal()
  {
      return " SELECT  COUNT(TEMPS.IDTEMPS) AS Comptage_1  FROM  TEMPS  WHERE   TEMPS.IDCOURSE = {Param1#0}";
  }

  @Override
  public Requete initArbre()
    throws WDInvalidSQLException
  {
        // Clause SELECT
        Select select;
        Expression exprAgregat;
        Rubrique rub_IDTEMPS;

        select = new Select();
        select.setType(1);

        // Counting the IDTEMPS column leaves out rows whose IDTEMPS is null, and a race with no
        // TEMPS rows yields 0 rather than no result row.
        exprAgregat = new Expression(31, "COUNT", "COUNT(TEMPS.IDTEMPS)");
        exprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");

        rub_IDTEMPS = new Rubrique();
        rub_IDTEMPS.setNom("TEMPS.IDTEMPS");
        rub_IDTEMPS.setAlias("IDTEMPS");
        rub_IDTEMPS.setNomFichier("TEMPS");
        rub_IDTEMPS.setAliasFichier("TEMPS");
        // The alias is set on the aggregate expression, not on the column inside it, matching AS
        // Comptage_1 in the SQL text.
        exprAgregat.setAlias("Comptage_1");
        exprAgregat.ajouterElement(rub_IDTEMPS);
        select.ajouterElement(exprAgregat);

      // Clause FROM
      From from;
      Fichier fic_TEMPS;

      from = new From();
      fic_TEMPS = new Fichier();
      fic_TEMPS.setNom("TEMPS");
      fic_TEMPS.setAlias("TEMPS");
      from.ajouterElement(fic_TEMPS);

      // Requête de description requete
      Requete reqSelect;
      reqSelect = new Requete(1);
      reqSelect.ajouterClause(select);
      reqSelect.ajouterClause(from);

    // Clause WHERE
    Where where;
    Expression exprIdcourse;
    Rubrique rub_IDCOURSE;
    Parametre param1;

    where = new Where();

        // The equality node takes the column first and the parameter second, mirroring
        // TEMPS.IDCOURSE = {Param1#0} read from left to right.
        exprIdcourse = new Expression(9, "=", "TEMPS.IDCOURSE = {Param1}");
        rub_IDCOURSE = new Rubrique();
        rub_IDCOURSE.setNom("TEMPS.IDCOURSE");
        rub_IDCOURSE.setAlias("IDCOURSE");
        rub_IDCOURSE.setNomFichier("TEMPS");
        rub_IDCOURSE.setAliasFichier("TEMPS");
        exprIdcourse.ajouterElement(rub_IDCOURSE);
        param1 = new Parametre();
        param1.setNom("Param1");
        exprIdcourse.ajouterElement(param1);
      where.ajouterElement(exprIdcourse);
    reqSelect.ajouterClause(where);

    // Clause LIMIT
    Limit limit;

    limit = new Limit();
    limit.setType(0);
    // All three limit values are zero, the same as in the other queries here, none of whose SQL
    // text has a LIMIT.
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
      case 0 : nom = "TEMPS"; break;
      // Any index other than 0, such as 1, returns null because the query reads only TEMPS.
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
      case 0 : alias = "TEMPS"; break;
    default : alias = null; break;
    }
    return alias;

  }

}
