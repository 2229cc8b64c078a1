/*
 * Builds a maximised, dark-themed menu window holding six controls: five images and one button.
 * Their clicks open child windows, launch the browser, or confirm and end the program. On init the
 * window checks the student file, then the NFC state, and may register fWD_lectureTagNFC as the
 * tag reader. That reader passes each text record to fWD_traite_SYNCHRO_NFC, which splits the
 * payload on "#" into group, race, runner and time sections and inserts each line into the
 * matching data file, linking rows by names imported earlier in the same call.
 * fWD_compatibiliteHFSQL separately checks a fixed list of data files and can end the program if
 * errors remain.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINFC;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.nfc.WDNFCTag;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

public class GWDFFEN_MENU extends WDFenetre 
{
	/**
	 * Button whose click asks for confirmation and ends the program on a yes answer. GWDIMG_QUITTE
	 * repeats the same flow, so a change to quitting must be made in both.
	 */
	class GWDBTN_Abandon extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// The base initialisation runs first so every setter below applies to a set-up
			// control; terminerInitialisation closes the sequence only after all properties and
			// listening are in place.
			super.initialiserObjet();
			// Binds the control to the enclosing window instance, reached through the outer-class
			// reference because this is an inner class.
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3441751590565220428L);
			super.setChecksum("1351231042");
			super.setNom("BTN_Abandon");
			super.setType(4);
			super.setLibelle("Abandon");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-356, -3);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.000000, 0));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.000000, 0));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.000000, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0x191919, 0, 0xcecece, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0x191919, 0, 0xcecece, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0x191919, 0, 0xcecece, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			super.setImageFond("##SYSTEM##C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10" ,1,0,1,1);
			// Dispatches to this class's activerEcoute override below, which turns on click
			// listening for the control.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base handler runs before the confirmation dialog is shown.
			super.clicSurBoutonGauche();
			// Sets the title of the next dialog, so it has to come right before ouiNon.
			WDAPIFenetre.titreSuivant("Confirmation");
			// ouiNon returns 1 when the user picks yes; any other answer leaves the application
			// running.
			if(WDAPIDialogue.ouiNon("Quitter CROSS ?").opEgal(1))
			{
				WDAPIVM.finProgramme();
			}
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Image tile whose click opens the race management child window.
	 */
	class GWDIMG_COURSES extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3412838927066802974L);
			super.setChecksum("1120800842");
			super.setNom("IMG_COURSES");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// The 256x256 tile at x=594 ends at x=850, just inside the 852-wide window size set in
			// initialiserObjet.
			super.setPositionInitiale(594, 2);
			super.setTailleInitiale(256, 256);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\MENU_Courses.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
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
			super.setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9.000000, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x191919, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The target window comes from the shared project object, not from an instance created
			// here.
			WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_GESTION_COURSES);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Image tile whose click opens the race window.
	 */
	class GWDIMG_CROSS extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3412838927066868510L);
			super.setChecksum("1120866378");
			super.setNom("IMG_CROSS");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Starting at y=187 with height 256, the tile ends at y=443, inside the 452-high
			// window.
			super.setPositionInitiale(307, 187);
			super.setTailleInitiale(256, 256);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\MENU_CROSS.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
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
			super.setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9.000000, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x191919, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same pattern as the other tiles: the base handler first, then the child window from
			// the shared project object.
			WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_COURSE);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Image tile whose click opens the group creation window.
	 */
	class GWDIMG_GROUPES extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3412838927066934046L);
			super.setChecksum("1120931914");
			super.setNom("IMG_GROUPES");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 24);
			super.setTailleInitiale(256, 256);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\MENU_COUREURS.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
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
			super.setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9.000000, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x191919, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the group creation window held by the shared project object.
			WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_CREATION_GROUPE);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Image exit control with the same confirm-and-quit flow as GWDBTN_Abandon.
	 */
	class GWDIMG_QUITTE extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3412840112478905181L);
			super.setChecksum("1121929629");
			super.setNom("IMG_QUITTE");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// 740+100=840 and 341+110=451, so the icon sits in the bottom right corner of the
			// 852x452 design area.
			super.setPositionInitiale(740, 341);
			super.setTailleInitiale(100, 110);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\QUITTE.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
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
			super.setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9.000000, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x191919, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.titreSuivant("Confirmation");
			if(WDAPIDialogue.ouiNon("Quitter CROSS ?").opEgal(1))
			{
				WDAPIVM.finProgramme();
			}
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Image with no picture value whose click launches the device browser on a fixed address.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(2335690210225134386L);
			super.setChecksum("641577809");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(12, 407);
			super.setTailleInitiale(219, 42);
			// An empty initial value means no picture path is loaded, unlike the four other image
			// controls.
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000);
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
			super.setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9.000000, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x191919, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIDivers.navigateurLanceAppli("http://www.vendor.example");
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Only delegates to the base window. The controls are created later, in creerChamps.
	 */
	public GWDFFEN_MENU()
	{
		super();
	}

	/**
	 * Public references to each control. They stay null until creerChamps assigns them and are
	 * read by initialiserObjet.
	 */
	public GWDIMG_COURSES mWD_IMG_COURSES;

	public GWDIMG_CROSS mWD_IMG_CROSS;

	public GWDIMG_GROUPES mWD_IMG_GROUPES;

	public GWDIMG_QUITTE mWD_IMG_QUITTE;

	public GWDBTN_Abandon mWD_BTN_Abandon;

	public GWDIMG_SansNom1 mWD_IMG_SansNom1;

	@Override
	public void init()
	{
		// The base init runs first. The two startup checks follow in order: student data, then
		// NFC.
		super.init();
		// When the eleve file holds zero records, the log window opens with the argument
		// "IMPORT_ELEVE". With one or more records nothing happens here.
		if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("eleve")).opEgal(0))
		{
			WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_LOG, new WDObjet[] { new WDChaineU("IMPORT_ELEVE") });
		}
		
		// NFC state -1 skips all NFC handling. The state is read again below for the test against
		// 2 rather than stored.
		if(!(WDAPINFC.NFCEtat().opEgal(-1)))
		{
			// State 2 is treated as a switched-off sensor, as the dialog text shows. On yes, the
			// settings window opens through GWDCPCOL_CROSS and the user is told to restart
			// afterwards.
			if(WDAPINFC.NFCEtat().opEgal(2))
			{
				WDAPIFenetre.titreSuivant("NFC");
				if(WDAPIDialogue.ouiNon(new WDChaineU("Votre capteur NFC n'est pas activé."), new String[] { "Souhaitez-vous paramétrer votre capteur NFC maintenant ?", "",
					"Relancer l'application CROSS après activation du NFC." }).opEgal(1))
				{
					GWDCPCOL_CROSS.OuvreFenetreNFC();
				}
			}
			else
			{
				// Every other state registers a tag reader under the name
				// "FEN_MENU.LectureTagNFC", which matches the procedure in fWD_lectureTagNFC. If
				// registration returns false, the last runtime error text is shown.
				if(!(WDAPINFC.NFCLitTag(new WDChaineU("FEN_MENU.LectureTagNFC")).getBoolean()))
				{
					WDAPIFenetre.titreSuivant("Connectivité NFC");
					WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				}
			}
		}
	}

	/**
	 * Handles one NFC tag. Each data record of type 2 has its content copied into a string and
	 * passed to fWD_traite_SYNCHRO_NFC, followed by an info dialog. A tag with two such records
	 * therefore triggers two full imports and two dialogs.
	 */
	public void fWD_lectureTagNFC(WDObjet vWD_tag)
	{
		// Paired with finExecProcLocale in the outer finally, so the local procedure context is
		// closed even when an import throws.
		initExecProcLocale("LectureTagNFC");
		try 
		{
			WDObjet vWD_sMonCHAINE = new WDChaineU();
			// Coerces the incoming argument to a WDNFCTag as parameter 1 before its data property
			// is read.
			vWD_tag = WDParametre.traiterParametreClasse(vWD_tag, 1, false, WDNFCTag.class, 111);
			IWDParcours parcoursDonnees = null;
			try
			{
				WDObjet vWD_donnee = WDParcoursFactory.creerVariableParcours(vWD_tag.getProp(EWDPropriete.PROP_DONNEE));
				// The loop variable is created from the same data property, then pourTout walks
				// each record into it.
				parcoursDonnees = WDParcoursFactory.pourTout(vWD_tag.getProp(EWDPropriete.PROP_DONNEE), vWD_donnee, null, null, null, 2);
				while(parcoursDonnees.testParcours())
				{
					WDObjet typeDonnee = parcoursDonnees.getVariableParcours().getProp(EWDPropriete.PROP_TYPE);
					// Records of any other type, 4 included, lead to no import.
					if(typeDonnee.opEgal(2))
					{
						vWD_sMonCHAINE.setValeur(parcoursDonnees.getVariableParcours().getProp(EWDPropriete.PROP_CONTENU));
						fWD_traite_SYNCHRO_NFC(vWD_sMonCHAINE);
						WDAPIDialogue.info("Données synchronisées !");
					}
					else if(typeDonnee.opEgal(4))
					{
					}
				}
			}
			finally
			{
				// finParcours runs in finally so the walk is closed even if a synchronisation
				// throws. The null check covers a failure before pourTout returns.
				if(parcoursDonnees != null)
				{
					parcoursDonnees.finParcours();
				}
			}
		}finally{finExecProcLocale();}
	}

	/**
	 * Imports a payload of four "#"-separated sections in this order: groups, races, runners,
	 * times. Each section is split into lines on "\r\n" and each line into fields on ";". Order
	 * matters because races and runners look up groups by name, and times look up races by name.
	 * Example: "G1\r\nG2#R1;3000;d;h;G1" yields groups G1 and G2, then race R1 linked to G1.
	 */
	public void fWD_traite_SYNCHRO_NFC(WDObjet vWD_sMonContenu)
	{
		initExecProcLocale("Traite_SYNCHRO_NFC");
		try 
		{
			WDObjet vWD_sMesGroupes = new WDChaineU();
			WDObjet vWD_sChaine_COURSE = new WDChaineU();
			WDObjet vWD_sMaChaine_COUREURS = new WDChaineU();
			WDObjet vWD_sMaChaine_Tps = new WDChaineU();
			// Coerces the argument to the string type the procedure expects before it is split.
			vWD_sMonContenu = WDParametre.traiterParametre(vWD_sMonContenu, 1, false, 16);
			WDAPIFenetre.titreSuivant("Synchronisation...");
			// The hourglass set here is cleared in the last step of the method, after all four
			// sections.
			WDAPIDivers.sablier(true);
			
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"));
			// Section 1 holds one group name per line. Only nom_du_groupe is set before each
			// hAjoute.
			vWD_sMesGroupes.setValeur(WDAPIChaine.extraitChaine(vWD_sMonContenu, 1, new WDChaineU("#")));
			
			IWDParcours parcoursGroupes = null;
			try
			{
				WDObjet vWD_UnGrpe = new WDChaineU();
				parcoursGroupes = WDParcoursSousChaine.pourTout(vWD_UnGrpe, vWD_sMesGroupes.getString(), "\r\n", 2);
				while(parcoursGroupes.testParcours())
				{
					// Blank lines, such as the empty piece after a trailing "\r\n", are skipped
					// without touching the file.
					if(parcoursGroupes.getVariableParcours().opDiff(""))
					{
						WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe").getRubriqueSansCasseNiAccent("nom_du_groupe").setValeur(parcoursGroupes.getVariableParcours());
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"));
					}
					
					// Runs on every line, blank or not, handing control back to the runtime
					// between inserts.
					WDAPIVM.multitache(-1);
				}
			}
			finally
			{
				if(parcoursGroupes != null)
				{
					parcoursGroupes.finParcours();
				}
			}
			
			
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("course"));
			vWD_sChaine_COURSE.setValeur(WDAPIChaine.extraitChaine(vWD_sMonContenu, 2, new WDChaineU("#")));
			IWDParcours parcoursCourses = null;
			try
			{
				WDObjet vWD_UneCourse = new WDChaineU();
				parcoursCourses = WDParcoursSousChaine.pourTout(vWD_UneCourse, vWD_sChaine_COURSE.getString(), "\r\n", 2);
				while(parcoursCourses.testParcours())
				{
					if(parcoursCourses.getVariableParcours().opDiff(""))
					{
						// hRAZ clears the record buffer for each line. Without it, a field left
						// unset, such as id_fichiergroupe after a failed group lookup, would keep
						// the previous race's value.
						WDAPIHF.hRAZ(WDAPIHF.getFichierSansCasseNiAccent("course"));
						// Fields 1 to 4 map to nom_course, distance, date and heuredepart as raw
						// text. For example, "R1;3000;d;h;G1" sets nom_course to "R1" and distance
						// to "3000".
						WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("nom_course").setValeur(WDAPIChaine.extraitChaine(parcoursCourses.getVariableParcours(), 1, new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("distance").setValeur(WDAPIChaine.extraitChaine(parcoursCourses.getVariableParcours(), 2, new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIChaine.extraitChaine(parcoursCourses.getVariableParcours(), 3, new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("heuredepart").setValeur(WDAPIChaine.extraitChaine(parcoursCourses.getVariableParcours(), 4, new WDChaineU(";")));
						
						
						// Field 5 is searched in fichier_groupe by nom_du_groupe, and only the
						// first match is used. On a miss, id_fichiergroupe keeps its cleared value
						// and the race is still added.
						if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_du_groupe"), 
								WDAPIChaine.extraitChaine(parcoursCourses.getVariableParcours(), 5, new WDChaineU(";"))).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("id_fichiergroupe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe").getRubriqueSansCasseNiAccent("idfichier_groupe"));
						}
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("course"));
					}
					WDAPIVM.multitache(-1);
				}
			}
			finally
			{
				if(parcoursCourses != null)
				{
					parcoursCourses.finParcours();
				}
			}
			
			
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("coureur"));
			vWD_sMaChaine_COUREURS.setValeur(WDAPIChaine.extraitChaine(vWD_sMonContenu, 3, new WDChaineU("#")));
			IWDParcours parcoursCoureurs = null;
			try
			{
				WDObjet vWD_UnCoureur = new WDChaineU();
				parcoursCoureurs = WDParcoursSousChaine.pourTout(vWD_UnCoureur, vWD_sMaChaine_COUREURS.getString(), "\r\n", 2);
				while(parcoursCoureurs.testParcours())
				{
					if(parcoursCoureurs.getVariableParcours().opDiff(""))
					{
						// Same reset-then-fill pattern as for races, over runner lines with seven
						// fields.
						WDAPIHF.hRAZ(WDAPIHF.getFichierSansCasseNiAccent("coureur"));
						// Fields 1 to 6 map to ine, num_dossard, tps_course, place_course, vma and
						// bnfc. Only place_course goes through val, so "3" becomes the number 3
						// while the other fields stay as text.
						WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("ine").setValeur(WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours(), 1, new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("num_dossard").setValeur(WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours(), 2, new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("tps_course").setValeur(WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours(), 3, new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("place_course").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours(), 4, new WDChaineU(";"))));
						WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("vma").setValeur(WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours(), 5, new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("bnfc").setValeur(WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours(), 6, new WDChaineU(";")));
						
						
						// Field 7 is the group name, resolved against fichier_groupe the same way
						// as for races.
						if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_du_groupe"), 
								WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours(), 7, new WDChaineU(";"))).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("id_fichiergroupe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe").getRubriqueSansCasseNiAccent("idfichier_groupe"));
						}
						// Field 1, the ine, is looked up again in eleve. On a match, sexe,
						// division, mef and annee are copied from that student; otherwise they
						// keep their cleared values.
						if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleve"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), WDAPIChaine.extraitChaine(parcoursCoureurs.getVariableParcours(), 1, new WDChaineU(";"))).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("sexe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("sexe"));
							WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("division").setValeur(WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("division"));
							WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("mef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("mef"));
							WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("annee").setValeur(WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("annee"));
						}
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("coureur"));
					}
					WDAPIVM.multitache(-1);
				}
			}
			finally
			{
				if(parcoursCoureurs != null)
				{
					parcoursCoureurs.finParcours();
				}
			}
			
			
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("temps"));
			vWD_sMaChaine_Tps.setValeur(WDAPIChaine.extraitChaine(vWD_sMonContenu, 4, new WDChaineU("#")));
			IWDParcours parcoursTemps = null;
			try
			{
				WDObjet vWD_UnTps = new WDChaineU();
				parcoursTemps = WDParcoursSousChaine.pourTout(vWD_UnTps, vWD_sMaChaine_Tps.getString(), "\r\n", 2);
				while(parcoursTemps.testParcours())
				{
					if(parcoursTemps.getVariableParcours().opDiff(""))
					{
						WDAPIHF.hRAZ(WDAPIHF.getFichierSansCasseNiAccent("temps"));
						// Time lines have five fields: tps_course and vitesse_course as text,
						// ordre_temps and tps_val converted with val, and the race name in field
						// 5.
						WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("tps_course").setValeur(WDAPIChaine.extraitChaine(parcoursTemps.getVariableParcours(), 1, new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("vitesse_course").setValeur(WDAPIChaine.extraitChaine(parcoursTemps.getVariableParcours(), 2, new WDChaineU(";")));
						WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("ordre_temps").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcoursTemps.getVariableParcours(), 3, new WDChaineU(";"))));
						WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("tps_val").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcoursTemps.getVariableParcours(), 4, new WDChaineU(";"))));
						
						
						// Races inserted earlier in this same call can be found here, which is why
						// the race section is imported before the time section.
						if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("course"), WDAPIHF.getRubriqueSansCasseNiAccent("nom_course"), 
								WDAPIChaine.extraitChaine(parcoursTemps.getVariableParcours(), 5, new WDChaineU(";"))).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("idcourse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("idcourse"));
						}
						
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
					}
					WDAPIVM.multitache(-1);
				}
			}
			finally
			{
				if(parcoursTemps != null)
				{
					parcoursTemps.finParcours();
				}
			}
			// Clears the hourglass set at the start, once all four sections are in.
			WDAPIDivers.sablier(false);
		}finally{finExecProcLocale();}
	}

	/**
	 * Checks a fixed list of four data files. Each file is created if missing, and one particular
	 * error code triggers an in-place structure update. Failures are gathered into one message,
	 * and the user may then choose to quit.
	 */
	public void fWD_compatibiliteHFSQL()
	{
		initExecProcLocale("CompatibilitéHFSQL");
		try 
		{
			WDObjet vWD_sListeDesErreurs = new WDChaineU();
			WDObjet vWD_sListeFichier = new WDChaineU();
			// The two hVerifieStructure calls bracket the loop, with mode 0x80000 before it and
			// 0x80001 after.
			WDAPIHF.hVerifieStructure(new WDChaineU("*"), 0x80000);
			// Split on "\r\n" below, this gives four iterations: ELEVE, FICHIER_GROUPE, COURSE and
			// MesELEVES.
			vWD_sListeFichier.setValeur("ELEVE\r\nFICHIER_GROUPE\r\nCOURSE\r\nMesELEVES");
			
			IWDParcours parcoursFichiers = null;
			try
			{
				WDObjet vWD_sNomUnFichier = new WDChaineU();
				parcoursFichiers = WDParcoursSousChaine.pourTout(vWD_sNomUnFichier, vWD_sListeFichier.getString(), "\r\n", 2);
				while(parcoursFichiers.testParcours())
				{
					try
					{
						// A failure surfaces as a WDException, caught per file so one bad file
						// does not stop the others.
						WDAPIHF.hCreationSiInexistant(parcoursFichiers.getVariableParcours());
					}
					catch(WDException e)
					{
						// Error 70016 from hErreur(2000) takes the structure-update path with a
						// toast. Any other code is recorded as an access error.
						if(WDAPIHF.hErreur(2000).opEgal(70016))
						{
							WDAPIToast.toastAffiche((new WDChaineU("Mise à jour de la structure du fichier <"))
										.opPlus(parcoursFichiers.getVariableParcours())
										.opPlus(">")
										.opPlus(" en cours...").getString(), 0, 1, 1);
							// A failed update appends "\r\n- Erreur de modification de structure
							// pour le fichier <NAME> : " followed by the error info.
							if(!WDAPIHF.hModifieStructure(parcoursFichiers.getVariableParcours()).getBoolean())
							{
								vWD_sListeDesErreurs.setValeur(vWD_sListeDesErreurs.opPlus(new WDChaineOptionnelle("\r\n")
												.opPlus(new WDChaineU("- Erreur de modification de structure pour le fichier <"))
												.opPlus(parcoursFichiers.getVariableParcours()).opPlus(">").opPlus(" : ")
												.opPlus(WDAPIHF.hErreurInfo())));
							}
						}
						else
						{
							// For example, an access failure on COURSE appends "\r\n- Erreur
							// d'accès au fichier <COURSE> : " plus the error info to the list.
							vWD_sListeDesErreurs.setValeur((vWD_sListeDesErreurs.opPlus(new WDChaineOptionnelle("\r\n")
									.opPlus(new WDChaineU("- Erreur d'accès au fichier <")).opPlus(parcoursFichiers.getVariableParcours()).opPlus(">").opPlus(" : ")
									.opPlus(WDAPIHF.hErreurInfo()))));
						}
					}
					finally
					{
						// Resets the pending runtime exception after each file, whether or not one
						// was raised, so the next file starts clean.
						WDException.reset();
					}
				}
			}
			finally
			{
				if(parcoursFichiers != null)
				{
					parcoursFichiers.finParcours();
				}
			}
			WDAPIHF.hVerifieStructure(new WDChaineU("*"), 0x80001);
			// The program ends only when errors were collected and the user answers no. With an
			// empty list, no dialog is shown.
			if((vWD_sListeDesErreurs.opDiff("")) && !(WDAPIDialogue.ouiNon(new WDChaineU("Des erreurs sont apparus lors de l'ouverture des fichiers : \r\n")
                .opPlus(vWD_sListeDesErreurs)
                .opPlus("\r\n")
                .opPlus("Continuer quand même l'application ?").getString()).getBoolean()))
			{
				WDAPIVM.finProgramme();
			}
		}finally{finExecProcLocale();}
	}

	/**
	 * Only instantiates the six controls. initialiserObjet dereferences these fields, so this must
	 * run before it.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG_COURSES = new GWDIMG_COURSES();
		mWD_IMG_CROSS = new GWDIMG_CROSS();
		mWD_IMG_GROUPES = new GWDIMG_GROUPES();
		mWD_IMG_QUITTE = new GWDIMG_QUITTE();
		mWD_BTN_Abandon = new GWDBTN_Abandon();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
	}

	@Override
	public void initialiserObjet()
	{
		// Window setup: 852x452 design size, dark background, persistent, fixed title. Each
		// control is then initialised and registered under the same name its own setNom uses.
		super.setQuid(3412838927066737438L);
		super.setChecksum("1126103667");
		super.setNom("FEN_MENU");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0x191919);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(852, 452);
		super.setTitre("Gestion CROSS");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\Run_FOND.png" , 8,0,1);
		// The window's own activerEcoute is empty, so this call registers no listener for the
		// window itself.
		activerEcoute();
		// Each control is fully initialised before ajouter adds it, in the order creerChamps
		// created them.
		mWD_IMG_COURSES.initialiserObjet();
		super.ajouter("IMG_COURSES", mWD_IMG_COURSES);
		mWD_IMG_CROSS.initialiserObjet();
		super.ajouter("IMG_CROSS", mWD_IMG_CROSS);
		mWD_IMG_GROUPES.initialiserObjet();
		super.ajouter("IMG_GROUPES", mWD_IMG_GROUPES);
		mWD_IMG_QUITTE.initialiserObjet();
		super.ajouter("IMG_QUITTE", mWD_IMG_QUITTE);
		mWD_BTN_Abandon.initialiserObjet();
		super.ajouter("BTN_Abandon", mWD_BTN_Abandon);
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		// Runs only after all six controls are added.
		super.terminerInitialisation();
	}



	/**
	 * Fixed display flags: maximised, with title bar, no automatic scroll bar, dark theme, and
	 * mode 0 for both the system bar and the action bar.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
	public boolean isThemeDark()
	{
		return true;
	}
	/**
	 * Empty: the window listens for nothing itself, and its controls register their own click
	 * listening.
	 */
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * Name of the layout template applied to the window.
	 */
	@Override
	public String getNomGabarit()
	{
		return "150 ActivAndroid 2";
	}

	/**
	 * Activity entry point that builds no window of its own. It returns the menu window held by
	 * the shared project object, so every instance of this activity shows that same window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		public WDActiviteFenetre()
		{
			super();
		}
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCROSS.ms_Project.mWD_FEN_MENU;
		}
	}

}
