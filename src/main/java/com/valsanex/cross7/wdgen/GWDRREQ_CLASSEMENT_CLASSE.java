/*
 * Describes one fixed parameterized query over the COUREUR table. It averages Place_Course for the
 * rows matching a given DIVISION and Id_FichierGROUPE, grouped by those two columns. The query is
 * held twice: as SQL text returned by getCodeSQLOriginal and as a clause tree built by initArbre,
 * so the two must be edited together to keep describing the same query. getNomLogique gives the
 * query name, and getNomFichier and getAliasFichier answer by table index, with COUREUR as the
 * only table. Because the WHERE fixes both grouping columns to single values, the query yields at
 * most one row.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * The class keeps no fields, so each call to initArbre builds a fresh tree of new objects, and the
 * other overrides return constants.
 */
public class GWDRREQ_CLASSEMENT_CLASSE extends WDDescRequeteWDR
{
  @Override
  public String getNomLogique()
  {
    return "REQ_CLASSEMENT_CLASSE";
  }
  
  @Override
  public String getCodeSQLOriginal()
  {
    // The placeholders {Param1#0} and {Param2#1} mark the two parameters, and the tree refers to
    // them by the names Param1 and Param2. Example: for rows with Place_Course 3, 5 and 10 in the
    // chosen division and group, the single result row carries la_moyenne_Place_Course 6. With no
    // matching rows, the GROUP BY gives no row at all.
    return " SELECT  AVG(COUREUR.Place_Course) AS la_moyenne_Place_Course,	 COUREUR.DIVISION AS DIVISION,	 COUREUR.Id_FichierGROUPE AS Id_FichierGROUPE  FROM  COUREUR  WHERE   COUREUR.DIVISION = {Param1#0} AND	COUREUR.Id_FichierGROUPE = {Param2#1}  GROUP BY  COUREUR.DIVISION,	 COUREUR.Id_FichierGROUPE";
  }
  
  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
      // The select list is built in the same order as the SQL text: the average first, then
      // DIVISION, then Id_FichierGROUPE, which fixes the order of the result columns.
      Select varSelect;
      {
          varSelect = new Select();
          varSelect.setType(1);
          {
              Expression varExprAgregat;
              {
                  // The third argument repeats the expression's SQL text, and the alias set below
                  // becomes the output column name, matching the AS in the SQL text.
                  varExprAgregat = new Expression(27, "AVG", "AVG(COUREUR.Place_Course)");
                  varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
                  {
                      Rubrique rub_Place_Course;
                      {
                          // The column under the aggregate uses the qualified name
                          // COUREUR.Place_Course, as in the SQL text. Its file alias must equal
                          // the alias given to the COUREUR Fichier in the From clause.
                          rub_Place_Course = new Rubrique();
                          rub_Place_Course.setNom("COUREUR.Place_Course");
                          rub_Place_Course.setAlias("Place_Course");
                          rub_Place_Course.setNomFichier("COUREUR");
                          rub_Place_Course.setAliasFichier("COUREUR");
                          
                      }
                      
                      varExprAgregat.setAlias("la_moyenne_Place_Course");
                      varExprAgregat.ajouterElement(rub_Place_Course);
                  }
                  
              }
              
              varSelect.ajouterElement(varExprAgregat);
          }
          
          {
              Rubrique rub_DIVISION;
              {
                  rub_DIVISION = new Rubrique();
                  // Plain selected columns carry the unqualified name, while the table is given
                  // separately through setNomFichier and setAliasFichier.
                  rub_DIVISION.setNom("DIVISION");
                  rub_DIVISION.setAlias("DIVISION");
                  rub_DIVISION.setNomFichier("COUREUR");
                  rub_DIVISION.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_DIVISION);
          }
          
          {
              Rubrique rub_Id_FichierGROUPE;
              {
                  rub_Id_FichierGROUPE = new Rubrique();
                  rub_Id_FichierGROUPE.setNom("Id_FichierGROUPE");
                  rub_Id_FichierGROUPE.setAlias("Id_FichierGROUPE");
                  rub_Id_FichierGROUPE.setNomFichier("COUREUR");
                  rub_Id_FichierGROUPE.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_Id_FichierGROUPE);
          }
          
      }
      
      From varFrom;
      {
          // From holds a single Fichier. Its alias COUREUR is the one every Rubrique names through
          // setAliasFichier, and the one getAliasFichier(0) returns.
          varFrom = new From();
          {
              Fichier fic_COUREUR;
              {
                  fic_COUREUR = new Fichier();
                  fic_COUREUR.setNom("COUREUR");
                  fic_COUREUR.setAlias("COUREUR");
                  
              }
              
              varFrom.ajouterElement(fic_COUREUR);
          }
          
      }
      
