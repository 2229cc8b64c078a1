/*
 * Drives a small screen where the user sets a race time as hours, minutes and seconds, publishes
 * it to shared project state, and closes. declarerGlobale captures a mode string passed when the
 * window opens. init prefills the three input fields from the shared time to edit, and the plus
 * and minus buttons step each field with wrap-around. Validate builds the text "H:MM'SS" into the
 * shared new-time global. Depending on the mode it then either updates the stored time record and
 * rebuilds the course's times, rankings and runner results, or replaces a chronometer pause
 * duration. Much of this work reaches into the course window through GWDPCROSS.ms_Project, so its
 * zones, flags and counters must already be set up.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_NEW_TEMPS extends WDFenetre
{
	/**
	 * Holds the mode received as the window's first parameter. The Valider handler compares it
	 * with "MODIFIER_TEMPS" and "TEMPS_CHRONO"; any other value only publishes the new time before
	 * closing. It holds the unallocated marker until declarerGlobale runs.
	 */
	public WDObjet vWD_gsQueFaire_Apres = WDVarNonAllouee.ref;

	/**
	 * Binds the window parameters. n stays 0 when p is null, so a missing array and an empty array
	 * both take the error branch.
	 */
	@Override
	public void declarerGlobale(WDObjet []p)
	{
		super.declarerGlobale(p) ;

		int n = 0;

		if(p!=null) {
			n = p.length;
		}
		// Only the first element is read; any extra parameters are ignored here.
		if(n > 0)
		{
			vWD_gsQueFaire_Apres = p[0] ;
		}
		else
		{
			// With no parameter, the field is set to null before the mismatch between the n
			// received and the 1 expected is reported through erreurPassageParametreFenetre.
			vWD_gsQueFaire_Apres = null;
			erreurPassageParametreFenetre(n, 1);
		}
		// The variable is registered under its display name before traiterParametre runs, so the
		// registration receives the value as it was passed in.
		super.ajouterVariableGlobale("gsQueFaire_Après", vWD_gsQueFaire_Apres) ;
		// traiterParametre gets parameter position 1 and the flags shown. Its result replaces the
		// field that the click handlers read.
		vWD_gsQueFaire_Apres = WDParametre.traiterParametre(vWD_gsQueFaire_Apres, 1, false, 16) ;
	}


	/**
	 * Runs when the window opens. The shared new time is cleared first, so if the window closes
	 * without validating, callers read an empty string.
	 */
	@Override
	public void init()
	{
		super.init();
		// Sets the title text through setValeur, over the design caption given in GWDLIB_TITRE.
		mWD_LIB_TITRE.setValeur("Saisir un Temps");
		GWDPCROSS.vWD_gsTemps_Nouveau.setValeur("");
		if(GWDPCROSS.vWD_gsTemps_a_modifie.opDiff("")){
			// For an existing time such as "1:05'30", the hours are the text before the first ':',
			// which gives "1".
			mWD_SAI_H.setValeur(WDAPIChaine.extraitChaine(GWDPCROSS.vWD_gsTemps_a_modifie, 1, new WDChaineU(":")));
			// Minutes are taken by fixed position, characters 3 to 4. This lines up only when the
			// hour is one digit: "1:05'30" gives "05". The hour buttons keep the value between 0
			// and 9, which matches this layout.
			mWD_SAI_MM.setValeur(GWDPCROSS.vWD_gsTemps_a_modifie.extraireSousChaine(3, 4));
			// Seconds are cut with extraitChaine using the apostrophe as separator and the same
			// index expression the Valider handler uses. Both places therefore read the seconds
			// part the same way.
			mWD_SAI_SS.setValeur(WDAPIChaine.extraitChaine(GWDPCROSS.vWD_gsTemps_a_modifie, new WDEntier8(-2147483645L).getInt(), new WDChaineU("'")));
		}
		else{
			// With no time to edit, the fields start at 0, 00 and 00, the same padded form the
			// step buttons produce.
			mWD_SAI_H.setValeur("0");
			mWD_SAI_MM.setValeur("00");
			mWD_SAI_SS.setValeur("00");
		}
	}

	/**
	 * No window-level events are listened to. initialiserObjet still calls this hook at the same
	 * point each control calls its own.
	 */
	@Override
	public void activerEcoute()
	{
	}


	/**
	 * Only allocates the control objects; their setup happens in initialiserObjet. That method
	 * dereferences every field below, so this must run first.
	 */
	@Override
	protected void creerChamps()
	{

		// The group is a plain WDGroupe with no subclass. Both the Valider and Annuler buttons
		// attach themselves to it during their own initialisation.
		mWD_GR_BTN_TRIS = new WDGroupe();
		mWD_IMG__211729503 = new GWDIMG__211729503();
		mWD_BTN_FERMER = new GWDBTN_FERMER();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_BTN_PLUS_H = new GWDBTN_PLUS_H();
		mWD_BTN_MOINS_H = new GWDBTN_MOINS_H();
		mWD_SAI_H = new GWDSAI_H();
		mWD_BTN_PLUS_MN = new GWDBTN_PLUS_MN();
		mWD_BTN_MOINS_MN = new GWDBTN_MOINS_MN();
		mWD_LIB_2PTS = new GWDLIB_2PTS();
		mWD_BTN_PLUS_SS = new GWDBTN_PLUS_SS();
		mWD_BTN_MOINS_SS = new GWDBTN_MOINS_SS();
		mWD_LIB_2PTS1 = new GWDLIB_2PTS1();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_LIB_Heures = new GWDLIB_Heures();
		mWD_LIB_Minutes = new GWDLIB_Minutes();
		mWD_LIB_Secondes = new GWDLIB_Secondes();
		mWD_BTN_Valider2 = new GWDBTN_Valider2();
		mWD_SAI_MM = new GWDSAI_MM();
		mWD_SAI_SS = new GWDSAI_SS();
	}


	/**
	 * One field per control. The inner classes' click handlers reach the input fields and one
	 * another through these references.
	 */
	public WDGroupe mWD_GR_BTN_TRIS;
	public GWDIMG__211729503 mWD_IMG__211729503;
	public GWDBTN_FERMER mWD_BTN_FERMER;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDBTN_PLUS_H mWD_BTN_PLUS_H;
	public GWDBTN_MOINS_H mWD_BTN_MOINS_H;
	public GWDSAI_H mWD_SAI_H;
	public GWDBTN_PLUS_MN mWD_BTN_PLUS_MN;
	public GWDBTN_MOINS_MN mWD_BTN_MOINS_MN;
	public GWDLIB_2PTS mWD_LIB_2PTS;
	public GWDBTN_PLUS_SS mWD_BTN_PLUS_SS;
	public GWDBTN_MOINS_SS mWD_BTN_MOINS_SS;
	public GWDLIB_2PTS1 mWD_LIB_2PTS1;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDLIB_Heures mWD_LIB_Heures;
	public GWDLIB_Minutes mWD_LIB_Minutes;
	public GWDLIB_Secondes mWD_LIB_Secondes;
	public GWDBTN_Valider2 mWD_BTN_Valider2;
	public GWDSAI_MM mWD_SAI_MM;
	public GWDSAI_SS mWD_SAI_SS;

	/**
	 * Fixed presentation settings for this window follow: action bar mode 0, not maximised, no
	 * title bar, system bar mode 1, automatic scrollbars, dark theme, and an action bar that is
	 * not hidden automatically.
	 */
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

	/**
	 * Name of the visual template the window is styled from.
	 */
	@Override
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}


	/**
	 * Configures the window, then each control in turn. Every control is initialised before being
	 * registered with ajouter under its name, and terminerInitialisation comes only after all
	 * controls are attached.
	 */
	@Override
	public void initialiserObjet()
	{
		// Identifier and checksum registered with the framework for this window.
		super.setQuid(3445127348691389577L);
		super.setChecksum("1087002276");
		super.setNom("FEN_NEW_TEMPS");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		// Design size is 388 by 374. The -1,-1 minimum and 20000 maximum give the resize bounds.
		super.setTailleInitiale(388, 374);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		activerEcoute();

		// The group is initialised and added before BTN_Valider and BTN_Valider2, whose
		// initialiserObjet calls setGroupe with it.
		mWD_GR_BTN_TRIS.init("GR_BTN_TRIS");
		ajouter("GR_BTN_TRIS", mWD_GR_BTN_TRIS);
		// From here on, each control gets initialiserObjet and then ajouter under the same name
		// that control sets through setNom.
		mWD_IMG__211729503.initialiserObjet();
		super.ajouter("IMG__211729503", mWD_IMG__211729503) ;
		mWD_BTN_FERMER.initialiserObjet();
		super.ajouter("BTN_FERMER", mWD_BTN_FERMER) ;
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE) ;
		mWD_BTN_PLUS_H.initialiserObjet();
		super.ajouter("BTN_PLUS_H", mWD_BTN_PLUS_H) ;
		mWD_BTN_MOINS_H.initialiserObjet();
		super.ajouter("BTN_MOINS_H", mWD_BTN_MOINS_H) ;
		mWD_SAI_H.initialiserObjet();
		super.ajouter("SAI_H", mWD_SAI_H) ;
		mWD_BTN_PLUS_MN.initialiserObjet();
		super.ajouter("BTN_PLUS_MN", mWD_BTN_PLUS_MN) ;
		mWD_BTN_MOINS_MN.initialiserObjet();
		super.ajouter("BTN_MOINS_MN", mWD_BTN_MOINS_MN) ;
		mWD_LIB_2PTS.initialiserObjet();
		super.ajouter("LIB_2PTS", mWD_LIB_2PTS) ;
		mWD_BTN_PLUS_SS.initialiserObjet();
		super.ajouter("BTN_PLUS_SS", mWD_BTN_PLUS_SS) ;
		mWD_BTN_MOINS_SS.initialiserObjet();
		super.ajouter("BTN_MOINS_SS", mWD_BTN_MOINS_SS) ;
		mWD_LIB_2PTS1.initialiserObjet();
		super.ajouter("LIB_2PTS1", mWD_LIB_2PTS1) ;
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider) ;
		mWD_LIB_Heures.initialiserObjet();
		super.ajouter("LIB_Heures", mWD_LIB_Heures) ;
		mWD_LIB_Minutes.initialiserObjet();
		super.ajouter("LIB_Minutes", mWD_LIB_Minutes) ;
		mWD_LIB_Secondes.initialiserObjet();
		super.ajouter("LIB_Secondes", mWD_LIB_Secondes) ;
		mWD_BTN_Valider2.initialiserObjet();
		super.ajouter("BTN_Valider2", mWD_BTN_Valider2) ;
		mWD_SAI_MM.initialiserObjet();
		super.ajouter("SAI_MM", mWD_SAI_MM) ;
		mWD_SAI_SS.initialiserObjet();
		super.ajouter("SAI_SS", mWD_SAI_SS) ;
		super.terminerInitialisation();
	}


	/**
	 * Activity bound to this window. getFenetre returns the instance held by the project object,
	 * the same one that Valider and Annuler pass to WDAPIFenetre.ferme.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCROSS.ms_Project.mWD_FEN_NEW_TEMPS;
		}

	}

	/**
	 * Seconds input field, placed right of the apostrophe label and between BTN_PLUS_SS and
	 * BTN_MOINS_SS. It has no handlers of its own. The Valider handler reads its text, and the
	 * seconds buttons rewrite it.
	 */
	class GWDSAI_SS extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 80, 57);
			super.setQuid(3458159799986637256L);
			super.setChecksum("1186670428");
			super.setNom("SAI_SS");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			// Input length 2, the same as the minutes field, which fits the two-digit padded
			// values the buttons write.
			super.setTaille(2);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(239, 159);
			super.setTailleInitiale(80, 61);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("15"));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setEllipse(0);
			super.setIndication("");
			// Tab order across the window: 1 close button, 2 and 3 hour buttons, 4 hours field, 5
			// and 6 minute buttons, 7 and 8 second buttons, 9 Valider, 10 Annuler, 11 minutes
			// field, 12 seconds field.
			super.setNumTab(12);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -2);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 1, 1));
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("##SYSTEM##" + "C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, -1, 3, 5));
			super.setStyleSaisie(4243711, creerPolice("Droid Sans", -17.0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Minutes input field, set up like SAI_SS except for position, tab order, altitude and
	 * identifiers. It passes null to setMenuContextuel, where the other two fields call
	 * setMenuContextuelSysteme.
	 */
	class GWDSAI_MM extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 80, 57);
			super.setQuid(3458159787101208662L);
			super.setChecksum("1186143719");
			super.setNom("SAI_MM");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuel(null);
			super.setNote("");
			super.setTaille(2);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(146, 159);
			super.setTailleInitiale(80, 61);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("15"));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(11);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -2);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 1, 1));
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("##SYSTEM##" + "C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, -1, 3, 5));
			super.setStyleSaisie(4243711, creerPolice("Droid Sans", -17.0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Button captioned "Annuler". Its handler hands no time back to the caller.
	 */
	class GWDBTN_Valider2 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			// Joins the same group as BTN_Valider, which must already be initialised at this
			// point.
			super.setGroupe(mWD_GR_BTN_TRIS);
			super.setQuid(3458159147149032127L);
			super.setChecksum("1184095051");
			super.setNom("BTN_Valider2");
			super.setType(4);
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(12, 308);
			super.setTailleInitiale(131, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(10);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Pict_Cancel_16_5.png?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The shared new time is set to empty, so the caller sees no value from this window.
			GWDPCROSS.vWD_gsTemps_Nouveau.setValeur("");
			// Closes the project's instance of this window by reference, whereas BTN_FERMER calls
			// ferme() with no argument.
			WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_NEW_TEMPS);
		}


		/**
		 * Enables the click listener for this button. Controls without a click handler leave
		 * activerEcoute empty.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Static caption "Secondes" above the seconds column, with no handlers.
	 */
	class GWDLIB_Secondes extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3458154512862577471L);
			super.setChecksum("1167351244");
			super.setNom("LIB_Secondes");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Secondes");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(235, 89);
			super.setTailleInitiale(93, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(4, 0, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Static caption above the minutes column.
	 */
	class GWDLIB_Minutes extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3458154401193008320L);
			super.setChecksum("1166931763");
			super.setNom("LIB_Minutes");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Minutes");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(152, 89);
			super.setTailleInitiale(73, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Static caption above the hours column.
	 */
	class GWDLIB_Heures extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3458082026697850388L);
			super.setChecksum("1165661876");
			super.setNom("LIB_Heures");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Heures");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 89);
			super.setTailleInitiale(73, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(0, 0, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Button captioned "Valider". Its click handler does all of the window's persistence work.
	 */
	class GWDBTN_Valider extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_BTN_TRIS);
			super.setQuid(3458078436097801275L);
			super.setChecksum("1158271839");
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(237, 307);
			super.setTailleInitiale(131, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(9);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Pict_ok_16_5.png?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Steps run in order: build and publish the new time, run the branch chosen by the mode
		 * string, then close. Several locals declared below are used only in the MODIFIER_TEMPS
		 * branch.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_sTpsaRenvoyer = new WDChaineU();
			WDObjet vWD_duMaDuree = new WDDuree();
			WDObjet vWD_Quelle_Vitesse = new WDChaineU();
			WDObjet vWD_cc = new WDEntier();
			WDObjet vWD_sNumDossard = new WDChaineU();
			WDObjet vWD_nID_GRPE = new WDEntier();
			WDObjet vWD_nIndice = new WDEntier();
			// Joins the three fields with the separators shown on screen. For example, H "1", MM
			// "05" and SS "30" give "1:05'30", the format that init and the parsing below expect.
			vWD_sTpsaRenvoyer.setValeur(mWD_SAI_H.opPlus(":").opPlus(mWD_SAI_MM).opPlus("'").opPlus(mWD_SAI_SS));
			// Published before any branch, so callers get the new time whatever the mode.
			GWDPCROSS.vWD_gsTemps_Nouveau.setValeur(vWD_sTpsaRenvoyer);
			// Edit mode updates one stored time, identified by gnMemo_ID, then recomputes
			// everything derived from the course's list of times.
			if(vWD_gsQueFaire_Apres.opEgal("MODIFIER_TEMPS")) {
				if(GWDPCROSS.vWD_gsTemps_Nouveau.opDiff("")) {
					// Modification du Temps dans la table des TEMPS
					if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("temps"), WDAPIHF.getRubriqueSansCasseNiAccent("idtemps"), GWDPCROSS.vWD_gnMemo_ID).getBoolean()) {
						// Reached only when a temps row with idtemps equal to gnMemo_ID was found.
						// Otherwise nothing is written here, but the rebuild below still runs.
						WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("tps_course").setValeur(GWDPCROSS.vWD_gsTemps_Nouveau);
						// Calcul de la Vitesse par apport au temps saisi
						vWD_duMaDuree.setValeur(0);
						// The duration is rebuilt from the text just stored, after being reset to
						// 0: hours before ':', minutes at characters 3 to 4, and seconds after the
						// apostrophe. This is the same split as in init, so "1:05'30" sets 1 hour
						// and 5 minutes plus the seconds part.
						vWD_duMaDuree.setTHeure(WDAPIChaine.val(WDAPIChaine.extraitChaine(GWDPCROSS.vWD_gsTemps_Nouveau, 1, new WDChaineU(":"))).getInt());
						vWD_duMaDuree.setMinute(WDAPIChaine.val(GWDPCROSS.vWD_gsTemps_Nouveau.extraireSousChaine(3, 4)).getInt());
						vWD_duMaDuree.setSeconde(WDAPIChaine.val(WDAPIChaine.extraitChaine(GWDPCROSS.vWD_gsTemps_Nouveau, new WDEntier8(-2147483645L).getInt(), new WDChaineU("'"))).getInt());
						// The record keeps both forms: the text in tps_course and the duration in
						// tps_val.
						WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("tps_val").setValeur(vWD_duMaDuree);
						// Speed comes from fWD_calcule_Vitesse with this duration and the course
						// window's gnDistance_cross, so the stored speed depends on the distance
						// currently held there.
						vWD_Quelle_Vitesse.setValeur(GWDCPCOL_CROSS.fWD_calcule_Vitesse(vWD_duMaDuree, GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gnDistance_cross));
						WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("vitesse_course").setValeur(vWD_Quelle_Vitesse);
						// Modification du fichier TEMPS
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("temps"));
						// The pending time to edit is cleared only after the record was found and
						// saved.
						GWDPCROSS.vWD_gsTemps_a_modifie.setValeur("");
					}
				}
				// Exécute la requête des temps de la course
				if(GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gbModeCOURSE_Bis.getBoolean()) {
					// req_temps runs with the second course's id when the course window's Bis flag
					// is set, and with the main course id otherwise. Everything below reads this
					// one result.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_temps"), new WDEntier(0), new WDObjet[] { GWDPCROSS.vWD_gnMemo_ID_COURSE_B });
				}
				else {
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_temps"), new WDEntier(0), new WDObjet[] { GWDPCROSS.vWD_gnMemo_ID_COURSE });
				}
				// Recharge la zone répétée des temps
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS);
				// cc numbers rows 1, 2, 3… in the order the query returns them, and that number is
				// stored as each zone row's second column.
				vWD_cc.setValeur(0);
				IWDParcours parcoursRequete = null;
				try {
					// The finally block ends the browse even if adding a row throws.
					parcoursRequete = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_temps"), null, true);
					while (parcoursRequete.testParcours()) {
						vWD_cc.opInc();
						// Each row holds the time id, the running rank, the time text, the speed
						// and a false flag, in the zone's column order.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("req_temps").getRubriqueSansCasseNiAccent("idtemps"), vWD_cc, WDAPIHF.getFichierSansCasseNiAccent("req_temps").getRubriqueSansCasseNiAccent("tps_course"), WDAPIHF.getFichierSansCasseNiAccent("req_temps").getRubriqueSansCasseNiAccent("vitesse_course"), new WDBooleen(false) });
					}
				}
				finally {
					if (parcoursRequete != null) {
						parcoursRequete.finParcours();
					}
				}
				// Releases the query once the zone has been filled from it.
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_temps"));
				// Enregistre l'ordre de chaque temps
				vWD_cc.setValeur(0);
				// The count restarts so this second pass numbers the zone rows 1..n again.
				IWDParcours parcoursZone = null;
				try {
					// Walks the rows just loaded. For each row, the matching temps record gets its
					// position in ordre_temps and is saved, so the stored order follows the zone
					// order.
					parcoursZone = WDParcoursChamp.pourTout(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS, 2);
					while (parcoursZone.testParcours()) {
						vWD_cc.opInc();
						// The id comes from the current row's ATT_ID_TEMPS attribute. cc is
						// incremented before this lookup, so a row whose id is not found still
						// uses up its number.
						if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("temps"), WDAPIHF.getRubriqueSansCasseNiAccent("idtemps"), GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS.get(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS).get("ATT_ID_TEMPS")).getBoolean()) {
							WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("ordre_temps").setValeur(vWD_cc);
							// Modification du fichier TEMPS
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("temps"));
						}
					}
				}
				finally {
					if (parcoursZone != null) {
						parcoursZone.finParcours();
					}
				}

				//------------------------------------------- Rafraichissement de l'affichage du Statut
				GWDPCROSS.ms_Project.getFEN_COURSE().mWD_LIB_STATUT_TEMPS.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS).opPlus(" / ").opPlus(GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gnNb_Coureurs).opPlus(" coureur(s)"));
				// The status line shows the ZR_TEMPS row count against gnNb_Coureurs; for example,
				// 12 times and 30 runners display "12 / 30 coureur(s)". The same row count becomes
				// the course window's time counter and its label.
				GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gnCompteur_tps.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS));
				GWDPCROSS.ms_Project.getFEN_COURSE().mWD_LIB_COMPTE.setValeur(GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gnCompteur_tps);
				// Affecte les temps au coureur de cette course
				if(WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_DOSSARDS).opSup(0)) {
					// Parcours des coureurs de la zone Répétée
					WDObjet vWD_compteur = new WDEntier(WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_DOSSARDS));
					// Pairs runners with times by position: the i-th row of ZR_DOSSARDS gets the
					// time and speed from the i-th row of ZR_TEMPS, and place i. For example, the
					// third dossard gets the third time and place_course 3.
					for (WDObjet vWD_i = new WDEntier(1);vWD_i.opInfEgal(vWD_compteur);vWD_i.opInc()) {
						// The dossard number is read as text from the runner zone's
						// ATT_NUM_DOSSARD attribute.
						vWD_sNumDossard.setValeur(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_DOSSARDS.get(vWD_i).get("ATT_NUM_DOSSARD"));
						// Se Déplace sur la Clé primaire qui contient numid_groupe dossard concaténé
						if(GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gbModeCOURSE_Bis.getBoolean()) {
							// The group id follows the same Bis/main switch as the query, so the
							// lookup targets the group of the course the times came from.
							vWD_nID_GRPE.setValeur(GWDPCROSS.vWD_gnMemo_ID_GROUPE_B);
						}
						else {
							vWD_nID_GRPE.setValeur(GWDPCROSS.vWD_gnMemo_ID_GROUPE);
						}
						// Searches the composite key id_fichiergroupenum_dossard with the pair
						// (group id, dossard number) built as a WDSerie. Runners not found are
						// left unchanged.
						if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("coureur"), WDAPIHF.getRubriqueSansCasseNiAccent("id_fichiergroupenum_dossard"), new WDSerie(new WDObjet[] { vWD_nID_GRPE, vWD_sNumDossard })).opEgal(true)) {
							// Recupère l'indice dans la ZR des Temps
							vWD_nIndice.setValeur(vWD_i);
							// vWD_nIndice equals i here, so the time and speed come from the
							// ZR_TEMPS row at the runner's own position; vma receives ATT_VITESSE.
							WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("tps_course").setValeur(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS.get(vWD_nIndice).get("ATT_TEMPS"));
							WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("vma").setValeur(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS.get(vWD_nIndice).get("ATT_VITESSE"));
							//Affecte la place
							WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("place_course").setValeur(vWD_nIndice);
							// Modification du fichier COUREUR
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("coureur"));
						}
					}
				}
			}
			// Chrono mode makes the entered time the stored pause duration for the active course.
			// The chronometer is stopped before and started after that change, but only when its
			// running flag is set.
			if(vWD_gsQueFaire_Apres.opEgal("TEMPS_CHRONO")) {
				// Same parse as in the edit branch; here the duration is not written to any file.
				vWD_duMaDuree.setValeur(0);
				vWD_duMaDuree.setTHeure(WDAPIChaine.val(WDAPIChaine.extraitChaine(GWDPCROSS.vWD_gsTemps_Nouveau, 1, new WDChaineU(":"))).getInt());
				vWD_duMaDuree.setMinute(WDAPIChaine.val(GWDPCROSS.vWD_gsTemps_Nouveau.extraireSousChaine(3, 4)).getInt());
				vWD_duMaDuree.setSeconde(WDAPIChaine.val(WDAPIChaine.extraitChaine(GWDPCROSS.vWD_gsTemps_Nouveau, new WDEntier8(-2147483645L).getInt(), new WDChaineU("'"))).getInt());
				if(GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gbModeCOURSE_Bis.getBoolean()) {
					if(GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gbCHR_B.getBoolean()) {
						// Chronometer 20 goes with the Bis course and flag gbCHR_B, and
						// chronometer 10 with the main course and gbCHR, both here and in the
						// restart below.
						WDAPIVM.chronoFin(20);
					}
					// Bis mode stores into gduMemo_Duree_pause_B; the main course uses
					// gduMemo_Duree_pause.
					GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gduMemo_Duree_pause_B.setValeur(vWD_duMaDuree);
				}
				else {
					if(GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gbCHR.getBoolean()) {
						WDAPIVM.chronoFin(10);
					}
					GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gduMemo_Duree_pause.setValeur(vWD_duMaDuree);
				}
				// The course's chrono label shows the entered text exactly as built, for example
				// "0:12'00".
				GWDPCROSS.ms_Project.getFEN_COURSE().mWD_LIB_CHR.setValeur(GWDPCROSS.vWD_gsTemps_Nouveau);
				// The restart repeats the same mode and flag test, so a chronometer whose flag is
				// off is neither stopped nor started.
				if(GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gbModeCOURSE_Bis.getBoolean()) {
					if(GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gbCHR_B.getBoolean()) {
						WDAPIVM.chronoDebut(20);
					}
				}
				else {
					if(GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gbCHR.getBoolean()) {
						WDAPIVM.chronoDebut(10);
					}
				}
			}
			// Reached for every mode, including a value that matches neither branch.
			WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_NEW_TEMPS);
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Apostrophe separator between minutes and seconds, the same character the Valider handler
	 * inserts.
	 */
	class GWDLIB_2PTS1 extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3458009394247561741L);
			super.setChecksum("907298974");
			super.setNom("LIB_2PTS1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// The caption text is the separator itself.
			super.setLibelle("'");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(225, 155);
			super.setTailleInitiale(17, 46);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4243711, -1, creerPolice("Droid Sans", -19.0, 1), 3);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Steps the seconds field down.
	 */
	class GWDBTN_MOINS_SS extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3458009909644805615L);
			super.setChecksum("908467904");
			super.setNom("BTN_MOINS_SS");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(236, 216);
			super.setTailleInitiale(88, 52);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(8);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(2);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobile\\CROSS_SEPT\\moins.png?E5", 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 3421236, 4, 4, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 13540905, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Steps seconds down by one with wrap-around and two-digit padding: "00" becomes "59",
		 * "10" becomes "09", and "25" becomes "24".
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Triggers a short vibration with argument 50 on each tap, as the other five step
			// buttons do.
			WDAPIVibration.vibrationDeclenche(new WDEntier(50));
			// The field text is converted with val before the arithmetic, so the comparison is
			// numeric rather than textual.
			if(WDAPIChaine.val(mWD_SAI_SS).opMoins(1).opInf(0)) {
				mWD_SAI_SS.setValeur("59");
			}
			else {
				// Results under 10 get a leading "0", keeping the field at two characters as the
				// Valider format and init expect.
				if(WDAPIChaine.val(mWD_SAI_SS).opMoins(1).opInf(10)) {
					mWD_SAI_SS.setValeur(new WDChaineU("0").opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(mWD_SAI_SS).opMoins(1))));
				}
				else {
					// Results from 10 to 58 are written without padding.
					mWD_SAI_SS.setValeur(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(mWD_SAI_SS).opMoins(1)));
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
	 * Steps the seconds field up.
	 */
	class GWDBTN_PLUS_SS extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3458009909644543377L);
			super.setChecksum("908205666");
			super.setNom("BTN_PLUS_SS");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(236, 112);
			super.setTailleInitiale(88, 52);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Pict_Add_16_5.png?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 3421236, 4, 4, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 13540905, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond("##SYSTEM##" + "C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIVibration.vibrationDeclenche(new WDEntier(50));
			// "59" wraps to "00", "08" becomes "09", and "09" becomes "10" through the unpadded
			// branch.
			if(WDAPIChaine.val(mWD_SAI_SS).opPlus(1).opSup(59)) {
				mWD_SAI_SS.setValeur("00");
			}
			else {
				if(WDAPIChaine.val(mWD_SAI_SS).opPlus(1).opInf(10)) {
					mWD_SAI_SS.setValeur(new WDChaineU("0").opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(mWD_SAI_SS).opPlus(1))));
				}
				else {
					mWD_SAI_SS.setValeur(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(mWD_SAI_SS).opPlus(1)));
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
	 * Colon separator between hours and minutes, the same character the Valider handler inserts
	 * and init splits on.
	 */
	class GWDLIB_2PTS extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3458009076418531652L);
			super.setChecksum("905848715");
			super.setNom("LIB_2PTS");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle(":");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(133, 163);
			super.setTailleInitiale(17, 53);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4243711, -1, creerPolice("Droid Sans", -19.0, 1), 3);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Steps the minutes field down.
	 */
	class GWDBTN_MOINS_MN extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3458009295462963040L);
			super.setChecksum("906948514");
			super.setNom("BTN_MOINS_MN");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(144, 216);
			super.setTailleInitiale(88, 52);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(2);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobile\\CROSS_SEPT\\moins.png?E5", 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 3421236, 4, 4, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 13540905, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIVibration.vibrationDeclenche(new WDEntier(50));
			// Same rule as the seconds buttons, applied to SAI_MM: "00" wraps to "59", and results
			// under 10 are zero-padded.
			if(WDAPIChaine.val(mWD_SAI_MM).opMoins(1).opInf(0)) {
				mWD_SAI_MM.setValeur("59");
			}
			else {
				if(WDAPIChaine.val(mWD_SAI_MM).opMoins(1).opInf(10)) {
					mWD_SAI_MM.setValeur(new WDChaineU("0").opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(mWD_SAI_MM).opMoins(1))));
				}
				else {
					mWD_SAI_MM.setValeur(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(mWD_SAI_MM).opMoins(1)));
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
	 * Steps the minutes field up.
	 */
	class GWDBTN_PLUS_MN extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3458009295462700818L);
			super.setChecksum("906686292");
			super.setNom("BTN_PLUS_MN");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(144, 112);
			super.setTailleInitiale(88, 52);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Pict_Add_16_5.png?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 3421236, 4, 4, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 13540905, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond("##SYSTEM##" + "C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIVibration.vibrationDeclenche(new WDEntier(50));
			// "59" wraps to "00", "04" becomes "05", and "09" becomes "10".
			if(WDAPIChaine.val(mWD_SAI_MM).opPlus(1).opSup(59)) {
				mWD_SAI_MM.setValeur("00");
			}
			else {
				if(WDAPIChaine.val(mWD_SAI_MM).opPlus(1).opInf(10)) {
					mWD_SAI_MM.setValeur(new WDChaineU("0").opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(mWD_SAI_MM).opPlus(1))));
				}
				else {
					mWD_SAI_MM.setValeur(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(mWD_SAI_MM).opPlus(1)));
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
	 * Hours input field, left of the colon label, between BTN_PLUS_H and BTN_MOINS_H.
	 */
	class GWDSAI_H extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 80, 57);
			super.setQuid(3458006851620300721L);
			super.setChecksum("900676138");
			super.setNom("SAI_H");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			// Shares the length-2 setting of the other fields, although the hour buttons only ever
			// write one digit.
			super.setTaille(2);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(55, 159);
			super.setTailleInitiale(80, 61);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("15"));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(4);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -2);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 1, 1));
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("##SYSTEM##" + "C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, -1, 3, 5));
			super.setStyleSaisie(4243711, creerPolice("Droid Sans", -17.0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Steps the hours field down.
	 */
	class GWDBTN_MOINS_H extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3458006636869592787L);
			super.setChecksum("898333866");
			super.setNom("BTN_MOINS_H");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(52, 216);
			super.setTailleInitiale(88, 52);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(2);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobile\\CROSS_SEPT\\moins.png?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 3421236, 4, 4, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 13540905, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIVibration.vibrationDeclenche(new WDEntier(50));
			// Hours wrap within 0 to 9 with no padding: "0" becomes "9", and "3" becomes "2". A
			// single-digit hour is what lets the minutes be read at fixed characters 3 to 4.
			if(WDAPIChaine.val(mWD_SAI_H).opMoins(1).opInf(0)) {
				mWD_SAI_H.setValeur("9");
			}
			else {
				// Writes the numeric result directly, not a padded string.
				mWD_SAI_H.setValeur(WDAPIChaine.val(mWD_SAI_H).opMoins(1));
			}
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Steps the hours field up.
	 */
	class GWDBTN_PLUS_H extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3458006237437541017L);
			super.setChecksum("898240531");
			super.setNom("BTN_PLUS_H");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(52, 112);
			super.setTailleInitiale(88, 52);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Pict_Add_16_5.png?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 3421236, 4, 4, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 4737096, 0, 13540905, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond("##SYSTEM##" + "C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIVibration.vibrationDeclenche(new WDEntier(50));
			// "9" wraps to "0", and "4" becomes "5".
			if(WDAPIChaine.val(mWD_SAI_H).opPlus(1).opSup(9)) {
				mWD_SAI_H.setValeur("0");
			}
			else {
				mWD_SAI_H.setValeur(WDAPIChaine.val(mWD_SAI_H).opPlus(1));
			}
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Title label whose design caption init replaces through setValeur.
	 */
	class GWDLIB_TITRE extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3445127348691586185L);
			super.setChecksum("1083072243");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Temps Départ");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(6, 10);
			super.setTailleInitiale(312, 39);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, -1, creerPolice("Droid Sans", -16.0, 1), 3);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Close button in the header's top-right corner.
	 */
	class GWDBTN_FERMER extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3445127348691717257L);
			super.setChecksum("1083203771");
			super.setNom("BTN_FERMER");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(333, 7);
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
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\btn_close.png?E2", 3, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Calls ferme() with no argument, unlike the Annuler button. The shared new time stays
			// as init left it, empty.
			WDAPIFenetre.ferme();
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Header image across the top of the window, not navigable, with no handlers.
	 */
	class GWDIMG__211729503 extends WDChampImage
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NEW_TEMPS.this.getWDFenetreThis());
			super.setQuid(3445127348691651721L);
			super.setChecksum("1083140059");
			super.setNom("IMG__211729503");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			// Excluded from keyboard navigation, so it takes no tab number.
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(401, 59);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\entete.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}

	}

}
