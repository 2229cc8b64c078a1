/*
 * Describes a named query that lists the distinct DIVISION values of ELEVE rows matching both SEXE
 * = Param1 and MEF = Param2, in ascending order. initArbre rebuilds the SQL text from
 * getCodeSQLOriginal as a clause tree. Its Where holds a single AND node with one equality child
 * for each condition. getNomFichier and getAliasFichier report ELEVE at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TRI_DIVISION_SEXE extends WDDescRequeteWDR {
  @Override
  public String getNomLogique() {
    return "REQ_TRI_DIVISION_SEXE";
  }

  @Override
  public String getCodeSQLOriginal() {
    // Param1 binds to SEXE and Param2 to MEF. If the caller swaps the two values, each column is
    // compared against the other one's value, and typically no row matches.
    return " SELECT DISTINCT  ELEVE.DIVISION AS DIVISION  FROM  ELEVE  WHERE   ELEVE.SEXE = {Param1#0} AND	ELEVE.MEF = {Param2#1}  ORDER BY  DIVISION ASC" ;
  }

  @Override
  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
    WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select() ;
      varSelect.setType( 0 );

      WDDescRequeteWDR.Rubrique rub_DIVISION = new WDDescRequeteWDR.Rubrique() ;
      rub_DIVISION.setNom( "DIVISION" );
      rub_DIVISION.setAlias( "DIVISION" );
      rub_DIVISION.setNomFichier( "ELEVE" );
      rub_DIVISION.setAliasFichier( "ELEVE" );
      varSelect.ajouterElement( rub_DIVISION ) ;

    WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
      WDDescRequeteWDR.Fichier fic_ELEVE = new WDDescRequeteWDR.Fichier() ;
      fic_ELEVE.setNom( "ELEVE" );
      fic_ELEVE.setAlias( "ELEVE" );
      varFrom.ajouterElement( fic_ELEVE );

    WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete( 1 );
    varReqSelect.ajouterClause( varSelect );
    varReqSelect.ajouterClause( varFrom );

    // The AND node's text spans both comparisons, joined by a CRLF and a tab as in the SQL text.
    // Its children are added in the order SEXE comparison, then MEF comparison.
    WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression( 24 , "AND" , "ELEVE.SEXE = {Param1}\r\n	AND	ELEVE.MEF = {Param2}");
      WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression( 9 , "=" , "ELEVE.SEXE = {Param1}");
        WDDescRequeteWDR.Rubrique rub_SEXE = new WDDescRequeteWDR.Rubrique() ;
        rub_SEXE.setNom( "ELEVE.SEXE" );
        rub_SEXE.setAlias( "SEXE" );
        rub_SEXE.setNomFichier( "ELEVE" );
        rub_SEXE.setAliasFichier( "ELEVE" );
        expr__.ajouterElement( rub_SEXE ) ;

        WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre() ;
        param_Param1.setNom("Param1");
        expr__.ajouterElement( param_Param1 ) ;
      expr_AND.ajouterElement( expr__ ) ;

      // The second comparison has the same shape as the first: the column ELEVE.MEF as its first
      // child, then Param2.
      WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression( 9 , "=" , "ELEVE.MEF = {Param2}");
        WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique() ;
        rub_MEF.setNom( "ELEVE.MEF" );
        rub_MEF.setAlias( "MEF" );
        rub_MEF.setNomFichier( "ELEVE" );
        rub_MEF.setAliasFichier( "ELEVE" );
        expr___1.ajouterElement( rub_MEF ) ;

        WDDescRequeteWDR.Parametre param_Param2 = new WDDescRequeteWDR.Parametre() ;
        param_Param2.setNom("Param2");
        expr___1.ajouterElement( param_Param2 ) ;
      expr_AND.ajouterElement( expr___1 ) ;

    WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where() ;
      // Only the AND node is attached to the Where; the two comparisons are reached through it.
      varWhere.ajouterElement( expr_AND ) ;
    varReqSelect.ajouterClause( varWhere );

    // DIVISION is sorted through its own Rubrique, with the TRI and INDEX_RUB options set to "0",
    // as in the other division query.
    WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy() ;
      WDDescRequeteWDR.Rubrique rub_DIVISION_1 = new WDDescRequeteWDR.Rubrique() ;
      rub_DIVISION_1.setNom( "DIVISION" );
      rub_DIVISION_1.setAlias( "DIVISION" );
      rub_DIVISION_1.setNomFichier( "ELEVE" );
      rub_DIVISION_1.setAliasFichier( "ELEVE" );
      rub_DIVISION_1.ajouterOption(EWDOptionRequete.TRI, "0");
      rub_DIVISION_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
      varOrderBy.ajouterElement( rub_DIVISION_1 ) ;
    varReqSelect.ajouterClause( varOrderBy );

    // The Limit carries zero records and zero offset, and the SQL text has no LIMIT.
    WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
    varLimit.setType( 0 );
    varLimit.setNbEnregs( 0 );
    varLimit.setOffset( 0 );
    varReqSelect.ajouterClause( varLimit );

    return varReqSelect;
  }

  @Override
  public java.lang.String getNomFichier(int nIndex) {
    // Only index 0 yields ELEVE. Any other index returns null, here and in getAliasFichier.
    switch (nIndex) {
      case 0:
        return "ELEVE";
      default:
        return null;
    }
  }

  @Override
  public java.lang.String getAliasFichier(int nIndex) {
    switch (nIndex) {
      case 0:
        return "ELEVE";
      default:
        return null;
    }
  }
}
