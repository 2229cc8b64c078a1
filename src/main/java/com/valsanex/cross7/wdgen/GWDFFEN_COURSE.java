/*
 * Shows the timing state of one race. init looks up the race whose id is in
 * GWDPCROSS.vWD_gnMemo_ID_COURSE and copies its group id into vWD_gnMemo_ID_GROUPE. It then runs
 * three queries in turn: one counts the group's runners, one fills ZR_TEMPS with the race's times,
 * and one fills ZR_DOSSARDS with the group's placed runners. Touching the chrono label, or a time
 * row after its time and id are copied into project globals, opens FEN_NEW_TEMPS with a mode
 * string; the two buttons open other child windows with no parameter. Controls are constructed in
 * creerChamps and then initialised and attached in initialiserObjet, which needs every one of them
 * to exist already.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Timing of the race chosen last in FEN_GESTION_COURSES (gnMémo_ID_COURSE): its times in ZR_TEMPS
 * and its placed runners in ZR_DOSSARDS. The chrono label opens the time entry, a time row opens
 * its correction, and two buttons open the scan-file import and the class ranking.
 */
public class GWDFFEN_COURSE extends WDFenetre
{
	/**
	 * Each field holds the shared WDVarNonAllouee.ref until declarerGlobale assigns a new typed
	 * object and registers it by its WLanguage name. A reference copied before that call keeps
	 * pointing at the placeholder, not at the registered variable.
	 */
	public WDObjet vWD_gbModeCOURSE_Bis = WDVarNonAllouee.ref;
	public WDObjet vWD_gbCHR = WDVarNonAllouee.ref;
	public WDObjet vWD_gbCHR_B = WDVarNonAllouee.ref;
	public WDObjet vWD_gduMemo_Duree_pause = WDVarNonAllouee.ref;
	public WDObjet vWD_gduMemo_Duree_pause_B = WDVarNonAllouee.ref;
	/**
	 * Set at the end of the times step of init to the number of rows in ZR_TEMPS, then shown in
	 * LIB_COMPTE.
	 */
	public WDObjet vWD_gnCompteur_tps = WDVarNonAllouee.ref;
	/**
	 * Copied from the race's distance column in init; it keeps its default when the race lookup
	 * fails.
	 */
	public WDObjet vWD_gnDistance_cross = WDVarNonAllouee.ref;
	/**
	 * Runner count of the race's group, read from the comptage_1 column of req_compte_coureurs. It
	 * is the second number of the times status line.
	 */
	public WDObjet vWD_gnNb_Coureurs = WDVarNonAllouee.ref;

