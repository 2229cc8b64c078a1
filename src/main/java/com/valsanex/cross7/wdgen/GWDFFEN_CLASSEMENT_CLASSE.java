/*
 * Builds a ranking of division values across one or more chosen races and shows it in the
 * ZR_CLASSE list, averaging by finishing place, by time or by points. The window-global array
 * gtabMonSuper_Tableau_IDCourse holds the selected race IDs, and gsModeCALCUL holds the chosen
 * method. Both are read by fWD_calcul_Classement_Classe, which queries the database, fills an
 * array of GWDCMonClassement records, sorts it and writes the rows into ZR_CLASSE. init seeds the
 * selection with one remembered race and runs the calculation once. After that, the race picker
 * edits the selection through its checkboxes, and closing the picker or choosing a method in
 * ZR_MODE_CALCUL runs the calculation again.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window whose controls are nested inner classes. creerChamps instantiates them and
 * initialiserObjet configures and registers each one. The click, selection, display and
 * modification handlers of those controls all share the window globals declared below.
 */
public class GWDFFEN_CLASSEMENT_CLASSE extends WDFenetre
{
	 /**
	  * Activity binding that resolves the window through the project-wide instance held by
	  * GWDPCROSS.ms_Project. Each call returns that same field, never a new window object.
	  */
	 static public class WDActiviteFenetre extends WDActivite
	 {
		 @Override
		 protected WDFenetre getFenetre()
		 {
			 return GWDPCROSS.ms_Project.mWD_FEN_CLASSEMENT_CLASSE;
		 }
	 }
	 
	 /**
	  * Race ID remembered by init. It holds the unallocated placeholder until declarerGlobale
	  * replaces it with an integer set to 0.
	  */
	 public WDObjet vWD_gnSUPER_MEMO_COURSE = WDVarNonAllouee.ref ;
	 /**
	  * Selected race IDs that every calculation iterates. init resets it to a single race, and the
	  * picker's checkboxes add and remove entries. It stays the placeholder until declarerGlobale
	  * creates the array.
	  */
	 public WDObjet vWD_gtabMonSuper_Tableau_IDCourse = WDVarNonAllouee.ref ;
	 /**
	  * Averaging method, set to RANG, TEMPS or POINTS by init and by
	  * ZR_MODE_CALCUL.selectionLigne. Any other value makes the calculation skip the average for
	  * divisions with runners, skip the sort and write no list rows.
	  */
	 public WDObjet vWD_gsModeCALCUL = WDVarNonAllouee.ref ;

	 /**
	  * Creates the three window globals and registers each one under its script name. The fields
	  * must be replaced here before any method reads them, because until then they hold the shared
	  * unallocated placeholder.
	  */
	 @Override
	 public void declarerGlobale(WDObjet[] p_tabParametre)
	 {
		vWD_gnSUPER_MEMO_COURSE = new WDEntier() ;
		vWD_gnSUPER_MEMO_COURSE.setValeur(0);
		super.ajouterVariableGlobale("gnSUPER_MEMO_COURSE", vWD_gnSUPER_MEMO_COURSE);
		// One-dimensional array that starts with zero elements. Entries are appended with
		// WDAPICollection.ajoute and removed with WDAPITableau.tableauSupprime.
		vWD_gtabMonSuper_Tableau_IDCourse = new WDTableauSimple(1, new int[] { 0 }, 0, 8) ;
		super.ajouterVariableGlobale("gtabMonSuper_Tableau_IDCourse", vWD_gtabMonSuper_Tableau_IDCourse);
		vWD_gsModeCALCUL = new WDChaineU() ;
		super.ajouterVariableGlobale("gsModeCALCUL", vWD_gsModeCALCUL);
	 } // Fin declarerGlobale

