/*
 * Manages races on a tablet: a looper lists the records of the course file, buttons create a race
 * or close the window, a context menu and a row image delete a race, and another row image opens
 * its podium. A sync image exports all four data files (groups, races, runners, times) as one text
 * payload of '#'-separated sections, one CRLF-terminated line per record and ';' between fields.
 * That payload is saved to Duplicata_data.txt in the EDUSPORT folder and, when NFC allows, sent as
 * a tag; fWD_traite_SYNCHRO parses the same layout back into the files. Links between records
 * travel as names rather than ids and are turned back into ids on import by looking up records
 * imported just before, so groups must be loaded before races and runners, and races before times.
 * Chosen race and group ids reach the race sheet and podium windows through global memo variables
 * on GWDPCROSS.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINFC;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.nfc.WDNFCDonnee;
import fr.pcsoft.wdjava.nfc.WDNFCTag;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.WDPoliceFactory;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window built on WDFenetre hooks: creerChamps constructs the control objects, initialiserObjet
 * configures and registers them, and init does the opening checks and fills the race looper.
 */
public class GWDFFEN_GESTION_COURSES extends WDFenetre
{
	/**
	 * Activity class tied to this window; rather than building a window, getFenetre hands back the
	 * instance held by the project object, so the activity and the project share one
	 * GWDFFEN_GESTION_COURSES.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCROSS.ms_Project.mWD_FEN_GESTION_COURSES;
		}
	}

	/**
	 * Context menu handed to the race looper in its initialiserObjet; its only option deletes the
	 * race on the current row.
	 */
	public GWDMMENU_SansNom1 mWD_MENU_SansNom1;
	/**
	 * Race looper; the menu option and the row images read its mWD_ATT_ID and mWD_ATT_Nom
	 * attributes to know which race to act on.
	 */
	public GWDZR_ChargerCOURSE mWD_ZR_ChargerCOURSE;
	/**
	 * Image whose click handler exports the full data set, or imports it from Duplicata_data.txt.
	 */
	public GWDIMG_NFC_SYNCHRO mWD_IMG_NFC_SYNCHRO;
	public GWDBTN_Nouveau mWD_BTN_Nouveau;
	public GWDLIB_Titre1 mWD_LIB_Titre1;
	public GWDBTN_FERMER mWD_BTN_FERMER;
	public GWDIMG_BGTopBar1 mWD_IMG_BGTopBar1;
	/**
	 * Plain group, constructed in creerChamps and registered under its name in initialiserObjet;
	 * no code here places controls in it.
	 */
	public WDGroupe mWD_GR_DOSSARDS;

