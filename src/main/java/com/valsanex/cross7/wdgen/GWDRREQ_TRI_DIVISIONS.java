/*
 * Describes a named query that lists each distinct DIVISION of ELEVE rows whose MEF equals the
 * caller-bound Param1, in ascending order. getCodeSQLOriginal holds the SQL text, and initArbre
 * builds the matching clause tree: a one-column Select, a From on ELEVE, a single equality in the
 * Where, an OrderBy on DIVISION and a zero Limit. getNomFichier and getAliasFichier expose ELEVE
 * at index 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TRI_DIVISIONS extends WDDescRequeteWDR {
  @Override
  public String getNomLogique() {
    return "REQ_TRI_DIVISIONS";
  }

  @Override
  public String getCodeSQLOriginal() {
    // DISTINCT collapses pupils who share a division. For example, 30 rows for one MEF spread over
    // divisions A and B return two rows, A then B.
    return " SELECT DISTINCT  ELEVE.DIVISION AS DIVISION  FROM  ELEVE  WHERE   ELEVE.MEF = {Param1#0}  ORDER BY  DIVISION ASC" ;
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

    // The filter column ELEVE.MEF appears only in the Where; it is not part of the Select. The
    // comparison takes the column as its first child and Param1 as its second.
    WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression( 9 , "=" , "ELEVE.MEF = {Param1}");
      WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique() ;
      rub_MEF.setNom( "ELEVE.MEF" );
      rub_MEF.setAlias( "MEF" );
      rub_MEF.setNomFichier( "ELEVE" );
      rub_MEF.setAliasFichier( "ELEVE" );
      expr__.ajouterElement( rub_MEF ) ;

      WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre() ;
      param_Param1.setNom("Param1");
      expr__.ajouterElement( param_Param1 ) ;

    WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where() ;
      varWhere.ajouterElement( expr__ ) ;
    varReqSelect.ajouterClause( varWhere );

    // The sort key is built as its own Rubrique, separate from rub_DIVISION, with the TRI and
    // INDEX_RUB options set to "0".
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

    // Zero records and zero offset, while the SQL text has no LIMIT.
    WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
    varLimit.setType( 0 );
    varLimit.setNbEnregs( 0 );
    varLimit.setOffset( 0 );
    varReqSelect.ajouterClause( varLimit );

    return varReqSelect;
  }

  @Override
  public java.lang.String getNomFichier(int nIndex) {
    // Index 0 is the only mapped file. Any other index returns null, and getAliasFichier below
    // does the same.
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