	/**
	 * Recomputes the whole ranking from the current selection and mode, then rebuilds ZR_CLASSE.
	 * The first pass collects the distinct divisions that have a recorded time in any selected
	 * race. The second pass totals places, points and times per division across those races and
	 * averages them. The third pass sorts the results and fills the list. The hourglass is shown
	 * while this runs.
	 */
	public void fWD_calcul_Classement_Classe()
	{
		// Paired with finExecProcLocale in the outer finally, so the local procedure context is
		// closed even when a query or a conversion throws.
		initExecProcLocale("Calcul_Classement_Classe");
		
		try
		{
			WDVarNonAllouee  dWDVARNONALLOUEE = WDVarNonAllouee.ref ;
			// Group ID of the race currently being read. Both passes reuse it as a query
			// parameter.
			WDObjet vWD_nID_GRPE = new WDEntier();
			// Result of tableauCherche. The code reads -1 as absent.
			WDObjet vWD_kk = new WDEntier();
			WDObjet vWD_MaDiv = new WDChaineU();
			WDObjet vWD_NbEleve_par_division = new WDEntier();
			WDObjet vWD_tabCalcul = WDVarNonAllouee.ref ;
			WDObjet vWD_STUneClasse = WDVarNonAllouee.ref ;
			// Accumulators and results shared by every division. They are declared once for the
			// whole method, so the second pass resets the totals at the start of each division.
			WDObjet vWD_nTotal = new WDEntier();
			WDObjet vWD_duTotal = new WDDuree();
			WDObjet vWD_nPoints_total = new WDEntier();
			WDObjet vWD_rResult = new WDReel();
			WDObjet vWD_duResult = new WDDuree();
			WDObjet vWD_nbL = new WDEntier();
			
			WDAPIDivers.sablier( true );
			// Result array with one GWDCMonClassement entry per non-empty division. The allocator
			// passed here supplies the element class and a factory for new GWDCMonClassement
			// instances.
			vWD_tabCalcul = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
			{
				public WDObjet creerInstance()
				{
					return new GWDCMonClassement();
				}
				
				public Class getClasseWD()
				{
					return GWDCMonClassement.class;
				}
				
				public int getTypeWL()
				{
					return 36;
				}
				
				public boolean isDynamique()
				{
					return false;
				}
			}) ;
			
			// Working record that each division fills and then appends to tabCalcul. The display
			// loop later reuses the same variable as its iteration variable over the sorted
			// results.
			vWD_STUneClasse = new GWDCMonClassement();
			// Distinct division values gathered by the first pass. Each value is searched before
			// it is appended, so none appears twice.
			WDObjet vWD_tabDivision = new WDTableauSimple(1, new int[] { 0 }, 0, 16) ;
			
			// Liste des divisions ayant au moins un temps dans les courses choisies
			IWDParcours parcours$0 = null;
			try
			{
				// Iteration variable typed like the elements of the selected-ID array.
				WDObjet vWD_nID_MaCourse = WDParcoursFactory.creerVariableParcours(vWD_gtabMonSuper_Tableau_IDCourse);
				
				parcours$0 = WDParcoursFactory.pourTout( vWD_gtabMonSuper_Tableau_IDCourse, vWD_nID_MaCourse, null, null, null, 2 ) ;
				
				// Runs once per selected race. With an empty selection no division is collected,
				// the later passes add nothing, and ZR_CLASSE ends up empty.
				while(parcours$0.testParcours())
				{
					// Looks up the race by its ID. An ID that has no matching course record is
					// skipped and contributes no divisions.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("course"), WDAPIHF.getRubriqueSansCasseNiAccent("idcourse"), parcours$0.getVariableParcours()).getBoolean())
					{
						// The race's group ID is the only parameter of req_classement, so the rows
						// read come from the group the race belongs to.
						vWD_nID_GRPE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("id_fichiergroupe"));
						
						// Executed again for every selected race. The declaration is cancelled
						// after the browse so that each race starts from a fresh result.
						WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent("req_classement"), new WDEntier(0), new WDObjet[] { vWD_nID_GRPE });
						
						IWDParcours parcours$1 = null ;
						try
						{
							parcours$1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_classement"), null, true );
							
							while (parcours$1.testParcours())
							{
								
								// Only rows with a non-empty time are counted. A division whose
								// runners have no recorded time in any chosen race therefore never
								// reaches the averaging pass.
								if ((WDAPIHF.getFichierSansCasseNiAccent("req_classement").getRubriqueSansCasseNiAccent("tps_course")).opDiff( ""))
								{
									// Searches the division array for this row's division. For
									// example, rows with divisions A, B, A in that order append A
									// and B once each, because the second A is found at an
									// existing index.
									vWD_kk.setValeur(WDAPITableau.tableauCherche( vWD_tabDivision, 2, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("req_classement").getRubriqueSansCasseNiAccent("division") }));
									if (vWD_kk.opEgal(-1))
									{
										WDAPICollection.ajoute(vWD_tabDivision, WDAPIHF.getFichierSansCasseNiAccent("req_classement").getRubriqueSansCasseNiAccent("division"));
									}
								}
							}
						}
						finally
						{
							// The browse is closed in finally, so an exception while reading still
							// ends it before the query declaration is cancelled.
							if(parcours$1!=null)
							{
								parcours$1.finParcours();
							}
						}

						// Frees the query result before the next race executes it again with a
						// different group ID.
						WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_classement"));
						
					}
				}
			}
			finally
			{
				if(parcours$0!=null)
				{
					parcours$0.finParcours();
				}
			}

			// Calcul de la moyenne de chaque division
			IWDParcours parcours$2 = null;
			try
			{
				// Iterates the collected divisions. Each value is placed in MaDiv, and
				// getVariableParcours returns it both as the query parameter and as the record's
				// division name.
				parcours$2 = WDParcoursFactory.pourTout( vWD_tabDivision, vWD_MaDiv, null, null, null, 2 );
				
				while(parcours$2.testParcours())
				{
					// Lets the interface process pending events once per division, since the inner
					// loops can run many queries.
					WDAPIVM.multitache( -1 );
					
					// Empty division values, which the first pass may have collected from rows
					// with a blank division, are skipped here. They therefore never get a ranking
					// row.
					if (parcours$2.getVariableParcours().opDiff( ""))
					{
						// Totals and the runner count start from zero for this division so that
						// the previous division's figures do not leak in.
						vWD_nTotal.setValeur(0);
						vWD_duTotal.setValeur(0);
						vWD_nPoints_total.setValeur(0); 
						vWD_NbEleve_par_division.setValeur(0);
						
						IWDParcours parcours$3 = null;
						try
						{
							WDObjet vWD_nID_MaCourse = WDParcoursFactory.creerVariableParcours(vWD_gtabMonSuper_Tableau_IDCourse);
							
							// The selected races are walked again inside each division, so
							// req_somme_classe runs once for every division and race pair. For
							// example, 5 divisions over 3 races give 15 executions.
							parcours$3 = WDParcoursFactory.pourTout(vWD_gtabMonSuper_Tableau_IDCourse, vWD_nID_MaCourse, null, null, null, 2 );
							
							while(parcours$3.testParcours())
							{
								
								if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("course"), WDAPIHF.getRubriqueSansCasseNiAccent("idcourse"), parcours$3.getVariableParcours()).getBoolean())
								{
									vWD_nID_GRPE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("id_fichiergroupe"));
									
									// Parameters are the current division and then the race's
									// group ID, which limits the result to that division's rows
									// within that group.
									WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_somme_classe"), new WDEntier(0), new WDObjet[] { parcours$2.getVariableParcours(), vWD_nID_GRPE });
									
									IWDParcours parcours$4 = null ;
									try
									{
										parcours$4 = WDParcoursFichier.pourTout( WDAPIHF.getRequeteSansCasseNiAccent("req_somme_classe"), null, true );
										
										while (parcours$4.testParcours())
										{
											
											// A row counts only when its place parses to a number
											// above 0. The same row then feeds all four
											// accumulators, so the place, points and time averages
											// share a single runner count.
											if (WDAPIChaine.val( WDAPIHF.getFichierSansCasseNiAccent("req_somme_classe").getRubriqueSansCasseNiAccent("place_course")).opSup(0))
											{
												// Example: places 4, 10 and 7 give nTotal 21 with a
												// count of 3, and points 30, 25 and 20 in the same
												// rows give nPoints_total 75.
												vWD_nTotal.setValeur(vWD_nTotal.opPlus(WDAPIChaine.val( WDAPIHF.getFichierSansCasseNiAccent("req_somme_classe").getRubriqueSansCasseNiAccent("place_course"))));
												vWD_nPoints_total.setValeur(vWD_nPoints_total.opPlus(WDAPIChaine.val( WDAPIHF.getFichierSansCasseNiAccent("req_somme_classe").getRubriqueSansCasseNiAccent("points"))));
												// The text time is converted to a duration by
												// GWDCPCOL_CROSS so that it can be summed. The sum
												// is only divided when the mode is TEMPS.
												vWD_duTotal.setValeur(vWD_duTotal.opPlus(GWDCPCOL_CROSS.fWD_transforme_Tps_VersDuree( WDAPIHF.getFichierSansCasseNiAccent("req_somme_classe").getRubriqueSansCasseNiAccent("tps_course"))));
												
												// Divisor shared by all three averages. It only
												// counts rows that passed the place test.
												vWD_NbEleve_par_division.opInc();
											}
										}
									}
									finally
									{
										if(parcours$4!=null)
										{
											parcours$4.finParcours();
										}
									}
									 
									// Released for each race so the next iteration can execute the
									// query with new parameters.
									WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_somme_classe"));
								}
							}
						}
						finally
						{
							if(parcours$3!=null)
							{
								parcours$3.finParcours();
							}
						}

						((GWDCMonClassement) vWD_STUneClasse.getValeur()).mWD_LaClasse.setValeur(parcours$2.getVariableParcours());
						
						// The count guard keeps the three divisions below from running with a zero
						// divisor. When no runner was counted, the branch below resets the
						// averages to zero.
						if (vWD_NbEleve_par_division.opSup(0))
						{
							// RANG stores the mean place rounded to 2 decimals in LaMoy. With the
							// example totals, 21 / 3 gives 7.00, and the ascending sort below puts
							// the lowest mean place first.
							if (vWD_gsModeCALCUL.opEgal("RANG"))
							{
								vWD_rResult.setValeur(WDAPIMath.arrondi(vWD_nTotal.opDiv(vWD_NbEleve_par_division), 2));
								
								((GWDCMonClassement) vWD_STUneClasse.getValeur()).mWD_LaMoy.setValeur(vWD_rResult);
							}
							
							// TEMPS stores the mean duration, unrounded, in duMoy rather than
							// LaMoy. For example, a total of 36 minutes over 3 counted runners
							// gives 12 minutes.
							if (vWD_gsModeCALCUL.opEgal("TEMPS"))
							{
								vWD_duResult.setValeur(vWD_duTotal.opDiv(vWD_NbEleve_par_division));
								
								((GWDCMonClassement) vWD_STUneClasse.getValeur()).mWD_duMoy.setValeur(vWD_duResult);
							}
							
							// POINTS stores the mean points rounded to 2 decimals in LaMoy, as
							// RANG does. For example, 75 / 3 gives 25.00.
							if (vWD_gsModeCALCUL.opEgal("POINTS"))
							{
								vWD_rResult.setValeur(WDAPIMath.arrondi(vWD_nPoints_total.opDiv(vWD_NbEleve_par_division), 2));
								
								((GWDCMonClassement) vWD_STUneClasse.getValeur()).mWD_LaMoy.setValeur(vWD_rResult);
							}
						}
						else
						{
							vWD_rResult.setValeur(0);
							((GWDCMonClassement) vWD_STUneClasse.getValeur()).mWD_LaMoy.setValeur(vWD_rResult);
							((GWDCMonClassement) vWD_STUneClasse.getValeur()).mWD_duMoy.setValeur(0);
						}
						
						// Appends the working record for this division. Every non-empty division
						// reaches this line, including one with no counted runner, which enters
						// with zero averages.
						WDAPICollection.ajoute(vWD_tabCalcul, vWD_STUneClasse);
					}
				}
			}
			finally
			{
				// Closes the division browse even if a query inside it failed, before sorting
				// begins.
				if(parcours$2!=null)
				{
					parcours$2.finParcours();
				}
			}

			// Ascending by LaMoy, so the smallest mean place comes first.
			if (vWD_gsModeCALCUL.opEgal("RANG"))
			{
				WDAPITableau.tableauTrie( vWD_tabCalcul, 4, new WDChaineU("LaMoy"));
			}
			
			// The leading minus sorts LaMoy in descending order, so the highest point average
			// comes first.
			if (vWD_gsModeCALCUL.opEgal("POINTS"))
			{
				WDAPITableau.tableauTrie(vWD_tabCalcul, 4, new WDChaineU("-LaMoy"));
			}
			
			// Ascending by duMoy, so the shortest mean time comes first.
			if (vWD_gsModeCALCUL.opEgal("TEMPS"))
			{
				WDAPITableau.tableauTrie(vWD_tabCalcul, 4, new WDChaineU("duMoy"));
			}

			// The list is emptied before it is refilled, so repeated calculations never stack rows
			// from an earlier run.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout( (GWDZR_CLASSE)mWD_ZR_CLASSE);
			
			// Line counter that becomes the displayed rank. It is reset on every calculation.
			vWD_nbL.setValeur(0);
			
			IWDParcours parcours$5 = null;
			try
			{
				
				// Walks the sorted results. The working record variable now receives each sorted
				// entry in turn.
				parcours$5 = WDParcoursFactory.pourTout(vWD_tabCalcul, vWD_STUneClasse, null, null, null, 2 );
				
				while(parcours$5.testParcours())
				{
					
					// Rank follows sort order, starting at 1. Entries with equal averages still
					// get distinct consecutive numbers.
					vWD_nbL.opInc();
					
					if (vWD_gsModeCALCUL.opEgal("RANG"))
					{
						// The four values follow ZR_CLASSE's attribute registration order: an
						// empty class ID, the rank with the è suffix (3 gives 3è), the division
						// name turned into text by concatenation, and the mean formatted with the
						// pattern 10,2fS.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne( (GWDZR_CLASSE)mWD_ZR_CLASSE, new WDObjet[] { new WDChaineU(""), vWD_nbL.opPlus("è"), new WDChaineU("").opPlus(((GWDCMonClassement) parcours$5.getVariableParcours().getValeur()).mWD_LaClasse), WDAPINum.numeriqueVersChaine( ((GWDCMonClassement) parcours$5.getVariableParcours().getValeur()).mWD_LaMoy , "10,2fS") });
					}
					
					if (vWD_gsModeCALCUL.opEgal("TEMPS"))
					{
						// Same row layout as RANG, but the fourth value is the mean duration
						// formatted by GWDCPCOL_CROSS.fWD_mise_en_forme_TEMPS rather than a number
						// pattern.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne( (GWDZR_CLASSE)mWD_ZR_CLASSE, new WDObjet[] { new WDChaineU(""), vWD_nbL.opPlus("è"), new WDChaineU("").opPlus(((GWDCMonClassement) parcours$5.getVariableParcours().getValeur()).mWD_LaClasse), GWDCPCOL_CROSS.fWD_mise_en_forme_TEMPS( ((GWDCMonClassement) parcours$5.getVariableParcours().getValeur()).mWD_duMoy ) });
					}
					
					if (vWD_gsModeCALCUL.opEgal("POINTS"))
					{
						// Same layout and numeric pattern as RANG, applied to the point average.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne( (GWDZR_CLASSE)mWD_ZR_CLASSE, new WDObjet[] { new WDChaineU(""), vWD_nbL.opPlus("è"), new WDChaineU("").opPlus(((GWDCMonClassement) parcours$5.getVariableParcours().getValeur()).mWD_LaClasse), WDAPINum.numeriqueVersChaine( ((GWDCMonClassement) parcours$5.getVariableParcours().getValeur()).mWD_LaMoy , "10,2fS") });
					}
				}
			}
			finally
			{
				if(parcours$5!=null)
				{
					parcours$5.finParcours();
				}
			}

			// Selects the first row only when the list has at least one row, so an empty result
			// leaves nothing selected.
			if (WDAPIZoneRepetee.zoneRepeteeOccurrence( (GWDZR_CLASSE)mWD_ZR_CLASSE).opSup(0))
			{
				// Positions the list on its first row, which after sorting is the best-ranked
				// division.
				WDAPIZoneRepetee.zoneRepeteePosition( (GWDZR_CLASSE)mWD_ZR_CLASSE, 1);
			}
			// Hides the hourglass that was turned on at the start of the calculation.
			WDAPIDivers.sablier( false );
		}
		finally
		{
			finExecProcLocale();
		}

	} // Fin fWD_calcul_Classement_Classe
	

	/**
	 * Window start-up. It resets the mode to RANG, rebuilds the selection from one remembered
	 * race, computes the ranking and refreshes the race picker. The array must be filled before
	 * fWD_calcul_Classement_Classe runs, and the picker redisplay comes last so that its
	 * checkboxes read the final selection.
	 */
	public void init()
	{
		super.init() ;
		WDObjet vWD_nID_COURSE = new WDEntier();
		WDObjet vWD_nID_GRPE = new WDEntier();
		// Every opening starts in RANG mode, and the mode button label is set to match it.
		vWD_gsModeCALCUL.setValeur("RANG");
		(((WDBouton)mWD_BTN_Mode_de_calcul)).setLibelle("Rang moyen");

		// Clears any selection left in the global, so the first ranking starts from exactly one
		// race.
		WDAPITableau.tableauSupprimeTout( vWD_gtabMonSuper_Tableau_IDCourse );
		
		// When fenEtat of the race window equals 0, that window's Bis flag chooses between the
		// plain and _B memorized race and group IDs. For any other state, the plain memos are used
		// for both.
		if ((WDAPIFenetre.fenEtat(GWDPCROSS.ms_Project.mWD_FEN_COURSE)).opEgal(0))
		{
			if ((GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gbModeCOURSE_Bis).opEgal(false))
			{
				vWD_nID_COURSE.setValeur(GWDPCROSS.vWD_gnMemo_ID_COURSE);
			}
			else
			{
				vWD_nID_COURSE.setValeur(GWDPCROSS.vWD_gnMemo_ID_COURSE_B);
			}
			
			// The flag is tested again to pick the group ID, so the race and group always come
			// from the same memo pair, either both plain or both _B.
			if ((GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gbModeCOURSE_Bis).opEgal(false))
			{
				vWD_nID_GRPE.setValeur(GWDPCROSS.vWD_gnMemo_ID_GROUPE);
			}
			else
			{
				vWD_nID_GRPE.setValeur(GWDPCROSS.vWD_gnMemo_ID_GROUPE_B);
			}
		}
		else
		{
			vWD_nID_GRPE.setValeur(GWDPCROSS.vWD_gnMemo_ID_GROUPE);
			vWD_nID_COURSE.setValeur(GWDPCROSS.vWD_gnMemo_ID_COURSE);
		}
		
		// Keeps the chosen race ID in gnSUPER_MEMO_COURSE. The array receives that single ID, so
		// the first ranking covers exactly this race.
		vWD_gnSUPER_MEMO_COURSE.setValeur(vWD_nID_COURSE);
		WDAPICollection.ajoute( vWD_gtabMonSuper_Tableau_IDCourse, vWD_nID_COURSE );
		
		fWD_calcul_Classement_Classe();
		
		// Redisplays the race picker so that affichageLigne ticks the race that was just added.
		WDAPIZoneRepetee.zoneRepeteeAffiche( (GWDZR_ChargerCOURSE)mWD_ZR_ChargerCOURSE, new WDChaineU("Reexecute"));
	} // Fin init
	
    /**
     * Window-level listener hook. It is empty here, yet the menu and its option call it during
     * their own initialization.
     */
    public void activerEcoute()
    {
    }


	//  === Champs de la fenêtre

	/**
	* @wd Groupe GR_BTN_TRIS de la fenêtre.
	*/
	public WDGroupe mWD_GR_BTN_TRIS;
	/**
	 * Context menu holding a single option, Supprimer. initialiserObjet styles the menu and then
	 * builds the option through initialiserSousObjets.
	 */
	class GWDMMENU_SansNom1 extends WDMenuContextuel
	{
		/**
		 * Menu option. initialiserObjet attaches it to this window and to the enclosing menu, then
		 * sets its label, number and visibility.
		 */
		class GWDMOPT_Supprimer extends WDOptionMenu
		{
			public GWDMOPT_Supprimer(boolean pIsOptionSelectable)
			{
				super(pIsOptionSelectable);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_SansNom1.this);
				super.setQuid(3413019217271828639L);
				super.setNom("OPT_Supprimer");
				super.setType(40001);
				super.setLibelle("Supprimer");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				GWDFFEN_CLASSEMENT_CLASSE.this.activerEcoute();
			}
		}


		/**
		 * Created with the selectable flag set to true. It is initialized and attached in
		 * initialiserSousObjets.
		 */
		public GWDMOPT_Supprimer mWD_OPT_Supprimer = new GWDMOPT_Supprimer(true);
		@Override
		public void initialiserSousObjets()
		{
			// The option is initialized before ajouterMenu adds it, so the menu receives a
			// configured entry.
			mWD_OPT_Supprimer.initialiserObjet() ;
			super.ajouterMenu((WDOptionMenu)mWD_OPT_Supprimer) ;
		}

		/**
		 * The menu's own window, name and styles are set first, and its option is built last by
		 * initialiserSousObjets.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
			super.setQuid(3413019217271763103L);
			super.setNom("MENU_SansNom1");
			super.setType(40001);
			super.setTitreMenu("");
			super.setStyleOptionRepos(-16777215, -16777215, fr.pcsoft.wdjava.ui.champs.WDPoliceFactory.creerPolice("Tahoma", -11, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, fr.pcsoft.wdjava.ui.champs.WDPoliceFactory.creerPolice("Tahoma", -11, 0));
			GWDFFEN_CLASSEMENT_CLASSE.this.activerEcoute();
			initialiserSousObjets();
		}

		public boolean isModeActionBar()
		{
			return false;
		}
	}

	/**
	* @wd Menu contextuel MENU_SansNom1 de GWDFFEN_CLASSEMENT_CLASSE.
	*/
	public GWDMMENU_SansNom1 mWD_MENU_SansNom1;

	/**
	* @wd Champ image IMG_BGTopBar1 de la fenêtre FEN_CLASSEMENT_CLASSE.
	*/
	public GWDIMG_BGTopBar1 mWD_IMG_BGTopBar1;
	/**
	 * Button whose click shows how many race IDs are selected and then redisplays the race picker.
	 */
	class GWDBTN_SansNom1 extends WDBouton
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
			super.setQuid(2393152015175651386L);
			super.setChecksum("793003630");
			super.setNom("BTN_SansNom1");
			super.setType(4);
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-494, -41);
			super.setTailleInitiale(71, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond("##SYSTEM##C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation() ;
		}
		/**
		 * Shows the selected-ID count in a dialog, for example 2 after ticking two races, then
		 * redisplays ZR_ChargerCOURSE so its checkboxes reflect the array.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIDialogue.info( WDAPITableau.tableauOccurrence( vWD_gtabMonSuper_Tableau_IDCourse).getString());
			WDAPIZoneRepetee.zoneRepeteeAffiche( (GWDZR_ChargerCOURSE)mWD_ZR_ChargerCOURSE, new WDChaineU("I"));
		}

		/**
		 * Enables click handling, which routes presses to clicSurBoutonGauche.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic() ;
		}
	}

			/** @wd Retourne le bouton BTN SansNom1 */
			public GWDBTN_SansNom1 mWD_BTN_SansNom1;
	/**
	 * Pop-up list of the three averaging methods. Each row carries a label and an ID from 1 to 3,
	 * and selecting a row sets gsModeCALCUL and reruns the ranking.
	 */
	class GWDZR_MODE_CALCUL extends WDZoneRepetee
	{
		/**
		 * Attribute bound to LIB_MENU's value, holding the visible label of the row.
		 */
		class GWDATT_Nom extends WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Nom");
				super.setChampAssocie(GWDZR_MODE_CALCUL.this.mWD_LIB_MENU);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_MODE_CALCUL.this.activerEcoute();
				super.terminerInitialisation() ;
			}

		}

		/**
		* @wd Attribut d'affichage ATT_Nom de la zone répétée ZR_MODE_CALCUL.
		*/
		public GWDATT_Nom mWD_ATT_Nom = new GWDATT_Nom();
		/**
		 * Attribute bound to the hidden LIB_ID. selectionLigne reads it to learn which method was
		 * chosen.
		 */
		class GWDATT_ID extends WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setChampAssocie(GWDZR_MODE_CALCUL.this.mWD_LIB_ID);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_MODE_CALCUL.this.activerEcoute();
				super.terminerInitialisation() ;
			}

		}

		/**
		* @wd Attribut d'affichage ATT_ID de la zone répétée ZR_MODE_CALCUL.
		*/
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		class GWDLIB_MENU extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
				super.setQuid(2392843795263327387L);
				super.setChecksum("618670260");
				super.setNom("LIB_MENU");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Rang moyen");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(12, 11);
				super.setTailleInitiale(148, 26);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(5, 1000, 1000, 1000, 500);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -11, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation() ;
			}

			public void activerEcoute()
			{
			}
		}

		/**
		* @wd Champ LIB_MENU de la zone répétée ZR_MODE_CALCUL.
		*/
		public GWDLIB_MENU mWD_LIB_MENU = new GWDLIB_MENU();
		/**
		 * Invisible label whose only role is to carry the method ID for ATT_ID.
		 */
		class GWDLIB_ID extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
				super.setQuid(2392846904835380921L);
				super.setChecksum("634402214");
				super.setNom("LIB_ID");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("1");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(56, 26);
				super.setTailleInitiale(34, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation() ;
			}

			public void activerEcoute()
			{
			}
		}

		/**
		* @wd Champ LIB_ID de la zone répétée ZR_MODE_CALCUL.
		*/
		public GWDLIB_ID mWD_LIB_ID = new GWDLIB_ID();

		/**
		 * Attributes are registered as ATT_Nom and then ATT_ID, matching the order of the two
		 * values passed to each zoneRepeteeAjouteLigne call in init.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Nom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Nom);
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_LIB_MENU.initialiserObjet();
			super.ajouterChamp("LIB_MENU", mWD_LIB_MENU);
			mWD_LIB_ID.initialiserObjet();
			super.ajouterChamp("LIB_ID", mWD_LIB_ID);
			creerAttributAuto();
		}
		/**
		 * Starts hidden. BTN_Mode_de_calcul toggles its visibility, and selectionLigne hides it
		 * again after a choice.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 165, 49);
			super.setQuid(2392843795262999707L);
			super.setChecksum("618356093");
			super.setNom("ZR_MODE_CALCUL");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuel(null);
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(288, 108);
			super.setTailleInitiale(165, 145);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(11);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
			super.setNumTab(6);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 162, 49);
			super.setBtnEnrouleDeroule(false);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -12, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13553358, 5131854, 14737632, 4, 4, 1, 1));
			super.setStyleSeparateurVerticaux(true, 1644825);
			super.setStyleSeparateurHorizontaux(1, 14737632);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\CROSS_SEPT\\Rollover_eZblue.png?_3NP_4_4_4_4", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 47102, 1, 1));
			super.setCouleurCellule(8421376, 12632064, 0, 47102);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, -1, 0, 1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation() ;
		}
		/**
		 * Rebuilds the three method rows on each init, emptying the list first so that a second
		 * init does not duplicate them. IDs 1, 2 and 3 map to RANG, TEMPS and POINTS in
		 * selectionLigne.
		 */
		public void init()
		{
			super.init() ;
			
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout( (GWDZR_MODE_CALCUL)this);
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne( (GWDZR_MODE_CALCUL)this, new WDObjet[] { new WDChaineU("Rang moyen"), new WDEntier(1) });
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne( (GWDZR_MODE_CALCUL)this, new WDObjet[] { new WDChaineU("Temps moyen"), new WDEntier(2) });
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne( (GWDZR_MODE_CALCUL)this, new WDObjet[] { new WDChaineU("Points moyen"), new WDEntier(3) });
		}
		/**
		 * Maps the selected row's ID to the mode string and mirrors the label on the mode button,
		 * then hides the list and recalculates. An ID outside 1 to 3 keeps the previous mode but
		 * still triggers a recalculation.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			
			if (mWD_ATT_ID.opEgal(1))
			{
				GWDFFEN_CLASSEMENT_CLASSE.this.vWD_gsModeCALCUL.setValeur("RANG");
				(((WDBouton)mWD_BTN_Mode_de_calcul)).setLibelle("Rang moyen");
			}
			
			if (mWD_ATT_ID.opEgal(2))
			{
				GWDFFEN_CLASSEMENT_CLASSE.this.vWD_gsModeCALCUL.setValeur("TEMPS");
				(((WDBouton)mWD_BTN_Mode_de_calcul)).setLibelle("Temps moyen");
			}
			
			if (mWD_ATT_ID.opEgal(3))
			{
				GWDFFEN_CLASSEMENT_CLASSE.this.vWD_gsModeCALCUL.setValeur("POINTS");
				(((WDBouton)mWD_BTN_Mode_de_calcul)).setLibelle("Points moyen");
			}
			
			// Hides the list before recalculating, so the ranking is rebuilt with the new mode
			// once the choice is made.
			setVisible(false);
			
			fWD_calcul_Classement_Classe();
		}

		/**
		 * Enables selection events, which call selectionLigne.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection() ;
		}
	}

			/** @wd Retourne la zone répétée ZR MODE CALCUL */
			public GWDZR_MODE_CALCUL mWD_ZR_MODE_CALCUL;
	/**
	 * Race picker with one row per course record. Each row shows the race name and date, keeps the
	 * race and group IDs in hidden labels, and has a checkbox that adds or removes the race from
	 * the selection.
	 */
	class GWDZR_ChargerCOURSE extends WDZoneRepeteeFichierAccesDirect
	{
		/**
		 * Runs for each displayed row. It appends the group's runner count to the name and ticks
		 * the checkbox when the race ID is already selected.
		 */
		public void affichageLigne()
		{
			super.affichageLigne();

			WDObjet vWD_kk = new WDEntier();


			// req_compte_coureurs takes the row's group ID. Its comptage_1 column is read right
			// after execution, and the declaration is then cancelled so the next row can execute
			// the query again.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_compte_coureurs"), new WDEntier(0), new WDObjet[] { mWD_ATT_IDGROUPE });
			// Example: a race named Cross whose query returns 42 displays as Cross (42).
			mWD_ATT_Nom.setValeur(mWD_ATT_Nom.opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_compte_coureurs").getRubriqueSansCasseNiAccent("comptage_1")).opPlus(")"));
			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_compte_coureurs"));
			
			// The row ID is passed through val before the search, so it is compared as a number
			// against the stored IDs.
			vWD_kk.setValeur(WDAPITableau.tableauCherche( GWDFFEN_CLASSEMENT_CLASSE.this.vWD_gtabMonSuper_Tableau_IDCourse, 2, new WDObjet[] { WDAPIChaine.val(mWD_ATT_ID) }));
			
			// -1 means the race is not selected and unticks the box. Any found index ticks it.
			if (vWD_kk.opEgal(-1))
			{
				mWD_ATT_OUINON.setValeur(false);
			}
			else
			{
				mWD_ATT_OUINON.setValeur(true);
			}
		}

		/**
		 * Switch with a single checkbox. Its modification handler keeps the selection array in
		 * step with the tick.
		 */
		class GWDINT_COCHE_OUI_NON extends WDInterrupteur
		{
			class GWDINT_COCHE_OUI_NON_Option_0 extends WDCaseACocher
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					super.setStyleLibelleOption(16777215, fr.pcsoft.wdjava.ui.champs.WDPoliceFactory.creerPolice("Droid Sans", -9, 0));
					super.terminerInitialisation() ;
				}

			}

			/**
			 * Single option of the switch, shown with an empty label.
			 */
			public GWDINT_COCHE_OUI_NON_Option_0 mWD_INT_COCHE_OUI_NON_Option_0 = new GWDINT_COCHE_OUI_NON_Option_0();

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_INT_COCHE_OUI_NON_Option_0);
				positionnerOptions();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 50, 42);
				super.setQuid(2345743006653607128L);
				super.setChecksum("914339478");
				super.setNom("INT_COCHE_OUI_NON");
				super.setType(5);
				super.setLibelle("Interrupteur");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(323, 3);
				super.setTailleInitiale(50, 42);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(5, 1000, 1000, 1000, 500);
				super.setNumTab(5);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false, 1, true, true, false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				super.setImageCoche("C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 2_CBox.png?E12_A6_Radio", 6);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation() ;
			}
			/**
			 * Ticking adds the row's race ID unless it is already present, so no duplicate enters
			 * the array. Unticking searches for the ID and removes the entry found there. For
			 * example, with 12 and 15 selected, unticking race 15 leaves only 12.
			 */
			public void modification()
			{
				super.modification();
				
				WDObjet vWD_kk = new WDEntier();
				
				if (this.getBoolean())
				{
					vWD_kk.setValeur(WDAPITableau.tableauCherche( GWDFFEN_CLASSEMENT_CLASSE.this.vWD_gtabMonSuper_Tableau_IDCourse, 2, new WDObjet[] { GWDZR_ChargerCOURSE.this.mWD_ATT_ID }));
					
					if (vWD_kk.opEgal(-1))
					{
						WDAPICollection.ajoute( GWDFFEN_CLASSEMENT_CLASSE.this.vWD_gtabMonSuper_Tableau_IDCourse, GWDZR_ChargerCOURSE.this.mWD_ATT_ID);
					}
				}
				else
				{
					vWD_kk.setValeur(WDAPITableau.tableauCherche(GWDFFEN_CLASSEMENT_CLASSE.this.vWD_gtabMonSuper_Tableau_IDCourse, 2, new WDObjet[] { GWDZR_ChargerCOURSE.this.mWD_ATT_ID }));
					
					// Only a positive index is removed. The -1 returned for an absent ID removes
					// nothing.
					if (vWD_kk.opSup(0))
					{
						WDAPITableau.tableauSupprime(  GWDFFEN_CLASSEMENT_CLASSE.this.vWD_gtabMonSuper_Tableau_IDCourse, vWD_kk);
					}
				}
			}

			/**
			 * Enables the modification event that calls modification.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurModification() ;
			}
		}

		/**
		* @wd Champ INT_COCHE_OUI_NON de la zone répétée ZR_ChargerCOURSE.
		*/
		public GWDINT_COCHE_OUI_NON mWD_INT_COCHE_OUI_NON = new GWDINT_COCHE_OUI_NON();
		/**
		 * Hidden label bound to course.idcourse. ATT_ID reads the row's race ID through it.
		 */
		class GWDLIB_IDCOURSE extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
				super.setQuid(2393105036949465442L);
				super.setChecksum("919089940");
				super.setNom("LIB_IDCOURSE");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(149, 19);
				super.setTailleInitiale(73, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("course", "idcourse");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(false);
				super.setAltitude(5);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation() ;
			}

			public void activerEcoute()
			{
			}
		}

		/**
		* @wd Champ LIB_IDCOURSE de la zone répétée ZR_ChargerCOURSE.
		*/
		public GWDLIB_IDCOURSE mWD_LIB_IDCOURSE = new GWDLIB_IDCOURSE();
		/**
		 * Hidden label bound to course.id_fichiergroupe, feeding ATT_IDGROUPE.
		 */
		class GWDLIB_IDGROUPE extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
				super.setQuid(2345743006653541592L);
				super.setChecksum("914273030");
				super.setNom("LIB_IDGROUPE");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(197, 9);
				super.setTailleInitiale(23, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("course", "id_fichiergroupe");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation() ;
			}

			public void activerEcoute()
			{
			}
		}

		/**
		* @wd Champ LIB_IDGROUPE de la zone répétée ZR_ChargerCOURSE.
		*/
		public GWDLIB_IDGROUPE mWD_LIB_IDGROUPE = new GWDLIB_IDGROUPE();
		/**
		 * Visible date label bound to course.date. It is stored in the AAAAMMJJ form and shown
		 * with the JJ/MM/AAAA mask.
		 */
		class GWDLIB_DATE extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
				super.setQuid(2345743006653476056L);
				super.setChecksum("914207494");
				super.setNom("LIB_DATE");
				super.setType(3);
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA"));
				super.setLibelle("");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(236, 14);
				super.setTailleInitiale(80, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("course", "date");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(33023, -1, creerPolice("Droid Sans", -7, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation() ;
			}

			public void activerEcoute()
			{
			}
		}

		/**
		* @wd Champ LIB_DATE de la zone répétée ZR_ChargerCOURSE.
		*/
		public GWDLIB_DATE mWD_LIB_DATE = new GWDLIB_DATE();
		/**
		 * Race name label bound to course.nom_course. ATT_Nom, which affichageLigne extends with
		 * the runner count, is shown through it.
		 */
		class GWDLIB_NomGroupe extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
				super.setQuid(2345743006653410520L);
				super.setChecksum("914141958");
				super.setNom("LIB_NomGroupe");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 11);
				super.setTailleInitiale(230, 26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("course", "nom_course");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation() ;
			}

			public void activerEcoute()
			{
			}
		}

		/**
		* @wd Champ LIB_NomGroupe de la zone répétée ZR_ChargerCOURSE.
		*/
		public GWDLIB_NomGroupe mWD_LIB_NomGroupe = new GWDLIB_NomGroupe();
		/**
		 * Group ID of the row, passed as the parameter of req_compte_coureurs in affichageLigne.
		 */
		class GWDATT_IDGROUPE extends WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDGROUPE");
				super.setLiaisonFichier("course", "id_fichiergroupe");
				super.setChampAssocie(GWDZR_ChargerCOURSE.this.mWD_LIB_IDGROUPE);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_ChargerCOURSE.this.activerEcoute();
				super.terminerInitialisation() ;
			}

		}

		/**
		* @wd Attribut d'affichage ATT_IDGROUPE de la zone répétée ZR_ChargerCOURSE.
		*/
		public GWDATT_IDGROUPE mWD_ATT_IDGROUPE = new GWDATT_IDGROUPE();
		/**
		 * Checkbox state of the row, set by affichageLigne from the selection array.
		 */
		class GWDATT_OUINON extends WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_OUINON");
				super.setChampAssocie(GWDZR_ChargerCOURSE.this.mWD_INT_COCHE_OUI_NON);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_ChargerCOURSE.this.activerEcoute();
				super.terminerInitialisation() ;
			}

		}

		/**
		* @wd Attribut d'affichage ATT_OUINON de la zone répétée ZR_ChargerCOURSE.
		*/
		public GWDATT_OUINON mWD_ATT_OUINON = new GWDATT_OUINON();
		/**
		 * Race name attribute that affichageLigne rewrites with the runner count in parentheses.
		 */
		class GWDATT_Nom extends WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Nom");
				super.setLiaisonFichier("course", "nom_course");
				super.setChampAssocie(GWDZR_ChargerCOURSE.this.mWD_LIB_NomGroupe);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_ChargerCOURSE.this.activerEcoute();
				super.terminerInitialisation() ;
			}

		}

		/**
		* @wd Attribut d'affichage ATT_Nom de la zone répétée ZR_ChargerCOURSE.
		*/
		public GWDATT_Nom mWD_ATT_Nom = new GWDATT_Nom();
		/**
		 * Race ID attribute read by the search in affichageLigne and by the switch's modification
		 * handler.
		 */
		class GWDATT_ID extends WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setLiaisonFichier("course", "idcourse");
				super.setChampAssocie(GWDZR_ChargerCOURSE.this.mWD_LIB_IDCOURSE);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_ChargerCOURSE.this.activerEcoute();
				super.terminerInitialisation() ;
			}

		}

		/**
		* @wd Attribut d'affichage ATT_ID de la zone répétée ZR_ChargerCOURSE.
		*/
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Nom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Nom);
			mWD_ATT_IDGROUPE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDGROUPE);
			mWD_ATT_OUINON.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_OUINON);
			mWD_LIB_NomGroupe.initialiserObjet();
			super.ajouterChamp("LIB_NomGroupe", mWD_LIB_NomGroupe);
			mWD_LIB_DATE.initialiserObjet();
			super.ajouterChamp("LIB_DATE", mWD_LIB_DATE);
			mWD_LIB_IDGROUPE.initialiserObjet();
			super.ajouterChamp("LIB_IDGROUPE", mWD_LIB_IDGROUPE);
			mWD_INT_COCHE_OUI_NON.initialiserObjet();
			super.ajouterChamp("INT_COCHE_OUI_NON", mWD_INT_COCHE_OUI_NON);
			mWD_LIB_IDCOURSE.initialiserObjet();
			super.ajouterChamp("LIB_IDCOURSE", mWD_LIB_IDCOURSE);
			creerAttributAuto();
		}
		/**
		 * Starts hidden, and BTN_Choix_des_courses shows and places it. setSourceRemplissage fills
		 * the rows from the course file browsed on idcourse.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
			// Row rectangle inset by one pixel: 1 + 372 gives a right edge of 373 and 50 - 1 gives
			// a bottom of 49.
			super.setRectCompPrincipal(1, 1, 1 + 372,  50- 1);
			super.setQuid(2345743006653082840L);
			super.setChecksum("913827791");
			super.setNom("ZR_ChargerCOURSE");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuel(null);
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(737, 17);
			super.setTailleInitiale(374, 272);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setSourceRemplissage("course", "idcourse", "idcourse", true, "", true);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(9);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(true);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 369, 49);
			super.setBtnEnrouleDeroule(false);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -12, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(3, 13553358, 5131854, 14737632, 4, 4, 1, 1));
			super.setStyleSeparateurVerticaux(true, 1644825);
			super.setStyleSeparateurHorizontaux(1, 14737632);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\CROSS_SEPT\\Rollover_eZblue.png?_3NP_4_4_4_4", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 47102, 1, 1));
			super.setCouleurCellule(8421376, 12632064, 0, 47102);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, -1, 0, 1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation() ;
		}
		/**
		 * Enables the per-row display event that calls affichageLigne.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurAffichageLigne() ;
		}
	}

			/** @wd Retourne la zone répétée ZR ChargerCOURSE */
			public GWDZR_ChargerCOURSE mWD_ZR_ChargerCOURSE;

	/**
	 * Instantiates every control before initialiserObjet configures them. GR_BTN_TRIS is created
	 * first because both top buttons attach to it during their own initialization.
	 */
	protected void creerChamps()
	{
		mWD_GR_BTN_TRIS = new WDGroupe();
		mWD_IMG_BGTopBar1 = new GWDIMG_BGTopBar1();
		mWD_BTN_FERMER = new GWDBTN_FERMER();
		mWD_LIB_Titre1 = new GWDLIB_Titre1();
		mWD_ZR_CLASSE = new GWDZR_CLASSE();
		mWD_LIB_Rang_moyen = new GWDLIB_Rang_moyen();
		mWD_BTN_Choix_des_courses = new GWDBTN_Choix_des_courses();
		mWD_IMG_Fleche = new GWDIMG_Fleche();
		mWD_IMG_OK = new GWDIMG_OK();
		mWD_ZR_ChargerCOURSE = new GWDZR_ChargerCOURSE();
		mWD_BTN_Mode_de_calcul = new GWDBTN_Mode_de_calcul();
		mWD_ZR_MODE_CALCUL = new GWDZR_MODE_CALCUL();
		mWD_BTN_SansNom1 = new GWDBTN_SansNom1();
		mWD_MENU_SansNom1 = new GWDMMENU_SansNom1();
	}

	/**
	 * Configures the window, then initializes and registers each control in turn. The group is
	 * initialized before the two buttons that call setGroupe with it. The context menu is attached
	 * last through ajouterMenuContextuel rather than ajouter.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3413019217271304351L);
		super.setChecksum("1488042365");
		super.setNom("FEN_CLASSEMENT_CLASSE");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(466, 442);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		activerEcoute();
		mWD_GR_BTN_TRIS.init("GR_BTN_TRIS");
		ajouter("GR_BTN_TRIS", mWD_GR_BTN_TRIS);
		mWD_IMG_BGTopBar1.initialiserObjet();
		super.ajouter("IMG_BGTopBar1", mWD_IMG_BGTopBar1);
		mWD_BTN_FERMER.initialiserObjet();
		super.ajouter("BTN_FERMER", mWD_BTN_FERMER);
		mWD_LIB_Titre1.initialiserObjet();
		super.ajouter("LIB_Titre1", mWD_LIB_Titre1);
		mWD_ZR_CLASSE.initialiserObjet();
		super.ajouter("ZR_CLASSE", mWD_ZR_CLASSE);
		mWD_LIB_Rang_moyen.initialiserObjet();
		super.ajouter("LIB_Rang_moyen", mWD_LIB_Rang_moyen);
		mWD_BTN_Choix_des_courses.initialiserObjet();
		super.ajouter("BTN_Choix_des_courses", mWD_BTN_Choix_des_courses);
		mWD_IMG_Fleche.initialiserObjet();
		super.ajouter("IMG_Fleche", mWD_IMG_Fleche);
		mWD_IMG_OK.initialiserObjet();
		super.ajouter("IMG_OK", mWD_IMG_OK);
		mWD_ZR_ChargerCOURSE.initialiserObjet();
		super.ajouter("ZR_ChargerCOURSE", mWD_ZR_ChargerCOURSE);
		mWD_BTN_Mode_de_calcul.initialiserObjet();
		super.ajouter("BTN_Mode_de_calcul", mWD_BTN_Mode_de_calcul);
		mWD_ZR_MODE_CALCUL.initialiserObjet();
		super.ajouter("ZR_MODE_CALCUL", mWD_ZR_MODE_CALCUL);
		mWD_BTN_SansNom1.initialiserObjet();
		super.ajouter("BTN_SansNom1", mWD_BTN_SansNom1);
		mWD_MENU_SansNom1.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_SansNom1);
		super.terminerInitialisation() ;
	}

	/**
	 * Fixed window traits returned to the framework: no action bar, not maximized, no title bar,
	 * automatic scrollbars and a dark theme.
	 */
	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isThemeDark()
	{
		return true;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "150 ActivAndroid 2";
	}

	/**
	* @wd Champ image IMG_BGTopBar1 de la fenêtre FEN_CLASSEMENT_CLASSE.
	*/
	class GWDIMG_BGTopBar1 extends WDChampImage
	{

		/**
		 * Non-navigable background image at position 2,2, sized 464 by 48, across the top of the
		 * window behind the title and close button.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
			super.setQuid(3413019217271500959L);
			super.setChecksum("1483356612");
			super.setNom("IMG_BGTopBar1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(464, 48);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\bg_Blue_3.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(3, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
		}
	}

	/**
	* @wd Champ bouton BTN_FERMER de la fenêtre FEN_CLASSEMENT_CLASSE.
	*/
	class GWDBTN_FERMER extends WDBouton
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
			super.setQuid(3413019217271632031L);
			super.setChecksum("1483485860");
			super.setNom("BTN_FERMER");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(413, 2);
			super.setTailleInitiale(48, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\btn_close.png?E2", 3, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation() ;
		}
		/**
		 * Closes the project's single instance of this window.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme( GWDPCROSS.ms_Project.mWD_FEN_CLASSEMENT_CLASSE);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic() ;
		}
	}

			/** @wd Retourne le bouton BTN FERMER */
			public GWDBTN_FERMER mWD_BTN_FERMER;

	/**
	* @wd Champ libellé LIB_Titre1 de la fenêtre FEN_CLASSEMENT_CLASSE.
	*/
	class GWDLIB_Titre1 extends WDLibelle
	{
		/**
		 * Fixed title label drawn over the top background image.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
			super.setQuid(3413019217271697567L);
			super.setChecksum("1483550940");
			super.setNom("LIB_Titre1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Classement par CLASSE / Catég.");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(9, 12);
			super.setTailleInitiale(384, 29);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -12, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
		}
	}

			/** @wd Retourne le libellé LIB Titre1 */
			public GWDLIB_Titre1 mWD_LIB_Titre1;

	/**
	* @wd Champ zone répétée ZR_CLASSE de la fenêtre FEN_CLASSEMENT_CLASSE.
	*/
	class GWDZR_CLASSE extends WDZoneRepetee
	{
		/**
		 * Rank label, showing for example 1è, bound to ATT_RANG.
		 */
		class GWDLIB_1 extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
				super.setQuid(3413019217272287406L);
				super.setChecksum("1484140779");
				super.setNom("LIB_1");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("1");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(6, 2);
				super.setTailleInitiale(54, 44);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(12632064, -1, creerPolice("Droid Sans", -12, 1), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation() ;
			}

			public void activerEcoute()
			{
			}
		}

		/**
		* @wd Champ LIB_1 de la zone répétée ZR_CLASSE.
		*/
		public GWDLIB_1 mWD_LIB_1 = new GWDLIB_1();
		/**
		 * Right-aligned label for the formatted average, bound to ATT_PTS.
		 */
		class GWDLIB_POINTS extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
				super.setQuid(3413019217272221870L);
				super.setChecksum("1484075243");
				super.setNom("LIB_POINTS");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(301, 6);
				super.setTailleInitiale(120, 36);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(12632064, -1, creerPolice("Droid Sans", -12, 1), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation() ;
			}

			public void activerEcoute()
			{
			}
		}

		/**
		* @wd Champ LIB_POINTS de la zone répétée ZR_CLASSE.
		*/
		public GWDLIB_POINTS mWD_LIB_POINTS = new GWDLIB_POINTS();
		/**
		 * Division name label bound to ATT_Nom. Each row's value replaces its design-time text.
		 */
		class GWDLIB_NomGroupe extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
				super.setQuid(3413019217272090783L);
				super.setChecksum("1483944156");
				super.setNom("LIB_NomGroupe");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle(" - 32");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(68, 11);
				super.setTailleInitiale(244, 26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -11, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation() ;
			}

			public void activerEcoute()
			{
			}
		}

		/**
		* @wd Champ LIB_NomGroupe de la zone répétée ZR_CLASSE.
		*/
		public GWDLIB_NomGroupe mWD_LIB_NomGroupe = new GWDLIB_NomGroupe();
		class GWDATT_Nom extends WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Nom");
				super.setChampAssocie(GWDZR_CLASSE.this.mWD_LIB_NomGroupe);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_CLASSE.this.activerEcoute();
				super.terminerInitialisation() ;
			}

		}

		/**
		* @wd Attribut d'affichage ATT_Nom de la zone répétée ZR_CLASSE.
		*/
		public GWDATT_Nom mWD_ATT_Nom = new GWDATT_Nom();
		class GWDATT_RANG extends WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_RANG");
				super.setChampAssocie(GWDZR_CLASSE.this.mWD_LIB_1);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_CLASSE.this.activerEcoute();
				super.terminerInitialisation() ;
			}

		}

		/**
		* @wd Attribut d'affichage ATT_RANG de la zone répétée ZR_CLASSE.
		*/
		public GWDATT_RANG mWD_ATT_RANG = new GWDATT_RANG();
		class GWDATT_PTS extends WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_PTS");
				super.setChampAssocie(GWDZR_CLASSE.this.mWD_LIB_POINTS);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_CLASSE.this.activerEcoute();
				super.terminerInitialisation() ;
			}

		}

		/**
		* @wd Attribut d'affichage ATT_PTS de la zone répétée ZR_CLASSE.
		*/
		public GWDATT_PTS mWD_ATT_PTS = new GWDATT_PTS();
		/**
		 * Class ID attribute with no associated field. It receives the first value of each row,
		 * which the calculation always passes as an empty string.
		 */
		class GWDATT_IDCLASSE extends WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDCLASSE");
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_CLASSE.this.activerEcoute();
				super.terminerInitialisation() ;
			}

		}

		/**
		* @wd Attribut d'affichage ATT_IDCLASSE de la zone répétée ZR_CLASSE.
		*/
		public GWDATT_IDCLASSE mWD_ATT_IDCLASSE = new GWDATT_IDCLASSE();

		/**
		 * The registration order IDCLASSE, RANG, Nom, PTS defines the position of the four values
		 * in each zoneRepeteeAjouteLigne call of the calculation.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_IDCLASSE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDCLASSE);
			mWD_ATT_RANG.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_RANG);
			mWD_ATT_Nom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Nom);
			mWD_ATT_PTS.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_PTS);
			mWD_LIB_NomGroupe.initialiserObjet();
			super.ajouterChamp("LIB_NomGroupe", mWD_LIB_NomGroupe);
			mWD_LIB_POINTS.initialiserObjet();
			super.ajouterChamp("LIB_POINTS", mWD_LIB_POINTS);
			mWD_LIB_1.initialiserObjet();
			super.ajouterChamp("LIB_1", mWD_LIB_1);
			creerAttributAuto();
		}
		/**
		 * Visible list of ranking rows, filled only by fWD_calcul_Classement_Classe.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
			super.setRectCompPrincipal(2, 2, 428, 48);
			super.setQuid(3413019217271894175L);
			super.setChecksum("1483761061");
			super.setNom("ZR_CLASSE");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuel(null);
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(17, 115);
			super.setTailleInitiale(430, 316);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 423, 48);
			super.setBtnEnrouleDeroule(false);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 15264750, 6843246, -1, 4, 4, 1, 1));
			super.setStyleSeparateurVerticaux(true, 1644825);
			super.setStyleSeparateurHorizontaux(3, 16777215);
			super.setDessinerLigneVide(true);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 2_Select.gif?E5_3NP_4_4_4_4", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 47102, 1, 5));
			super.setCouleurCellule(1644825, 3355443, 0, 47102);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, -1, 0, 5));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation() ;
		}
		/**
		 * No listener is enabled, so this list triggers no code of its own.
		 */
		public void activerEcoute()
		{
		}
	}

			/** @wd Retourne la zone répétée ZR CLASSE */
			public GWDZR_CLASSE mWD_ZR_CLASSE;

	/**
	* @wd Champ libellé LIB_Rang_moyen de la fenêtre FEN_CLASSEMENT_CLASSE.
	*/
	class GWDLIB_Rang_moyen extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
			super.setQuid(3442403355699068098L);
			super.setChecksum("903094711");
			super.setNom("LIB_Rang_moyen");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Rang moyen");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(-361, 48);
			super.setTailleInitiale(125, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
		}
	}

			/** @wd Retourne le libellé LIB Rang moyen */
			public GWDLIB_Rang_moyen mWD_LIB_Rang_moyen;

	/**
	* @wd Champ bouton BTN_Choix_des_courses de la fenêtre FEN_CLASSEMENT_CLASSE.
	*/
	class GWDBTN_Choix_des_courses extends WDBouton
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
			super.setGroupe(GWDFFEN_CLASSEMENT_CLASSE.this.mWD_GR_BTN_TRIS);
			super.setQuid(2345383290170111989L);
			super.setChecksum("826702018");
			super.setNom("BTN_Choix_des_courses");
			super.setType(4);
			super.setLibelle("Choix des courses");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 65);
			super.setTailleInitiale(257, 44);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\CROSS_SEPT\\navigate_close1.png", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond("##SYSTEM##C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation() ;
		}
		/**
		 * Toggles the race picker under this button. Opening it relabels the button as the
		 * calculate action and shows the OK image. Closing it restores the label and arrow and
		 * recomputes with the edited selection, so the ranking only changes on close.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			WDObjet vWD_nX = new WDEntier();
			
			// Aligns the picker with this button. For a button at column 11, row 65 and height 44,
			// the picker is placed at column 11, row 109, just below it.
			vWD_nX.setValeur(WDContexte.getMoiMeme().getColonne());
			
			GWDFFEN_CLASSEMENT_CLASSE.this.mWD_ZR_ChargerCOURSE.setColonne(vWD_nX.getInt()); 
			GWDFFEN_CLASSEMENT_CLASSE.this.mWD_ZR_ChargerCOURSE.setLigne(getLigne().opPlus(getHauteur()).getInt());
			GWDFFEN_CLASSEMENT_CLASSE.this.mWD_ZR_ChargerCOURSE.setVisible(!(GWDFFEN_CLASSEMENT_CLASSE.this.mWD_ZR_ChargerCOURSE.getVisible()).getBoolean());
			
			if ((GWDFFEN_CLASSEMENT_CLASSE.this.mWD_ZR_ChargerCOURSE.getVisible()).opEgal(true))
			{
				(((WDBouton)this)).setLibelle("Calculer le classement !");
				(((WDBouton)this)).setImage(GWDFFEN_CLASSEMENT_CLASSE.this.mWD_IMG_OK.getString());
				// Raises the picker to the front once it is visible.
				GWDCPCOL_CROSS.AfficheAuPremierPlan("FEN_CLASSEMENT_CLASSE.ZR_ChargerCourse");
			}
			else
			{
				(((WDBouton)this)).setLibelle("Choix des courses");
				(((WDBouton)this)).setImage(GWDFFEN_CLASSEMENT_CLASSE.this.mWD_IMG_Fleche.getString());
				// Recalculating here turns the checkbox edits made while the picker was open into
				// a new ranking.
				fWD_calcul_Classement_Classe();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic() ;
		}
	}

			/** @wd Retourne le bouton BTN Choix des courses */
			public GWDBTN_Choix_des_courses mWD_BTN_Choix_des_courses;

	/**
	* @wd Champ image IMG_Fleche de la fenêtre FEN_CLASSEMENT_CLASSE.
	*/
	class GWDIMG_Fleche extends WDChampImage
	{

		/**
		 * Image whose value supplies the arrow icon that BTN_Choix_des_courses shows while the
		 * picker is closed.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
			super.setQuid(2345727677893212166L);
			super.setChecksum("892221739");
			super.setNom("IMG_Fleche");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(1167, 84);
			super.setTailleInitiale(24, 24);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\navigate_close1.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
		}
	}

			/** @wd Retourne l'image IMG Fleche */
			public GWDIMG_Fleche mWD_IMG_Fleche;

	/**
	* @wd Champ image IMG_OK de la fenêtre FEN_CLASSEMENT_CLASSE.
	*/
	class GWDIMG_OK extends WDChampImage
	{

		/**
		 * Image whose value supplies the OK icon that BTN_Choix_des_courses shows while the picker
		 * is open.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
			super.setQuid(2345727759498265416L);
			super.setChecksum("892896384");
			super.setNom("IMG_OK");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(1167, 112);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\OK.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
		}
	}

			/** @wd Retourne l'image IMG OK */
			public GWDIMG_OK mWD_IMG_OK;

	/**
	* @wd Champ bouton BTN_Mode_de_calcul de la fenêtre FEN_CLASSEMENT_CLASSE.
	*/
	class GWDBTN_Mode_de_calcul extends WDBouton
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEMENT_CLASSE.this.getWDFenetreThis());
			// Shares the GR_BTN_TRIS group with the race selection button.
			super.setGroupe(GWDFFEN_CLASSEMENT_CLASSE.this.mWD_GR_BTN_TRIS);
			super.setQuid(2392842794533878987L);
			super.setChecksum("616602051");
			super.setNom("BTN_Mode_de_calcul");
			super.setType(4);
			super.setLibelle("Mode de calcul");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(290, 65);
			super.setTailleInitiale(162, 44);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\CROSS_SEPT\\navigate_close1.png", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond("##SYSTEM##C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation() ;
		}
		/**
		 * Shows or hides the method list. The choice itself is handled by
		 * ZR_MODE_CALCUL.selectionLigne.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDFFEN_CLASSEMENT_CLASSE.this.mWD_ZR_MODE_CALCUL.setVisible(!(GWDFFEN_CLASSEMENT_CLASSE.this.mWD_ZR_MODE_CALCUL.getVisible()).getBoolean());
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic() ;
		}
	}

			/** @wd Retourne le bouton BTN Mode de calcul */
			public GWDBTN_Mode_de_calcul mWD_BTN_Mode_de_calcul;

} // Fin classe GWDFFEN_CLASSEMENT_CLASSE
