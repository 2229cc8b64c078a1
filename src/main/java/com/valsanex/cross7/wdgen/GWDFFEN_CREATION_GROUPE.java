/*
 * Builds a runner group by drag and drop. init runs req_tri_niveau and adds one unticked ZR_ELEVE
 * row per mef value. It then declares ZR_COUREUR as the drop target, binds three procedures to
 * drag start, drop and drag end, and calls fWD_affiche_Tableau_Coureurs to show the group. Both
 * lists write the touched row into the shared GWDPCROSS.vWD_gnMemo_Ligne, and ZR_COUREUR also
 * stores the runner's INE before opening FEN_FICHE_DOSSARD. Unticking a criterion's switch calls
 * the removal procedure of GWDCPCOL_DnDEvenement.
 */
package com.valsanex.cross7.wdgen;

import android.view.DragEvent;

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
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Builds a runner group: the criteria of the sort gsNiveauTri (the school levels for "Niveau")
 * are listed in ZR_ELEVE; dragging one onto ZR_COUREUR adds its pupils to tempo_coureur through
 * the drag-and-drop procedures. Selecting a runner opens its bib sheet.
 */
public class GWDFFEN_CREATION_GROUPE extends WDFenetre
{
	/**
	 * Becomes "Niveau" in declarerGlobale. init lists levels without reading it, so the criteria
	 * shown do not depend on its value.
	 */
	public WDObjet vWD_gsNiveauTri = WDVarNonAllouee.ref;
	public WDObjet vWD_gsQuelNiveau = WDVarNonAllouee.ref;
	public WDObjet vWD_gsQuelleDivision = WDVarNonAllouee.ref;
	public WDObjet vWD_gsQuelAge = WDVarNonAllouee.ref;
	public WDObjet vWD_gsQuelSexe = WDVarNonAllouee.ref;
	public WDObjet vWD_gsQuelContrat = WDVarNonAllouee.ref;
	public WDObjet vWD_gbModification = WDVarNonAllouee.ref;

