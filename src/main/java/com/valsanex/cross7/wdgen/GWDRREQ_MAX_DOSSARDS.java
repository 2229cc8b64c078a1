/*
 * Describes a SELECT that returns one value, the largest Num_DOSSARD in TEMPO_COUREUR, under the
 * alias le_maximum_Num_DOSSARD. getNomLogique and getCodeSQLOriginal return the name and SQL text
 * constants. initArbre rebuilds the same query as a tree: an aggregate expression wrapping the
 * column, a FROM on the one file, and a LIMIT. getNomFichier and getAliasFichier resolve index 0
 * to that file.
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
public class GWDRREQ_MAX_DOSSARDS extends WDDescRequeteWDR
{
   /**
    * {@inheritDoc}
    */
   @Override
   public String getNomLogique()
   {
      return GWDRREQ_MAX_DOSSARDS.REQ_MAX_DOSSARDS;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getCodeSQLOriginal()
   {
      return GWDRREQ_MAX_DOSSARDS.SQL_ORIGINAL;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Requete initArbre()
         throws WDInvalidSQLException
   {
      WDDescRequeteWDR.Select varSelect;
      Expression varExprAgregat;
      Rubrique rub_Num_DOSSARD;
      WDDescRequeteWDR.From varFrom;
      WDDescRequeteWDR.Fichier fic_TEMPO_COUREUR;
      WDDescRequeteWDR.Requete varReqSelect;
      WDDescRequeteWDR.Limit varLimit;
      
      // --- clause SELECT
      varSelect = new WDDescRequeteWDR.Select();      
      varSelect.setType(1);
      
      // - expression MAX(TEMPO_COUREUR.Num_DOSSARD)
      varExprAgregat = new Expression(30, "MAX", "MAX(TEMPO_COUREUR.Num_DOSSARD)");     
      varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");            
      // - rubrique Num_DOSSARD      
      rub_Num_DOSSARD = new Rubrique();     
      rub_Num_DOSSARD.setNom("TEMPO_COUREUR.Num_DOSSARD");     
      rub_Num_DOSSARD.setAlias("Num_DOSSARD");          
      rub_Num_DOSSARD.setNomFichier("TEMPO_COUREUR");      
      rub_Num_DOSSARD.setAliasFichier("TEMPO_COUREUR");           
      // The result column is named by the alias le_maximum_Num_DOSSARD set on the expression, as
      // in SQL_ORIGINAL, and not by the column alias Num_DOSSARD.
      varExprAgregat.setAlias("le_maximum_Num_DOSSARD");            
      // The qualified column is the aggregate's only argument. The expression, not the column, is
      // what goes into the SELECT list.
      varExprAgregat.ajouterElement(rub_Num_DOSSARD);            
      varSelect.ajouterElement(varExprAgregat);

      // --- clause FROM
      varFrom = new WDDescRequeteWDR.From();      
      // - fichier TEMPO_COUREUR
      fic_TEMPO_COUREUR = new WDDescRequeteWDR.Fichier();     
      fic_TEMPO_COUREUR.setNom("TEMPO_COUREUR");     
      fic_TEMPO_COUREUR.setAlias("TEMPO_COUREUR");      
      varFrom.ajouterElement(fic_TEMPO_COUREUR);

      // --- requete SELECT
      varReqSelect = new WDDescRequeteWDR.Requete(1);      
      varReqSelect.ajouterClause(varSelect);
      // There is no WHERE clause, so the maximum covers every row of TEMPO_COUREUR. On an empty
      // file, the SQL MAX aggregate yields NULL.
      varReqSelect.ajouterClause(varFrom);
 
      // --- clause LIMIT
      varLimit = new WDDescRequeteWDR.Limit();     
      // As in SQL_ORIGINAL, which has no LIMIT, all limit values are zero.
      varLimit.setType(0);     
      varLimit.setNbEnregs(0);     
      varLimit.setOffset(0);
      varReqSelect.ajouterClause(varLimit);
      
      return varReqSelect;
   }

   @Override
   public String getNomFichier(int nIndex)
   {
      String nomFichier = null;
      
      switch (nIndex)
      {
	 // Index 0 is the only file, and any other index returns null.
	 case 0 : nomFichier = "TEMPO_COUREUR"; break;
      }
      
      return nomFichier;
   }

   @Override
   public String getAliasFichier(int nIndex)
   {
      String aliasFichier = null;
      
      switch (nIndex)
      {
	 case 0 : aliasFichier = "TEMPO_COUREUR"; break;
      }
      
      return aliasFichier;
   }

   private static final String REQ_MAX_DOSSARDS = "REQ_MAX_DOSSARDS";
   
   private static final String SQL_ORIGINAL = " SELECT  MAX(TEMPO_COUREUR.Num_DOSSARD) AS le_maximum_Num_DOSSARD  FROM  TEMPO_COUREUR";
}