	/**
	 * Chrono display, starting at 0:00'00. It is the only label in this window that registers a
	 * click listener.
	 */
	class GWDLIB_CHR extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
			super.setNom("LIB_CHR");
			super.setPositionInitiale(10, 10);
			super.setTailleInitiale(200, 40);
			super.setValeurInitiale("0:00'00");
			super.setPlan(0);
			super.setVisibleInitial(true);
			// Registers the listener that routes touches to clicSurBoutonGauche below; LIB_COMPTE
			// and the two status labels skip this call and have no handler.
			activerEcoute();
			super.terminerInitialisation();
		}

		// A touch on the chrono opens the entry of the time to start from.
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The time-row path opens the same child with MODIFIER_TEMPS, after filling
			// gsTemps_a_modifie and gnMemo_ID. This path sets no project global and passes only
			// TEMPS_CHRONO.
			WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_NEW_TEMPS, new WDObjet[] { new WDChaineU("TEMPS_CHRONO") });
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Shows gnCompteur_tps, the number of time rows counted in init; it is left blank when the
	 * race lookup fails.
	 */
	class GWDLIB_COMPTE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
			super.setNom("LIB_COMPTE");
			super.setPositionInitiale(220, 10);
			super.setTailleInitiale(60, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Holds either the no-race message, when the race lookup fails, or the text "times / runners
	 * coureur(s)" built at the end of the times step.
	 */
	class GWDLIB_STATUT_TEMPS extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
			super.setNom("LIB_STATUT_TEMPS");
			super.setPositionInitiale(10, 55);
			super.setTailleInitiale(400, 24);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Set only on the full init path, after the placed runners are listed; it stays empty when the
	 * race lookup fails.
	 */
	class GWDLIB_STATUT_DOSSARD extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
			super.setNom("LIB_STATUT_DOSSARD");
			super.setPositionInitiale(430, 55);
			super.setTailleInitiale(400, 24);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_DOSSARD extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
			super.setNom("SAI_DOSSARD");
			super.setPositionInitiale(300, 10);
			super.setTailleInitiale(120, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Hidden and placed at x = -100, left of the window's edge. This image only serves as the
	 * value handed to ZR_DOSSARDS rows whose sexe is "F".
	 */
	class GWDIMG_FILLE extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
			super.setNom("IMG_FILLE");
			super.setPositionInitiale(-100, 0);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\User-Female32.png");
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.terminerInitialisation();
		}
	}

	/**
	 * The boy image, handed to rows whose sexe is anything other than "F", including an empty
	 * value.
	 */
	class GWDIMG_MEC extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
			super.setNom("IMG_MEC");
			super.setPositionInitiale(-100, 40);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\User-Male.png");
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.terminerInitialisation();
		}
	}

	/**
	 * Times of the race, in the row form FEN_NEW_TEMPS refills it with: id, rank, time, speed,
	 * selected.
	 */
	class GWDZR_TEMPS extends WDZoneRepetee
	{
		/**
		 * ATT_ID_TEMPS and ATT_SEL have no bound control: they carry per-row data without display.
		 * selectionLigne reads ATT_ID_TEMPS to identify the chosen time.
		 */
		class GWDATT_ID_TEMPS extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID_TEMPS");
				super.terminerInitialisation();
			}
		}
		class GWDATT_RANG extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_RANG");
				// mWD_LIB_RANG is a field of the enclosing list. It is already constructed when
				// this runs, because the field initialisers finish before initialiserSousObjets
				// calls this method, even though the label itself is initialised later in that
				// method.
				super.setChampAssocie(mWD_LIB_RANG);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		class GWDATT_TEMPS extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_TEMPS");
				super.setChampAssocie(mWD_LIB_TEMPS);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		class GWDATT_VITESSE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_VITESSE");
				super.setChampAssocie(mWD_LIB_VITESSE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		/**
		 * Receives false for every row that init adds.
		 */
		class GWDATT_SEL extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_SEL");
				super.terminerInitialisation();
			}
		}
		class GWDLIB_RANG extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
				super.setNom("LIB_RANG");
				super.setPositionInitiale(4, 4);
				super.setTailleInitiale(40, 30);
				super.terminerInitialisation();
			}
		}
		class GWDLIB_TEMPS extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
				super.setNom("LIB_TEMPS");
				super.setPositionInitiale(50, 4);
				super.setTailleInitiale(100, 30);
				super.terminerInitialisation();
			}
		}
		class GWDLIB_VITESSE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
				super.setNom("LIB_VITESSE");
				super.setPositionInitiale(160, 4);
				super.setTailleInitiale(140, 30);
				super.terminerInitialisation();
			}
		}
		public GWDATT_ID_TEMPS mWD_ATT_ID_TEMPS = new GWDATT_ID_TEMPS();
		public GWDATT_RANG mWD_ATT_RANG = new GWDATT_RANG();
		public GWDATT_TEMPS mWD_ATT_TEMPS = new GWDATT_TEMPS();
		public GWDATT_VITESSE mWD_ATT_VITESSE = new GWDATT_VITESSE();
		public GWDATT_SEL mWD_ATT_SEL = new GWDATT_SEL();
		public GWDLIB_RANG mWD_LIB_RANG = new GWDLIB_RANG();
		public GWDLIB_TEMPS mWD_LIB_TEMPS = new GWDLIB_TEMPS();
		public GWDLIB_VITESSE mWD_LIB_VITESSE = new GWDLIB_VITESSE();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The attributes are added in the same order as the five values each row receives in
			// init: idtemps, counter, tps_course, vitesse_course and false. Adding, removing or
			// moving one means changing both places together.
			mWD_ATT_ID_TEMPS.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID_TEMPS);
			mWD_ATT_RANG.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_RANG);
			mWD_ATT_TEMPS.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TEMPS);
			mWD_ATT_VITESSE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_VITESSE);
			mWD_ATT_SEL.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SEL);
			mWD_LIB_RANG.initialiserObjet();
			super.ajouterChamp("LIB_RANG", mWD_LIB_RANG);
			mWD_LIB_TEMPS.initialiserObjet();
			super.ajouterChamp("LIB_TEMPS", mWD_LIB_TEMPS);
			mWD_LIB_VITESSE.initialiserObjet();
			super.ajouterChamp("LIB_VITESSE", mWD_LIB_VITESSE);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
			super.setNom("ZR_TEMPS");
			super.setPositionInitiale(10, 90);
			super.setTailleInitiale(400, 350);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setModeSelection(1);
			super.setParamAffichage(0, 1, 400, 38);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		// Selecting a time opens its correction.
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Both project globals are filled before the child opens, so they hold the touched
			// row's time and id when FEN_NEW_TEMPS starts.
			GWDPCROSS.vWD_gsTemps_a_modifie.setValeur(mWD_ATT_TEMPS);
			GWDPCROSS.vWD_gnMemo_ID.setValeur(mWD_ATT_ID_TEMPS);
			WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_NEW_TEMPS, new WDObjet[] { new WDChaineU("MODIFIER_TEMPS") });
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}

	/**
	 * Placed runners: id, place, bib, name, class, girl/boy image, selected.
	 */
	class GWDZR_DOSSARDS extends WDZoneRepetee
	{
		class GWDATT_ID_COUREUR extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID_COUREUR");
				super.terminerInitialisation();
			}
		}
		class GWDATT_PLACE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_PLACE");
				super.setChampAssocie(mWD_LIB_PLACE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		class GWDATT_NUM_DOSSARD extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NUM_DOSSARD");
				super.setChampAssocie(mWD_LIB_DOSSARD);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		class GWDATT_NOM extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NOM");
				super.setChampAssocie(mWD_LIB_NOM);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		class GWDATT_DIVISION extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DIVISION");
				super.setChampAssocie(mWD_LIB_DIVISION);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		class GWDATT_IMAGE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IMAGE");
				super.setChampAssocie(mWD_IMG_SEXE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		class GWDATT_SEL extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_SEL");
				super.terminerInitialisation();
			}
		}
		class GWDLIB_PLACE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
				super.setNom("LIB_PLACE");
				super.setPositionInitiale(4, 4);
				super.setTailleInitiale(40, 30);
				super.terminerInitialisation();
			}
		}
		class GWDLIB_DOSSARD extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
				super.setNom("LIB_DOSSARD");
				super.setPositionInitiale(50, 4);
				super.setTailleInitiale(50, 30);
				super.terminerInitialisation();
			}
		}
		class GWDLIB_NOM extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
				super.setNom("LIB_NOM");
				super.setPositionInitiale(140, 0);
				super.setTailleInitiale(180, 38);
				super.terminerInitialisation();
			}
		}
		class GWDLIB_DIVISION extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
				super.setNom("LIB_DIVISION");
				super.setPositionInitiale(330, 4);
				super.setTailleInitiale(60, 30);
				super.terminerInitialisation();
			}
		}
		class GWDIMG_SEXE extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
				super.setNom("IMG_SEXE");
				super.setPositionInitiale(104, 3);
				super.setTailleInitiale(32, 32);
				super.terminerInitialisation();
			}
		}
		public GWDATT_ID_COUREUR mWD_ATT_ID_COUREUR = new GWDATT_ID_COUREUR();
		public GWDATT_PLACE mWD_ATT_PLACE = new GWDATT_PLACE();
		public GWDATT_NUM_DOSSARD mWD_ATT_NUM_DOSSARD = new GWDATT_NUM_DOSSARD();
		public GWDATT_NOM mWD_ATT_NOM = new GWDATT_NOM();
		public GWDATT_DIVISION mWD_ATT_DIVISION = new GWDATT_DIVISION();
		public GWDATT_IMAGE mWD_ATT_IMAGE = new GWDATT_IMAGE();
		public GWDATT_SEL mWD_ATT_SEL = new GWDATT_SEL();
		public GWDLIB_PLACE mWD_LIB_PLACE = new GWDLIB_PLACE();
		public GWDLIB_DOSSARD mWD_LIB_DOSSARD = new GWDLIB_DOSSARD();
		public GWDLIB_NOM mWD_LIB_NOM = new GWDLIB_NOM();
		public GWDLIB_DIVISION mWD_LIB_DIVISION = new GWDLIB_DIVISION();
		public GWDIMG_SEXE mWD_IMG_SEXE = new GWDIMG_SEXE();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The attributes are added in the order of the seven values init passes per row:
			// idcoureur, place text, num_dossard, two-line name, division, image control and
			// false.
			mWD_ATT_ID_COUREUR.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID_COUREUR);
			mWD_ATT_PLACE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_PLACE);
			mWD_ATT_NUM_DOSSARD.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NUM_DOSSARD);
			mWD_ATT_NOM.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NOM);
			mWD_ATT_DIVISION.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DIVISION);
			mWD_ATT_IMAGE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IMAGE);
			mWD_ATT_SEL.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SEL);
			mWD_LIB_PLACE.initialiserObjet();
			super.ajouterChamp("LIB_PLACE", mWD_LIB_PLACE);
			mWD_LIB_DOSSARD.initialiserObjet();
			super.ajouterChamp("LIB_DOSSARD", mWD_LIB_DOSSARD);
			mWD_LIB_NOM.initialiserObjet();
			super.ajouterChamp("LIB_NOM", mWD_LIB_NOM);
			mWD_LIB_DIVISION.initialiserObjet();
			super.ajouterChamp("LIB_DIVISION", mWD_LIB_DIVISION);
			mWD_IMG_SEXE.initialiserObjet();
			super.ajouterChamp("IMG_SEXE", mWD_IMG_SEXE);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
			super.setNom("ZR_DOSSARDS");
			super.setPositionInitiale(430, 90);
			super.setTailleInitiale(400, 350);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setModeSelection(99);
			super.setParamAffichage(0, 1, 400, 38);
			// No activerEcoute call and no selectionLigne override here, so selecting a placed
			// runner triggers nothing in this window.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}

	/**
	 * Scans button at the right of the top row. Its click opens FEN_LISTE_CSV as a child window
	 * and passes no parameter.
	 */
	class GWDBTN_CSV extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
			super.setNom("BTN_CSV");
			super.setLibelle("Scans");
			super.setPositionInitiale(600, 10);
			super.setTailleInitiale(110, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_LISTE_CSV);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Classes button next to Scans. Its click opens FEN_CLASSEMENT_CLASSE as a child window and
	 * passes no parameter.
	 */
	class GWDBTN_CLASSEMENT extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_COURSE.this.getWDFenetreThis());
			super.setNom("BTN_CLASSEMENT");
			super.setLibelle("Classes");
			super.setPositionInitiale(720, 10);
			super.setTailleInitiale(110, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_CLASSEMENT_CLASSE);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	public GWDLIB_CHR mWD_LIB_CHR;
	public GWDLIB_COMPTE mWD_LIB_COMPTE;
	public GWDLIB_STATUT_TEMPS mWD_LIB_STATUT_TEMPS;
	public GWDLIB_STATUT_DOSSARD mWD_LIB_STATUT_DOSSARD;
	public GWDSAI_DOSSARD mWD_SAI_DOSSARD;
	public GWDIMG_FILLE mWD_IMG_FILLE;
	public GWDIMG_MEC mWD_IMG_MEC;
	public GWDZR_TEMPS mWD_ZR_TEMPS;
	public GWDZR_DOSSARDS mWD_ZR_DOSSARDS;
	public GWDBTN_CSV mWD_BTN_CSV;
	public GWDBTN_CLASSEMENT mWD_BTN_CLASSEMENT;

	public GWDFFEN_COURSE()
	{
		super();
	}

	/**
	 * The window's parameters go to the superclass first. Then each global is created with its
	 * type, only gbModeCOURSE_Bis gets an explicit false while the others keep their type's
	 * default, and each is registered under its WLanguage name.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		vWD_gbModeCOURSE_Bis = new WDBooleen();
		vWD_gbModeCOURSE_Bis.setValeur(false);
		super.ajouterVariableGlobale("gbModeCOURSE_Bis", vWD_gbModeCOURSE_Bis);
		vWD_gbCHR = new WDBooleen();
		super.ajouterVariableGlobale("gbCHR", vWD_gbCHR);
		vWD_gbCHR_B = new WDBooleen();
		super.ajouterVariableGlobale("gbCHR_B", vWD_gbCHR_B);
		vWD_gduMemo_Duree_pause = new WDDuree();
		// The registered name keeps its accents even though the Java field drops them, so any
		// lookup by name must use the accented form.
		super.ajouterVariableGlobale("gduMémo_Durée_pause", vWD_gduMemo_Duree_pause);
		vWD_gduMemo_Duree_pause_B = new WDDuree();
		super.ajouterVariableGlobale("gduMémo_Durée_pause_B", vWD_gduMemo_Duree_pause_B);
		vWD_gnCompteur_tps = new WDEntier();
		super.ajouterVariableGlobale("gnCompteur_tps", vWD_gnCompteur_tps);
		vWD_gnDistance_cross = new WDEntier();
		super.ajouterVariableGlobale("gnDistance_cross", vWD_gnDistance_cross);
		vWD_gnNb_Coureurs = new WDEntier();
		super.ajouterVariableGlobale("gnNb_Coureurs", vWD_gnNb_Coureurs);
	}

	/**
	 * The race of gnMémo_ID_COURSE gives the group, the distance and the runner count; its times
	 * and its placed runners fill the two lists.
	 */
	@Override
	public void init()
	{
		super.init();
		// Local rank counter, incremented before each row is added, so the first time gets rank 1;
		// for example, three times get ranks 1, 2 and 3.
		WDObjet vWD_cc = new WDEntier();
		// The race is looked up by idcourse. If the lookup fails, the status shows the no-race
		// message and init stops: no row is added, the title stays "Course", and
		// vWD_gnMemo_ID_GROUPE keeps its previous value.
		if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("course"), WDAPIHF.getRubriqueSansCasseNiAccent("idcourse"), GWDPCROSS.vWD_gnMemo_ID_COURSE).opEgal(false))
		{
			mWD_LIB_STATUT_TEMPS.setValeur("Aucune course choisie.");
			return;
		}
		// The group id has to be set here, before req_compte_coureurs and req_classer below,
		// because it is the only parameter of both queries.
		GWDPCROSS.vWD_gnMemo_ID_GROUPE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("id_fichiergroupe"));
		vWD_gnDistance_cross.setValeur(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("distance"));
		// Replaces the fixed title "Course" set in initialiserObjet with the race's name.
		super.setTitre(WDAPIHF.getFichierSansCasseNiAccent("course").getRubriqueSansCasseNiAccent("nom_course").getString());
		// The count is read through comptage_1 right after execution, with no loop. The query is
		// released before the next one is declared.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_compte_coureurs"), new WDEntier(0), new WDObjet[] { GWDPCROSS.vWD_gnMemo_ID_GROUPE });
		vWD_gnNb_Coureurs.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_compte_coureurs").getRubriqueSansCasseNiAccent("comptage_1"));
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_compte_coureurs"));
		// Times of the race, fastest first, numbered in that order.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_temps"), new WDEntier(0), new WDObjet[] { GWDPCROSS.vWD_gnMemo_ID_COURSE });
		// Ended in finally, so the query's browse is closed even if adding a row throws; the query
		// itself is released after the try.
		IWDParcours parcoursTemps = null;
		try
		{
			parcoursTemps = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_temps"), null, true);
			while (parcoursTemps.testParcours())
			{
				vWD_cc.opInc();
				// The rank column gets the counter, so ranks follow the query's row order; with 12
				// rows, the last one shows rank 12.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_TEMPS, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("req_temps").getRubriqueSansCasseNiAccent("idtemps"), vWD_cc, WDAPIHF.getFichierSansCasseNiAccent("req_temps").getRubriqueSansCasseNiAccent("tps_course"), WDAPIHF.getFichierSansCasseNiAccent("req_temps").getRubriqueSansCasseNiAccent("vitesse_course"), new WDBooleen(false) });
			}
		}
		finally
		{
			if (parcoursTemps != null)
			{
				parcoursTemps.finParcours();
			}
		}
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_temps"));
		// Counts the rows actually shown instead of reusing the counter; both equal the number of
		// times returned, since each pass of the loop adds one row.
		vWD_gnCompteur_tps.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_TEMPS));
		mWD_LIB_COMPTE.setValeur(vWD_gnCompteur_tps);
		// For example, 12 times and 30 runners in the group give "12 / 30 coureur(s)".
		mWD_LIB_STATUT_TEMPS.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_TEMPS).opPlus(" / ").opPlus(vWD_gnNb_Coureurs).opPlus(" coureur(s)"));
		// Runners already placed, by place.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_classer"), new WDEntier(0), new WDObjet[] { GWDPCROSS.vWD_gnMemo_ID_GROUPE });
		IWDParcours parcoursPlaces = null;
		try
		{
			parcoursPlaces = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_classer"), null, true);
			while (parcoursPlaces.testParcours())
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("req_classer").getRubriqueSansCasseNiAccent("place_course").opSup(0))
				{
					// Reads the pupil by the runner's INE so that the row can show nom and prenom
					// from the eleve file.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleve"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), WDAPIHF.getFichierSansCasseNiAccent("req_classer").getRubriqueSansCasseNiAccent("ine"));
					// The place is shown with "è" appended, so place 3 becomes "3è". The name is
					// the surname, a line break, then the first name, shown on two lines in
					// LIB_NOM. The image is the hidden girl or boy control, chosen on sexe.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_DOSSARDS, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("req_classer").getRubriqueSansCasseNiAccent("idcoureur"), WDAPIHF.getFichierSansCasseNiAccent("req_classer").getRubriqueSansCasseNiAccent("place_course").opPlus("\u00e8"), WDAPIHF.getFichierSansCasseNiAccent("req_classer").getRubriqueSansCasseNiAccent("num_dossard"), WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("nom").opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("prenom")), WDAPIHF.getFichierSansCasseNiAccent("req_classer").getRubriqueSansCasseNiAccent("division"), WDAPIHF.getFichierSansCasseNiAccent("req_classer").getRubriqueSansCasseNiAccent("sexe").opEgal("F") ? mWD_IMG_FILLE : mWD_IMG_MEC, new WDBooleen(false) });
				}
			}
		}
		finally
		{
			if (parcoursPlaces != null)
			{
				parcoursPlaces.finParcours();
			}
		}
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_classer"));
		// For example, 5 placed runners give "5 dossard(s) classé(s)".
		mWD_LIB_STATUT_DOSSARD.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_DOSSARDS).opPlus(" dossard(s) class\u00e9(s)"));
	}

	/**
	 * Only constructs the controls. initialiserObjet then initialises and attaches every one of
	 * these fields, so each new control needs a line in both methods.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_CHR = new GWDLIB_CHR();
		mWD_LIB_COMPTE = new GWDLIB_COMPTE();
		mWD_LIB_STATUT_TEMPS = new GWDLIB_STATUT_TEMPS();
		mWD_LIB_STATUT_DOSSARD = new GWDLIB_STATUT_DOSSARD();
		mWD_SAI_DOSSARD = new GWDSAI_DOSSARD();
		mWD_IMG_FILLE = new GWDIMG_FILLE();
		mWD_IMG_MEC = new GWDIMG_MEC();
		mWD_ZR_TEMPS = new GWDZR_TEMPS();
		mWD_ZR_DOSSARDS = new GWDZR_DOSSARDS();
		mWD_BTN_CSV = new GWDBTN_CSV();
		mWD_BTN_CLASSEMENT = new GWDBTN_CLASSEMENT();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_COURSE");
		super.setTailleInitiale(852, 452);
		super.setTitre("Course");
		super.setCouleurFond(0x191919);
		mWD_LIB_CHR.initialiserObjet();
		super.ajouter("LIB_CHR", mWD_LIB_CHR);
		mWD_LIB_COMPTE.initialiserObjet();
		super.ajouter("LIB_COMPTE", mWD_LIB_COMPTE);
		mWD_LIB_STATUT_TEMPS.initialiserObjet();
		super.ajouter("LIB_STATUT_TEMPS", mWD_LIB_STATUT_TEMPS);
		mWD_LIB_STATUT_DOSSARD.initialiserObjet();
		super.ajouter("LIB_STATUT_DOSSARD", mWD_LIB_STATUT_DOSSARD);
		mWD_SAI_DOSSARD.initialiserObjet();
		super.ajouter("SAI_DOSSARD", mWD_SAI_DOSSARD);
		mWD_IMG_FILLE.initialiserObjet();
		super.ajouter("IMG_FILLE", mWD_IMG_FILLE);
		mWD_IMG_MEC.initialiserObjet();
		super.ajouter("IMG_MEC", mWD_IMG_MEC);
		mWD_ZR_TEMPS.initialiserObjet();
		super.ajouter("ZR_TEMPS", mWD_ZR_TEMPS);
		mWD_ZR_DOSSARDS.initialiserObjet();
		super.ajouter("ZR_DOSSARDS", mWD_ZR_DOSSARDS);
		mWD_BTN_CSV.initialiserObjet();
		super.ajouter("BTN_CSV", mWD_BTN_CSV);
		mWD_BTN_CLASSEMENT.initialiserObjet();
		super.ajouter("BTN_CLASSEMENT", mWD_BTN_CLASSEMENT);
		super.terminerInitialisation();
	}

	/**
	 * The Android activity resolves its window through GWDPCROSS.ms_Project instead of creating
	 * one, so the activity and the project code share the same FEN_COURSE instance.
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
			return GWDPCROSS.ms_Project.mWD_FEN_COURSE;
		}
	}

}
