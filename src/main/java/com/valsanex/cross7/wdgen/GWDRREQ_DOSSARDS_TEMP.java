/*
 * Describes, for the WDDescRequeteWDR base class, a SELECT that reads ten columns of TEMPO_COUREUR
 * for the rows whose Num_DOSSARD equals the parameter Param1, sorted by NOM ascending.
 * getNomLogique and getCodeSQLOriginal return the name and SQL text constants. initArbre builds
 * the same query as a tree of clause objects (SELECT, FROM, WHERE, ORDER BY, LIMIT) attached to
 * one Requete. getNomFichier and getAliasFichier resolve index 0 to the single file.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * <p> Requête de type SELECT.
 * 
 *  
 */
public class GWDRREQ_DOSSARDS_TEMP extends WDDescRequeteWDR
{
   /**
    * {@inheritDoc}
    */
   @Override
   public String getNomLogique()
   {
      return GWDRREQ_DOSSARDS_TEMP.REQ_DOSSARDS_TEMP;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getCodeSQLOriginal()
   {
      return GWDRREQ_DOSSARDS_TEMP.SQL_ORIGINAL;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Requete initArbre()
         throws WDInvalidSQLException
   {
      WDDescRequeteWDR.Select varSelect;
      Rubrique rub_IDTEMPO_COUREUR;
      Rubrique rub_INE;
      Rubrique rub_NOM;
      Rubrique rub_PRENOM;
      Rubrique rub_DIVISION;
      Rubrique rub_Num_DOSSARD;
      Rubrique rub_SEXE;
      Rubrique rub_MEF;
      Rubrique rub_ANNEE;
      Rubrique rub_CONTRAT;
      WDDescRequeteWDR.From varFrom;
      WDDescRequeteWDR.Fichier fic_TEMPO_COUREUR;
      WDDescRequeteWDR.Requete varReqSelect;
      WDDescRequeteWDR.Expression expr__;
      Rubrique rub_Num_DOSSARD_1;
      WDDescRequeteWDR.Parametre param_Param1;
      WDDescRequeteWDR.Where varWhere;
      WDDescRequeteWDR.OrderBy varOrderBy;
      Rubrique rub_NOM_1;
      WDDescRequeteWDR.Limit varLimit;
      
      // --- clause SELECT
      varSelect = new WDDescRequeteWDR.Select();      
      // Type 1 pairs with the plain SELECT in SQL_ORIGINAL, while the DISTINCT request in
      // GWDRREQ_NIVEAUX_TEMP uses type 0.
      varSelect.setType(1);
      
      // - rubrique IDTEMPO_COUREUR
      rub_IDTEMPO_COUREUR = new Rubrique();     
      // Each selected column is described the same way: its name, an alias equal to that name, and
      // TEMPO_COUREUR as both file name and file alias, mirroring TEMPO_COUREUR.X AS X in
      // SQL_ORIGINAL.
      rub_IDTEMPO_COUREUR.setNom("IDTEMPO_COUREUR");     
      rub_IDTEMPO_COUREUR.setAlias("IDTEMPO_COUREUR");          
      rub_IDTEMPO_COUREUR.setNomFichier("TEMPO_COUREUR");      
      rub_IDTEMPO_COUREUR.setAliasFichier("TEMPO_COUREUR");
      // Columns are appended in the order of SQL_ORIGINAL, so IDTEMPO_COUREUR sits at position 0.
      // The ORDER BY index further down relies on this order, and inserting or moving a column
      // shifts it.
      varSelect.ajouterElement(rub_IDTEMPO_COUREUR);
      // - rubrique INE
      rub_INE = new Rubrique();     
      rub_INE.setNom("INE");     
      rub_INE.setAlias("INE");          
      rub_INE.setNomFichier("TEMPO_COUREUR");      
      rub_INE.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_INE);
      // - rubrique NOM
      rub_NOM = new Rubrique();     
      rub_NOM.setNom("NOM");     
      rub_NOM.setAlias("NOM");          
      rub_NOM.setNomFichier("TEMPO_COUREUR");      
      rub_NOM.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_NOM);
      // - rubrique PRENOM
      rub_PRENOM = new Rubrique();     
      rub_PRENOM.setNom("PRENOM");     
      rub_PRENOM.setAlias("PRENOM");          
      rub_PRENOM.setNomFichier("TEMPO_COUREUR");      
      rub_PRENOM.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_PRENOM);
      // - rubrique DIVISION
      rub_DIVISION = new Rubrique();     
      rub_DIVISION.setNom("DIVISION");     
      rub_DIVISION.setAlias("DIVISION");          
      rub_DIVISION.setNomFichier("TEMPO_COUREUR");      
      rub_DIVISION.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_DIVISION);
      // - rubrique Num_DOSSARD
      rub_Num_DOSSARD = new Rubrique();     
      rub_Num_DOSSARD.setNom("Num_DOSSARD");     
      rub_Num_DOSSARD.setAlias("Num_DOSSARD");          
      rub_Num_DOSSARD.setNomFichier("TEMPO_COUREUR");      
      rub_Num_DOSSARD.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_Num_DOSSARD);
      // - rubrique SEXE
      rub_SEXE = new Rubrique();     
      rub_SEXE.setNom("SEXE");     
      rub_SEXE.setAlias("SEXE");          
      rub_SEXE.setNomFichier("TEMPO_COUREUR");      
      rub_SEXE.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_SEXE);
      // - rubrique MEF
      rub_MEF = new Rubrique();     
      rub_MEF.setNom("MEF");     
      rub_MEF.setAlias("MEF");          
      rub_MEF.setNomFichier("TEMPO_COUREUR");      
      rub_MEF.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_MEF);
      // - rubrique ANNEE
      rub_ANNEE = new Rubrique();     
      rub_ANNEE.setNom("ANNEE");     
      rub_ANNEE.setAlias("ANNEE");          
      rub_ANNEE.setNomFichier("TEMPO_COUREUR");      
      rub_ANNEE.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_ANNEE);
      // - rubrique CONTRAT
      rub_CONTRAT = new Rubrique();     
      rub_CONTRAT.setNom("CONTRAT");     
      rub_CONTRAT.setAlias("CONTRAT");          
      rub_CONTRAT.setNomFichier("TEMPO_COUREUR");      
      rub_CONTRAT.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_CONTRAT);

      // --- clause FROM
      varFrom = new WDDescRequeteWDR.From();      
      // - fichier TEMPO_COUREUR
      fic_TEMPO_COUREUR = new WDDescRequeteWDR.Fichier();     
      // This is the only FROM file, and its name and alias are the values that getNomFichier and
      // getAliasFichier return for index 0.
      fic_TEMPO_COUREUR.setNom("TEMPO_COUREUR");     
      fic_TEMPO_COUREUR.setAlias("TEMPO_COUREUR");      
      varFrom.ajouterElement(fic_TEMPO_COUREUR);

      // --- requete SELECT
      varReqSelect = new WDDescRequeteWDR.Requete(1);      
      // Clauses are added to the request in the order they appear in SQL_ORIGINAL: SELECT and FROM
      // here, then WHERE, ORDER BY and LIMIT.
      varReqSelect.ajouterClause(varSelect);
      varReqSelect.ajouterClause(varFrom);
      // --- clause WHERE
      expr__ = new WDDescRequeteWDR.Expression(9, "=", "TEMPO_COUREUR.Num_DOSSARD = {Param1}");     
      // - rubrique Num_DOSSARD
      rub_Num_DOSSARD_1 = new Rubrique();     
      // Unlike the SELECT columns, the column in the condition carries the qualified name
      // TEMPO_COUREUR.Num_DOSSARD, matching the left side of the expression text.
      rub_Num_DOSSARD_1.setNom("TEMPO_COUREUR.Num_DOSSARD");     
      rub_Num_DOSSARD_1.setAlias("Num_DOSSARD");          
      rub_Num_DOSSARD_1.setNomFichier("TEMPO_COUREUR");      
      rub_Num_DOSSARD_1.setAliasFichier("TEMPO_COUREUR");
      expr__.ajouterElement(rub_Num_DOSSARD_1);
      // --- paramètre Param1
      param_Param1 = new WDDescRequeteWDR.Parametre();   
      // The expression text refers to this parameter as {Param1}, and SQL_ORIGINAL refers to it as
      // {Param1#0}. The column is added before the parameter, in the same left-to-right order they
      // take around the equals sign.
      param_Param1.setNom( "Param1" );
      expr__.ajouterElement(param_Param1);
      varWhere = new WDDescRequeteWDR.Where();
      varWhere.ajouterElement(expr__);
      varReqSelect.ajouterClause(varWhere);
      // --- clause ORDERBY
      varOrderBy = new OrderBy();      
      // - rubrique NOM
      rub_NOM_1 = new Rubrique();     
      rub_NOM_1.setNom("NOM");     
      rub_NOM_1.setAlias("NOM");          
      rub_NOM_1.setNomFichier("TEMPO_COUREUR");      
      rub_NOM_1.setAliasFichier("TEMPO_COUREUR");           
      // Sort option 0 pairs with the ASC direction written in SQL_ORIGINAL.
      rub_NOM_1.ajouterOption(EWDOptionRequete.TRI, "0");          
      // Index 2 points at NOM in the SELECT list: IDTEMPO_COUREUR is 0, INE is 1 and NOM is 2.
      rub_NOM_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
      varOrderBy.ajouterElement(rub_NOM_1);
      varReqSelect.ajouterClause(varOrderBy);
      // --- clause LIMIT
      varLimit = new WDDescRequeteWDR.Limit();     
      // SQL_ORIGINAL has no LIMIT clause, and every limit value is set to zero here.
      varLimit.setType(0);     
      varLimit.setNbEnregs(0);     
      varLimit.setOffset(0);
      varReqSelect.ajouterClause(varLimit);
      
      // Each call builds a new tree, and nothing is kept in fields.
      return varReqSelect;
   }

   @Override
   public String getNomFichier(int nIndex)
   {
      String nomFichier = null;
      
      // Only index 0, the one file in FROM, is mapped. Any other index falls through, and null is
      // returned.
      switch (nIndex)
      {
	 case 0 : nomFichier = "TEMPO_COUREUR"; break;
      }
      
      return nomFichier;
   }

   @Override
   public String getAliasFichier(int nIndex)
   {
      String aliasFichier = null;
      
      // This is the same mapping as getNomFichier, since the alias equals the file name.
      switch (nIndex)
      {
	 case 0 : aliasFichier = "TEMPO_COUREUR"; break;
      }
      
      return aliasFichier;
   }

   private static final String REQ_DOSSARDS_TEMP = "REQ_DOSSARDS_TEMP";
   
   /**
    * This is the text form of the tree built in initArbre. Editing one without the other leaves
    * the columns, the condition or the sort out of step.
    */
   private static final String SQL_ORIGINAL = " SELECT  TEMPO_COUREUR.IDTEMPO_COUREUR AS IDTEMPO_COUREUR,\t TEMPO_COUREUR.INE AS INE,\t TEMPO_COUREUR.NOM AS NOM,\t TEMPO_COUREUR.PRENOM AS PRENOM,\t TEMPO_COUREUR.DIVISION AS DIVISION,\t TEMPO_COUREUR.Num_DOSSARD AS Num_DOSSARD,\t TEMPO_COUREUR.SEXE AS SEXE,\t TEMPO_COUREUR.MEF AS MEF,\t TEMPO_COUREUR.ANNEE AS ANNEE,\t TEMPO_COUREUR.CONTRAT AS CONTRAT  FROM  TEMPO_COUREUR  WHERE   TEMPO_COUREUR.Num_DOSSARD = {Param1#0}  ORDER BY  NOM ASC";
}
