/*
 * Describes one fixed parameterized query that lists fourteen columns of every COUREUR row in a
 * given Id_FichierGROUPE, sorted by Place_Course ascending. The query is held twice: as SQL text
 * in getCodeSQLOriginal and as the clause tree built by initArbre, and the two must be edited
 * together to stay in step. getNomLogique gives the query name, while getNomFichier and
 * getAliasFichier map table index 0 to COUREUR, the only table. There is no aggregation or
 * grouping, so each matching row comes back as one result row.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * The class keeps no state, and initArbre builds a fresh tree of new objects on each call.
 */
public class GWDRREQ_CLASSER extends WDDescRequeteWDR
{
  @Override
  public String getNomLogique()
  {
    return "REQ_CLASSER";
  }
  
  @Override
  public String getCodeSQLOriginal()
  {
    // {Param1#0} is the only parameter, and the tree refers to it through the Parametre named
    // Param1. Example: with three runners in the chosen group at places 4, 1 and 2, rows come back
    // in the order 1, 2, 4. Rows that share a place have no order fixed by this query.
    return " SELECT  COUREUR.IDCOUREUR AS IDCOUREUR,	 COUREUR.INE AS INE,	 COUREUR.Id_FichierGROUPE AS Id_FichierGROUPE,	 COUREUR.Num_DOSSARD AS Num_DOSSARD,	 COUREUR.Tps_Course AS Tps_Course,	 COUREUR.Place_Course AS Place_Course,	 COUREUR.VMA AS VMA,	 COUREUR.MEF AS MEF,	 COUREUR.DIVISION AS DIVISION,	 COUREUR.SEXE AS SEXE,	 COUREUR.ANNEE AS ANNEE,	 COUREUR.CONTRAT AS CONTRAT,	 COUREUR.CONTRAT_Réalisé AS CONTRAT_Réalisé,	 COUREUR.points AS points  FROM  COUREUR  WHERE   COUREUR.Id_FichierGROUPE = {Param1#0}  ORDER BY  Place_Course ASC";
  }
  
  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
      // The fourteen columns are added in the same order as in the SQL text. That order sets the
      // column positions that the ORDER BY option further down depends on.
      Select varSelect;
      {
          varSelect = new Select();
          varSelect.setType(1);
          {
              Rubrique rub_IDCOUREUR;
              {
                  // Each selected column is given by its unqualified name, with the table set
                  // separately. The alias repeats the name, as the AS clauses of the SQL text do.
                  rub_IDCOUREUR = new Rubrique();
                  rub_IDCOUREUR.setNom("IDCOUREUR");
                  rub_IDCOUREUR.setAlias("IDCOUREUR");
                  rub_IDCOUREUR.setNomFichier("COUREUR");
                  rub_IDCOUREUR.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_IDCOUREUR);
          }
          
          {
              Rubrique rub_INE;
              {
                  rub_INE = new Rubrique();
                  rub_INE.setNom("INE");
                  rub_INE.setAlias("INE");
                  rub_INE.setNomFichier("COUREUR");
                  rub_INE.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_INE);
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
          
          {
              Rubrique rub_Num_DOSSARD;
              {
                  rub_Num_DOSSARD = new Rubrique();
                  rub_Num_DOSSARD.setNom("Num_DOSSARD");
                  rub_Num_DOSSARD.setAlias("Num_DOSSARD");
                  rub_Num_DOSSARD.setNomFichier("COUREUR");
                  rub_Num_DOSSARD.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_Num_DOSSARD);
          }
          
          {
              Rubrique rub_Tps_Course;
              {
                  rub_Tps_Course = new Rubrique();
                  rub_Tps_Course.setNom("Tps_Course");
                  rub_Tps_Course.setAlias("Tps_Course");
                  rub_Tps_Course.setNomFichier("COUREUR");
                  rub_Tps_Course.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_Tps_Course);
          }
          
          {
              Rubrique rub_Place_Course;
              {
                  rub_Place_Course = new Rubrique();
                  rub_Place_Course.setNom("Place_Course");
                  rub_Place_Course.setAlias("Place_Course");
                  rub_Place_Course.setNomFichier("COUREUR");
                  rub_Place_Course.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_Place_Course);
          }
          
          {
              Rubrique rub_VMA;
              {
                  rub_VMA = new Rubrique();
                  rub_VMA.setNom("VMA");
                  rub_VMA.setAlias("VMA");
                  rub_VMA.setNomFichier("COUREUR");
                  rub_VMA.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_VMA);
          }
          
          {
              Rubrique rub_MEF;
              {
                  rub_MEF = new Rubrique();
                  rub_MEF.setNom("MEF");
                  rub_MEF.setAlias("MEF");
                  rub_MEF.setNomFichier("COUREUR");
                  rub_MEF.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_MEF);
          }
          
          {
              Rubrique rub_DIVISION;
              {
                  rub_DIVISION = new Rubrique();
                  rub_DIVISION.setNom("DIVISION");
                  rub_DIVISION.setAlias("DIVISION");
                  rub_DIVISION.setNomFichier("COUREUR");
                  rub_DIVISION.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_DIVISION);
          }
          
          {
              Rubrique rub_SEXE;
              {
                  rub_SEXE = new Rubrique();
                  rub_SEXE.setNom("SEXE");
                  rub_SEXE.setAlias("SEXE");
                  rub_SEXE.setNomFichier("COUREUR");
                  rub_SEXE.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_SEXE);
          }
          
          {
              Rubrique rub_ANNEE;
              {
                  rub_ANNEE = new Rubrique();
                  rub_ANNEE.setNom("ANNEE");
                  rub_ANNEE.setAlias("ANNEE");
                  rub_ANNEE.setNomFichier("COUREUR");
                  rub_ANNEE.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_ANNEE);
          }
          
          {
              Rubrique rub_CONTRAT;
              {
                  rub_CONTRAT = new Rubrique();
                  rub_CONTRAT.setNom("CONTRAT");
                  rub_CONTRAT.setAlias("CONTRAT");
                  rub_CONTRAT.setNomFichier("COUREUR");
                  rub_CONTRAT.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_CONTRAT);
          }
          
          {
              Rubrique rub_CONTRAT_Realise;
              {
                  rub_CONTRAT_Realise = new Rubrique();
                  // The name string keeps its accented letters exactly as written in the SQL text,
                  // though the Java variable name drops them.
                  rub_CONTRAT_Realise.setNom("CONTRAT_Réalisé");
                  rub_CONTRAT_Realise.setAlias("CONTRAT_Réalisé");
                  rub_CONTRAT_Realise.setNomFichier("COUREUR");
                  rub_CONTRAT_Realise.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_CONTRAT_Realise);
          }
          
          {
              Rubrique rub_points;
              {
                  rub_points = new Rubrique();
                  rub_points.setNom("points");
                  rub_points.setAlias("points");
                  rub_points.setNomFichier("COUREUR");
                  rub_points.setAliasFichier("COUREUR");
                  
              }
              
              varSelect.ajouterElement(rub_points);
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
          // Clauses are attached in SQL order: SELECT, FROM, WHERE, ORDER BY, then the row limit.
          varReqSelect = new Requete(1);
          varReqSelect.ajouterClause(varSelect);
          varReqSelect.ajouterClause(varFrom);
          {
              Where varWhere;
              {
                  // With only one condition, the equality node sits directly under Where, with no
                  // AND node above it.
                  varWhere = new Where();
                  {
                      Expression expr__;
                      {
                          // Children go in as left operand, the qualified COUREUR.Id_FichierGROUPE
                          // column, then right operand, the Param1 parameter.
                          expr__ = new Expression(9, "=", "COUREUR.Id_FichierGROUPE = {Param1}");
                          {
                              Rubrique rub_Id_FichierGROUPE_1;
                              {
                                  rub_Id_FichierGROUPE_1 = new Rubrique();
                                  rub_Id_FichierGROUPE_1.setNom("COUREUR.Id_FichierGROUPE");
                                  rub_Id_FichierGROUPE_1.setAlias("Id_FichierGROUPE");
                                  rub_Id_FichierGROUPE_1.setNomFichier("COUREUR");
                                  rub_Id_FichierGROUPE_1.setAliasFichier("COUREUR");
                                  
                              }
                              
                              expr__.ajouterElement(rub_Id_FichierGROUPE_1);
                          }
                          
                          {
                              Parametre param_Param1;
                              {
                                  param_Param1 = new Parametre();
                                  // Only the name is set. It ties this node to the {Param1}
                                  // placeholder in the expression text, and no value is held here.
                                  param_Param1.setNom("Param1");
                                  
                              }
                              
                              expr__.ajouterElement(param_Param1);
                          }
                          
                      }
                      
                      varWhere.ajouterElement(expr__);
                  }
                  
              }
              
              varReqSelect.ajouterClause(varWhere);
          }
          
          {
              OrderBy varOrderBy;
              {
                  varOrderBy = new OrderBy();
                  {
                      Rubrique rub_Place_Course_1;
                      {
                          // The sort column is a new Rubrique object, separate from the
                          // select-list entry for Place_Course.
                          rub_Place_Course_1 = new Rubrique();
                          rub_Place_Course_1.setNom("Place_Course");
                          rub_Place_Course_1.setAlias("Place_Course");
                          rub_Place_Course_1.setNomFichier("COUREUR");
                          rub_Place_Course_1.setAliasFichier("COUREUR");
                          rub_Place_Course_1.ajouterOption(EWDOptionRequete.TRI, "0");
                          // The value 5 equals Place_Course's zero-based position in the select
                          // list: IDCOUREUR 0, INE 1, Id_FichierGROUPE 2, Num_DOSSARD 3,
                          // Tps_Course 4, Place_Course 5. Inserting or moving a column ahead of it
                          // would leave 5 pointing at a different column.
                          rub_Place_Course_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
                          
                      }
                      
                      varOrderBy.ajouterElement(rub_Place_Course_1);
                  }
                  
              }
              
              varReqSelect.ajouterClause(varOrderBy);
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