      Requete varReqSelect;
      {
          // Clauses are attached in SQL order: SELECT, FROM, WHERE, GROUP BY, then the row limit.
          varReqSelect = new Requete(1);
          varReqSelect.ajouterClause(varSelect);
          varReqSelect.ajouterClause(varFrom);
          {
              Expression expr_AND;
              {
                  // The AND node gets two children in turn: first the DIVISION test, then the
                  // Id_FichierGROUPE test. Both must hold for a row to count toward the average.
                  expr_AND = new Expression(24, "AND", "COUREUR.DIVISION = {Param1}\r\n	AND	COUREUR.Id_FichierGROUPE = {Param2}");
                  {
                      Expression expr__;
                      {
                          expr__ = new Expression(9, "=", "COUREUR.DIVISION = {Param1}");
                          {
                              Rubrique rub_DIVISION;
                              {
                                  // This WHERE-side Rubrique is a separate object from the
                                  // select-list one for the same column, and it uses the qualified
                                  // name as the expression text does.
                                  rub_DIVISION = new Rubrique();
                                  rub_DIVISION.setNom("COUREUR.DIVISION");
                                  rub_DIVISION.setAlias("DIVISION");
                                  rub_DIVISION.setNomFichier("COUREUR");
                                  rub_DIVISION.setAliasFichier("COUREUR");
                                  
                              }
                              
                              expr__.ajouterElement(rub_DIVISION);
                          }
                          
                          {
                              Parametre param_Param1;
                              {
                                  // Only the name is set. It ties this node to the {Param1}
                                  // placeholder in the expression text, and no value is held here.
                                  param_Param1 = new Parametre();
                                  param_Param1.setNom("Param1");
                                  
                              }
                              
                              expr__.ajouterElement(param_Param1);
                          }
                          
                      }
                      
                      expr_AND.ajouterElement(expr__);
                  }
                  
                  {
                      Expression expr___1;
                      {
                          // The second equality follows the same shape as the first: the column as
                          // the left child, then the Param2 parameter.
                          expr___1 = new Expression(9, "=", "COUREUR.Id_FichierGROUPE = {Param2}");
                          {
                              Rubrique rub_Id_FichierGROUPE_1;
                              {
                                  rub_Id_FichierGROUPE_1 = new Rubrique();
                                  rub_Id_FichierGROUPE_1.setNom("COUREUR.Id_FichierGROUPE");
                                  rub_Id_FichierGROUPE_1.setAlias("Id_FichierGROUPE");
                                  rub_Id_FichierGROUPE_1.setNomFichier("COUREUR");
                                  rub_Id_FichierGROUPE_1.setAliasFichier("COUREUR");
                                  
                              }
                              
                              expr___1.ajouterElement(rub_Id_FichierGROUPE_1);
                          }
                          
                          {
                              Parametre param_Param2;
                              {
                                  param_Param2 = new Parametre();
                                  param_Param2.setNom("Param2");
                                  
                              }
                              
                              expr___1.ajouterElement(param_Param2);
                          }
                          
                      }
                      
                      expr_AND.ajouterElement(expr___1);
                  }
                  
              }
              
              Where varWhere;
              {
                  varWhere = new Where();
                  varWhere.ajouterElement(expr_AND);
              }
              
              varReqSelect.ajouterClause(varWhere);
          }
          
          {
              GroupBy varGroupeBy;
              {
                  // The grouping columns are the same two non-aggregated columns as in the select
                  // list. Standard SQL requires every such column to appear here, so a plain
                  // column added to the select list needs a matching GroupBy entry.
                  varGroupeBy = new GroupBy();
                  {
                      Rubrique rub_DIVISION_2;
                      {
                          rub_DIVISION_2 = new Rubrique();
                          rub_DIVISION_2.setNom("DIVISION");
                          rub_DIVISION_2.setAlias("DIVISION");
                          rub_DIVISION_2.setNomFichier("COUREUR");
                          rub_DIVISION_2.setAliasFichier("COUREUR");
                          
                      }
                      
                      varGroupeBy.ajouterElement(rub_DIVISION_2);
                  }
                  
                  {
                      Rubrique rub_Id_FichierGROUPE_2;
                      {
                          rub_Id_FichierGROUPE_2 = new Rubrique();
                          rub_Id_FichierGROUPE_2.setNom("Id_FichierGROUPE");
                          rub_Id_FichierGROUPE_2.setAlias("Id_FichierGROUPE");
                          rub_Id_FichierGROUPE_2.setNomFichier("COUREUR");
                          rub_Id_FichierGROUPE_2.setAliasFichier("COUREUR");
                          
                      }
                      
                      varGroupeBy.ajouterElement(rub_Id_FichierGROUPE_2);
                  }
                  
              }
              
              varReqSelect.ajouterClause(varGroupeBy);
          }
          
          {
              Limit varLimit;
              {
                  // The SQL text has no row limit, yet this Limit node is still appended, with its
                  // type, record count and offset all set to zero.
                  varLimit = new Limit();
                  varLimit.setType(0);
                  varLimit.setNbEnregs(0);
                  varLimit.setOffset(0);
                  
              }
              
              varReqSelect.ajouterClause(varLimit);
          }
          
      }
      
      return varReqSelect;
  }
  
  @Override
  public String getNomFichier(int indiceNumeroFichier)
  {
    // Index 0 is the only table. getNomFichier(0) gives COUREUR, and any other index, such as 1,
    // falls through to null.
    switch ((int) indiceNumeroFichier)
    {
    case 0: return "COUREUR";
    }
    
    return null;
  }
  
  @Override
  public String getAliasFichier(int indiceNumeroFichier)
  {
    // Same lookup as getNomFichier, for the alias. Here the name and the alias are the same
    // string, COUREUR.
    switch ((int) indiceNumeroFichier)
    {
    case 0: return "COUREUR";
    }
    
    return null;
  }
  
}
