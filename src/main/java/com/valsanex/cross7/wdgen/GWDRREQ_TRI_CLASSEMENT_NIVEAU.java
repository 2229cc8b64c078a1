/*
 * Describes a named query that returns the distinct combinations of MEF, Tps_Course, CONTRAT,
 * CONTRAT_Réalisé and points from COUREUR rows whose Id_FichierGROUPE equals the caller-bound
 * Param1, sorted by MEF ascending. The query is held in two forms: SQL text from
 * getCodeSQLOriginal, and a clause tree built by initArbre from Select, From, Where, OrderBy and
 * Limit objects. The two forms describe the same query, so an edit to one must be repeated in the
 * other. getNomFichier and getAliasFichier report COUREUR, the only file the query reads, at index
 * 0.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TRI_CLASSEMENT_NIVEAU extends WDDescRequeteWDR {
  @Override
  public String getNomLogique() {
    return "REQ_TRI_CLASSEMENT_NIVEAU";
  }

  @Override
  public String getCodeSQLOriginal() {
    // DISTINCT applies to all five columns together, so two runners of the same group with
    // identical MEF, time, contract, achieved contract and points give a single row.
    return " SELECT DISTINCT  COUREUR.MEF AS MEF,	 COUREUR.Tps_Course AS Tps_Course,	 COUREUR.CONTRAT AS CONTRAT,	 COUREUR.CONTRAT_Réalisé AS CONTRAT_Réalisé,	 COUREUR.points AS points  FROM  COUREUR  WHERE   COUREUR.Id_FichierGROUPE = {Param1#0}  ORDER BY  MEF ASC" ;
  }

  @Override
  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
    // Each Rubrique names a column with setNom and its file with setNomFichier, then joins the
    // Select through ajouterElement. The five columns are added in the same order as the column
    // list of the SQL text.
    WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select() ;
      varSelect.setType( 0 );

      WDDescRequeteWDR.Rubrique rub_MEF = new WDDescRequeteWDR.Rubrique() ;
      rub_MEF.setNom( "MEF" );
      rub_MEF.setAlias( "MEF" );
      rub_MEF.setNomFichier( "COUREUR" );
      rub_MEF.setAliasFichier( "COUREUR" );
      varSelect.ajouterElement( rub_MEF ) ;

      WDDescRequeteWDR.Rubrique rub_Tps_Course = new WDDescRequeteWDR.Rubrique() ;
      rub_Tps_Course.setNom( "Tps_Course" );
      rub_Tps_Course.setAlias( "Tps_Course" );
      rub_Tps_Course.setNomFichier( "COUREUR" );
      rub_Tps_Course.setAliasFichier( "COUREUR" );
      varSelect.ajouterElement( rub_Tps_Course ) ;

      WDDescRequeteWDR.Rubrique rub_CONTRAT = new WDDescRequeteWDR.Rubrique() ;
      rub_CONTRAT.setNom( "CONTRAT" );
      rub_CONTRAT.setAlias( "CONTRAT" );
      rub_CONTRAT.setNomFichier( "COUREUR" );
      rub_CONTRAT.setAliasFichier( "COUREUR" );
      varSelect.ajouterElement( rub_CONTRAT ) ;

      WDDescRequeteWDR.Rubrique rub_CONTRAT_Realise = new WDDescRequeteWDR.Rubrique() ;
      rub_CONTRAT_Realise.setNom( "CONTRAT_Réalisé" );
      rub_CONTRAT_Realise.setAlias( "CONTRAT_Réalisé" );
      rub_CONTRAT_Realise.setNomFichier( "COUREUR" );
      rub_CONTRAT_Realise.setAliasFichier( "COUREUR" );
      varSelect.ajouterElement( rub_CONTRAT_Realise ) ;

      WDDescRequeteWDR.Rubrique rub_points = new WDDescRequeteWDR.Rubrique() ;
      rub_points.setNom( "points" );
      rub_points.setAlias( "points" );
      rub_points.setNomFichier( "COUREUR" );
      rub_points.setAliasFichier( "COUREUR" );
      varSelect.ajouterElement( rub_points ) ;

    WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
      WDDescRequeteWDR.Fichier fic_COUREUR = new WDDescRequeteWDR.Fichier() ;
      fic_COUREUR.setNom( "COUREUR" );
      fic_COUREUR.setAlias( "COUREUR" );
      varFrom.ajouterElement( fic_COUREUR );

    // Clauses are appended in the order Select, From, Where, OrderBy, Limit, which follows the
    // layout of the SQL text.
    WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete( 1 );
    varReqSelect.ajouterClause( varSelect );
    varReqSelect.ajouterClause( varFrom );

    // The equality node holds its operands as child elements, the column first and then the
    // parameter. Unlike the Select entries, the column is named with its COUREUR prefix and given
    // the bare alias Id_FichierGROUPE.
    WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression( 9 , "=" , "COUREUR.Id_FichierGROUPE = {Param1}");
      WDDescRequeteWDR.Rubrique rub_Id_FichierGROUPE = new WDDescRequeteWDR.Rubrique() ;
      rub_Id_FichierGROUPE.setNom( "COUREUR.Id_FichierGROUPE" );
      rub_Id_FichierGROUPE.setAlias( "Id_FichierGROUPE" );
      rub_Id_FichierGROUPE.setNomFichier( "COUREUR" );
      rub_Id_FichierGROUPE.setAliasFichier( "COUREUR" );
      expr__.ajouterElement( rub_Id_FichierGROUPE ) ;

      WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre() ;
      param_Param1.setNom("Param1");
      expr__.ajouterElement( param_Param1 ) ;

    WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where() ;
      varWhere.ajouterElement( expr__ ) ;
    varReqSelect.ajouterClause( varWhere );

    WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy() ;
      // The sort key is a new Rubrique rather than a reuse of rub_MEF from the Select. It carries
      // both the TRI and INDEX_RUB options with the value "0".
      WDDescRequeteWDR.Rubrique rub_MEF_1 = new WDDescRequeteWDR.Rubrique() ;
      rub_MEF_1.setNom( "MEF" );
      rub_MEF_1.setAlias( "MEF" );
      rub_MEF_1.setNomFichier( "COUREUR" );
      rub_MEF_1.setAliasFichier( "COUREUR" );
      rub_MEF_1.ajouterOption(EWDOptionRequete.TRI, "0");
      rub_MEF_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
      varOrderBy.ajouterElement( rub_MEF_1 ) ;
    varReqSelect.ajouterClause( varOrderBy );

    // The Limit clause is added with zero records and zero offset, while the SQL text itself has
    // no LIMIT.
    WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
    varLimit.setType( 0 );
    varLimit.setNbEnregs( 0 );
    varLimit.setOffset( 0 );
    varReqSelect.ajouterClause( varLimit );

    return varReqSelect;
  }

  @Override
  public java.lang.String getNomFichier(int nIndex) {
    // Only index 0 maps to a file. Any other index, including a negative one, returns null;
    // getAliasFichier below works the same way.
    switch (nIndex) {
      case 0:
        return "COUREUR";
      default:
        return null;
    }
  }

  @Override
  public java.lang.String getAliasFichier(int nIndex) {
    switch (nIndex) {
      case 0:
        return "COUREUR";
      default:
        return null;
    }
  }
}