	/**
	 * Criteria of the current sort: the value in ATT_IDELEVE, ticked in INT_COCHE once dropped.
	 */
	class GWDZR_ELEVE extends WDZoneRepetee
	{
		class GWDATT_IDELEVE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDELEVE");
				// The criterion value is kept in ATT_IDELEVE and shown through LIB_CRITERE, so
				// each row shows the mef text that init passed.
				super.setChampAssocie(mWD_LIB_CRITERE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		class GWDATT_COCHE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_COCHE");
				// Bound to the switch value, so the false that init passes for each row shows
				// every criterion unticked.
				super.setChampAssocie(mWD_INT_COCHE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		class GWDINT_COCHE extends WDInterrupteur
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
				super.setNom("INT_COCHE");
				super.setPositionInitiale(200, 0);
				super.setTailleInitiale(40, 40);
				activerEcoute();
				super.terminerInitialisation();
			}

			// Unticking a dropped criterion takes its pupils out of the group.
			@Override
			public void modification()
			{
				super.modification();
				// Switching on runs nothing in this handler; only a change to false calls the
				// procedure, and it passes no argument.
				if (!this.getBoolean())
				{
					GWDCPCOL_DnDEvenement.fWD_lance_bonne_requete_pour_supprimer();
				}
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
		}
		class GWDLIB_CRITERE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
				super.setNom("LIB_CRITERE");
				super.setPositionInitiale(8, 4);
				super.setTailleInitiale(220, 32);
				super.terminerInitialisation();
			}
		}
		/**
		 * These fields are built when the list is constructed. The attributes' setChampAssocie
		 * calls in initialiserSousObjets therefore find their controls, even though the switch and
		 * the label are initialised after the attributes.
		 */
		public GWDATT_IDELEVE mWD_ATT_IDELEVE = new GWDATT_IDELEVE();
		public GWDATT_COCHE mWD_ATT_COCHE = new GWDATT_COCHE();
		public GWDINT_COCHE mWD_INT_COCHE = new GWDINT_COCHE();
		public GWDLIB_CRITERE mWD_LIB_CRITERE = new GWDLIB_CRITERE();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_IDELEVE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDELEVE);
			mWD_ATT_COCHE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_COCHE);
			mWD_LIB_CRITERE.initialiserObjet();
			super.ajouterChamp("LIB_CRITERE", mWD_LIB_CRITERE);
			mWD_INT_COCHE.initialiserObjet();
			super.ajouterChamp("INT_COCHE", mWD_INT_COCHE);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
			super.setNom("ZR_ELEVE");
			super.setPositionInitiale(10, 60);
			super.setTailleInitiale(240, 380);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setModeSelection(99);
			super.setParamAffichage(0, 1, 240, 40);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		// The touched criteria row, where a drag begins, is the one that its drop ticks.
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// This global is shared with ZR_COUREUR's selection, which also writes it, so it holds
			// the row of whichever list was touched last.
			GWDPCROSS.vWD_gnMemo_Ligne.setValeur(this);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}

	/**
	 * The group being built: INE, girl/boy image, name, class, bib, tag written.
	 */
	class GWDZR_COUREUR extends WDZoneRepetee
	{
		/**
		 * ATT_IDELEVE and ATT_AFF_NFC have no bound control. ATT_IDELEVE holds the INE that
		 * selectionLigne copies into vWD_gsMemo_INE.
		 */
		class GWDATT_IDELEVE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDELEVE");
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
		class GWDATT_NUMDOSSARD extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NUMDOSSARD");
				super.setChampAssocie(mWD_LIB_DOSSARD);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		class GWDATT_AFF_NFC extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_AFF_NFC");
				super.terminerInitialisation();
			}
		}
		class GWDIMG_SEXE extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
				super.setNom("IMG_SEXE");
				super.setPositionInitiale(4, 4);
				super.setTailleInitiale(32, 32);
				super.terminerInitialisation();
			}
		}
		class GWDLIB_NOM extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
				super.setNom("LIB_NOM");
				super.setPositionInitiale(40, 0);
				super.setTailleInitiale(250, 40);
				super.terminerInitialisation();
			}
		}
		class GWDLIB_DIVISION extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
				super.setNom("LIB_DIVISION");
				super.setPositionInitiale(300, 8);
				super.setTailleInitiale(80, 26);
				super.terminerInitialisation();
			}
		}
		class GWDLIB_DOSSARD extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
				super.setNom("LIB_DOSSARD");
				super.setPositionInitiale(390, 8);
				super.setTailleInitiale(100, 26);
				super.terminerInitialisation();
			}
		}
		public GWDATT_IDELEVE mWD_ATT_IDELEVE = new GWDATT_IDELEVE();
		public GWDATT_IMAGE mWD_ATT_IMAGE = new GWDATT_IMAGE();
		public GWDATT_NOM mWD_ATT_NOM = new GWDATT_NOM();
		public GWDATT_DIVISION mWD_ATT_DIVISION = new GWDATT_DIVISION();
		public GWDATT_NUMDOSSARD mWD_ATT_NUMDOSSARD = new GWDATT_NUMDOSSARD();
		public GWDATT_AFF_NFC mWD_ATT_AFF_NFC = new GWDATT_AFF_NFC();
		public GWDIMG_SEXE mWD_IMG_SEXE = new GWDIMG_SEXE();
		public GWDLIB_NOM mWD_LIB_NOM = new GWDLIB_NOM();
		public GWDLIB_DIVISION mWD_LIB_DIVISION = new GWDLIB_DIVISION();
		public GWDLIB_DOSSARD mWD_LIB_DOSSARD = new GWDLIB_DOSSARD();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_IDELEVE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDELEVE);
			mWD_ATT_IMAGE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IMAGE);
			mWD_ATT_NOM.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NOM);
			mWD_ATT_DIVISION.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DIVISION);
			mWD_ATT_NUMDOSSARD.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NUMDOSSARD);
			mWD_ATT_AFF_NFC.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_AFF_NFC);
			mWD_IMG_SEXE.initialiserObjet();
			super.ajouterChamp("IMG_SEXE", mWD_IMG_SEXE);
			mWD_LIB_NOM.initialiserObjet();
			super.ajouterChamp("LIB_NOM", mWD_LIB_NOM);
			mWD_LIB_DIVISION.initialiserObjet();
			super.ajouterChamp("LIB_DIVISION", mWD_LIB_DIVISION);
			mWD_LIB_DOSSARD.initialiserObjet();
			super.ajouterChamp("LIB_DOSSARD", mWD_LIB_DOSSARD);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
			super.setNom("ZR_COUREUR");
			super.setPositionInitiale(300, 60);
			super.setTailleInitiale(500, 340);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setModeSelection(1);
			super.setParamAffichage(0, 1, 500, 40);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		// The selected runner's bib sheet opens on its row.
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// The INE and the row are stored before the child opens, so FEN_FICHE_DOSSARD can read
			// them from the project globals; the row is also passed directly as an integer
			// parameter.
			GWDPCROSS.vWD_gsMemo_INE.setValeur(mWD_ATT_IDELEVE);
			GWDPCROSS.vWD_gnMemo_Ligne.setValeur(this);
			WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_FICHE_DOSSARD, new WDObjet[] { new WDEntier(this) });
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}

	/**
	 * Hidden halo around ZR_COUREUR. It starts 11 pixels left of and above the list (289 against
	 * 300, 49 against 60) and is 22 pixels wider and taller (522 x 362 against 500 x 340), so it
	 * frames the drop target by 11 pixels on every side.
	 */
	class GWDIMG_Select extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
			super.setNom("IMG_Select");
			super.setPositionInitiale(289, 49);
			super.setTailleInitiale(522, 362);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\img_selection_halo1.png?_3NP_21_21_21_21");
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.terminerInitialisation();
		}
	}

	/**
	 * Starts hidden and registers no click listener.
	 */
	class GWDBTN_DROP extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
			super.setNom("BTN_DROP");
			super.setLibelle("D\u00e9poser ici");
			super.setPositionInitiale(450, 10);
			super.setTailleInitiale(200, 40);
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.terminerInitialisation();
		}
	}

	/**
	 * Hidden gauge just under ZR_COUREUR, whose bottom edge is at 60 + 340 = 400, ten pixels above
	 * the gauge's top at 410.
	 */
	class GWDJAUGE_IMPORT extends WDJauge
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
			super.setNom("JAUGE_IMPORT");
			super.setPositionInitiale(300, 410);
			super.setTailleInitiale(500, 20);
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.terminerInitialisation();
		}
	}

	class GWDLIB_NB_COUREURS extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
			super.setNom("LIB_NB_COUREURS");
			super.setPositionInitiale(300, 20);
			super.setTailleInitiale(200, 30);
			super.setPlan(0);
			super.setVisibleInitial(true);
			// The group GR_DOSSARDS has to exist and be initialised before this call. creerChamps
			// constructs it first, and initialiserObjet sets it up before any control.
			super.setGroupe(GWDFFEN_CREATION_GROUPE.this.mWD_GR_DOSSARDS);
			super.terminerInitialisation();
		}
	}

	/**
	 * Hidden and placed at x = -100, left of the window's edge, like IMG_MEC below.
	 */
	class GWDIMG_FILLE extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
			super.setNom("IMG_FILLE");
			super.setPositionInitiale(-100, 0);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\User-Female32.png");
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.terminerInitialisation();
		}
	}

	class GWDIMG_MEC extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CREATION_GROUPE.this.getWDFenetreThis());
			super.setNom("IMG_MEC");
			super.setPositionInitiale(-100, 40);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\User-Male.png");
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.terminerInitialisation();
		}
	}

	public WDGroupe mWD_GR_DOSSARDS;
	public GWDZR_ELEVE mWD_ZR_ELEVE;
	public GWDZR_COUREUR mWD_ZR_COUREUR;
	public GWDIMG_Select mWD_IMG_Select;
	public GWDBTN_DROP mWD_BTN_DROP;
	public GWDJAUGE_IMPORT mWD_JAUGE_IMPORT;
	public GWDLIB_NB_COUREURS mWD_LIB_NB_COUREURS;
	public GWDIMG_FILLE mWD_IMG_FILLE;
	public GWDIMG_MEC mWD_IMG_MEC;

	public GWDFFEN_CREATION_GROUPE()
	{
		super();
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// The window's parameters go to the superclass first. gsNiveauTri then gets "Niveau",
		// gbModification gets an explicit false, and the other choice strings keep their empty
		// default; each is registered under its WLanguage name.
		super.declarerGlobale(WD_tabParam);
		vWD_gsNiveauTri = new WDChaineU();
		vWD_gsNiveauTri.setValeur("Niveau");
		super.ajouterVariableGlobale("gsNiveauTri", vWD_gsNiveauTri);
		vWD_gsQuelNiveau = new WDChaineU();
		super.ajouterVariableGlobale("gsQuelNiveau", vWD_gsQuelNiveau);
		vWD_gsQuelleDivision = new WDChaineU();
		super.ajouterVariableGlobale("gsQuelleDivision", vWD_gsQuelleDivision);
		vWD_gsQuelAge = new WDChaineU();
		super.ajouterVariableGlobale("gsQuelAge", vWD_gsQuelAge);
		vWD_gsQuelSexe = new WDChaineU();
		super.ajouterVariableGlobale("gsQuelSexe", vWD_gsQuelSexe);
		vWD_gsQuelContrat = new WDChaineU();
		super.ajouterVariableGlobale("gsQuelContrat", vWD_gsQuelContrat);
		vWD_gbModification = new WDBooleen();
		vWD_gbModification.setValeur(false);
		super.ajouterVariableGlobale("gbModification", vWD_gbModification);
	}

	/**
	 * Lists the school levels as the criteria of the "Niveau" sort, each row draggable onto the
	 * group, and shows the group being built.
	 */
	@Override
	public void init()
	{
		super.init();
		IWDParcours parcoursNiveaux = null;
		// The query takes no parameter, so every level comes back whatever the sort global holds.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tri_niveau"), new WDEntier(0), new WDObjet[0]);
		try
		{
			parcoursNiveaux = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_tri_niveau"), null, true);
			while (parcoursNiveaux.testParcours())
			{
				// Each row gets the mef value, then false, in the order ATT_IDELEVE then
				// ATT_COCHE.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_ELEVE, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("req_tri_niveau").getRubriqueSansCasseNiAccent("mef"), new WDBooleen(false) });
				// Called once per row with the same control name; when the query returns no row,
				// it is never called.
				GWDCPCOL_DragAndDrop.DnDActive("FEN_CREATION_GROUPE.LIB_CRITERE", "{}");
			}
		}
		finally
		{
			if (parcoursNiveaux != null)
			{
				parcoursNiveaux.finParcours();
			}
		}
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_tri_niveau"));
		// The drop target is declared before its three handlers are attached. Each handler binds a
		// named procedure to one Android DragEvent action: DébutDnD to ACTION_DRAG_STARTED,
		// DropElement to ACTION_DROP and FinDnD to ACTION_DRAG_ENDED.
		GWDCPCOL_DragAndDrop.DnDAccepte("FEN_CREATION_GROUPE.ZR_COUREUR");
		GWDCPCOL_DragAndDrop.DnDEvenement("D\u00e9butDnD", "FEN_CREATION_GROUPE.ZR_COUREUR", DragEvent.ACTION_DRAG_STARTED);
		GWDCPCOL_DragAndDrop.DnDEvenement("DropElement", "FEN_CREATION_GROUPE.ZR_COUREUR", DragEvent.ACTION_DROP);
		GWDCPCOL_DragAndDrop.DnDEvenement("FinDnD", "FEN_CREATION_GROUPE.ZR_COUREUR", DragEvent.ACTION_DRAG_ENDED);
		// The group list is filled last, after the criteria and the drag setup are in place.
		GWDCPCOL_CROSS.fWD_affiche_Tableau_Coureurs();
	}

	@Override
	protected void creerChamps()
	{
		// GR_DOSSARDS is a plain WDGroupe and is created before the other controls, so it exists
		// when LIB_NB_COUREURS refers to it.
		mWD_GR_DOSSARDS = new WDGroupe();
		mWD_ZR_ELEVE = new GWDZR_ELEVE();
		mWD_ZR_COUREUR = new GWDZR_COUREUR();
		mWD_IMG_Select = new GWDIMG_Select();
		mWD_BTN_DROP = new GWDBTN_DROP();
		mWD_JAUGE_IMPORT = new GWDJAUGE_IMPORT();
		mWD_LIB_NB_COUREURS = new GWDLIB_NB_COUREURS();
		mWD_IMG_FILLE = new GWDIMG_FILLE();
		mWD_IMG_MEC = new GWDIMG_MEC();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_CREATION_GROUPE");
		super.setTailleInitiale(852, 452);
		super.setTitre("Groupes de coureurs");
		super.setCouleurFond(0x191919);
		// The group is set up through init with its name instead of initialiserObjet, and before
		// any control, because LIB_NB_COUREURS attaches itself to it during its own
		// initialisation.
		mWD_GR_DOSSARDS.init("GR_DOSSARDS");
		ajouter("GR_DOSSARDS", mWD_GR_DOSSARDS);
		mWD_ZR_ELEVE.initialiserObjet();
		super.ajouter("ZR_ELEVE", mWD_ZR_ELEVE);
		mWD_ZR_COUREUR.initialiserObjet();
		super.ajouter("ZR_COUREUR", mWD_ZR_COUREUR);
		mWD_IMG_Select.initialiserObjet();
		super.ajouter("IMG_Select", mWD_IMG_Select);
		mWD_BTN_DROP.initialiserObjet();
		super.ajouter("BTN_DROP", mWD_BTN_DROP);
		mWD_JAUGE_IMPORT.initialiserObjet();
		super.ajouter("JAUGE_IMPORT", mWD_JAUGE_IMPORT);
		mWD_LIB_NB_COUREURS.initialiserObjet();
		super.ajouter("LIB_NB_COUREURS", mWD_LIB_NB_COUREURS);
		mWD_IMG_FILLE.initialiserObjet();
		super.ajouter("IMG_FILLE", mWD_IMG_FILLE);
		mWD_IMG_MEC.initialiserObjet();
		super.ajouter("IMG_MEC", mWD_IMG_MEC);
		super.terminerInitialisation();
	}

	/**
	 * The Android activity returns the FEN_CREATION_GROUPE instance held by GWDPCROSS.ms_Project,
	 * so the activity and the project code share one window object.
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
			return GWDPCROSS.ms_Project.mWD_FEN_CREATION_GROUPE;
		}
	}

}
