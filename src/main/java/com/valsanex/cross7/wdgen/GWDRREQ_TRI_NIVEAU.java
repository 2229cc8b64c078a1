/*
 * Describes a named query with no parameters that lists every distinct MEF found in ELEVE, sorted
 * ascending. getCodeSQLOriginal gives the SQL text, and initArbre builds the matching tree of
 * Select, From, OrderBy and Limit clauses. getNomFichier and getAliasFichier name ELEVE at index
 * 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TRI_NIVEAU extends WDDescRequeteWDR {
  @Override
  public String getNomLogique() {
    return "REQ_TRI_NIVEAU";
  }

  @Override
  public String getCodeSQLOriginal() {
    // With no WHERE, every ELEVE row is read and DISTINCT keeps one row per MEF. For example, 200
    // pupils spread over three MEF values give three rows.
    return " SELECT DISTINCT  ELEVE.MEF AS MEF  FROM  ELEVE  ORDER BY  MEF ASC" ;
  }

  @Override
  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
    WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select() ;
      varSelect.setType( 0 );

      WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique() ;
      rub_MEF.setNom( "MEF" );
      rub_MEF.setAlias( "MEF" );
      rub_MEF.setNomFichier( "ELEVE" );
      rub_MEF.setAliasFichier( "ELEVE" );
      varSelect.ajouterElement( rub_MEF ) ;

    WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
      WDDescRequeteWDR.Fichier fic_ELEVE = new WDDescRequeteWDR.Fichier() ;
      fic_ELEVE.setNom( "ELEVE" );
      fic_ELEVE.setAlias( "ELEVE" );
      varFrom.ajouterElement( fic_ELEVE );

    // No Where clause is built, so the OrderBy follows the From directly, matching the SQL text.
    WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete( 1 );
    varReqSelect.ajouterClause( varSelect );
    varReqSelect.ajouterClause( varFrom );

    // The sort key is a separate Rubrique from rub_MEF, carrying the TRI and INDEX_RUB options set
    // to "0".
    WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy() ;
      WDDescRequeteWDR.Rubrique rub_MEF_1 = new WDDescRequeteWDR.Rubrique() ;
      rub_MEF_1.setNom( "MEF" );
      rub_MEF_1.setAlias( "MEF" );
      rub_MEF_1.setNomFichier( "ELEVE" );
      rub_MEF_1.setAliasFichier( "ELEVE" );
      rub_MEF_1.ajouterOption(EWDOptionRequete.TRI, "0");
      rub_MEF_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
      varOrderBy.ajouterElement( rub_MEF_1 ) ;
    varReqSelect.ajouterClause( varOrderBy );

    // The Limit has zero records and zero offset, and the SQL text has no LIMIT.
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
    // behaves the same.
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
