/*
 * Shows one runner at a time from the runner list held by the group window, lets the user give
 * that runner a bib number, and can also write the number to an NFC tag. The row index passed as
 * the window parameter picks the runner. Each save writes num_dossard into the tempo_coureur file
 * and copies "n°<number>" into the same row of that list. The previous, next and NFC images move
 * the row index and reload the runner through the shared gsMemo_INE global. A two-row menu takes
 * or erases the portrait photo. Closing the window clears the shared runner globals and resets the
 * NFC prompt flag in param.ini.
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
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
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
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The window class. Each nested class below is one of its controls, and the window-level overrides
 * handle parameters, opening, closing and display settings.
 */
public class GWDFFEN_FICHE_DOSSARD extends WDFenetre
{
	public GWDFFEN_FICHE_DOSSARD()
	{
	  super();
  }
	
	/**
	 * Holds one field per control. creerChamps creates them and initialiserObjet configures and
	 * registers them, so every field is null until creerChamps has run.
	 */
	public GWDBTN_FERMER mWD_BTN_FERMER;
	/**
	 * The group has no subclass of its own. Its only setup is the init call with its name in
	 * initialiserObjet.
	 */
	public WDGroupe mWD_GR_DOSSARDS;
	public GWDIMG_Border_03 mWD_IMG_Border_03;
	public GWDIMG_FILLE mWD_IMG_FILLE;
	public GWDIMG_MEC mWD_IMG_MEC;
	public GWDIMG_PORTRAIT mWD_IMG_PORTRAIT;
	public GWDIMG_SansNom3 mWD_IMG_SansNom3;
	public GWDIMG_SansNom4 mWD_IMG_SansNom4;
	public GWDIMG_SansNom6 mWD_IMG_SansNom6;
	public GWDIMG__211729503 mWD_IMG__211729503;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDSAI_DOSSARD1 mWD_SAI_DOSSARD1;
	public GWDIMG_PRENDRE_PHOTO mWD_IMG_PRENDRE_PHOTO;
	public GWDZR_MENU_PHOTO mWD_ZR_MENU_PHOTO;
	public GWDIMG_NFC mWD_IMG_NFC;
	public GWDIMG_PRECEDENT mWD_IMG_PRECEDENT;
	public GWDIMG_SUIVANT mWD_IMG_SUIVANT;
	/**
	 * 1-based row in the group window's runner list (ZR_COUREUR) for the runner on screen.
	 * Previous, next and the NFC image move it by one, and every save writes back into that row.
	 */
	public WDObjet vWD_gnMaLIGNE_ZR  = WDVarNonAllouee.ref;
	/**
	 * True when the loaded runner already had a real number, meaning neither "" nor "?". A save
	 * then also raises the project flag gb_a_ete_modifie.
	 */
	public WDObjet vWD_gbModifie = WDVarNonAllouee.ref;
	/**
	 * "nom prenom" of the loaded runner. When the entered number already exists in tempo_coureur,
	 * this is compared with the owner's name to decide between the current runner and someone
	 * else.
	 */
	public WDObjet vWD_gs_Stock_NOM  = WDVarNonAllouee.ref;
	
