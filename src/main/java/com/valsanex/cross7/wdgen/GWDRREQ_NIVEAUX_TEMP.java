/*
 * Describes a SELECT DISTINCT that lists each MEF value found in TEMPO_COUREUR once, sorted
 * ascending. The SQL text from getCodeSQLOriginal and the tree built by initArbre state the same
 * query. That query has one distinct column, a FROM on the single file, an ORDER BY and a LIMIT,
 * added in that order. getNomFichier and getAliasFichier map index 0 to TEMPO_COUREUR and return
 * null for anything else.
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
public class GWDRREQ_NIVEAUX_TEMP extends WDDescRequeteWDR
{
   /**
    * {@inheritDoc}
    */
   @Override
   public String getNomLogique()
   {
      return GWDRREQ_NIVEAUX_TEMP.REQ_NIVEAUX_TEMP;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getCodeSQLOriginal()
   {
      return GWDRREQ_NIVEAUX_TEMP.SQL_ORIGINAL;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Requete initArbre()
         throws WDInvalidSQLException
   {
      WDDescRequeteWDR.Select varSelect;
      Rubrique rub_MEF;
      WDDescRequeteWDR.From varFrom;
      WDDescRequeteWDR.Fichier fic_TEMPO_COUREUR;
      WDDescRequeteWDR.Requete varReqSelect;
      WDDescRequeteWDR.OrderBy varOrderBy;
      Rubrique rub_MEF_1;
      WDDescRequeteWDR.Limit varLimit;
      
      // --- clause SELECT (DISTINCT)
      varSelect = new WDDescRequeteWDR.Select();      
      // Type 0 pairs with SELECT DISTINCT in SQL_ORIGINAL, where the requests without DISTINCT use
      // type 1.
      varSelect.setType(0);
      
      // - rubrique MEF
      rub_MEF = new Rubrique();     
      rub_MEF.setNom("MEF");     
      rub_MEF.setAlias("MEF");          
      rub_MEF.setNomFichier("TEMPO_COUREUR");      
      rub_MEF.setAliasFichier("TEMPO_COUREUR");
      varSelect.ajouterElement(rub_MEF);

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
      varReqSelect.ajouterClause(varFrom);
      
      // --- clause ORDERBY
      varOrderBy = new OrderBy();      
      // - rubrique MEF
      rub_MEF_1 = new Rubrique();     
      // The sort column is a separate Rubrique from the one in the SELECT list, carrying the same
      // name, alias and file.
      rub_MEF_1.setNom("MEF");     
      rub_MEF_1.setAlias("MEF");          
      rub_MEF_1.setNomFichier("TEMPO_COUREUR");      
      rub_MEF_1.setAliasFichier("TEMPO_COUREUR");           
      // Sort option 0 pairs with ASC in SQL_ORIGINAL.
      rub_MEF_1.ajouterOption(EWDOptionRequete.TRI, "0");          
      // Index 0 is MEF's position as the first and only SELECT column. The index counts from 0 in
      // the SELECT list, so it has to follow any column added ahead of MEF.
      rub_MEF_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
      varOrderBy.ajouterElement(rub_MEF_1);
      varReqSelect.ajouterClause(varOrderBy);
      // --- clause LIMIT
      varLimit = new WDDescRequeteWDR.Limit();     
      // The zero values match the absence of a LIMIT clause in SQL_ORIGINAL.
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
	 // MEF comes from this single file, so index 0 is the only one mapped.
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

   private static final String REQ_NIVEAUX_TEMP = "REQ_NIVEAUX_TEMP";
   
   /**
    * This text is kept alongside the tree in initArbre, and the two must describe the same column,
    * sort and DISTINCT.
    */
   private static final String SQL_ORIGINAL = " SELECT DISTINCT  TEMPO_COUREUR.MEF AS MEF  FROM  TEMPO_COUREUR  ORDER BY  MEF ASC";
}
