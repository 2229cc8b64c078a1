/*
 * Records and classifies swipe-like gestures by identifier in the shared array
 * vWD_gtabSTEnregistrements. fWD_gestuelleLanceDetection appends a record with an identifier and a
 * start point, and fWD_gestuelleArreteDetection writes the end point into matching records.
 * fWD_gestuelleMouvement turns a record's start and end into a direction code, and
 * fWD_gestuelleTermine empties the array. Each procedure brackets its work with
 * initExecProcGlobale and finExecProcGlobale in try/finally, so the end call runs on every exit,
 * including early returns and exceptions.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

class GWDCPCOL_Gestuelle extends WDCollProcAndroid
{
	/**
	 * Starts as the unallocated placeholder until init replaces it; every procedure here reads or
	 * changes this one shared array.
	 */
	public static WDObjet vWD_gtabSTEnregistrements = WDVarNonAllouee.ref;

	public static void init()
	{
		// One-dimensional array of initial size 0 whose allocator builds GWDCSTEnregistrement
		// elements, matching the records that tableauAjoute appends later.
		vWD_gtabSTEnregistrements = new WDTableauSimple( 1, 
			new int[]{ 
				0
			}, 
			0, new IWDAllocateur() { 
				public WDObjet creerInstance() { 
					return new GWDCSTEnregistrement();
				} 
				public Class getClasseWD() { 
					return GWDCSTEnregistrement.class; 
				} 
				public int getTypeWL() { 
					return 36;
				} 
				public boolean isDynamique() { return false; } 
			}
		);
	}

	/**
	 * Procédure : GestuelleArrêteDétection
	 */
	public static void fWD_gestuelleArreteDetection( WDObjet vWD_sIdentifiant, WDObjet vWD_nX, WDObjet vWD_nY )
	{
		initExecProcGlobale("GestuelleArrêteDétection");
		try
		{
			WDObjet	vWD_sIdentifiantTmp = (WDObjet)WDParametre.traiterParametre( vWD_sIdentifiant, 1, false, 16	);
			WDObjet	vWD_nXTmp = (WDObjet)WDParametre.traiterParametre( vWD_nX, 2, false, 8	);
			WDObjet	vWD_nYTmp = (WDObjet)WDParametre.traiterParametre( vWD_nY, 3, false, 8	);

			IWDParcours vWD_Parcours = null;
			try {
				WDObjet vWD_stEnreg = WDParcoursFactory.creerVariableParcours( vWD_gtabSTEnregistrements );
				vWD_Parcours = WDParcoursFactory.pourTout( vWD_gtabSTEnregistrements, vWD_stEnreg, null, null, null, 2);
					while( vWD_Parcours.testParcours() ) { 
					// Every record whose identifier equals the argument gets the end point, so
					// duplicate identifiers all receive the same end coordinates.
					if (((GWDCSTEnregistrement) vWD_Parcours.getVariableParcours().getValeur()).mWD_sIdentifiant.opEgal( vWD_sIdentifiantTmp )) {
						((GWDCSTEnregistrement) vWD_Parcours.getVariableParcours().getValeur()).mWD_nXFin.setValeur(vWD_nXTmp);
						((GWDCSTEnregistrement) vWD_Parcours.getVariableParcours().getValeur()).mWD_nYFin.setValeur(vWD_nYTmp);
					}	
				}
			}finally {
			// finParcours runs even if a comparison or assignment throws.
			if (vWD_Parcours != null)
				{ vWD_Parcours.finParcours(); }
			}		


		}finally{
			finExecProcGlobale();
		}
	}


	/**
	 * Procédure : GestuelleLanceDétection
	 */
	public static void fWD_gestuelleLanceDetection( WDObjet vWD_sIdentifiant, WDObjet vWD_nX, WDObjet vWD_nY )
	{
		initExecProcGlobale("GestuelleLanceDétection");
		try
		{
			WDObjet vWD_stEnreg = WDVarNonAllouee.ref;
			WDObjet	vWD_sIdentifiantTmp = (WDObjet)WDParametre.traiterParametre( vWD_sIdentifiant, 1, false, 16	);
			WDObjet	vWD_nXTmp = (WDObjet)WDParametre.traiterParametre( vWD_nX, 2, false, 8	);
			WDObjet	vWD_nYTmp = (WDObjet)WDParametre.traiterParametre( vWD_nY, 3, false, 8	);

			// A fresh record is made on each call, so starting twice with one identifier leaves
			// two records.
			vWD_stEnreg = new GWDCSTEnregistrement();
			((GWDCSTEnregistrement) vWD_stEnreg.getValeur()).mWD_sIdentifiant.setValeur(vWD_sIdentifiantTmp);
			((GWDCSTEnregistrement) vWD_stEnreg.getValeur()).mWD_nXDebut.setValeur(vWD_nXTmp);
			((GWDCSTEnregistrement) vWD_stEnreg.getValeur()).mWD_nYDebut.setValeur(vWD_nYTmp);
			WDAPITableau.tableauAjoute( vWD_gtabSTEnregistrements, vWD_stEnreg );

		}finally{
			finExecProcGlobale();
		}
	}


	/**
	 * Procédure : GestuelleMouvement
	 */
	public static WDObjet fWD_gestuelleMouvement( WDObjet vWD_sIdentifiant )
	{
		initExecProcGlobale("GestuelleMouvement");
		try
		{
			// analyse le type de déplacement
			// retourne un code 
			//		1		pour un mouvement vertical haut
			//		2		pour un mouvement horizontal droite
			//		3		pour une mouvement vertical bas
			//		4		pour une mouvement horizontal gauche
			//		5		pour un mouvement diagonal droite-bas
			//		6		pour un mouvement diagonal gauche-bas
			//		7		pour un mouvement diagonal droite-haut
			//		8		pour un mouvement diagonal gauche-haut
			//		-1		si aucun mouvement ou si une coordonnée vaut -1
			WDObjet vWD_nGeste = new WDEntier();
			WDObjet vWD_nXDebut = new WDEntier();
			WDObjet vWD_nYDebut = new WDEntier();
			WDObjet vWD_nXFin = new WDEntier();
			WDObjet vWD_nYFin = new WDEntier();
			WDObjet vWD_nSeuil = new WDEntier();
			WDObjet vWD_bHaut = new WDBooleen();
			WDObjet vWD_bDroite = new WDBooleen();
			WDObjet vWD_bBas = new WDBooleen();
			WDObjet vWD_bGauche = new WDBooleen();
			IWDParcours vWD_Parcours;

			WDObjet	vWD_sIdentifiantTmp = (WDObjet)WDParametre.traiterParametre( vWD_sIdentifiant, 1, false, 16	);
			vWD_nGeste.setValeur(0);

			// The threshold is the larger screen dimension divided by 8. On a 1080 x 1920 screen,
			// X < Y, so it is 1920 / 8 = 240 pixels, and a move must exceed this strictly on an
			// axis to count.
			if (WDAPISys.sysXRes().opInf( WDAPISys.sysYRes() )) {
				vWD_nSeuil.setValeur(WDAPISys.sysYRes().opDiv( 8 ));
			}else{
				vWD_nSeuil.setValeur(WDAPISys.sysXRes().opDiv( 8 ));
			}

			vWD_Parcours = null;
			try {
				WDObjet vWD_stEnreg = WDParcoursFactory.creerVariableParcours( vWD_gtabSTEnregistrements );
				vWD_Parcours = WDParcoursFactory.pourTout( vWD_gtabSTEnregistrements, vWD_stEnreg, null, null, null, 2);
				while( vWD_Parcours.testParcours() ) { 
					if (((GWDCSTEnregistrement) vWD_Parcours.getVariableParcours().getValeur()).mWD_sIdentifiant.opEgal( vWD_sIdentifiantTmp )) {
						// Any matching record with a -1 coordinate makes the whole result -1 at
						// once, even if another matching record is complete; the finally blocks
						// still close the walk and end the procedure.
						if ((((GWDCSTEnregistrement) vWD_Parcours.getVariableParcours().getValeur()).mWD_nXDebut.opEgal( -1 )) || (((GWDCSTEnregistrement) vWD_Parcours.getVariableParcours().getValeur()).mWD_nYDebut.opEgal( -1 )) || (((GWDCSTEnregistrement) vWD_Parcours.getVariableParcours().getValeur()).mWD_nXFin.opEgal( -1 )) || (((GWDCSTEnregistrement) vWD_Parcours.getVariableParcours().getValeur()).mWD_nYFin.opEgal( -1 ))) {
							vWD_nGeste = new WDEntier( -1 );
							return vWD_nGeste;
						}else{
							// When several complete records match, the last one visited supplies
							// the coordinates. If none matches, the four locals keep the values
							// they were created with, so both differences are zero and the code
							// ends as -1.
							vWD_nXDebut.setValeur(((GWDCSTEnregistrement) vWD_Parcours.getVariableParcours().getValeur()).mWD_nXDebut);
							vWD_nYDebut.setValeur(((GWDCSTEnregistrement) vWD_Parcours.getVariableParcours().getValeur()).mWD_nYDebut);
							vWD_nXFin.setValeur(((GWDCSTEnregistrement) vWD_Parcours.getVariableParcours().getValeur()).mWD_nXFin);
							vWD_nYFin.setValeur(((GWDCSTEnregistrement) vWD_Parcours.getVariableParcours().getValeur()).mWD_nYFin);
						}
					}	
				}
			}finally {
				if (vWD_Parcours != null)
					{ vWD_Parcours.finParcours(); }
			}		

			// traitement horizontal
			if (WDAPIMath.abs(vWD_nXDebut.opMoins( vWD_nXFin )).opSup( vWD_nSeuil )) {
				if (vWD_nXDebut.opInf( vWD_nXFin )) {
					vWD_bDroite.setValeur(true);
				}else{
					vWD_bGauche.setValeur(true);
				}
			}
			// traitement vertical
			if (WDAPIMath.abs(vWD_nYDebut.opMoins( vWD_nYFin )).opSup( vWD_nSeuil )) {
				// Y grows downward, so a larger end Y counts as down.
				if (vWD_nYDebut.opInf( vWD_nYFin )) {
					vWD_bBas.setValeur(true);
				}else{
					vWD_bHaut.setValeur(true);
				}
			}
			// détermine le code du geste
			if (vWD_bDroite.getBoolean()) {
				if (vWD_bBas.getBoolean()) {
					vWD_nGeste.setValeur(5);
				}else if (vWD_bHaut.getBoolean()) {
					vWD_nGeste.setValeur(7);
				}else{
					vWD_nGeste.setValeur(2);
				}
			}
			else
			if (vWD_bGauche.getBoolean()) {
				if (vWD_bBas.getBoolean()) {
					vWD_nGeste.setValeur(6);
				}else if (vWD_bHaut.getBoolean()) {
					vWD_nGeste.setValeur(8);
				}else{
					vWD_nGeste.setValeur(4);
				}
			}else if (vWD_bHaut.getBoolean()) {
				vWD_nGeste.setValeur(1);
			}else if (vWD_bBas.getBoolean()) {
				vWD_nGeste.setValeur(3);
			}else{
				// Neither axis passed the threshold.
				vWD_nGeste.setValeur(-1);
			}

			return vWD_nGeste;

		}finally{
			finExecProcGlobale();
		}
	}


	/**
	 * Procédure : GestuelleTermine
	 */
	public static void fWD_gestuelleTermine(  )
	{
		initExecProcGlobale("GestuelleTermine");
		try
		{
			// Removes every record regardless of identifier, so all pending detections are lost.
			WDAPITableau.tableauSupprimeTout( vWD_gtabSTEnregistrements );

		}finally{
			finExecProcGlobale();
		}
	}


}