	/**
	 * Only instantiates the controls. Their properties are set later in initialiserObjet, which
	 * dereferences these fields and so depends on this having run first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_DOSSARDS = new WDGroupe();
		mWD_IMG_SansNom6 = new GWDIMG_SansNom6();
		mWD_IMG_FILLE = new GWDIMG_FILLE();
		mWD_IMG_MEC = new GWDIMG_MEC();
		mWD_IMG__211729503 = new GWDIMG__211729503();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_BTN_FERMER = new GWDBTN_FERMER();
		mWD_IMG_Border_03 = new GWDIMG_Border_03();
		mWD_IMG_PORTRAIT = new GWDIMG_PORTRAIT();
		mWD_IMG_SansNom4 = new GWDIMG_SansNom4();
		mWD_IMG_SansNom3 = new GWDIMG_SansNom3();
		mWD_SAI_DOSSARD1 = new GWDSAI_DOSSARD1();
		mWD_IMG_PRENDRE_PHOTO = new GWDIMG_PRENDRE_PHOTO();
		mWD_ZR_MENU_PHOTO = new GWDZR_MENU_PHOTO();
		mWD_IMG_NFC = new GWDIMG_NFC();
		mWD_IMG_PRECEDENT = new GWDIMG_PRECEDENT();
		mWD_IMG_SUIVANT = new GWDIMG_SUIVANT();
	}
	
	/**
	 * Reads the one expected window parameter, the list row, and creates the window-level
	 * variables, registering each one by name with the base window.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// A null parameter array is treated like an empty one, so the length stays 0.
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null) {
			WD_ntabParamLen = WD_tabParam.length;
		}
		if (WD_ntabParamLen > 0) {
			// Only the first parameter is used. Any extra entries are ignored here.
			vWD_gnMaLIGNE_ZR = WD_tabParam[0];
		} else {
			// With no parameter the row is null and the framework's parameter-count error is
			// raised, with 0 given and 1 expected.
			vWD_gnMaLIGNE_ZR = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// The raw object is registered under its name first. The field is then replaced by
		// whatever traiterParametre returns, and every handler below works through the field.
		super.ajouterVariableGlobale("gnMaLIGNE_ZR", vWD_gnMaLIGNE_ZR);
		vWD_gnMaLIGNE_ZR = WDParametre.traiterParametre(vWD_gnMaLIGNE_ZR, 1, false, 8);
		// Starts false. It becomes true only when a loaded runner already carries a number.
		vWD_gbModifie = new WDBooleen();
		vWD_gbModifie.setValeur(false);
		super.ajouterVariableGlobale("gbModifie", vWD_gbModifie);
		// Starts as an empty string. It is filled each time a runner record is loaded.
		vWD_gs_Stock_NOM = new WDChaineU();
		vWD_gs_Stock_NOM.setValeur("");
		super.ajouterVariableGlobale("gs_Stock_NOM", vWD_gs_Stock_NOM);
	}
	
	/**
	 * Prepares the photo menu, loads the runner named by gsMemo_INE and shows or hides the NFC
	 * icon depending on the device NFC state.
	 */
	@Override
	public void init()
	{
		super.init();
		// The menu is emptied first so that after init it holds exactly two rows. Values are given
		// in attribute order: ATT_ID, then ATT_TXT. selectionLigne treats ATT_ID 1 as "take" and
		// any other value as "erase".
		WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_MENU_PHOTO);
		WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_MENU_PHOTO, new WDObjet[] {
			new WDEntier(1),
			new WDChaineU("Prendre une photo")
		});
		WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_MENU_PHOTO, new WDObjet[] {
			new WDEntier(2),
			new WDChaineU("Effacer la photo")
		});
		// With an empty gsMemo_INE nothing is loaded, and the title, portrait and number field
		// keep their design-time values.
		if (GWDPCROSS.vWD_gsMemo_INE.opDiff(""))
		{
			// gsMemo_Mon_INE is kept equal to gsMemo_INE whenever a runner is loaded. Other
			// windows of the project can read it.
			GWDPCROSS.vWD_gsMemo_Mon_INE.setValeur(GWDPCROSS.vWD_gsMemo_INE);
			// hLitRecherchePremier makes the found record current. Every
			// getRubriqueSansCasseNiAccent("tempo_coureur") read inside this block therefore comes
			// from that runner.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE).getBoolean())
			{
				// Stored as nom + " " + prenom. For example, nom "X" and prenom "Y" give "X Y".
				// The title adds " - " and the division, for example "X Y - D".
				vWD_gs_Stock_NOM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")));
				mWD_LIB_TITRE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("division")));
				// A stored photo for the same ine takes priority. Its blob field becomes the
				// portrait image.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_data"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE).getBoolean())
				{
					mWD_IMG_PORTRAIT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo_data").getRubriqueSansCasseNiAccent("blob"));
				}
				else
				{
					// With no photo, the portrait copies one of the two hidden default images:
					// IMG_FILLE when sexe is exactly "F", IMG_MEC for any other value.
					if (WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("sexe").opEgal("F"))
					{
						mWD_IMG_PORTRAIT.setValeur(mWD_IMG_FILLE);
					}
					else
					{
						mWD_IMG_PORTRAIT.setValeur(mWD_IMG_MEC);
					}
				}
				// The non-short-circuit | evaluates both tests. An empty or "?" number shows "?"
				// and marks the runner as not yet numbered.
				if (WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").opEgal("") | WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").opEgal("?"))
				{
					mWD_SAI_DOSSARD1.setValeur("?");
					vWD_gbModifie.setValeur(false);
				}
				else
				{
					// Any other stored value is shown as it is, and gbModifie records that this
					// runner already had a number.
					mWD_SAI_DOSSARD1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard"));
					vWD_gbModifie.setValeur(true);
				}
			}
		}
		// NFCEtat -1 hides the NFC icon, so its click handler cannot be reached.
		if (WDAPINFC.NFCEtat().opEgal((-1)))
		{
			mWD_IMG_NFC.setVisible(false);
		}
		else
		{
			mWD_IMG_NFC.setVisible(true);
			// State 2 leads to a yes/no prompt whose text says the sensor is not enabled.
			// Answering 1 opens the project's NFC settings window.
			if (WDAPINFC.NFCEtat().opEgal((2)))
			{
				// titreSuivant sets the title of the next dialog only, here the ouiNon below.
				WDAPIFenetre.titreSuivant("NFC");
				if (WDAPIDialogue.ouiNon(new WDChaineU("Votre capteur NFC n'est pas activé."), new String[] {
					"Souhaitez-vous paramétrer votre capteur NFC maintenant ?"
				}).opEgal((1)))
				{
					GWDCPCOL_CROSS.OuvreFenetreNFC();
				}
			}
		}
	}
	
	/**
	 * Runs when the window closes. It resets the shared runner selection and the NFC question
	 * flag.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		WDObjet v_sFic = new WDChaineU();
		// Clearing gsMemo_INE and gnMemo_Ligne means the next opening starts with no runner
		// selected unless the caller sets them again.
		GWDPCROSS.vWD_gsMemo_INE.setValeur("");
		GWDPCROSS.vWD_gnMemo_Ligne.setValeur(0);
		// param.ini sits in the executable's directory. completeRep makes sure a separator comes
		// before the file name.
		v_sFic.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("param.ini"));
		// Writing QUESTION = 0 makes the next NFC click ask again about rafale mode. The RAFALE
		// value itself is left as it was.
		WDAPIReg.iniEcrit("SCAN_TAGNFC", new WDChaineU("QUESTION"), new WDChaineU("0"), v_sFic.getString());
	}
	
	/**
	 * Image that saves the entered number for the current runner and then steps back to the
	 * previous row of the group window's list.
	 */
	class GWDIMG_PRECEDENT extends WDChampImage
	{
		/**
		 * Sets the design-time properties, then registers its click listener through
		 * activerEcoute. The same pattern is used by every image control in this window.
		 */
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2475153609552405308L);
			super.setChecksum("809448596");
			super.setNom("IMG_PRECEDENT");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(202, 187);
			super.setTailleInitiale(100, 103);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\precedent_white.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(0, 0, 1000, 1000, 1000);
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
			// Here activerEcoute turns on click events. Without it, clicSurBoutonGauche would not
			// be called.
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Validates the number, saves it for the current runner, mirrors it into the list, hides
		 * the keyboard, then loads the previous runner if there is one.
		 */
		@Override()
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet v_snomCoureur = new WDChaineU();
			// Both tests run because & does not short-circuit. An empty field or "?" skips saving
			// and navigation and only shows the "no number entered" error.
			if (mWD_SAI_DOSSARD1.opDiff("") & mWD_SAI_DOSSARD1.opDiff("?"))
			{
				// Entering "0" shows an error, clears the field and sends focus back to it.
				if (mWD_SAI_DOSSARD1.opEgal("0"))
				{
					WDAPIFenetre.titreSuivant("Attention !");
					WDAPIDialogue.erreur("Le numéro ZERO ne peut être attribué.");
					mWD_SAI_DOSSARD1.setValeur("");
					WDAPIDivers.repriseSaisie(mWD_SAI_DOSSARD1);
				}
				// Looks the number up as a key. No match means the number is free, so it can be
				// given to the current runner.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"), WDAPIHF.getRubriqueSansCasseNiAccent("num_dossard"), mWD_SAI_DOSSARD1).opEgal(false))
				{
					// The lookup above may have moved the current record, so the current runner is
					// found again by gsMemo_INE before its number field is written.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE);
					WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").setValeur(mWD_SAI_DOSSARD1);
					// Raising gb_a_ete_modifie only when the runner already had a number marks a
					// change of an existing number, not a first assignment.
					if (vWD_gbModifie.getBoolean())
					{
						GWDPCROSS.vWD_gb_a_ete_modifie.setValeur(true);
					}
					// An empty or "0" entry is stored as "?". That is the same marker init treats
					// as "no number".
					if (mWD_SAI_DOSSARD1.opEgal("") | mWD_SAI_DOSSARD1.opEgal("0"))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").setValeur("?");
					}
					// hModifie writes the current tempo_coureur record, holding the new
					// num_dossard, back to the file.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"));
					// The list row at gnMaLIGNE_ZR gets "n°" + number. For example, 42 shows as
					// "n°42".
					GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_NUMDOSSARD").setValeur(new WDChaineU(("n°")).opPlus(mWD_SAI_DOSSARD1));
					// multitache(-1) lets pending events be processed. The same cell is then
					// written again, so it holds the new text after that pause.
					WDAPIVM.multitache((-1));
					GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_NUMDOSSARD").setValeur(new WDChaineU(("n°")).opPlus(mWD_SAI_DOSSARD1));
					// Tells the group window that its data changed.
					GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gbModification.setValeur(true);
				}
				else
				{
					// The number already exists. The found record is the owner, and its "nom
					// prenom" is built the same way as gs_Stock_NOM.
					v_snomCoureur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")));
					// Ownership is decided by comparing the two name strings, not the ine. A
					// different name triggers the "already assigned" error naming the owner, and
					// the field is cleared.
					if (v_snomCoureur.opDiff(vWD_gs_Stock_NOM))
					{
						WDAPIFenetre.titreSuivant("Attention !");
						WDAPIDialogue.erreur(new WDChaineU(("Numéro ")).opPlus(mWD_SAI_DOSSARD1).opPlus(" déjà attribué à : ").opPlus("\r\n").opPlus(v_snomCoureur).getString());
						mWD_SAI_DOSSARD1.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_SAI_DOSSARD1);
					}
					else
					{
						// Same name: the number stays on this runner and is rewritten and saved,
						// and the list cell is updated as in the free-number branch.
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").setValeur(mWD_SAI_DOSSARD1);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"));
						GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_NUMDOSSARD").setValeur(new WDChaineU(("n°")).opPlus(mWD_SAI_DOSSARD1));
						WDAPIVM.multitache((-1));
						GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_NUMDOSSARD").setValeur(new WDChaineU(("n°")).opPlus(mWD_SAI_DOSSARD1));
						GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gbModification.setValeur(true);
					}
				}
				// The soft keyboard is hidden only on a real device, not in the simulator.
				if (WDAPIVM.enModeSimulateur().opEgal(false))
				{
					WDAPIDivers.clavierVisible(false);
				}
				// Moves back only while the new row stays at least 1. For example, row 3 becomes
				// 2, but row 1 gives 0, which fails the test and shows the "first runner" message.
				if (vWD_gnMaLIGNE_ZR.opMoins((1)).opSupEgal((1)))
				{
					vWD_gnMaLIGNE_ZR.opDec();
					// The previous runner's ine is taken from that row's ATT_IDELEVE attribute,
					// and it becomes the shared current runner.
					GWDPCROSS.vWD_gsMemo_INE.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_IDELEVE"));
					GWDPCROSS.vWD_gsMemo_Mon_INE.setValeur(GWDPCROSS.vWD_gsMemo_INE);
					// Reloads the runner the same way init does: name, title, portrait, number
					// field and gbModifie. If no record matches, the screen keeps the previous
					// runner's display.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE).getBoolean())
					{
						vWD_gs_Stock_NOM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")));
						mWD_LIB_TITRE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("division")));
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_data"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE).getBoolean())
						{
							mWD_IMG_PORTRAIT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo_data").getRubriqueSansCasseNiAccent("blob"));
						}
						else
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("sexe").opEgal("F"))
							{
								mWD_IMG_PORTRAIT.setValeur(mWD_IMG_FILLE);
							}
							else
							{
								mWD_IMG_PORTRAIT.setValeur(mWD_IMG_MEC);
							}
						}
						if (WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").opEgal("") | WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").opEgal("?"))
						{
							mWD_SAI_DOSSARD1.setValeur("?");
							vWD_gbModifie.setValeur(false);
						}
						else
						{
							mWD_SAI_DOSSARD1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard"));
							vWD_gbModifie.setValeur(true);
						}
					}
				}
				else
				{
					// At the first row nothing is reloaded and the window stays open.
					WDAPIDialogue.info("Premier coureur de la liste !");
				}
			}
			else
			{
				// Shown when the field is empty or "?". Nothing is saved and the row does not
				// move.
				WDAPIDialogue.erreur("Vous n'avez pas saisi de numéro de dossard !");
			}
		}
		
		/**
		 * Registers the click listener so that clicSurBoutonGauche above receives taps.
		 */
		@Override()
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Image that saves the number like the previous image does, then moves forward one row. Past
	 * the last row it closes the window.
	 */
	class GWDIMG_SUIVANT extends WDChampImage
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2475152802096923184L);
			super.setChecksum("807817932");
			super.setNom("IMG_SUIVANT");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(540, 187);
			super.setTailleInitiale(100, 103);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\suivant_white.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(16);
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Mirrors the previous-runner handler for the save step. In the branch where the same
		 * runner keeps the number, the list cell is written only once, with no multitache pause.
		 */
		@Override()
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet v_snomCoureur = new WDChaineU();
			// An empty field or "?" blocks both saving and moving on.
			if (mWD_SAI_DOSSARD1.opDiff("") & mWD_SAI_DOSSARD1.opDiff("?"))
			{
				if (mWD_SAI_DOSSARD1.opEgal("0"))
				{
					WDAPIFenetre.titreSuivant("Attention !");
					WDAPIDialogue.erreur("Le numéro ZERO ne peut être attribué.");
					mWD_SAI_DOSSARD1.setValeur("");
					WDAPIDivers.repriseSaisie(mWD_SAI_DOSSARD1);
				}
				// A free number is written to the runner found by gsMemo_INE. A number held under
				// a different name is refused.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"), WDAPIHF.getRubriqueSansCasseNiAccent("num_dossard"), mWD_SAI_DOSSARD1).opEgal(false))
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE);
					WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").setValeur(mWD_SAI_DOSSARD1);
					if (vWD_gbModifie.getBoolean())
					{
						GWDPCROSS.vWD_gb_a_ete_modifie.setValeur(true);
					}
					if (mWD_SAI_DOSSARD1.opEgal("") | mWD_SAI_DOSSARD1.opEgal("0"))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").setValeur("?");
					}
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"));
					GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_NUMDOSSARD").setValeur(new WDChaineU(("n°")).opPlus(mWD_SAI_DOSSARD1));
					WDAPIVM.multitache((-1));
					GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_NUMDOSSARD").setValeur(new WDChaineU(("n°")).opPlus(mWD_SAI_DOSSARD1));
					GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gbModification.setValeur(true);
				}
				else
				{
					v_snomCoureur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")));
					if (v_snomCoureur.opDiff(vWD_gs_Stock_NOM))
					{
						WDAPIFenetre.titreSuivant("Attention !");
						WDAPIDialogue.erreur(new WDChaineU(("Numéro ")).opPlus(mWD_SAI_DOSSARD1).opPlus(" déjà attribué à : ").opPlus("\r\n").opPlus(v_snomCoureur).getString());
						mWD_SAI_DOSSARD1.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_SAI_DOSSARD1);
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").setValeur(mWD_SAI_DOSSARD1);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"));
						GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_NUMDOSSARD").setValeur(new WDChaineU(("n°")).opPlus(mWD_SAI_DOSSARD1));
						GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gbModification.setValeur(true);
					}
				}
				if (WDAPIVM.enModeSimulateur().opEgal(false))
				{
					WDAPIDivers.clavierVisible(false);
				}
				// Moves forward only if row + 1 is no greater than the list's row count. With 20
				// rows, row 19 goes to 20, while row 20 gives 21 and ends the walk.
				if (vWD_gnMaLIGNE_ZR.opPlus((1)).opInfEgal(WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR)))
				{
					vWD_gnMaLIGNE_ZR.opInc();
					// The next runner's ine comes from that row's ATT_IDELEVE and replaces the
					// shared current runner before the reload.
					GWDPCROSS.vWD_gsMemo_INE.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_IDELEVE"));
					GWDPCROSS.vWD_gsMemo_Mon_INE.setValeur(GWDPCROSS.vWD_gsMemo_INE);
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE).getBoolean())
					{
						vWD_gs_Stock_NOM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")));
						mWD_LIB_TITRE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("division")));
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_data"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE).getBoolean())
						{
							mWD_IMG_PORTRAIT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo_data").getRubriqueSansCasseNiAccent("blob"));
						}
						else
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("sexe").opEgal("F"))
							{
								mWD_IMG_PORTRAIT.setValeur(mWD_IMG_FILLE);
							}
							else
							{
								mWD_IMG_PORTRAIT.setValeur(mWD_IMG_MEC);
							}
						}
						if (WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").opEgal("") | WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").opEgal("?"))
						{
							mWD_SAI_DOSSARD1.setValeur("?");
							vWD_gbModifie.setValeur(false);
						}
						else
						{
							mWD_SAI_DOSSARD1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard"));
							vWD_gbModifie.setValeur(true);
						}
					}
				}
				else
				{
					// After the last runner the message is shown and this window is closed through
					// the project's instance of it.
					WDAPIDialogue.info("Dernier coureur de la liste !");
					WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_FICHE_DOSSARD);
				}
			}
			else
			{
				// No number entered: nothing is saved and the row does not change.
				WDAPIDialogue.erreur("Vous n'avez pas saisi de numéro de dossard !");
			}
		}
		
		@Override()
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Decorative image with no event handlers. Its activerEcoute is empty.
	 */
	class GWDIMG_SansNom6 extends WDChampImage
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2475154408417097720L);
			super.setChecksum("810224138");
			super.setNom("IMG_SansNom6");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(289, 232);
			super.setTailleInitiale(275, 17);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\barre_nfc_blanche.png?_3NP_0_0_0_0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 100);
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
			super.terminerInitialisation();
		}
		
		/**
		 * Left empty so that no click or other listener is registered for this control.
		 */
		@Override()
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Header image placed across the top of the window behind the title label. It handles no
	 * events.
	 */
	class GWDIMG__211729503 extends WDChampImage
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3412723332037377994L);
			super.setChecksum("841153492");
			super.setNom("IMG__211729503");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 1);
			super.setTailleInitiale(665, 59);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\entete.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(4, 0, true, 100);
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
			super.terminerInitialisation();
		}
		
		@Override()
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Default male portrait. Its negative position puts it outside the window, and its only role
	 * is to be copied into the portrait when a runner has no photo and sexe is not "F".
	 */
	class GWDIMG_MEC extends WDChampImage
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3412723332037181386L);
			super.setChecksum("840956884");
			super.setNom("IMG_MEC");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-605, -17);
			super.setTailleInitiale(100, 100);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\User-Male.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override()
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Default female portrait, also placed at negative coordinates. It is copied into the portrait
	 * when sexe is "F" and no photo exists.
	 */
	class GWDIMG_FILLE extends WDChampImage
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3412723332037115850L);
			super.setChecksum("840891348");
			super.setNom("IMG_FILLE");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-499, -18);
			super.setTailleInitiale(100, 100);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\User-Female100.png");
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override()
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Title label. Its design-time text is replaced with "nom prenom - division" whenever a runner
	 * is loaded.
	 */
	class GWDLIB_TITRE extends WDLibelle
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3412723332037312458L);
			super.setChecksum("841085676");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Sample text only. init and the navigation handlers overwrite it.
			super.setLibelle("MARTIN Paul - 301");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 4);
			super.setTailleInitiale(592, 48);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, -1, creerPolice("Droid Sans", -20, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override()
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Entry field for the bib number. Every handler reads it to save and writes it with the loaded
	 * runner's number or "?".
	 */
	class GWDSAI_DOSSARD1 extends WDChampSaisieSimple
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setRectLibelle(0, 2, 1, 74);
			super.setRectCompPrincipal(1, 2, 180, 74);
			super.setQuid(3412736354400191639L);
			super.setChecksum("863125961");
			super.setNom("SAI_DOSSARD1");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(4);
			// Navigable with tab order 2, so it can take focus. repriseSaisie relies on this to
			// send the user back after a rejected number.
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(366, 82);
			super.setTailleInitiale(182, 78);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("5"));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			// The soft keyboard is shown while typing. The handlers hide it again with
			// clavierVisible(false) on real devices.
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -24, 1), -2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			super.setStyleSaisie(10053171, creerPolice("Droid Sans", -32, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * No listener: saving is triggered from the images, not from this field.
		 */
		@Override()
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Frame image drawn behind the number field, with the same anchoring as the field.
	 */
	class GWDIMG_SansNom4 extends WDChampImage
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3412736354399667273L);
			super.setChecksum("862604331");
			super.setNom("IMG_SansNom4");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(280, 76);
			super.setTailleInitiale(268, 91);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\Cadre_Dossard.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override()
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Small image drawn beside the number field inside the frame, at an altitude between the frame
	 * and the field.
	 */
	class GWDIMG_SansNom3 extends WDChampImage
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3412736354399929433L);
			super.setChecksum("862866491");
			super.setNom("IMG_SansNom3");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(298, 88);
			super.setTailleInitiale(58, 65);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\DOSSARD_GRAY.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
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
			super.terminerInitialisation();
		}
		
		@Override()
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Portrait shown for the current runner. Its value is replaced with a photo blob or a default
	 * image, and the photo menu can reach it by name as "FEN_FICHE_DOSSARD.IMG_PORTRAIT".
	 */
	class GWDIMG_PORTRAIT extends WDChampImage
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3412728778058946770L);
			super.setChecksum("844192208");
			super.setNom("IMG_PORTRAIT");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(34, 94);
			super.setTailleInitiale(141, 174);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\User-Male.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override()
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Frame drawn around the portrait, one altitude below it.
	 */
	class GWDIMG_Border_03 extends WDChampImage
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3412728254071766354L);
			super.setChecksum("843021782");
			super.setNom("IMG_Border_03");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(22, 80);
			super.setTailleInitiale(164, 202);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\Cadre_photo.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override()
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Close button in the top-right corner. It has no caption, and its look comes from the
	 * background image and frames.
	 */
	class GWDBTN_FERMER extends WDBouton
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3412723392167393304L);
			super.setChecksum("841624848");
			super.setNom("BTN_FERMER");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(605, 6);
			super.setTailleInitiale(48, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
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
			super.terminerInitialisation();
		}
		
		/**
		 * Closes the project's instance of this window. The close cleanup is in fermetureFenetre.
		 */
		@Override()
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_FICHE_DOSSARD);
		}
		
		@Override()
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Camera icon beside the portrait. A tap opens or closes the photo menu under it.
	 */
	class GWDIMG_PRENDRE_PHOTO extends WDChampImage
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3442984881421302379L);
			super.setChecksum("938490157");
			super.setNom("IMG_PRENDRE_PHOTO");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(6, 69);
			super.setTailleInitiale(50, 48);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\PRENDRE_PHOTO.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000);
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
			super.terminerInitialisation();
		}
		
		/**
		 * Records where a new photo should be shown and saved, then places the photo menu just
		 * below this image and flips its visibility.
		 */
		@Override()
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet v_nX = new WDEntier();
			// The portrait's full name is stored so that selectionLigne can set it through
			// WDIndirection without holding a reference to it.
			GWDPCROSS.vWD_gsNom_du_portrait.setValeur("FEN_FICHE_DOSSARD.IMG_PORTRAIT");
			// The JPG path is the photos folder under the storage card directory plus the current
			// ine and ".jpg". It is built from gsMemo_INE, so it follows the runner on screen.
			GWDPCROSS.vWD_gsNom_du_fichier_JPG.setValeur(WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().opPlus("/ECOLESOFT/CROSS/photos/").getString()).opPlus(GWDPCROSS.vWD_gsMemo_INE).opPlus(".jpg"));
			// Brings the menu to the front before it is moved and shown, so it draws above the
			// portrait.
			GWDCPCOL_CROSS.AfficheAuPremierPlan("FEN_FICHE_DOSSARD.ZR_MENU_PHOTO");
			// The menu's left edge matches this image's column, and its top is this image's row +
			// height + 1. With the design values 6, 69 and 48, that is column 6, row 118.
			v_nX.setValeur(WDContexte.getMoiMeme().getColonne());
			mWD_ZR_MENU_PHOTO.setColonne(v_nX.getInt());
			mWD_ZR_MENU_PHOTO.setLigne(WDContexte.getMoiMeme().getLigne().opPlus(WDContexte.getMoiMeme().getHauteur()).opPlus((1)).getInt());
			// Toggles the photo menu
			mWD_ZR_MENU_PHOTO.setVisible(mWD_ZR_MENU_PHOTO.getVisible().getBoolean() ? false : true);
		}
		
		@Override()
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Two-row menu of repeated rows. Each row has an id (ATT_ID shown through the hidden LIB_ID)
	 * and a text (ATT_TXT shown through LIB_TXT). init fills it, and selecting a row runs the
	 * photo action.
	 */
	class GWDZR_MENU_PHOTO extends WDZoneRepetee
	{
		public GWDATT_ID mWD_ATT_ID;
		public GWDATT_TXT mWD_ATT_TXT;
		public GWDLIB_TXT mWD_LIB_TXT;
		public GWDLIB_ID mWD_LIB_ID;
		
		/**
		 * Creates the attribute and control objects up front. initialiserSousObjets then
		 * configures and registers them, so it must run after this constructor.
		 */
		public GWDZR_MENU_PHOTO()
		{
		  super();
			mWD_ATT_ID = new GWDATT_ID();
			mWD_ATT_TXT = new GWDATT_TXT();
			mWD_LIB_TXT = new GWDLIB_TXT();
			mWD_LIB_ID = new GWDLIB_ID();
		}
		
		/**
		 * Attributes are added before the controls: ATT_ID first, then ATT_TXT. That order is the
		 * order of the values given to zoneRepeteeAjouteLigne in init.
		 */
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_TXT.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TXT);
			mWD_LIB_TXT.initialiserObjet();
			super.ajouterChamp("LIB_TXT", mWD_LIB_TXT);
			mWD_LIB_ID.initialiserObjet();
			super.ajouterChamp("LIB_ID", mWD_LIB_ID);
			creerAttributAuto();
		}
		
		/**
		 * Configures the menu itself, then its sub-objects. initialiserSousObjets is called after
		 * activerEcoute and before terminerInitialisation.
		 */
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setRectCompPrincipal(1, 1, 193, 36);
			super.setQuid(3457476238736210167L);
			super.setChecksum("1161124537");
			super.setNom("ZR_MENU_PHOTO");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(1);
			// The design position is outside the window. The photo image moves the menu next to
			// itself before showing it.
			super.setPositionInitiale(-569, 128);
			super.setTailleInitiale(194, 74);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			// Starts hidden. It appears only through the photo image's toggle and is hidden again
			// after each selection.
			super.setVisibleInitial(false);
			super.setAltitude(13);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 189, 36);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, -1, 4, 4, 1, 1));
			super.setStyleSeparateurVerticaux(true, 1644825);
			super.setStyleSeparateurHorizontaux(3, 16777215);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("##SYSTEM##C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 2_Select.gif?E5_3NP_4_4_4_4", new int[] {
				1,
				4,
				1,
				2,
				2,
				2,
				1,
				4,
				1
			}, new int[] {
				4,
				4,
				4,
				4
			}, 47102, 1, 5));
			super.setCouleurCellule(1644825, 1644825, 0, 47102);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] {
				1,
				4,
				1,
				2,
				2,
				2,
				1,
				4,
				1
			}, new int[] {
				4,
				4,
				4,
				4
			}, (-1), 0, 5));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		/**
		 * Selecting row id 1 opens the camera child window. Any other id offers to delete the
		 * runner's photo, then the menu hides itself.
		 */
		@Override()
		public void selectionLigne()
		{
			super.selectionLigne();
			if (mWD_ATT_ID.opEgal((1)))
			{
				// ouvreFille opens the camera as a child window. This handler does not wait for
				// it, and the menu is hidden right after.
				WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_CAMERA);
			}
			else
			{
				GWDPCROSS.vWD_gsMemo_Mon_INE.setValeur(GWDPCROSS.vWD_gsMemo_INE);
				// Without a photo_data record for the current ine there is nothing to erase, so
				// the menu is hidden and the handler returns without asking.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_data"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE).opEgal(false))
				{
					setVisible(false);
					return ;
				}
				WDAPIFenetre.titreSuivant("Confirmation");
				// Deletion happens only when the confirmation returns 1. Any other answer just
				// hides the menu.
				if (WDAPIDialogue.ouiNon("Supprimer la photo ?").opEgal((1)))
				{
					// photo_data is searched again so that hSupprime acts on the matching record
					// found here.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_data"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE).getBoolean())
					{
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("photo_data"));
					}
					// Any matching transit_photo record for the same ine is deleted as well.
					// Having none is not an error.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("transit_photo"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE).getBoolean())
					{
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("transit_photo"));
					}
					// The default image is chosen from the eleve file's sexe: "F" gives IMG_FILLE,
					// anything else IMG_MEC. With no eleve record, the portrait keeps its old
					// image.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleve"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE).getBoolean())
					{
						if (WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("sexe").opEgal("F"))
						{
							// The portrait is reached by the name stored in gsNom_du_portrait,
							// which the photo image sets to this window's IMG_PORTRAIT.
							WDIndirection.get(GWDPCROSS.vWD_gsNom_du_portrait.getString(), 4).setValeur(mWD_IMG_FILLE);
						}
						else
						{
							WDIndirection.get(GWDPCROSS.vWD_gsNom_du_portrait.getString(), 4).setValeur(mWD_IMG_MEC);
						}
					}
				}
			}
			setVisible(false);
		}
		
		/**
		 * Registers for row selection, so selectionLigne runs when a row is picked.
		 */
		@Override()
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		
		/**
		 * Row attribute whose value is stored in LIB_ID's value property. selectionLigne compares
		 * it with 1.
		 */
		class GWDATT_ID extends WDAttributZR
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setChampAssocie(mWD_LIB_ID);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the enclosing menu's activerEcoute, which registers the selection
				// listener.
				GWDZR_MENU_PHOTO.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Row attribute bound to LIB_TXT's value. It holds the menu text given in init.
		 */
		class GWDATT_TXT extends WDAttributZR
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_TXT");
				super.setChampAssocie(mWD_LIB_TXT);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_MENU_PHOTO.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Visible text of each menu row. The design-time caption is replaced by the ATT_TXT value
		 * of each row.
		 */
		class GWDLIB_TXT extends WDLibelle
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3457476238736406775L);
				super.setChecksum("1161308833");
				super.setNom("LIB_TXT");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Prendre une photo");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 8);
				super.setTailleInitiale(178, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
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
				super.terminerInitialisation();
			}
			
			@Override()
			public void activerEcoute()
			{
			}
		}
		
		/**
		 * Hidden label that carries each row's id for ATT_ID. It is never visible, and only its
		 * value is used.
		 */
		class GWDLIB_ID extends WDLibelle
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3457476238736472311L);
				super.setChecksum("1161374369");
				super.setNom("LIB_ID");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(10, 3);
				super.setTailleInitiale(20, 21);
				super.setPlan(3);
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
				super.terminerInitialisation();
			}
			
			@Override()
			public void activerEcoute()
			{
			}
		}
	}
	
	/**
	 * NFC image, shown only when the device reports NFC present. A tap saves the number, writes it
	 * to a tag, marks the list row as tagged and moves on to the next runner.
	 */
	class GWDIMG_NFC extends WDChampImage
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2475150461339005392L);
			super.setChecksum("807075915");
			super.setNom("IMG_NFC");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(358, 176);
			super.setTailleInitiale(127, 128);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\128_NFC.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(14);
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Handles the rafale-mode prompt, validates the number, writes the tag and record, then
		 * advances one row. In rafale mode it chains into the next pass.
		 */
		@Override()
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet v_sFic = new WDChaineU();
			WDObjet v_bQuestionposee = new WDBooleen();
			WDObjet v_bRafale = new WDBooleen();
			// The tag and data objects start unallocated and are created further down, before any
			// use.
			WDObjet v_tag  = WDVarNonAllouee.ref;
			WDObjet v_MonINEnfc  = WDVarNonAllouee.ref;
			WDObjet v_snomCoureur = new WDChaineU();
			v_sFic.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("param.ini"));
			// QUESTION is read from the SCAN_TAGNFC section of param.ini and converted with val to
			// decide whether the rafale prompt was already answered.
			v_bQuestionposee.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("SCAN_TAGNFC", "QUESTION", "", v_sFic.getString())));
			if (v_bQuestionposee.opEgal(false))
			{
				// Answering 1 stores RAFALE = 1, anything else stores 0. QUESTION = 1 then
				// suppresses the prompt until fermetureFenetre resets it to 0.
				if (WDAPIDialogue.ouiNon(new WDChaineU("Activer le mode RAFALE"), new String[] {
					"dans l'affectation des TAG NFC ?"
				}).opEgal((1)))
				{
					WDAPIReg.iniEcrit("SCAN_TAGNFC", new WDChaineU("RAFALE"), new WDChaineU("1"), v_sFic.getString());
				}
				else
				{
					WDAPIReg.iniEcrit("SCAN_TAGNFC", new WDChaineU("RAFALE"), new WDChaineU("0"), v_sFic.getString());
				}
				WDAPIReg.iniEcrit("SCAN_TAGNFC", new WDChaineU("QUESTION"), new WDChaineU("1"), v_sFic.getString());
			}
			// The rafale setting is read back from the file, not from the answer just given, so a
			// value saved earlier applies when no prompt appears.
			v_bRafale.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("SCAN_TAGNFC", "RAFALE", "", v_sFic.getString())));
			// Each click builds a new tag holding one data entry. Nothing from an earlier click is
			// reused.
			v_tag = new WDInstance(new WDNFCTag());
			v_MonINEnfc = new WDInstance(new WDNFCDonnee());
			// Same guard as the navigation images: an empty field or "?" shows the "no number
			// entered" error and nothing else runs.
			if (mWD_SAI_DOSSARD1.opDiff("") & mWD_SAI_DOSSARD1.opDiff("?"))
			{
				if (mWD_SAI_DOSSARD1.opEgal("0"))
				{
					WDAPIFenetre.titreSuivant("Attention !");
					WDAPIDialogue.erreur("Le numéro ZERO ne peut être attribué.");
					mWD_SAI_DOSSARD1.setValeur("");
					WDAPIDivers.repriseSaisie(mWD_SAI_DOSSARD1);
				}
				// Free number: the current runner is located by gsMemo_INE and the tag is written
				// before anything is saved.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"), WDAPIHF.getRubriqueSansCasseNiAccent("num_dossard"), mWD_SAI_DOSSARD1).opEgal(false))
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE);
					// The tag is written only when NFCEtat is 1. Any other state shows the "NFC
					// not enabled" error instead, and the record is left unchanged.
					if (WDAPINFC.NFCEtat().opEgal((1)))
					{
						// The data entry gets type 2 and content "1#" + number. For bib 42 the tag
						// therefore carries "1#42".
						v_MonINEnfc.setProp(EWDPropriete.PROP_TYPE, (2));
						v_MonINEnfc.setProp(EWDPropriete.PROP_CONTENU, new WDChaineU(("1#")).opPlus(mWD_SAI_DOSSARD1));
						WDAPICollection.ajoute(v_tag.getProp(EWDPropriete.PROP_DONNEE), v_MonINEnfc);
						WDAPIFenetre.titreSuivant("Détection TAG en cours... ");
						// Writing is preceded by a dialog title saying tag detection is in
						// progress. Success or failure is read from ErreurDetectee afterwards.
						WDAPINFC.NFCEcritTag(v_tag);
						// On a write error the error text is shown, the keyboard hidden, and the
						// handler returns before saving, marking the list row or advancing.
						if (WDObjet.ErreurDetectee.getBoolean())
						{
							WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
							if (WDAPIVM.enModeSimulateur().opEgal(false))
							{
								WDAPIDivers.clavierVisible(false);
							}
							return ;
						}
						// ATT_AFF_NFC on the list row is set to true once the tag is written. It
						// is set again after saving.
						GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_AFF_NFC").setValeur(true);
						// The data entry is reset after the write. A new one is built on every
						// click anyway.
						WDAPIVM.variableRAZ(v_MonINEnfc);
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").setValeur(mWD_SAI_DOSSARD1);
						// bnfc = true in tempo_coureur records that this runner's number went to a
						// tag. It is saved by the hModifie below together with num_dossard.
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("bnfc").setValeur(true);
						if (vWD_gbModifie.getBoolean())
						{
							GWDPCROSS.vWD_gb_a_ete_modifie.setValeur(true);
						}
						// Same empty-or-"0" to "?" mapping as the navigation images.
						if (mWD_SAI_DOSSARD1.opEgal("") | mWD_SAI_DOSSARD1.opEgal("0"))
						{
							WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").setValeur("?");
						}
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"));
						GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_AFF_NFC").setValeur(true);
						GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_NUMDOSSARD").setValeur(new WDChaineU(("n°")).opPlus(mWD_SAI_DOSSARD1));
						// Same pause-and-rewrite of the list cell as the navigation images.
						WDAPIVM.multitache((-1));
						GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_NUMDOSSARD").setValeur(new WDChaineU(("n°")).opPlus(mWD_SAI_DOSSARD1));
					}
					else
					{
						// With NFC not in state 1 the number is not saved here, but the group
						// window is still flagged as modified below.
						WDAPIDialogue.erreur("NFC non activé. Vérifiez vos paramètres.");
					}
					if (WDAPIVM.enModeSimulateur().opEgal(false))
					{
						WDAPIDivers.clavierVisible(false);
					}
					GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gbModification.setValeur(true);
				}
				else
				{
					// Number found in the file: the owner's "nom prenom" is compared with
					// gs_Stock_NOM to tell the current runner from someone else.
					v_snomCoureur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")));
					if (v_snomCoureur.opDiff(vWD_gs_Stock_NOM))
					{
						WDAPIFenetre.titreSuivant("Attention !");
						WDAPIDialogue.erreur(new WDChaineU(("Numéro ")).opPlus(mWD_SAI_DOSSARD1).opPlus(" déjà attribué à : ").opPlus("\r\n").opPlus(v_snomCoureur).getString());
						mWD_SAI_DOSSARD1.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_SAI_DOSSARD1);
					}
					else
					{
						// Same runner: the tag is written again with the same "1#<number>"
						// content, and on success the record and list row are updated.
						if (WDAPINFC.NFCEtat().opEgal((1)))
						{
							v_MonINEnfc.setProp(EWDPropriete.PROP_TYPE, (2));
							v_MonINEnfc.setProp(EWDPropriete.PROP_CONTENU, new WDChaineU(("1#")).opPlus(mWD_SAI_DOSSARD1));
							WDAPICollection.ajoute(v_tag.getProp(EWDPropriete.PROP_DONNEE), v_MonINEnfc);
							WDAPIFenetre.titreSuivant("Détection TAG en cours... ");
							WDAPINFC.NFCEcritTag(v_tag);
							// A failed write returns early here too, so bnfc and the list row stay
							// as they were.
							if (WDObjet.ErreurDetectee.getBoolean())
							{
								WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
								if (WDAPIVM.enModeSimulateur().opEgal(false))
								{
									WDAPIDivers.clavierVisible(false);
								}
								return ;
							}
							GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_AFF_NFC").setValeur(true);
							WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").setValeur(mWD_SAI_DOSSARD1);
							WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("bnfc").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"));
							GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_NUMDOSSARD").setValeur(new WDChaineU(("n°")).opPlus(mWD_SAI_DOSSARD1));
							GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gbModification.setValeur(true);
							WDAPIVM.variableRAZ(v_MonINEnfc);
						}
						else
						{
							WDAPIDialogue.erreur("NFC non activé. Vérifiez vos paramètres.");
						}
						if (WDAPIVM.enModeSimulateur().opEgal(false))
						{
							WDAPIDivers.clavierVisible(false);
						}
					}
				}
				// Advances the same way as the next image does, with the same bound. Past the last
				// row it shows a message but keeps the window open.
				if (vWD_gnMaLIGNE_ZR.opPlus((1)).opInfEgal(WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR)))
				{
					vWD_gnMaLIGNE_ZR.opInc();
					// The next runner becomes the shared current runner and is reloaded like in
					// init.
					GWDPCROSS.vWD_gsMemo_INE.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.get(vWD_gnMaLIGNE_ZR).get("ATT_IDELEVE"));
					GWDPCROSS.vWD_gsMemo_Mon_INE.setValeur(GWDPCROSS.vWD_gsMemo_INE);
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE).getBoolean())
					{
						vWD_gs_Stock_NOM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")));
						mWD_LIB_TITRE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("division")));
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_data"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), GWDPCROSS.vWD_gsMemo_INE).getBoolean())
						{
							mWD_IMG_PORTRAIT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo_data").getRubriqueSansCasseNiAccent("blob"));
						}
						else
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("sexe").opEgal("F"))
							{
								mWD_IMG_PORTRAIT.setValeur(mWD_IMG_FILLE);
							}
							else
							{
								mWD_IMG_PORTRAIT.setValeur(mWD_IMG_MEC);
							}
						}
						if (WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").opEgal("") | WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").opEgal("?"))
						{
							mWD_SAI_DOSSARD1.setValeur("?");
							vWD_gbModifie.setValeur(false);
						}
						else
						{
							mWD_SAI_DOSSARD1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard"));
							vWD_gbModifie.setValeur(true);
						}
					}
					// Rafale mode runs only after the next runner has been loaded, and only while
					// rows remain. It calls executeTraitement on this image with the argument 18.
					if (v_bRafale.getBoolean())
					{
						WDAPIVM.executeTraitement(this, (18));
					}
				}
				else
				{
					if (WDAPIVM.enModeSimulateur().opEgal(false))
					{
						WDAPIDivers.clavierVisible(false);
					}
					// At the last row only the message is shown. The window stays open, unlike the
					// next image, which closes it.
					WDAPIDialogue.info("Dernier coureur de la liste !");
				}
			}
			else
			{
				// Nothing is written to the tag or the file when the number is missing.
				WDAPIDialogue.erreur("Vous n'avez pas saisi de numéro de dossard !");
			}
		}
		
		@Override()
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Android activity for this window. It returns the project's single instance of
	 * FEN_FICHE_DOSSARD as the window it hosts.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			return GWDPCROSS.ms_Project.mWD_FEN_FICHE_DOSSARD;
		}
	}
	
	/**
	 * Sets the window's own properties, then initialises each control and registers it under its
	 * name. These names are the ones used by indirection strings such as
	 * "FEN_FICHE_DOSSARD.IMG_PORTRAIT".
	 */
	@Override()
	public void initialiserObjet()
	{
		super.setQuid(3412723332036984778L);
		super.setChecksum("844496637");
		super.setNom("FEN_FICHE_DOSSARD");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(670, 307);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		// The window is marked persistent, with a fixed 670 by 307 design size and a dark
		// background image.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\fond-metal-perfore.jpg", 8, 0, 1);
		activerEcoute();
		// The group is registered first, before any control.
		mWD_GR_DOSSARDS.init("GR_DOSSARDS");
		ajouter("GR_DOSSARDS", mWD_GR_DOSSARDS);
		// For each control, initialiserObjet runs before ajouter, so every control is fully
		// configured when the window registers it.
		mWD_IMG_SansNom6.initialiserObjet();
		super.ajouter("IMG_SansNom6", mWD_IMG_SansNom6);
		mWD_IMG_FILLE.initialiserObjet();
		super.ajouter("IMG_FILLE", mWD_IMG_FILLE);
		mWD_IMG_MEC.initialiserObjet();
		super.ajouter("IMG_MEC", mWD_IMG_MEC);
		mWD_IMG__211729503.initialiserObjet();
		super.ajouter("IMG__211729503", mWD_IMG__211729503);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_BTN_FERMER.initialiserObjet();
		super.ajouter("BTN_FERMER", mWD_BTN_FERMER);
		mWD_IMG_Border_03.initialiserObjet();
		super.ajouter("IMG_Border_03", mWD_IMG_Border_03);
		mWD_IMG_PORTRAIT.initialiserObjet();
		super.ajouter("IMG_PORTRAIT", mWD_IMG_PORTRAIT);
		mWD_IMG_SansNom4.initialiserObjet();
		super.ajouter("IMG_SansNom4", mWD_IMG_SansNom4);
		mWD_IMG_SansNom3.initialiserObjet();
		super.ajouter("IMG_SansNom3", mWD_IMG_SansNom3);
		mWD_SAI_DOSSARD1.initialiserObjet();
		super.ajouter("SAI_DOSSARD1", mWD_SAI_DOSSARD1);
		mWD_IMG_PRENDRE_PHOTO.initialiserObjet();
		super.ajouter("IMG_PRENDRE_PHOTO", mWD_IMG_PRENDRE_PHOTO);
		// The photo menu is initialised in this sequence too, so its attributes and labels exist
		// before init adds rows to it.
		mWD_ZR_MENU_PHOTO.initialiserObjet();
		super.ajouter("ZR_MENU_PHOTO", mWD_ZR_MENU_PHOTO);
		mWD_IMG_NFC.initialiserObjet();
		super.ajouter("IMG_NFC", mWD_IMG_NFC);
		mWD_IMG_PRECEDENT.initialiserObjet();
		super.ajouter("IMG_PRECEDENT", mWD_IMG_PRECEDENT);
		mWD_IMG_SUIVANT.initialiserObjet();
		super.ajouter("IMG_SUIVANT", mWD_IMG_SUIVANT);
		// terminerInitialisation comes last, after every control has been added.
		super.terminerInitialisation();
	}
	
	/**
	 * The window itself registers no listeners. Only its controls do.
	 */
	@Override()
	public void activerEcoute()
	{
	}
	
	/**
	 * Fixed display settings read by the framework: the action-bar mode value, not maximised, no
	 * title bar, the system-bar mode value, automatic scrollbars, dark theme and an action bar
	 * that is not hidden automatically.
	 */
	@Override()
	public int getModeActionBar()
	{
		return 0;
	}
	
	@Override()
	public boolean isMaximisee()
	{
		return false;
	}
	
	@Override()
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	
	@Override()
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	@Override()
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	@Override()
	public boolean isThemeDark()
	{
		return true;
	}
	
	@Override()
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	/**
	 * Name of the style template whose look this window uses.
	 */
	@Override()
	public String getNomGabarit()
	{
		return "150 ActivAndroid 2";
	}
}