	/**
	 * Imports a payload in the layout written by GWDIMG_NFC_SYNCHRO.clicSurBoutonGauche: section n
	 * of the '#' split feeds one data file, each CRLF line becomes a record and each ';' field one
	 * item. The sections run in a fixed order because later sections turn names into ids by
	 * searching records added by earlier ones. It is called from the import choice of the sync
	 * dialog, with the whole text of Duplicata_data.txt.
	 */
	public void fWD_traite_SYNCHRO(WDObjet vWD_sMonContenu)
	{
		// Opens the local procedure context named Traite_SYNCHRO; the outer finally closes it with
		// finExecProcLocale, so the context is released even when an import step throws.
		initExecProcLocale("Traite_SYNCHRO");
		try
		{
			WDObjet vWD_sMesGroupes = new WDChaineU();
			WDObjet vWD_sChaine_COURSE = new WDChaineU();
			WDObjet vWD_sMaChaine_COUREURS = new WDChaineU();
			WDObjet vWD_sMaChaine_Tps = new WDChaineU();
			// Converts the raw argument into the procedure's parameter form before any extraction
			// reads it.
			vWD_sMonContenu = WDParametre.traiterParametre(vWD_sMonContenu, 1, false, 16);
			WDAPIFenetre.titreSuivant("Synchronisation...");
			// The hourglass stays on across all four sections and is switched off once the times
			// section has been written.
			WDAPIDivers.sablier(true);
			// Content layout: groups#races#runners#times, one record per line
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"));
			// Field 1 of the '#' split is the groups section. For content "G1\r\nG2\r\n#...", it
			// yields "G1\r\nG2\r\n". fichier_groupe is created before any group is added, and
			// races and runners are matched against it later.
			vWD_sMesGroupes.setValeur(WDAPIChaine.extraitChaine(vWD_sMonContenu, 1, new WDChaineU("#")));
			IWDParcours parcoursGroupes = null;
			try {
				WDObjet vWD_UnGrpe = new WDChaineU();
				// Walks the section piece by piece, with CRLF as the separator; the iteration
				// variable holds the current line without its separator.
				parcoursGroupes = WDParcoursSousChaine.pourTout(vWD_UnGrpe, vWD_sMesGroupes.getString(), "\r\n", 2);
				while (parcoursGroupes.testParcours()) {
					// The export ends every record with CRLF, so the piece after the last
					// separator is empty; this test skips it and any blank line. For
					// "G1\r\nG2\r\n" the pieces are "G1", "G2" and "", and only two groups are
					// added.
					if (parcoursGroupes.getVariableParcours().opDiff("")) {
						// Only nom_du_groupe is filled here; the id that races and runners later
						// need is read back from this file after a name lookup.
						WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe").getRubriqueSansCasseNiAccent("nom_du_groupe").setValeur(parcoursGroupes.getVariableParcours());
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"));
					}
					// Lets the runtime handle pending events between records, so the window keeps
					// responding during a long import.
					WDAPIVM.multitache(-1);
				}
			} finally {
				// Ending the iteration in finally releases it even when an hAjoute fails part way
				// through the section.
				if (parcoursGroupes != null) {
					parcoursGroupes.finParcours();
				}
			}
			//Ajout des courses
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("course"));
			// Section 2 holds races, one per line, as name;distance;date;start time;group name.
			// The course file is created just before, and the times section later looks races up
			// in it by name.
			vWD_sChaine_COURSE.setValeur(WDAPIChaine.extraitChaine(vWD_sMonContenu, 2, new WDChaineU("#")));
			IWDParcours parcoursCourses = null;
			try {
				WDObjet vWD_UneCourse = new WDChaineU();
				parcoursCourses = WDParcoursSousChaine.pourTout(vWD_UneCourse, vWD_sChaine_COURSE.getString(), "\r\n", 2);
				while (parcoursCourses.testParcours()) {
					if (parcoursCourses.getVariableParcours().opDiff("")) {
						// hRAZ clears the record buffer so nothing from the previous race leaks
						// into this one, in particular id_fichiergroupe when the group lookup
						// below finds no match.
						WDAPIHF.hRAZ(WDAPIHF.getFichierSansCasseNiAccent("course"));
						// Field positions are 1-based. For the line "R1;2000;d;h;G1", field 1 is
						// "R1", field 2 is "2000" and field 5 is "G1", the group name searched
						// below.
						WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("nom_course").setValeur(WDAPIChaine.extraitChaine(parcoursCourses.getVariableParcours() , 1 , new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("distance").setValeur(WDAPIChaine.extraitChaine(parcoursCourses.getVariableParcours() , 2 , new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIChaine.extraitChaine(parcoursCourses.getVariableParcours() , 3 , new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("heuredepart").setValeur(WDAPIChaine.extraitChaine(parcoursCourses.getVariableParcours() , 4 , new WDChaineU(";")));
						//----Clé Etrangère----------------------------------------------------------------------
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_du_groupe"), WDAPIChaine.extraitChaine(parcoursCourses.getVariableParcours() , 5 , new WDChaineU(";"))).getBoolean()) {
							// A successful hLitRecherchePremier on nom_du_groupe loads the first
							// group with that name into fichier_groupe's buffer, so its
							// idfichier_groupe is copied here. With no match, the race keeps the
							// value hRAZ left and is still added.
							WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("id_fichiergroupe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe").getRubriqueSansCasseNiAccent("idfichier_groupe"));
						}
						// Writes the buffer, emptied at the start of this line, as a new record.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("course"));
					}
					WDAPIVM.multitache(-1);
				}
			} finally {
				if (parcoursCourses != null) {
					parcoursCourses.finParcours();
				}
			}
			// Ajout des coureurs
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("coureur"));
			// Section 3 holds runners as ine;bib;time;place;vma;bnfc;group name, seven fields in
			// the same order the export writes them.
			vWD_sMaChaine_COUREURS.setValeur(WDAPIChaine.extraitChaine(vWD_sMonContenu, 3, new WDChaineU("#")));
			IWDParcours parcoursCoureurs = null;
			try {
				WDObjet vWD_UnCoureur = new WDChaineU();
				parcoursCoureurs = WDParcoursSousChaine.pourTout(vWD_UnCoureur, vWD_sMaChaine_COUREURS.getString(), "\r\n", 2);
				while (parcoursCoureurs.testParcours()) {
					if (parcoursCoureurs.getVariableParcours().opDiff("")) {
						// The buffer is cleared per runner, so an unmatched lookup below leaves
						// default values rather than those of the previous runner.
						WDAPIHF.hRAZ(WDAPIHF.getFichierSansCasseNiAccent("coureur"));
						WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("ine").setValeur(WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours() , 1 , new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("num_dossard").setValeur(WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours() , 2 , new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("tps_course").setValeur(WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours() , 3 , new WDChaineU(";")));
						// place_course goes through val, so the text field is stored as a number
						// ("3" becomes 3); the other runner fields are assigned as received.
						WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("place_course").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours() , 4 , new WDChaineU(";"))));
						WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("vma").setValeur(WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours() , 5 , new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("bnfc").setValeur(WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours() , 6 , new WDChaineU(";")));
						//----Clés Etrangères----------------------------------------------------------------------
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_du_groupe"), WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours() , 7 , new WDChaineU(";"))).getBoolean()) {
							// Same group resolution as for races, using field 7: a matching group
							// name puts that group's idfichier_groupe on the runner.
							WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("id_fichiergroupe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe").getRubriqueSansCasseNiAccent("idfichier_groupe"));
						}
						// Field 1 (ine) is searched again, this time in the eleve file. sexe,
						// division, mef and annee are not part of the payload and come only from
						// this device's eleve records, so they keep their cleared values when the
						// student is not found.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleve"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours() , 1 , new WDChaineU(";"))).getBoolean()) {
							WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("sexe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("sexe"));
							WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("division").setValeur(WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("division"));
							WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("mef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("mef"));
							WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("annee").setValeur(WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("annee"));
						}
						// The runner is added whether or not either lookup matched.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("coureur"));
					}
					WDAPIVM.multitache(-1);
				}
			} finally {
				if (parcoursCoureurs != null) {
					parcoursCoureurs.finParcours();
				}
			}
			// Ajout des temps
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("temps"));
			// Section 4 holds times as time;speed;order;numeric value;race name. It runs after
			// races, so the race names it carries can be matched against the races just imported.
			vWD_sMaChaine_Tps.setValeur(WDAPIChaine.extraitChaine(vWD_sMonContenu, 4, new WDChaineU("#")));
			IWDParcours parcoursTemps = null;
			try {
				WDObjet vWD_UnTps = new WDChaineU();
				parcoursTemps = WDParcoursSousChaine.pourTout(vWD_UnTps, vWD_sMaChaine_Tps.getString(), "\r\n", 2);
				while (parcoursTemps.testParcours()) {
					if (parcoursTemps.getVariableParcours().opDiff("")) {
						// Cleared per record so an unmatched race name leaves idcourse at its
						// default instead of the previous time's race.
						WDAPIHF.hRAZ(WDAPIHF.getFichierSansCasseNiAccent("temps"));
						WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("tps_course").setValeur(WDAPIChaine.extraitChaine(parcoursTemps.getVariableParcours() , 1 , new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("vitesse_course").setValeur(WDAPIChaine.extraitChaine(parcoursTemps.getVariableParcours() , 2 , new WDChaineU(";")));
						// ordre_temps and tps_val pass through val, so "12" is stored as the
						// number 12; tps_course and vitesse_course stay as the received text.
						WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("ordre_temps").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcoursTemps.getVariableParcours() , 3 , new WDChaineU(";"))));
						WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("tps_val").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcoursTemps.getVariableParcours() , 4 , new WDChaineU(";"))));
						//----Clé Etrangère----------------------------------------------------------------------
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("course"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_course"), WDAPIChaine.extraitChaine(parcoursTemps.getVariableParcours() , 5 , new WDChaineU(";"))).getBoolean()) {
							// A found race is loaded into the course buffer, and its idcourse
							// becomes this time's idcourse; if two races share a name, the first
							// match wins.
							WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("idcourse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("idcourse"));
						}
						// The time is added even when no race matched.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
					}
					WDAPIVM.multitache(-1);
				}
			} finally {
				if (parcoursTemps != null) {
					parcoursTemps.finParcours();
				}
			}
			// Hourglass off after the four sections have been written.
			WDAPIDivers.sablier(false);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * After the base init: warns when there are no runners, offers NFC setup when NFCEtat returns
	 * 2, and fills the race looper.
	 */
	@Override
	public void init()
	{
		super.init();
		// hNbEnr counts the records of coureur; a count of 0 brings up a help message asking for
		// runner groups before a race is created. The window still opens normally.
		if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("coureur")).opEgal(0)) {
			WDAPIFenetre.titreSuivant("Aide");
			WDAPIDialogue.info("Veuillez s\u00e9lectionner des groupes de COUREURS avant de cr\u00e9er une COURSE.");
		}
		// Shown whatever the NFC state, since its click handler also handles the file-only route.
		mWD_IMG_NFC_SYNCHRO.setVisible(true);
		// The prompt appears only when the state is 2; a yes answer (1) opens NFC settings through
		// GWDCPCOL_CROSS.OuvreFenetreNFC, and a no continues the init.
		if (!WDAPINFC.NFCEtat().opEgal(-1) && WDAPINFC.NFCEtat().opEgal(2)) {
			WDAPIFenetre.titreSuivant("NFC");
			if (WDAPIDialogue.ouiNon(new WDChaineU("Votre capteur NFC n'est pas activ\u00e9."), new String[] {"Souhaitez-vous param\u00e9trer votre capteur NFC maintenant ?"}).opEgal(1)) {
				GWDCPCOL_CROSS.OuvreFenetreNFC();
			}
		}
		// Fills the looper from its course data source once the dialogs are done; the same call
		// refreshes it after an import or a deletion.
		WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_ChargerCOURSE, new WDChaineU("Reexecute"));
	}

	/**
	 * No window-level listeners; each control that reacts to events registers its own in its
	 * activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only constructs the control objects; their properties and registration happen later, in
	 * initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_DOSSARDS = new WDGroupe();
		mWD_IMG_BGTopBar1 = new GWDIMG_BGTopBar1();
		mWD_BTN_Nouveau = new GWDBTN_Nouveau();
		mWD_BTN_FERMER = new GWDBTN_FERMER();
		mWD_LIB_Titre1 = new GWDLIB_Titre1();
		mWD_ZR_ChargerCOURSE = new GWDZR_ChargerCOURSE();
		mWD_IMG_NFC_SYNCHRO = new GWDIMG_NFC_SYNCHRO();
		mWD_MENU_SansNom1 = new GWDMMENU_SansNom1();
	}

	/**
	 * Sets the window's own properties, then initialises each control and registers it under its
	 * name, so the runtime can reach it by that name. terminerInitialisation comes last, after
	 * every control and the context menu are attached.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3412841860533753875L);
		super.setChecksum("1130077619");
		super.setNom("FEN_GESTION_COURSES");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(612, 438);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		// Runs before any control is added; for this window it registers nothing.
		activerEcoute();
		// The plain group is initialised by name only and added through the window's own ajouter
		// rather than super.ajouter.
		mWD_GR_DOSSARDS.init("GR_DOSSARDS");
		ajouter("GR_DOSSARDS", mWD_GR_DOSSARDS);
		mWD_IMG_BGTopBar1.initialiserObjet();
		super.ajouter("IMG_BGTopBar1", mWD_IMG_BGTopBar1);
		mWD_BTN_Nouveau.initialiserObjet();
		super.ajouter("BTN_Nouveau", mWD_BTN_Nouveau);
		mWD_BTN_FERMER.initialiserObjet();
		super.ajouter("BTN_FERMER", mWD_BTN_FERMER);
		mWD_LIB_Titre1.initialiserObjet();
		super.ajouter("LIB_Titre1", mWD_LIB_Titre1);
		mWD_ZR_ChargerCOURSE.initialiserObjet();
		super.ajouter("ZR_ChargerCOURSE", mWD_ZR_ChargerCOURSE);
		mWD_IMG_NFC_SYNCHRO.initialiserObjet();
		super.ajouter("IMG_NFC_SYNCHRO", mWD_IMG_NFC_SYNCHRO);
		// The context menu is initialised last, and it is attached through ajouterMenuContextuel
		// instead of the named-control list.
		mWD_MENU_SansNom1.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_SansNom1);
		// Closes window initialisation once every control and the menu are in place.
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isThemeDark()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		// Name of the style template the window uses.
		return "150 ActivAndroid 2";
	}

	/**
	 * Sync image control; its click handler is the export side of the payload that
	 * fWD_traite_SYNCHRO imports.
	 */
	class GWDIMG_NFC_SYNCHRO extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
			super.setQuid(2472265892479976130L);
			super.setChecksum("702845373");
			super.setNom("IMG_NFC_SYNCHRO");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(362, 5);
			super.setTailleInitiale(90, 39);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\Synchro_Tablettes.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 0, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0D, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			// Registers the click listener through the overridden activerEcoute before
			// initialisation ends.
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Makes sure the EDUSPORT folder exists, then branches on NFCEtat. With -1 it offers a
		 * three-choice dialog: export the payload to Duplicata_data.txt, or import that file.
		 * Otherwise it asks whether to duplicate; on yes it saves the same file and, when NFCEtat
		 * is 1, also sends the payload as an NFC tag.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Section accumulators: each is reset to "" before its loop and grows by one
			// CRLF-terminated line per record.
			WDObjet vWD_sMaChaine_FichierGROUPE = new WDChaineU();
			WDObjet vWD_sChaine_COURSE = new WDChaineU();
			// Group name written as the last field of each race and runner line.
			WDObjet vWD_sNameGrpe = new WDChaineU();
			WDObjet vWD_sMaChaine_COUREURS = new WDChaineU();
			WDObjet vWD_sMaChaine_Tps = new WDChaineU();
			// Race name written as the last field of each time line; it is cleared for every time
			// record.
			WDObjet vWD_sNameCourse = new WDChaineU();
			WDObjet vWD_sCHAINE_ENVOIE_NFC = new WDChaineU();
			WDObjet vWD_sChemin = new WDChaineU();
			WDObjet vWD_sF = new WDChaineU();
			WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
			WDVarNonAllouee refNonAllouee1 = WDVarNonAllouee.ref;
			// completeRep adds a trailing separator to storage root + "/EDUSPORT"; the folder is
			// created when missing, so the later save has a target.
			if (WDAPIFichier.fRepertoireExiste(WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().opPlus(new WDChaineOptionnelle("/")).opPlus("EDUSPORT").getString()).getString()).opEgal(false)) {
				WDAPIFichier.fRepCree(WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().opPlus(new WDChaineOptionnelle("/")).opPlus("EDUSPORT").getString()).getString());
			}
			// -1 selects the file-only route; any other value goes to the yes/no duplication
			// branch further down.
			if (WDAPINFC.NFCEtat().opEgal(-1)) {
				WDAPIFenetre.titreSuivant("Dupliquer");
				// dialogue(0) returns the button chosen: 1 exports to the file, 2 imports from it,
				// 3 leaves with nothing done.
				WDObjet _WDExpSelon0 = WDAPIDialogue.dialogue(0);
				if (_WDExpSelon0.opEgal(1)) {
					WDAPIFenetre.titreSuivant("Pr\u00e9paration...");
					WDAPIDivers.sablier(true);
					//Transfert des groupes
					vWD_sMaChaine_FichierGROUPE.setValeur("");
					IWDParcours parcoursGroupes = null;
					try {
						// Every group becomes one line "name\r\n": groups G1 and G2 give
						// "G1\r\nG2\r\n", which the import splits back into two records.
						parcoursGroupes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"), null, true);
						while (parcoursGroupes.testParcours()) {
							vWD_sMaChaine_FichierGROUPE.setValeur(vWD_sMaChaine_FichierGROUPE.opPlus(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe").getRubriqueSansCasseNiAccent("nom_du_groupe")).opPlus("\r\n"));
						}
					} finally {
						if (parcoursGroupes != null) {
							parcoursGroupes.finParcours();
						}
					}
					//Transfert des courses
					vWD_sChaine_COURSE.setValeur("");
					IWDParcours parcoursCourses = null;
					try {
						parcoursCourses = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("course"), null, true);
						while (parcoursCourses.testParcours()) {
							// Looks up the race's group by id so that its name, not its id, is
							// exported; the import turns the name back into an id on the receiving
							// device.
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"), WDAPIHF.getRubriqueSansCasseNiAccent("idfichier_groupe"), WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("id_fichiergroupe")).getBoolean()) {
								vWD_sNameGrpe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe").getRubriqueSansCasseNiAccent("nom_du_groupe"));
							}
							// The line layout name;distance;date;start;group must keep the
							// positions 1 to 5 that the import reads. Names may not contain ';',
							// '#' or CRLF, which would shift fields, sections or records.
							vWD_sChaine_COURSE.setValeur(vWD_sChaine_COURSE.opPlus(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("nom_course")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("distance")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("date")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("heuredepart")).opPlus(";").opPlus(vWD_sNameGrpe).opPlus("\r\n"));
						}
					} finally {
						if (parcoursCourses != null) {
							parcoursCourses.finParcours();
						}
					}
					//Transfert des coureurs
					vWD_sMaChaine_COUREURS.setValeur("");
					IWDParcours parcoursCoureurs = null;
					try {
						parcoursCoureurs = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("coureur"), null, true);
						while (parcoursCoureurs.testParcours()) {
							// Runner groups are resolved the same way, by searching fichier_groupe
							// for the runner's id_fichiergroupe.
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"), WDAPIHF.getRubriqueSansCasseNiAccent("idfichier_groupe"), WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("id_fichiergroupe")).getBoolean()) {
								vWD_sNameGrpe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe").getRubriqueSansCasseNiAccent("nom_du_groupe"));
							}
							// Seven fields in the order the import reads them: ine, bib, time,
							// place, vma, bnfc, group name. sexe, division, mef and annee are left
							// out; the import takes them from the eleve file.
							vWD_sMaChaine_COUREURS.setValeur(vWD_sMaChaine_COUREURS.opPlus(WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("ine")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("num_dossard")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("tps_course")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("place_course")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("vma")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("bnfc")).opPlus(";").opPlus(vWD_sNameGrpe).opPlus("\r\n"));
						}
					} finally {
						if (parcoursCoureurs != null) {
							parcoursCoureurs.finParcours();
						}
					}
					//Transfert des temps
					vWD_sMaChaine_Tps.setValeur("");
					IWDParcours parcoursTemps = null;
					try {
						parcoursTemps = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps"), null, true);
						while (parcoursTemps.testParcours()) {
							// Reset for every record, so a time whose race is not found exports an
							// empty race name instead of the previous one.
							vWD_sNameCourse.setValeur("");
							// Finds the time's race by idcourse so that its nom_course can be
							// exported; the import matches that name back to an id.
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("course"), WDAPIHF.getRubriqueSansCasseNiAccent("idcourse"), WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("idcourse")).getBoolean()) {
								vWD_sNameCourse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("nom_course"));
							}
						  	// Five fields: time, speed, order, numeric value, race name, matching
						  	// the import's positions 1 to 5.
						  	vWD_sMaChaine_Tps.setValeur(vWD_sMaChaine_Tps.opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("tps_course")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("vitesse_course")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("ordre_temps")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("tps_val")).opPlus(";").opPlus(vWD_sNameCourse).opPlus("\r\n"));
						}
					} finally {
						if (parcoursTemps != null) {
							parcoursTemps.finParcours();
						}
					}
					// Sommaire= Data_Groupes#Data_Courses#Data_Coureurs#Data_Temps
					vWD_sCHAINE_ENVOIE_NFC.setValeur(vWD_sMaChaine_FichierGROUPE.opPlus("#").opPlus(vWD_sChaine_COURSE).opPlus("#").opPlus(vWD_sMaChaine_COUREURS).opPlus("#").opPlus(vWD_sMaChaine_Tps));
					//Générer le fichier Duplicata_data.txt
					vWD_sChemin.setValeur(WDAPISys.sysRepCarteStockage().opPlus(new WDChaineOptionnelle("/")).opPlus("EDUSPORT/").opPlus("Duplicata_data.txt"));
					// Writes the whole payload to storage/EDUSPORT/Duplicata_data.txt; the import
					// choice below reads from the same path.
					WDAPIFichier.fSauveTexte(vWD_sChemin.getString(), vWD_sCHAINE_ENVOIE_NFC);
					// Hourglass off and a success message naming the EDUSPORT folder once the file
					// is saved.
					WDAPIDivers.sablier(false);
					WDAPIFenetre.titreSuivant("Succ\u00e8s !");
					WDAPIDialogue.info("Le fichier [Duplicata_data.txt] a \u00e9t\u00e9 g\u00e9n\u00e9r\u00e9 avec succ\u00e8s !", new String[] {"", "R\u00e9pertoire EDUSPORT sur votre tablette."});
				} else {
					// Choice 3 leaves the handler without exporting or importing anything.
					if (_WDExpSelon0.opEgal(3)) {
					} else {
						// Choice 2 imports: the user is first told where the file must be, then
						// the file is checked.
						if (_WDExpSelon0.opEgal(2)) {
							WDAPIFenetre.titreSuivant("Aide");
							WDAPIDialogue.info("Le fichier [Duplicata_data.txt] doit se trouver dans le r\u00e9pertoire EDUSPORT de votre tablette.");
							vWD_sF.setValeur(WDAPISys.sysRepCarteStockage().opPlus(new WDChaineOptionnelle("/")).opPlus("EDUSPORT/").opPlus("Duplicata_data.txt"));
							// The import runs only if the file exists. fChargeTexte passes its
							// whole text to fWD_traite_SYNCHRO, and the looper is then refilled so
							// the imported races appear.
							if (WDAPIFichier.fFichierExiste(vWD_sF.getString()).opEgal(true)) {
								fWD_traite_SYNCHRO(WDAPIFichier.fChargeTexte(vWD_sF.getString()));
								WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_ChargerCOURSE, new WDChaineU("Reexecute"));
							} else {
								// Missing file: only an error is shown, and no data file is
								// touched.
								WDAPIDialogue.erreur("Fichier [Duplicata_data.txt] non trouv\u00e9.");
							}
						}
					}
				}
			} else {
				WDAPIFenetre.titreSuivant("Synchronisation NFC");
				// A yes (1) runs the same four exports as the file route; a no ends the handler
				// without writing anything.
				if (WDAPIDialogue.ouiNon(new WDChaineU("Souhaitez-vous DUPLIQUER vos donn\u00e9es \u00e0 l'identique sur une autre tablette ?"), new String[] {"", "[Gestion d'un CROSS \u00e0 plusieurs TABLETTES]"}).opEgal(1)) {
					WDAPIFenetre.titreSuivant("Pr\u00e9paration...");
					WDAPIDivers.sablier(true);
					//Transfert des groupes
					vWD_sMaChaine_FichierGROUPE.setValeur("");
					// Same group export as in the file route: one "name\r\n" line per group.
					IWDParcours parcoursGroupes = null;
					try {
						parcoursGroupes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"), null, true);
						while (parcoursGroupes.testParcours()) {
							vWD_sMaChaine_FichierGROUPE.setValeur(vWD_sMaChaine_FichierGROUPE.opPlus(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe").getRubriqueSansCasseNiAccent("nom_du_groupe")).opPlus("\r\n"));
						}
					} finally {
						if (parcoursGroupes != null) {
							parcoursGroupes.finParcours();
						}
					}
					//Transfert des courses
					vWD_sChaine_COURSE.setValeur("");
					// Same race export, with the group name looked up by id.
					IWDParcours parcoursCourses = null;
					try {
						parcoursCourses = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("course"), null, true);
						while (parcoursCourses.testParcours()) {
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"), WDAPIHF.getRubriqueSansCasseNiAccent("idfichier_groupe"), WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("id_fichiergroupe")).getBoolean()) {
								vWD_sNameGrpe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe").getRubriqueSansCasseNiAccent("nom_du_groupe"));
							}
							vWD_sChaine_COURSE.setValeur(vWD_sChaine_COURSE.opPlus(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("nom_course")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("distance")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("date")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("heuredepart")).opPlus(";").opPlus(vWD_sNameGrpe).opPlus("\r\n"));
						}
					} finally {
						if (parcoursCourses != null) {
							parcoursCourses.finParcours();
						}
					}
					//Transfert des coureurs
					vWD_sMaChaine_COUREURS.setValeur("");
					// Same runner export, seven ';' fields per line.
					IWDParcours parcoursCoureurs = null;
					try {
						parcoursCoureurs = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("coureur"), null, true);
						while (parcoursCoureurs.testParcours()) {
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"), WDAPIHF.getRubriqueSansCasseNiAccent("idfichier_groupe"), WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("id_fichiergroupe")).getBoolean()) {
								vWD_sNameGrpe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe").getRubriqueSansCasseNiAccent("nom_du_groupe"));
							}
							vWD_sMaChaine_COUREURS.setValeur(vWD_sMaChaine_COUREURS.opPlus(WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("ine")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("num_dossard")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("tps_course")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("place_course")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("vma")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("bnfc")).opPlus(";").opPlus(vWD_sNameGrpe).opPlus("\r\n"));
						}
					} finally {
						if (parcoursCoureurs != null) {
							parcoursCoureurs.finParcours();
						}
					}
					//Transfert des temps
					vWD_sMaChaine_Tps.setValeur("");
					// Same time export, with the race name cleared per record.
					IWDParcours parcoursTemps = null;
					try {
						parcoursTemps = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps"), null, true);
						while (parcoursTemps.testParcours()) {
							vWD_sNameCourse.setValeur("");
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("course"), WDAPIHF.getRubriqueSansCasseNiAccent("idcourse"), WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("idcourse")).getBoolean()) {
								vWD_sNameCourse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("nom_course"));
							}
						  	vWD_sMaChaine_Tps.setValeur(vWD_sMaChaine_Tps.opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("tps_course")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("vitesse_course")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("ordre_temps")).opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("tps_val")).opPlus(";").opPlus(vWD_sNameCourse).opPlus("\r\n"));
						}
					} finally {
						if (parcoursTemps != null) {
							parcoursTemps.finParcours();
						}
					}
					// Cleared and then rebuilt from the four sections in the same '#' layout as
					// the file route.
					vWD_sCHAINE_ENVOIE_NFC.setValeur("");
					// Sommaire= Data_Groupes#Data_Courses#Data_Coureurs#Data_Temps
					vWD_sCHAINE_ENVOIE_NFC.setValeur(vWD_sMaChaine_FichierGROUPE.opPlus("#").opPlus(vWD_sChaine_COURSE).opPlus("#").opPlus(vWD_sMaChaine_COUREURS).opPlus("#").opPlus(vWD_sMaChaine_Tps));
					// The path is built with fSeparateur between storage root and EDUSPORT; the
					// folder is created again here when missing before the save.
					if (WDAPIFichier.fRepertoireExiste(WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().opPlus(WDAPIFichier.fSeparateur(new WDEntier(0).getString())).opPlus("EDUSPORT").getString()).getString()).opEgal(false)) {
						WDAPIFichier.fRepCree(WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().opPlus(WDAPIFichier.fSeparateur(new WDEntier(0).getString())).opPlus("EDUSPORT").getString()).getString());
					}
					// The payload is saved before any NFC attempt, so the file exists even when
					// the tag transfer fails.
					WDAPIFichier.fSauveTexte(WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().opPlus(WDAPIFichier.fSeparateur(new WDEntier(0).getString())).opPlus("EDUSPORT").opPlus(WDAPIFichier.fSeparateur(new WDEntier(0).getString())).opPlus("Duplicata_data.txt").getString()).getString(), vWD_sCHAINE_ENVOIE_NFC);
					// The hourglass ends here, before the NFC prompts, which wait on the user.
					WDAPIDivers.sablier(false);
					// NFCEtat is read again after saving: -1 only reports the file, 1 also starts
					// the tag transfer, and any other value ends the handler after the save.
					if (WDAPINFC.NFCEtat().opEgal(-1)) {
						WDAPIDialogue.info("Le fichier [Duplicata_data.txt] a \u00e9t\u00e9 g\u00e9n\u00e9r\u00e9 avec succ\u00e8s !", new String[] {"", "R\u00e9pertoire EDUSPORT sur votre tablette"});
					} else if (WDAPINFC.NFCEtat().opEgal(1)) {
						WDAPIFenetre.titreSuivant("Conseil");
						WDAPIDialogue.info("Rapprocher les 2 tablettes \u00e0 synchroniser...", new String[] {"", "Android Beam doit \u00eatre activ\u00e9."});
						// Déclaration du TAG
						WDObjet vWD_Montag = new WDInstance(new WDNFCTag());
						WDObjet vWD_url = new WDInstance(new WDNFCDonnee());
						vWD_url.setProp(EWDPropriete.PROP_TYPE, 2);
						//Ecrire les données chaines
						vWD_url.setProp(EWDPropriete.PROP_CONTENU, vWD_sCHAINE_ENVOIE_NFC);
						//--- Insertion des données dans un Tag
						WDAPICollection.ajoute(vWD_Montag.getProp(EWDPropriete.PROP_DONNEE), vWD_url);
						WDAPIFenetre.titreSuivant("Transfert des donn\u00e9es en cours... ");
						//---- Ecriture
						if (WDAPINFC.NFCEnvoieTag(vWD_Montag).opEgal(false)) {
							WDAPIDialogue.erreur("Echec de l\u2019\u00e9criture sur le tag NFC.", new String[] {WDAPIVM.erreurInfo().getString()});
						} else {
							WDAPIHF.hOuvreConnexion(GWDPCROSS.vWD_gcnxSQLite_CROSS);
							WDAPIFenetre.titreSuivant("Succ\u00e8s !");
							WDAPIDialogue.info("Donn\u00e9es transmises !");
						}
					}
				}
			}
		}

		/**
		 * Registers the click listener that routes taps to clicSurBoutonGauche.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}
	/**
	 * Context menu of the race looper, holding a single option that deletes the race on the
	 * current row.
	 */
	class GWDMMENU_SansNom1 extends WDMenuContextuel
	{
		class GWDMOPT_Supprimer extends WDOptionMenu
		{
			/**
			 * The display flag goes to WDOptionMenu unchanged; the field below creates the option
			 * with true.
			 */
			public GWDMOPT_Supprimer(boolean vbAffichageVersionAbrege)
			{
				super(vbAffichageVersionAbrege);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
				// Ties the option to its enclosing menu before the option is added to it in
				// initialiserSousObjets.
				super.setConteneurMenu(GWDMMENU_SansNom1.this);
				super.setQuid(3412843063126711800L);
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
				activerEcoute();
			}

			/**
			 * Asks for confirmation, showing the row's ATT_Nom in brackets. Because affichageLigne
			 * appends the runner count, a race "R1" with 12 runners shows as "[ R1 (12) ]". The &&
			 * runs the search only after a yes, and hSupprime deletes the record that search
			 * loaded, so an id no longer in the file deletes nothing.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIFenetre.titreSuivant("Confirmation");
				if ( WDAPIDialogue.ouiNon(new WDChaineU("Supprimer la course suivante ?"), new String[] {"", new WDChaineU("[ ").opPlus(mWD_ZR_ChargerCOURSE.mWD_ATT_Nom).opPlus(" ]").getString()}).opEgal(1)
						&& WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("course"), WDAPIHF.getRubriqueSansCasseNiAccent("idcourse"), mWD_ZR_ChargerCOURSE.mWD_ATT_ID).opEgal(true)) {
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("course"));
					// Refills the looper so the deleted row disappears; Android gets a toast,
					// other platforms a dialog.
					WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_ChargerCOURSE, new WDChaineU("Reexecute"));
					if (WDAPIVM.enModeAndroid().getBoolean()) {
						WDAPIToast.toastAffiche("Course supprim\u00e9e.");
					} else {
						WDAPIDialogue.info("Course supprim\u00e9e.");
					}
				}
			}

			/**
			 * Registers the menu-selection listener that triggers selectionOptionMenu.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}
		/**
		 * Option built together with the menu object; it is configured only when
		 * initialiserSousObjets runs.
		 */
		public GWDMOPT_Supprimer mWD_OPT_Supprimer = new GWDMOPT_Supprimer(true);

		/**
		 * Initialises the option and then adds it; called at the end of the menu's
		 * initialiserObjet.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Supprimer.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Supprimer);
		}

		/**
		 * Sets the menu's identity and option styles before its option is built in
		 * initialiserSousObjets.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
			super.setQuid(3412843063126646264L);
			super.setNom("MENU_SansNom1");
			super.setType(40001);
			super.setTitreMenu("");
			super.setStyleOptionRepos(-16777215, -16777215, WDPoliceFactory.creerPolice("Tahoma", -11.0D, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, WDPoliceFactory.creerPolice("Tahoma", -11.0D, 0));
			GWDFFEN_GESTION_COURSES.this.activerEcoute();
			initialiserSousObjets();
		}

		@Override
		public boolean isModeActionBar()
		{
			return false;
		}

	}
	/**
	 * Looper bound to the course file: the attributes give code each row's id, name, distance and
	 * group id, the labels show them, and two row images delete the race or open its podium.
	 */
	class GWDZR_ChargerCOURSE extends WDZoneRepeteeFichierAccesDirect
	{
		/**
		 * Bound directly to course.idcourse, with no display control; deletion, the podium and row
		 * selection read the row's race id from it.
		 */
		class GWDATT_ID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setLiaisonFichier("course", "idcourse");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ChargerCOURSE.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Row name attribute; it feeds LIB_NomGroupe and is rewritten by affichageLigne to add the
		 * runner count.
		 */
		class GWDATT_Nom extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Nom");
				super.setLiaisonFichier("course", "nom_course");
				// mWD_LIB_NomGroupe is declared after this attribute's field, but initialiserObjet
				// runs only from initialiserSousObjets, after every field initializer of the
				// looper has run, so the reference is set by then.
				super.setChampAssocie(mWD_LIB_NomGroupe);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ChargerCOURSE.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Distance attribute, bound to course.distance and shown through LIB_Distance.
		 */
		class GWDATT_Distance extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Distance");
				super.setLiaisonFichier("course", "distance");
				super.setChampAssocie(mWD_LIB_Distance);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ChargerCOURSE.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Group id attribute, shown through the hidden LIB_IDGROUPE; affichageLigne passes it as
		 * the parameter of the runner-count query.
		 */
		class GWDATT_IDGROUPE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDGROUPE");
				super.setLiaisonFichier("course", "id_fichiergroupe");
				super.setChampAssocie(mWD_LIB_IDGROUPE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ChargerCOURSE.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Name label bound to course.nom_course; its design-time text is replaced by row data when
		 * rows are displayed.
		 */
		class GWDLIB_NomGroupe extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
				super.setQuid(3412843063126973960L);
				super.setChecksum("1127464463");
				super.setNom("LIB_NomGroupe");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Essai");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 11);
				super.setTailleInitiale(237, 26);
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
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -11.0D, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Right-aligned label bound to course.distance and fed by ATT_Distance.
		 */
		class GWDLIB_Distance extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
				super.setQuid(3412846619361116115L);
				super.setChecksum("1128686358");
				super.setNom("LIB_Distance");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("2000");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(340, 14);
				super.setTailleInitiale(67, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("course", "distance");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(12632064, -1, creerPolice("Droid Sans", -9.0D, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Fixed text label placed right of LIB_Distance, with no file binding, so it shows the
		 * same text on every row.
		 */
		class GWDLIB_M extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
				super.setQuid(3412848762551279639L);
				super.setChecksum("1130169677");
				super.setNom("LIB_M");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("m");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(411, 14);
				super.setTailleInitiale(33, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(12632064, -1, creerPolice("Droid Sans", -9.0D, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Date label: the stored format is year-month-day digits and the display mask is
		 * day/month/year, so a stored year-first string is shown day first.
		 */
		class GWDLIB_DATE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
				super.setQuid(3457467275122762498L);
				super.setChecksum("1144409221");
				super.setNom("LIB_DATE");
				super.setType(3);
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA"));
				super.setLibelle("20120722");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(211, 14);
				super.setTailleInitiale(121, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("course", "date");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(33023, -1, creerPolice("Droid Sans", -9.0D, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Hidden label (setVisibleInitial(false)) carrying id_fichiergroupe for ATT_IDGROUPE, so
		 * the count query gets a group id without it being shown.
		 */
		class GWDLIB_IDGROUPE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
				super.setQuid(3457469319534814481L);
				super.setChecksum("1152028784");
				super.setNom("LIB_IDGROUPE");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("1");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(247, 14);
				super.setTailleInitiale(23, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("course", "id_fichiergroupe");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(false);
				super.setAltitude(6);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0D, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Row image that deletes the race of its row after confirmation.
		 */
		class GWDIMG_SUPPRESSION extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
				super.setQuid(3412843063127039496L);
				super.setChecksum("1127532279");
				super.setNom("IMG_SUPPRESSION");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(457, 8);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\interdit.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(2, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0D, 0), -1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Same confirm, search and delete sequence as the menu option, but it reads
			 * mWD_ATT_Nom and mWD_ATT_ID directly from the enclosing looper; the search runs only
			 * after a yes answer.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAPIFenetre.titreSuivant("Confirmation");
				if ( WDAPIDialogue.ouiNon(new WDChaineU("Supprimer la course suivante ?"), new String[] {"", new WDChaineU("[ ").opPlus(mWD_ATT_Nom).opPlus(" ]").getString()}).opEgal(1)
						&& WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("course"), WDAPIHF.getRubriqueSansCasseNiAccent("idcourse"), mWD_ATT_ID).opEgal(true)) {
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("course"));
					// Refills the looper so the removed race no longer appears.
					WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_ChargerCOURSE, new WDChaineU("Reexecute"));
					if (WDAPIVM.enModeAndroid().getBoolean()) {
						WDAPIToast.toastAffiche("Course supprim\u00e9e.");
					} else {
						WDAPIDialogue.info("Course supprim\u00e9e.");
					}
				}
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}
		/**
		 * Row image that opens the podium window for its row's race.
		 */
		class GWDIMG_COUPE extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
				super.setQuid(2345325076129523421L);
				super.setChecksum("772831704");
				super.setNom("IMG_COUPE");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(521, 8);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\medal.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(2, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0D, 0), -1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Finds the race by the row's id to load its group id. Both ids are stored in
				// GWDPCROSS globals before FEN_PODIUM opens; if the race is not found, nothing is
				// stored or opened.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("course"), WDAPIHF.getRubriqueSansCasseNiAccent("idcourse"), mWD_ATT_ID).opEgal(true)) {
					GWDPCROSS.vWD_gnMemo_ID_GROUPE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("id_fichiergroupe"));
					GWDPCROSS.vWD_gnMemo_ID_COURSE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("idcourse"));
					WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_PODIUM);
				}
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}
		/**
		 * Attributes and row controls are constructed with the looper object;
		 * initialiserSousObjets configures them later, in a fixed order.
		 */
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_Nom mWD_ATT_Nom = new GWDATT_Nom();
		public GWDATT_Distance mWD_ATT_Distance = new GWDATT_Distance();
		public GWDATT_IDGROUPE mWD_ATT_IDGROUPE = new GWDATT_IDGROUPE();
		public GWDLIB_NomGroupe mWD_LIB_NomGroupe = new GWDLIB_NomGroupe();
		public GWDIMG_SUPPRESSION mWD_IMG_SUPPRESSION = new GWDIMG_SUPPRESSION();
		public GWDLIB_Distance mWD_LIB_Distance = new GWDLIB_Distance();
		public GWDLIB_M mWD_LIB_M = new GWDLIB_M();
		public GWDLIB_DATE mWD_LIB_DATE = new GWDLIB_DATE();
		public GWDLIB_IDGROUPE mWD_LIB_IDGROUPE = new GWDLIB_IDGROUPE();
		public GWDIMG_COUPE mWD_IMG_COUPE = new GWDIMG_COUPE();

		/**
		 * Attributes are configured and registered before the row controls they feed;
		 * creerAttributAuto runs after everything has been added.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Nom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Nom);
			mWD_ATT_Distance.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Distance);
			mWD_ATT_IDGROUPE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDGROUPE);
			mWD_LIB_NomGroupe.initialiserObjet();
			super.ajouterChamp("LIB_NomGroupe", mWD_LIB_NomGroupe);
			mWD_IMG_SUPPRESSION.initialiserObjet();
			super.ajouterChamp("IMG_SUPPRESSION", mWD_IMG_SUPPRESSION);
			mWD_LIB_Distance.initialiserObjet();
			super.ajouterChamp("LIB_Distance", mWD_LIB_Distance);
			mWD_LIB_M.initialiserObjet();
			super.ajouterChamp("LIB_M", mWD_LIB_M);
			mWD_LIB_DATE.initialiserObjet();
			super.ajouterChamp("LIB_DATE", mWD_LIB_DATE);
			mWD_LIB_IDGROUPE.initialiserObjet();
			super.ajouterChamp("LIB_IDGROUPE", mWD_LIB_IDGROUPE);
			mWD_IMG_COUPE.initialiserObjet();
			super.ajouterChamp("IMG_COUPE", mWD_IMG_COUPE);
			creerAttributAuto();
		}

		/**
		 * Sets the layout, binds the looper to the course file with idcourse as both browse key
		 * and stored value, and attaches the window's context menu. initialiserSousObjets then
		 * builds the attributes and row controls before terminerInitialisation.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
			super.setRectCompPrincipal(2, 2, 570, 48);
			super.setQuid(3412843063126777352L);
			super.setChecksum("1127281323");
			super.setNom("ZR_ChargerCOURSE");
			super.setType(30);
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			super.setMenuContextuel(mWD_MENU_SansNom1);
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 73);
			super.setTailleInitiale(572, 340);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Fills rows by walking course on idcourse; this is the source that zoneRepeteeAffiche
			// re-reads after an import or a deletion.
			super.setSourceRemplissage("course", "idcourse", "idcourse", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 565, 48);
			super.setBtnEnrouleDeroule(false);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0D, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 15264750, 6843246, -1, 4, 4, 1, 1));
			super.setStyleSeparateurVerticaux(true, 1644825);
			super.setStyleSeparateurHorizontaux(3, 16777215);
			super.setDessinerLigneVide(true);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 2_Select.gif?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 47102, 1, 5));
			super.setCouleurCellule(1644825, 3355443, 0, 47102);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Runs for each displayed row: req_compte_coureurs is executed with the row's ATT_IDGROUPE
		 * as its parameter, its comptage_1 column is appended to the name, and the query is
		 * released. For a race whose group counts 18 runners, the name "R1" becomes "R1 (18)".
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_compte_coureurs"), new WDEntier(0), new WDObjet[]{this.mWD_ATT_IDGROUPE});
			// Appends the runner count of the group to the displayed name
			mWD_ATT_Nom.setValeur(mWD_ATT_Nom.opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_compte_coureurs").getRubriqueSansCasseNiAccent("comptage_1")).opPlus(")"));
			// Frees the query once its value has been read, so the next row's execution starts
			// without the previous result.
			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_compte_coureurs"));
		}

		/**
		 * Only a nonzero id opens FEN_FICHE_COURSE, with the id passed through
		 * vWD_gnMemo_ID_COURSE; BTN_Nouveau opens the same window with that global set to 0.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			if (mWD_ATT_ID.opDiff(0)) {
				GWDPCROSS.vWD_gnMemo_ID_COURSE.setValeur(mWD_ATT_ID);
				WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_FICHE_COURSE);
			}
		}

		/**
		 * Two listeners are needed: selection triggers selectionLigne, and row display triggers
		 * affichageLigne's count suffix.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}

	}
	/**
	 * Button that opens the race sheet with no race chosen.
	 */
	class GWDBTN_Nouveau extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
			super.setQuid(3412842277146137559L);
			super.setChecksum("1125643503");
			super.setNom("BTN_Nouveau");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(489, 1);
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
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0D, 0));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0D, 0));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0D, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\btn_nouveau.png?E2", 3, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Stores 0 in vWD_gnMemo_ID_COURSE before opening the race sheet; a row selection never
		 * passes 0, because it requires a nonzero ATT_ID.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDPCROSS.vWD_gnMemo_ID_COURSE.setValeur(0);
			WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_FICHE_COURSE);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}
	/**
	 * Static title label; it has no file binding and registers no listeners.
	 */
	class GWDLIB_Titre1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
			super.setQuid(3412842277146661956L);
			super.setChecksum("1126167444");
			super.setNom("LIB_Titre1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Gestion des COURSES");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(9, 12);
			super.setTailleInitiale(283, 29);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -12.0D, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	/**
	 * Button that closes this window.
	 */
	class GWDBTN_FERMER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
			super.setQuid(3412842277146530853L);
			super.setChecksum("1126036797");
			super.setNom("BTN_FERMER");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(555, 2);
			super.setTailleInitiale(48, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0D, 0));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0D, 0));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0D, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\btn_close.png?E2", 3, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes the window through the project's instance, the same object WDActiviteFenetre
			// returns.
			WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_GESTION_COURSES);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}
	/**
	 * Background image across the top bar, behind the title and buttons; it reacts to no events.
	 */
	class GWDIMG_BGTopBar1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GESTION_COURSES.this.getWDFenetreThis());
			super.setQuid(3412842083872367952L);
			super.setChecksum("1125403995");
			super.setNom("IMG_BGTopBar1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(606, 48);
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
			super.setStyleLibelle(0, creerPolice("Droid Sans", -9.0D, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
}
