/*
 * Builds the CROSS application's project object and prepares its data before any window runs. A
 * single static instance, ms_Project, is created when the class loads. Its constructor registers
 * twenty-two window objects and a series of query objects, and the static block then sets the
 * project's language, analysis name and procedure-collection names. initProjet creates the global
 * variables and works out the data folders, for the simulator or for a real run. It then points
 * four SQLite connections at files in those folders, opens them and binds each data file to its
 * connection. The overridden getters, the resource table and the dialog overrides give the runtime
 * fixed settings, and WDLanceur starts it all by calling GWDPCROSS_InitProjet and then
 * lancerProjet.
 */
package com.valsanex.cross7.wdgen;

import com.valsanex.cross7.R;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

/**
 * Every window of the project is an instance field that is built together with the object, so the
 * constructor can register each one by name. The accessors further down return these same field
 * objects and never make new ones. Adding a window takes three matching pieces: a field here, an
 * ajouterFenetre line in the constructor and an accessor that checks the window before returning
 * it.
 */
public class GWDPCROSS extends WDProjet
{
	// Cet attribut permet d'obtenir la fenêtre : "FEN_RECHERCHE_COURSE"
	public GWDFFEN_RECHERCHE_COURSE mWD_FEN_RECHERCHE_COURSE = new GWDFFEN_RECHERCHE_COURSE();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_RECHERCHE"
	public GWDFFEN_RECHERCHE mWD_FEN_RECHERCHE = new GWDFFEN_RECHERCHE();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_PODIUM"
	public GWDFFEN_PODIUM mWD_FEN_PODIUM = new GWDFFEN_PODIUM();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_LISTE_CSV"
	public GWDFFEN_LISTE_CSV mWD_FEN_LISTE_CSV = new GWDFFEN_LISTE_CSV();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_COURSE"
	public GWDFFEN_COURSE mWD_FEN_COURSE = new GWDFFEN_COURSE();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_CREATION_GROUPE"
	public GWDFFEN_CREATION_GROUPE mWD_FEN_CREATION_GROUPE = new GWDFFEN_CREATION_GROUPE();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_CLASSEMENT_CLASSE"
	public GWDFFEN_CLASSEMENT_CLASSE mWD_FEN_CLASSEMENT_CLASSE = new GWDFFEN_CLASSEMENT_CLASSE();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_NEW_TEMPS"
	public GWDFFEN_NEW_TEMPS mWD_FEN_NEW_TEMPS = new GWDFFEN_NEW_TEMPS();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_FICHE_COURSE"
	public GWDFFEN_FICHE_COURSE mWD_FEN_FICHE_COURSE = new GWDFFEN_FICHE_COURSE();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_FICHE_DOSSARD"
	public GWDFFEN_FICHE_DOSSARD mWD_FEN_FICHE_DOSSARD = new GWDFFEN_FICHE_DOSSARD();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_EXPORT"
	public GWDFFEN_EXPORT mWD_FEN_EXPORT = new GWDFFEN_EXPORT();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_GESTION_COURSES"
	public GWDFFEN_GESTION_COURSES mWD_FEN_GESTION_COURSES = new GWDFFEN_GESTION_COURSES();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_LOG_EXPORT"
	public GWDFFEN_LOG_EXPORT mWD_FEN_LOG_EXPORT = new GWDFFEN_LOG_EXPORT();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_CAMERA"
	public GWDFFEN_CAMERA mWD_FEN_CAMERA = new GWDFFEN_CAMERA();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_EXPORT_CHEVANNES"
	public GWDFFEN_EXPORT_CHEVANNES mWD_FEN_EXPORT_CHEVANNES = new GWDFFEN_EXPORT_CHEVANNES();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_MENU"
	public GWDFFEN_MENU mWD_FEN_MENU = new GWDFFEN_MENU();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_AJOUTER_ELEVE"
	public GWDFFEN_AJOUTER_ELEVE mWD_FEN_AJOUTER_ELEVE = new GWDFFEN_AJOUTER_ELEVE();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_LISTING_NON_ARRIVES"
	public GWDFFEN_LISTING_NON_ARRIVES mWD_FEN_LISTING_NON_ARRIVES = new GWDFFEN_LISTING_NON_ARRIVES();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_REGLAGES_SON"
	public GWDFFEN_REGLAGES_SON mWD_FEN_REGLAGES_SON = new GWDFFEN_REGLAGES_SON();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_QUESTION"
	public GWDFFEN_QUESTION mWD_FEN_QUESTION = new GWDFFEN_QUESTION();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_AIDE_SERVEUR"
	public GWDFFEN_AIDE_SERVEUR mWD_FEN_AIDE_SERVEUR = new GWDFFEN_AIDE_SERVEUR();
	// Cet attribut permet d'obtenir la fenêtre : "FEN_LOG"
	public GWDFFEN_LOG mWD_FEN_LOG = new GWDFFEN_LOG();

	/**
	 * There are four connection globals, one for each SQLite file: DATA.db, photos.db,
	 * transit_photo.db and CROSS.db. Each one holds the placeholder WDVarNonAllouee.ref until
	 * initProjet replaces it with a WDHF_Connexion, so any use before initProjet reaches the
	 * placeholder and not a connection. All of them are static, so every instance shares them, and
	 * calling initProjet on a second instance would overwrite the first instance's objects.
	 */
	public static WDObjet vWD_gcnxSQLite = WDVarNonAllouee.ref;
	public static WDObjet vWD_gcnxSQLite_PHOTO = WDVarNonAllouee.ref;
	public static WDObjet vWD_gcnxSQLite_PHOTO_TRANSIT = WDVarNonAllouee.ref;
	public static WDObjet vWD_gcnxSQLite_CROSS = WDVarNonAllouee.ref;
	/**
	 * These are the folder strings that initProjet fills. srep is the folder that DATA.db and
	 * CROSS.db are joined to, gsMonRepPhoto is the folder for photos.db and transit_photo.db, and
	 * gsMonRep is the top folder that is created first. Each value goes through completeRep, so it
	 * ends with a separator and a file name can be appended straight after it.
	 */
	public static WDObjet vWD_gsMonRep = WDVarNonAllouee.ref;
	public static WDObjet vWD_srep = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsMonRepPhoto = WDVarNonAllouee.ref;
	/**
	 * This array global is built in initProjet as a WDTableauSimple. Its allocator creates
	 * GWDCElement objects, so every element that the array creates is of that class.
	 */
	public static WDObjet vWD_gtabElementsADroper = WDVarNonAllouee.ref;
	/**
	 * These memo globals hold a row number, several identifiers and INE strings, and other code
	 * reaches them through the global registry. initProjet creates them as new WDEntier or
	 * WDChaineU objects and gives none of them a starting value.
	 */
	public static WDObjet vWD_gnMemo_Ligne = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsMemo_INE = WDVarNonAllouee.ref;
	public static WDObjet vWD_gb_a_ete_modifie = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTemps_a_modifie = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTemps_Nouveau = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnMemo_ID = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnMemo_ID_COURSE = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnMemo_ID_GROUPE = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnMemo_ID_COURSE_B = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnMemo_ID_GROUPE_B = WDVarNonAllouee.ref;
	/**
	 * These are export buffers and file names. gsFic_export_CROSS, gsFic_export_COURSE,
	 * gsFic_export_DOSSARDS and gsCHAINE_EXPORT_DOSSARDS are created as WDChaineA, while
	 * gsCHAINE_EXPORT, gsCHAINE_EXPORT_CSV and gsNom_Fichier_CSV are WDChaineU. Keep that split if
	 * one of them is recreated elsewhere.
	 */
	public static WDObjet vWD_gsCHAINE_EXPORT = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCHAINE_EXPORT_CSV = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNom_Fichier_CSV = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsINE_1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsINE_2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsINE_3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsMemo_Mon_INE = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFic_export_CROSS = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFic_export_COURSE = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFic_export_DOSSARDS = WDVarNonAllouee.ref;
	/**
	 * The login and password globals are created empty in initProjet, and nothing in this class
	 * writes a value into them.
	 */
	public static WDObjet vWD_gsMON_Login_CROSS = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsMon_MDP_CROSS = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNom_du_portrait = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNom_du_fichier_JPG = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCHAINE_EXPORT_DOSSARDS = WDVarNonAllouee.ref;
	/**
	 * Only these two booleans and gb_a_ete_modifie get a value when initProjet creates them. The
	 * export flag starts as true, and the voice-synthesis flag and gb_a_ete_modifie start as
	 * false.
	 */
	public static WDObjet vWD_gbExport_vers_PROEPS_possible = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbSonActive_synthesevocale = WDVarNonAllouee.ref;

	/**
	 * This line creates the single project instance, and the constructor runs right here, at class
	 * load. The declaration sits above the static block on purpose: Java runs static initialisers
	 * in the order they appear in the text, so ms_Project already exists when the block uses it.
	 * If the block were moved above this line, ms_Project would still be null inside it.
	 */
	public static GWDPCROSS ms_Project = new GWDPCROSS();

	/**
	 * This block runs once, after ms_Project has been built. It sets the language arrays, the
	 * analysis name "cross", the file-management mode, automatic creation of data files and the
	 * names of the five procedure collections. GWDCPCOL_Gestuelle is one of those five, and
	 * GWDPCROSS_InitProjet later calls its init.
	 */
	static
	{
		//Langues du projet
		ms_Project.setLangueProjet(new int[]{1}, new int[]{0}, 1, false);
		// Because this runs at class load, the analysis name is set before initProjet does any
		// file work with names such as eleve or coureur.
		ms_Project.setNomAnalyseProjet("cross");
		ms_Project.setModeGestionFichier(true);
		// Automatic creation of data files is switched on here at project level. initProjet still
		// calls hCreationSiInexistant for each file it binds, so every file also has its own
		// create-if-missing step.
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		//Déclaration des procédures collections de procédures (GWDCPCOL_PROG)
		ms_Project.setNomCollectionProcedure(new String[]{
				"GWDCPCOL_DnDEvenement","GWDCPCOL_CROSS","GWDCPCOL_DragAndDrop","GWDCPCOL_Gestuelle","GWDCPCOL_Synthesevocale"});
	}

	/**
	 * Java runs the instance field initialisers right after super() returns and before the rest of
	 * this body. That is why every mWD_ window object already exists when ajouterFenetre receives
	 * it below. The constructor only registers objects and does no database work, which waits
	 * until initProjet.
	 */
	public GWDPCROSS()
	{
		super();
		// Ajout des champs de la cinématique du projet
		ajouterFenetre("FEN_RECHERCHE_COURSE", mWD_FEN_RECHERCHE_COURSE);
		// Each name string must match the field passed with it. A name paired with the wrong field
		// would register one window under another window's name.
		ajouterFenetre("FEN_RECHERCHE", mWD_FEN_RECHERCHE);
		ajouterFenetre("FEN_PODIUM", mWD_FEN_PODIUM);
		ajouterFenetre("FEN_LISTE_CSV", mWD_FEN_LISTE_CSV);
		ajouterFenetre("FEN_COURSE", mWD_FEN_COURSE);
		ajouterFenetre("FEN_CREATION_GROUPE", mWD_FEN_CREATION_GROUPE);
		ajouterFenetre("FEN_CLASSEMENT_CLASSE", mWD_FEN_CLASSEMENT_CLASSE);
		ajouterFenetre("FEN_NEW_TEMPS", mWD_FEN_NEW_TEMPS);
		ajouterFenetre("FEN_FICHE_COURSE", mWD_FEN_FICHE_COURSE);
		ajouterFenetre("FEN_FICHE_DOSSARD", mWD_FEN_FICHE_DOSSARD);
		ajouterFenetre("FEN_EXPORT", mWD_FEN_EXPORT);
		ajouterFenetre("FEN_GESTION_COURSES", mWD_FEN_GESTION_COURSES);
		ajouterFenetre("FEN_LOG_EXPORT", mWD_FEN_LOG_EXPORT);
		ajouterFenetre("FEN_CAMERA", mWD_FEN_CAMERA);
		ajouterFenetre("FEN_EXPORT_CHEVANNES", mWD_FEN_EXPORT_CHEVANNES);
		ajouterFenetre("FEN_MENU", mWD_FEN_MENU);
		ajouterFenetre("FEN_AJOUTER_ELEVE", mWD_FEN_AJOUTER_ELEVE);
		ajouterFenetre("FEN_LISTING_NON_ARRIVES", mWD_FEN_LISTING_NON_ARRIVES);
		ajouterFenetre("FEN_REGLAGES_SON", mWD_FEN_REGLAGES_SON);
		ajouterFenetre("FEN_QUESTION", mWD_FEN_QUESTION);
		ajouterFenetre("FEN_AIDE_SERVEUR", mWD_FEN_AIDE_SERVEUR);
		ajouterFenetre("FEN_LOG", mWD_FEN_LOG);
		// Ajout des requêtes wd du projet
		ajouterRequeteWDR(new GWDRFEN_AJOUTER_ELEVE_1SRequete());
		// Each query object is created once and handed to the base class through
		// ajouterRequeteWDR. No field of this class keeps a reference to any of them, so they are
		// only reachable through what the base class stores.
		ajouterRequeteWDR(new GWDRFEN_AJOUTER_ELEVE_2SRequete());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_COUREUR_PAR_DIVISION());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_SEXE_MEF_DIVISION());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_ANNEE_SEXE());
		ajouterRequeteWDR(new GWDRREQ_MAX_DOSSARDS());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_SEXE_AGE());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_DIVISION_SEXE());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_CLASSEMENT_NIVEAU());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_CLASSEMENT_AGE());
		ajouterRequeteWDR(new GWDRREQ_CLASSEMENT());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_DIVISION_AGE_TEMPO());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_AGE_DIVISION_TEMPO());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_DIVISION());
		ajouterRequeteWDR(new GWDRREQ_TRI_CLASSEMENT_NIVEAU());
		ajouterRequeteWDR(new GWDRREQ_TRI_CLASSEMENT_AGE());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_TEMPS());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_COUREUR_PAR_SEXE());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_NIVEAU());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_SEXE_MEF_AGE_TEMPO());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_TEMPO_NIVEAUX());
		ajouterRequeteWDR(new GWDRREQ_NIVEAUX_TEMP());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_SEXE_TEMP());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_DIVISION_MEF_TEMPO());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_AGE_SEXE_TEMPO());
		ajouterRequeteWDR(new GWDRREQ_DOSSARDS_TEMP());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_SEXE());
		ajouterRequeteWDR(new GWDRREQ_DIVISION_TEMP());
		ajouterRequeteWDR(new GWDRREQ_TEMPS());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_DIVISION_AGE());
		ajouterRequeteWDR(new GWDRREQ_TRI_ANNEE_DIVISION());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_SEXE_MEF_TEMPO());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_NIVEAUX_TEMP());
		ajouterRequeteWDR(new GWDRREQ_TRI_ANNEES());
		ajouterRequeteWDR(new GWDRREQ_CLASSER());
		ajouterRequeteWDR(new GWDRREQ_TRI_DIVISIONS());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_SEXE_MEF_AGE());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_DIVISION_SEXE());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_SEXE_DIVISION());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_DIVISION_TEMP());
		ajouterRequeteWDR(new GWDRREQ_TRI_ANNEE_SEXE());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_NIVEAU_TEMP());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_ANNEE());
		ajouterRequeteWDR(new GWDRREQ_TRI_DIVISION_SEXE());
		ajouterRequeteWDR(new GWDRREQ_CLASSEMENT_CLASSE());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_NIVEAU1());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_AGE());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_DIVISION());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_SEXE_MEF_DIVISION_TEMPO());
		ajouterRequeteWDR(new GWDRREQ_TRI_NIVEAU());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_SEXE_TEMP());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_CLASSEMENT_SEXE());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_DIVISION_SEXE_TEMPO());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_SEXE_MEF());
		ajouterRequeteWDR(new GWDRREQ_SOMME_CLASSE());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_AGE_TEMPO());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_ANNEE_DIVISION());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_CLASSEMENT_CLASSE());
		ajouterRequeteWDR(new GWDRREQ_TEMPO_COUREUR_TRI());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_DIVISION_AGE());
		ajouterRequeteWDR(new GWDRREQ_TRI_CLASSEMENT_CLASSE());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_COUREURS());
		ajouterRequeteWDR(new GWDRREQ_TRi_DIVISION_AGE());
		ajouterRequeteWDR(new GWDRREQ_NON_ARRIVES());
		ajouterRequeteWDR(new GWDRREQ_CONTRAT());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_CONTRAT_MEF());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_CONTRAT_MEF_TEMPO());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_CONTRAT());
		ajouterRequeteWDR(new GWDRREQ_AFFICHE_CONTRAT_TEMP());
		ajouterRequeteWDR(new GWDRREQ_CONTRAT_TEMP());
		ajouterRequeteWDR(new GWDRREQ_COMPTE_CONTRAT_TEMP());
		// GWDRREQ_COMPTE_MES_ELEVES is the last query registered. A new query needs its own line
		// in this list, or the project never receives it.
		ajouterRequeteWDR(new GWDRREQ_COMPTE_MES_ELEVES());
	}

	// Accesseurs de fenêtres
	public GWDFFEN_RECHERCHE_COURSE getFEN_RECHERCHE_COURSE()
	{
		// The window is passed through verifierOuverte before it is handed back, so a caller using
		// this accessor gets the field only after that check. Code that reads
		// mWD_FEN_RECHERCHE_COURSE directly skips the check.
		mWD_FEN_RECHERCHE_COURSE.verifierOuverte();
		return mWD_FEN_RECHERCHE_COURSE;
	}

	public GWDFFEN_RECHERCHE getFEN_RECHERCHE()
	{
		mWD_FEN_RECHERCHE.verifierOuverte();
		return mWD_FEN_RECHERCHE;
	}

	public GWDFFEN_PODIUM getFEN_PODIUM()
	{
		mWD_FEN_PODIUM.verifierOuverte();
		return mWD_FEN_PODIUM;
	}

	public GWDFFEN_LISTE_CSV getFEN_LISTE_CSV()
	{
		// This follows the same check-then-return pattern. The object returned is the one created
		// with the project, so repeated calls give the same window object.
		mWD_FEN_LISTE_CSV.verifierOuverte();
		return mWD_FEN_LISTE_CSV;
	}

	public GWDFFEN_COURSE getFEN_COURSE()
	{
		mWD_FEN_COURSE.verifierOuverte();
		return mWD_FEN_COURSE;
	}

	public GWDFFEN_CREATION_GROUPE getFEN_CREATION_GROUPE()
	{
		mWD_FEN_CREATION_GROUPE.verifierOuverte();
		return mWD_FEN_CREATION_GROUPE;
	}

	public GWDFFEN_CLASSEMENT_CLASSE getFEN_CLASSEMENT_CLASSE()
	{
		mWD_FEN_CLASSEMENT_CLASSE.verifierOuverte();
		return mWD_FEN_CLASSEMENT_CLASSE;
	}

	public GWDFFEN_NEW_TEMPS getFEN_NEW_TEMPS()
	{
		// A caller that changes FEN_NEW_TEMPS through this accessor changes the single shared
		// instance that the constructor registered.
		mWD_FEN_NEW_TEMPS.verifierOuverte();
		return mWD_FEN_NEW_TEMPS;
	}

	public GWDFFEN_FICHE_COURSE getFEN_FICHE_COURSE()
	{
		mWD_FEN_FICHE_COURSE.verifierOuverte();
		return mWD_FEN_FICHE_COURSE;
	}

	public GWDFFEN_FICHE_DOSSARD getFEN_FICHE_DOSSARD()
	{
		mWD_FEN_FICHE_DOSSARD.verifierOuverte();
		return mWD_FEN_FICHE_DOSSARD;
	}

	public GWDFFEN_EXPORT getFEN_EXPORT()
	{
		mWD_FEN_EXPORT.verifierOuverte();
		return mWD_FEN_EXPORT;
	}

	public GWDFFEN_GESTION_COURSES getFEN_GESTION_COURSES()
	{
		mWD_FEN_GESTION_COURSES.verifierOuverte();
		return mWD_FEN_GESTION_COURSES;
	}

	public GWDFFEN_LOG_EXPORT getFEN_LOG_EXPORT()
	{
		mWD_FEN_LOG_EXPORT.verifierOuverte();
		return mWD_FEN_LOG_EXPORT;
	}

	public GWDFFEN_CAMERA getFEN_CAMERA()
	{
		// The camera window follows the same pattern, so verifierOuverte always runs before the
		// caller gets the object.
		mWD_FEN_CAMERA.verifierOuverte();
		return mWD_FEN_CAMERA;
	}

	public GWDFFEN_EXPORT_CHEVANNES getFEN_EXPORT_CHEVANNES()
	{
		mWD_FEN_EXPORT_CHEVANNES.verifierOuverte();
		return mWD_FEN_EXPORT_CHEVANNES;
	}

	public GWDFFEN_MENU getFEN_MENU()
	{
		// FEN_MENU is returned exactly like the other windows; no accessor here treats it
		// differently from the rest.
		mWD_FEN_MENU.verifierOuverte();
		return mWD_FEN_MENU;
	}

	public GWDFFEN_AJOUTER_ELEVE getFEN_AJOUTER_ELEVE()
	{
		mWD_FEN_AJOUTER_ELEVE.verifierOuverte();
		return mWD_FEN_AJOUTER_ELEVE;
	}

	public GWDFFEN_LISTING_NON_ARRIVES getFEN_LISTING_NON_ARRIVES()
	{
		mWD_FEN_LISTING_NON_ARRIVES.verifierOuverte();
		return mWD_FEN_LISTING_NON_ARRIVES;
	}

	public GWDFFEN_REGLAGES_SON getFEN_REGLAGES_SON()
	{
		mWD_FEN_REGLAGES_SON.verifierOuverte();
		return mWD_FEN_REGLAGES_SON;
	}

	public GWDFFEN_QUESTION getFEN_QUESTION()
	{
		// FEN_QUESTION is reached the same way: check first, then the field.
		mWD_FEN_QUESTION.verifierOuverte();
		return mWD_FEN_QUESTION;
	}

	public GWDFFEN_AIDE_SERVEUR getFEN_AIDE_SERVEUR()
	{
		mWD_FEN_AIDE_SERVEUR.verifierOuverte();
		return mWD_FEN_AIDE_SERVEUR;
	}

	public GWDFFEN_LOG getFEN_LOG()
	{
		// FEN_LOG is the last accessor and keeps the same two-step pattern as all the others.
		mWD_FEN_LOG.verifierOuverte();
		return mWD_FEN_LOG;
	}

	//Déclaration des variables globales
	@Override
	public void initProjet()
	{
		// Each connection is created first, then registered under its WL name, then given the
		// WinDevSQLite provider. Its file source is set only later, once the folders are known,
		// and it must be in place before the matching hOuvreConnexion further down.
		vWD_gcnxSQLite=new WDHF_Connexion("gcnxSQLite");
		super.ajouterVariableGlobale("gcnxSQLite",vWD_gcnxSQLite);
		vWD_gcnxSQLite.setProvider("WinDevSQLite");
		vWD_gcnxSQLite_PHOTO=new WDHF_Connexion("gcnxSQLite_PHOTO");
		super.ajouterVariableGlobale("gcnxSQLite_PHOTO",vWD_gcnxSQLite_PHOTO);
		vWD_gcnxSQLite_PHOTO.setProvider("WinDevSQLite");
		vWD_gcnxSQLite_PHOTO_TRANSIT=new WDHF_Connexion("gcnxSQLite_PHOTO_TRANSIT");
		super.ajouterVariableGlobale("gcnxSQLite_PHOTO_TRANSIT",vWD_gcnxSQLite_PHOTO_TRANSIT);
		vWD_gcnxSQLite_PHOTO_TRANSIT.setProvider("WinDevSQLite");
		vWD_gcnxSQLite_CROSS=new WDHF_Connexion("gcnxSQLite_CROSS");
		super.ajouterVariableGlobale("gcnxSQLite_CROSS",vWD_gcnxSQLite_CROSS);
		vWD_gcnxSQLite_CROSS.setProvider("WinDevSQLite");
		// The three folder strings are created empty and registered before any path is known. The
		// paths are then written into these registered objects with setValeur instead of replacing
		// them, so the registry and the static fields keep pointing at the same objects.
		vWD_gsMonRep=new WDChaineU();
		super.ajouterVariableGlobale("gsMonRep",vWD_gsMonRep);
		vWD_srep=new WDChaineU();
		super.ajouterVariableGlobale("srep",vWD_srep);
		vWD_gsMonRepPhoto=new WDChaineU();
		super.ajouterVariableGlobale("gsMonRepPhoto",vWD_gsMonRepPhoto);
		// The folder layout depends on this simulator test. Outside the simulator, the folders
		// come from the storage card and the executable folder and are joined with forward
		// slashes. In the simulator, everything sits under the executable folder and is joined
		// with backslashes.
		if (WDAPIVM.enModeSimulateur().opEgal(false))
		{
			{
				// completeRep ends the folder with a separator so the file names appended later
				// form a full path. For example, a folder ".../VALSANEX" becomes ".../VALSANEX/",
				// and then "DATA.db" gives ".../VALSANEX/DATA.db" instead of
				// ".../PDAGOGIEDATA.db".
				vWD_gsMonRep.setValeur(WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().opPlus("/VALSANEX/").getString()));
				// srep is the executable folder itself. So on this path, DATA.db and CROSS.db end
				// up next to the executable and not under the storage-card folder held in
				// gsMonRep.
				vWD_srep.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()));
				// Each pair of fRepertoireExiste and fRepCree creates a folder only when it is
				// missing. Running again where the folders already exist changes nothing on disk.
				if (WDAPIFichier.fRepertoireExiste(vWD_gsMonRep.getString()).opEgal(false))
				{
					WDAPIFichier.fRepCree(vWD_gsMonRep.getString());
				}
				if (WDAPIFichier.fRepertoireExiste(vWD_srep.getString()).opEgal(false))
				{
					WDAPIFichier.fRepCree(vWD_srep.getString());
				}
				// A photos/ subfolder of srep is created here. The photo database paths set
				// further down use gsMonRepPhoto, not this folder.
				if (WDAPIFichier.fRepertoireExiste(vWD_srep.opPlus("photos/").getString()).opEgal(false))
				{
					WDAPIFichier.fRepCree(vWD_srep.opPlus("photos/").getString());
				}
				// gsMonRepPhoto is worked out only after gsMonRep's folder exists, so creating
				// "/VALSANEX/photos/" finds its parent already there.
				vWD_gsMonRepPhoto.setValeur(WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().opPlus("/VALSANEX/photos/").getString()));
				if (WDAPIFichier.fRepertoireExiste(vWD_gsMonRepPhoto.getString()).opEgal(false))
				{
					WDAPIFichier.fRepCree(vWD_gsMonRepPhoto.getString());
				}
				// On Android, the storage-card state is read. A state equal to 1 sets the four
				// sources. Any other value shows two error messages and calls finProgramme.
				if (WDAPIVM.enModeAndroid().getBoolean())
				{
					if (WDAPISys.sysEtatCarteStockage().opEgal(1))
					{
						vWD_gcnxSQLite.setSource(vWD_srep.opPlus("DATA.db").getString());
						vWD_gcnxSQLite_CROSS.setSource(vWD_srep.opPlus("CROSS.db").getString());
						vWD_gcnxSQLite_PHOTO.setSource(vWD_gsMonRepPhoto.opPlus("photos.db").getString());
						vWD_gcnxSQLite_PHOTO_TRANSIT.setSource(vWD_gsMonRepPhoto.opPlus("transit_photo.db").getString());
					}
					else
					{
						WDAPIDialogue.erreur("Il n'y a pas de carte de stockage disponible en écriture sur cet appareil");
						WDAPIDialogue.erreur("Le programme s'installera en mémoire interne.");
						WDAPIVM.finProgramme();
					}
				}
				// These four assignments run on every path outside the simulator that gets this
				// far, Android or not, so a run that is not Android gets its sources here. For
				// example, if srep is ".../app/", DATA.db becomes ".../app/DATA.db" and CROSS.db
				// becomes ".../app/CROSS.db".
				vWD_gcnxSQLite.setSource(vWD_srep.opPlus("DATA.db").getString());
				vWD_gcnxSQLite_CROSS.setSource(vWD_srep.opPlus("CROSS.db").getString());
				vWD_gcnxSQLite_PHOTO.setSource(vWD_gsMonRepPhoto.opPlus("photos.db").getString());
				vWD_gcnxSQLite_PHOTO_TRANSIT.setSource(vWD_gsMonRepPhoto.opPlus("transit_photo.db").getString());
			}
		}
		else
		{
			// The simulator branch builds everything under the executable folder. For example,
			// with fRepExe returning "C:\Exe", gsMonRep becomes "C:\Exe\PDAGOGIE\", srep becomes
			// "C:\Exe\PDAGOGIE\CO\" and gsMonRepPhoto becomes "C:\Exe\PDAGOGIE\photos\". gsMonRep
			// is created first, so it already exists as the parent when the CO and photos folders
			// are created.
			vWD_gsMonRep.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().opPlus("\\PDAGOGIE\\").getString()));
			if (WDAPIFichier.fRepertoireExiste(vWD_gsMonRep.getString()).opEgal(false))
			{
				WDAPIFichier.fRepCree(vWD_gsMonRep.getString());
			}
			vWD_srep.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().opPlus("\\PDAGOGIE\\CO\\").getString()));
			if (WDAPIFichier.fRepertoireExiste(vWD_srep.getString()).opEgal(false))
			{
				WDAPIFichier.fRepCree(vWD_srep.getString());
			}
			vWD_gsMonRepPhoto.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().opPlus("\\PDAGOGIE\\photos\\").getString()));
			if (WDAPIFichier.fRepertoireExiste(vWD_gsMonRepPhoto.getString()).opEgal(false))
			{
				WDAPIFichier.fRepCree(vWD_gsMonRepPhoto.getString());
			}
			// In the simulator, DATA.db and CROSS.db go into the CO folder, and photos.db and
			// transit_photo.db go into the photos folder. All four sources are set here, before
			// any connection is opened.
			vWD_gcnxSQLite.setSource(vWD_srep.opPlus("DATA.db").getString());
			vWD_gcnxSQLite_PHOTO.setSource(vWD_gsMonRepPhoto.opPlus("photos.db").getString());
			vWD_gcnxSQLite_PHOTO_TRANSIT.setSource(vWD_gsMonRepPhoto.opPlus("transit_photo.db").getString());
			vWD_gcnxSQLite_CROSS.setSource(vWD_srep.opPlus("CROSS.db").getString());
		}
		// DATA.db is opened before any file is bound to it. If it fails, the text from hErreurInfo
		// is shown with the message and finProgramme is called.
		if (WDAPIHF.hOuvreConnexion(vWD_gcnxSQLite).opEgal(false))
		{
			WDAPIDialogue.erreur("Echec de la connexion à la base de données SQLite DATA.db", new String[]{WDAPIHF.hErreurInfo().getString()});
			WDAPIVM.finProgramme();
		}
		// hChangeConnexion binds the eleve file to gcnxSQLite before hCreationSiInexistant runs,
		// so the file is found or created in DATA.db. With the two lines swapped, the create step
		// would run against whatever connection eleve had before.
		WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("eleve"), vWD_gcnxSQLite);
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("eleve"));
		// Only the DATA.db and CROSS.db openings can stop the program. The two photo connections
		// are opened, and then photo_data and transit_photo are bound and created in the same
		// order: bind first, then create if missing.
		WDAPIHF.hOuvreConnexion(vWD_gcnxSQLite_PHOTO);
		WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("photo_data"), vWD_gcnxSQLite_PHOTO);
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("photo_data"));
		WDAPIHF.hOuvreConnexion(vWD_gcnxSQLite_PHOTO_TRANSIT);
		WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("transit_photo"), vWD_gcnxSQLite_PHOTO_TRANSIT);
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("transit_photo"));
		// CROSS.db carries the most files. coureur, course, fichier_groupe, tempo_coureur, temps,
		// contrat, meseleves and licencie are bound to it below, and its opening is checked and
		// can end the program in the same way as DATA.db.
		if (WDAPIHF.hOuvreConnexion(vWD_gcnxSQLite_CROSS).opEgal(false))
		{
			WDAPIDialogue.erreur("Echec de la connexion à la base de données SQLite CROSS.db", new String[]{WDAPIHF.hErreurInfo().getString()});
			WDAPIVM.finProgramme();
		}
		// getFichierSansCasseNiAccent looks the file up by name. Each of the following pairs keeps
		// the bind-then-create order, so a new file added to CROSS.db needs both lines in that
		// order.
		WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("coureur"), vWD_gcnxSQLite_CROSS);
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("coureur"));
		WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("course"), vWD_gcnxSQLite_CROSS);
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("course"));
		WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"), vWD_gcnxSQLite_CROSS);
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("fichier_groupe"));
		WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"), vWD_gcnxSQLite_CROSS);
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"));
		WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("temps"), vWD_gcnxSQLite_CROSS);
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("temps"));
		WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("contrat"), vWD_gcnxSQLite_CROSS);
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
		WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("meseleves"), vWD_gcnxSQLite_CROSS);
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("meseleves"));
		WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("licencie"), vWD_gcnxSQLite_CROSS);
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("licencie"));
		// The allocator tells the array how to make its elements. creerInstance returns a new
		// GWDCElement, getClasseWD returns the same class, getTypeWL returns 37 and isDynamique
		// returns false.
		vWD_gtabElementsADroper=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
		{
			@Override
			public WDObjet creerInstance()
			{
				return new GWDCElement();
			}
			@Override
			public Class getClasseWD()
			{
				return GWDCElement.class;
			}
			@Override
			public int getTypeWL()
			{
				return 37;
			}
			@Override
			public boolean isDynamique()
			{
				return false;
			}
		});
		// The array is registered only after it has been fully built with its allocator, the same
		// order used for every other global here.
		super.ajouterVariableGlobale("gtabElementsADroper", vWD_gtabElementsADroper);
		vWD_gnMemo_Ligne=new WDEntier();
		// The registered names keep the accents of the WL names, for example gnMémo_Ligne, while
		// the Java fields drop them. Code that looks a global up by name must use the accented
		// form.
		super.ajouterVariableGlobale("gnMémo_Ligne",vWD_gnMemo_Ligne);
		vWD_gsMemo_INE=new WDChaineU();
		super.ajouterVariableGlobale("gsMémo_INE",vWD_gsMemo_INE);
		// gb_a_ete_modifie is set to false before it is registered, so the first reader sees a
		// defined false.
		vWD_gb_a_ete_modifie=new WDBooleen();
		vWD_gb_a_ete_modifie.setValeur(false);
		super.ajouterVariableGlobale("gb_a_ete_modifié",vWD_gb_a_ete_modifie);
		vWD_gsTemps_a_modifie=new WDChaineU();
		// The name string gsTemps_à_modifié differs from the Java field vWD_gsTemps_a_modifie only
		// by its accents, so a lookup by name and use of the field reach the same object.
		super.ajouterVariableGlobale("gsTemps_à_modifié",vWD_gsTemps_a_modifie);
		vWD_gsTemps_Nouveau=new WDChaineU();
		super.ajouterVariableGlobale("gsTemps_Nouveau",vWD_gsTemps_Nouveau);
		vWD_gnMemo_ID=new WDEntier();
		super.ajouterVariableGlobale("gnMemo_ID",vWD_gnMemo_ID);
		vWD_gnMemo_ID_COURSE=new WDEntier();
		// The COURSE and GROUPE identifiers each come in two variants, the base and the _B form,
		// and each is created as its own WDEntier, so changing one does not affect the other.
		super.ajouterVariableGlobale("gnMémo_ID_COURSE",vWD_gnMemo_ID_COURSE);
		vWD_gnMemo_ID_GROUPE=new WDEntier();
		super.ajouterVariableGlobale("gnMémo_ID_GROUPE",vWD_gnMemo_ID_GROUPE);
		vWD_gnMemo_ID_COURSE_B=new WDEntier();
		super.ajouterVariableGlobale("gnMémo_ID_COURSE_B",vWD_gnMemo_ID_COURSE_B);
		vWD_gnMemo_ID_GROUPE_B=new WDEntier();
		super.ajouterVariableGlobale("gnMémo_ID_GROUPE_B",vWD_gnMemo_ID_GROUPE_B);
		vWD_gsCHAINE_EXPORT=new WDChaineU();
		super.ajouterVariableGlobale("gsCHAINE_EXPORT",vWD_gsCHAINE_EXPORT);
		vWD_gsCHAINE_EXPORT_CSV=new WDChaineU();
		super.ajouterVariableGlobale("gsCHAINE_EXPORT_CSV",vWD_gsCHAINE_EXPORT_CSV);
		vWD_gsNom_Fichier_CSV=new WDChaineU();
		super.ajouterVariableGlobale("gsNom_Fichier_CSV",vWD_gsNom_Fichier_CSV);
		vWD_gsINE_1=new WDChaineU();
		super.ajouterVariableGlobale("gsINE_1",vWD_gsINE_1);
		vWD_gsINE_2=new WDChaineU();
		super.ajouterVariableGlobale("gsINE_2",vWD_gsINE_2);
		vWD_gsINE_3=new WDChaineU();
		super.ajouterVariableGlobale("gsINE_3",vWD_gsINE_3);
		vWD_gsMemo_Mon_INE=new WDChaineU();
		super.ajouterVariableGlobale("gsMémo_Mon_INE",vWD_gsMemo_Mon_INE);
		// The three export file names are WDChaineA, while the neighbouring login and photo name
		// strings are WDChaineU.
		vWD_gsFic_export_CROSS=new WDChaineA();
		super.ajouterVariableGlobale("gsFic_export_CROSS",vWD_gsFic_export_CROSS);
		vWD_gsFic_export_COURSE=new WDChaineA();
		super.ajouterVariableGlobale("gsFic_export_COURSE",vWD_gsFic_export_COURSE);
		vWD_gsFic_export_DOSSARDS=new WDChaineA();
		super.ajouterVariableGlobale("gsFic_export_DOSSARDS",vWD_gsFic_export_DOSSARDS);
		vWD_gsMON_Login_CROSS=new WDChaineU();
		super.ajouterVariableGlobale("gsMON_Login_CROSS",vWD_gsMON_Login_CROSS);
		vWD_gsMon_MDP_CROSS=new WDChaineU();
		super.ajouterVariableGlobale("gsMon_MDP_CROSS",vWD_gsMon_MDP_CROSS);
		vWD_gsNom_du_portrait=new WDChaineU();
		super.ajouterVariableGlobale("gsNom_du_portrait",vWD_gsNom_du_portrait);
		vWD_gsNom_du_fichier_JPG=new WDChaineU();
		super.ajouterVariableGlobale("gsNom_du_fichier_JPG",vWD_gsNom_du_fichier_JPG);
		vWD_gsCHAINE_EXPORT_DOSSARDS=new WDChaineA();
		super.ajouterVariableGlobale("gsCHAINE_EXPORT_DOSSARDS",vWD_gsCHAINE_EXPORT_DOSSARDS);
		// The export flag starts as true, so any code that tests it before it is changed sees the
		// export as allowed.
		vWD_gbExport_vers_PROEPS_possible=new WDBooleen();
		vWD_gbExport_vers_PROEPS_possible.setValeur(true);
		super.ajouterVariableGlobale("gbExport_vers_PROEPS_possible",vWD_gbExport_vers_PROEPS_possible);
		// The voice-synthesis flag starts as false until something else sets it. It is the last
		// global that initProjet creates.
		vWD_gbSonActive_synthesevocale=new WDBooleen();
		vWD_gbSonActive_synthesevocale.setValeur(false);
		super.ajouterVariableGlobale("gbSonActivé_synthesevocale",vWD_gbSonActive_synthesevocale);
	}// fin de initProjet()
	@Override
	public String getVersionApplication()
	{
		// This is the version string reported to the runtime, fixed at 2.04.
		return "2.04";
	}
	@Override
	public String getNomAPK()
	{
		// This returns a fixed APK name string. The display name shown by Android comes from
		// getIdNomApplication instead.
		return "CROSS Pro";
	}
	@Override
	public int getIdNomApplication()
	{
		// The application name is read from the Android string resource app_name and not from
		// getNomAPK.
		return R.string.app_name;
	}
	@Override
	public boolean isModeAnsi()
	{
		// Returning false means the project does not run in ANSI mode; most strings here are
		// WDChaineU.
		return false;
	}
	@Override
	public boolean isAffectationTableauParCopie()
	{
		// Returning false means arrays are not assigned by copy.
		return false;
	}
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		// This returns true, so the project turns on the runtime's automatic HF assistance.
		return true;
	}
	@Override
	public String getPackageRacine()
	{
		// The package root is the parent of this class's own package, which adds .wdgen below it.
		return "com.valsanex.cross7";
	}
	@Override
	public int getIdIconeApplication()
	{
		// The icon id is the same drawable as the last ajouterFichierAssocie call in
		// declarerRessources, so the icon and the declared resource match.
		return R.drawable.probig_logo_cross_512_2;
	}
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme nInfo)
	{
		// Each requested platform item gets a fixed design value. For example, LARGEUR_ECRAN gives
		// 800 and HAUTEUR_ECRAN gives 1280, which is a portrait screen of 800 by 1280 at 160 dpi.
		// HAUTEUR_ACTION_BAR and HAUTEUR_BARRE_BAS both give 56, and both title and system bars
		// give 25.
		switch(nInfo)
		{
			case DPI_ECRAN:
			return 160;
			case HAUTEUR_ACTION_BAR:
			return 56;
			case HAUTEUR_BARRE_BAS:
			return 56;
			case HAUTEUR_BARRE_SYSTEME:
			return 25;
			case HAUTEUR_BARRE_TITRE:
			return 25;
			case HAUTEUR_ECRAN:
			return 1280;
			case LARGEUR_ECRAN:
			return 800;
		}
		// Any EWDInfoPlateforme value without a case leaves the switch and gets 0 here.
		return 0;
	}
	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		// Returning true turns on the Material Design theme for the whole application.
		return true;
	}
	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		// Returning false means HTTPS certificate errors are not ignored.
		return false;
	}
	@Override
	protected void declarerRessources()
	{
		// Each call maps the path string written in the project, including any suffix after '?',
		// to the generated R.drawable or R.raw id that the runtime loads in its place. The third
		// argument is an empty string in every call here.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\SPEAK 3.PNG",R.drawable.speak_3_228,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\SON_GOOD.PNG",R.drawable.son_good_227,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_SLD_CURSOR.PNG",R.drawable.lagoon_sld_cursor_226,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_SLD_BCKGRD.PNG",R.drawable.lagoon_sld_bckgrd_225,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_CBOX.PNG?E12_A6_Radio",R.drawable.lagoon_cbox_224_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\CIRCLE-BLUETOOTH-512.PNG",R.drawable.circle_bluetooth_512_223,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\CHECK.PNG",R.drawable.check_222,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ANNULER.PNG",R.drawable.annuler_221,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_RADIO.PNG?E12_A6_Radio",R.drawable.activandroid_2_radio_220_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\VOICE_OK.PNG",R.drawable.voice_ok_219,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_PROGBAR_BG.PNG?_3NP_4_4_4_4",R.drawable.lagoon_progbar_bg_218_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4",R.drawable.lagoon_progbar_activ_217_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\888.PNG",R.drawable.a88_216,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_FRAME.PNG?_3NP_18_18_18_18",R.drawable.activandroid_2_frame_215_np3_18_18_18_18,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\MOINS.PNG?E5",R.drawable.moins_214_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_PICT_OK_16_5.PNG?E5",R.drawable.activandroid_4_holodark_pict_ok_16_5_213_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_PICT_CANCEL_16_5.PNG?E5",R.drawable.activandroid_4_holodark_pict_cancel_16_5_212_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_PICT_ADD_16_5.PNG?E5",R.drawable.activandroid_4_holodark_pict_add_16_5_211_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.activandroid_4_holodark_edt_210_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\QUITTE.PNG",R.drawable.quitte_209,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\MENU_CROSS.PNG",R.drawable.menu_cross_208,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\MENU_COURSES.PNG",R.drawable.menu_courses_207,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\MENU_COUREURS.PNG",R.drawable.menu_coureurs_206,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\OFFICE-BUILDING.PNG",R.drawable.office_building_205,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\HOURGLASS.PNG",R.drawable.hourglass_204,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\FERMER_GOOD.PNG",R.drawable.fermer_good_203,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_PROGBAR_ACTIV_BLUE.PNG?_3NP_4_4_4_4",R.drawable.activandroid_2_progbar_activ_blue_202_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\WINPHONE 7_RADIO.PNG?E12_A6_Radio",R.drawable.winphone_7_radio_201_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\UNSS_ROUGE.PNG",R.drawable.unss_rouge_200,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\UNSS_GRIS.PNG",R.drawable.unss_gris_199,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\UNSS_CHEK2.PNG",R.drawable.unss_chek2_198,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\SABLIER5.PNG",R.drawable.sablier5_197,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\PHOTO_RED.PNG",R.drawable.photo_red_196,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\PHOTO_OK1.PNG",R.drawable.photo_ok1_195,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\PHOTO_GRIS.PNG",R.drawable.photo_gris_194,"");
		// Resource names lose their accents and spaces. For example, PARAMÈTRE.PNG with suffix E5
		// becomes parametre_193_selector, and files under IMAGES keep only their own base name.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\PARAMÈTRE.PNG?E5",R.drawable.parametre_193_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\NEW_PARAM_LOG.PNG",R.drawable.new_param_log_192,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\NEW_CLASSE_322.PNG",R.drawable.new_classe_322_191,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_PICT_OK_16_5.PNG?E5",R.drawable.lagoon_pict_ok_16_5_190_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.lagoon_edt_189_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_BTN_STD.PNG?E5_A6_3NP_8_8_10_10",R.drawable.lagoon_btn_std_188_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_BTN_STD.PNG?E5_A6_3NP_8_8_10_10",R.drawable.lagoon_btn_std_188_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_BTN_STD.PNG?E5_A6_3NP_8_8_10_10",R.drawable.lagoon_btn_std_188_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_BTN_STD.PNG?E5_A6_3NP_8_8_10_10",R.drawable.lagoon_btn_std_188_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_BTN_STD.PNG?E5_A6_3NP_8_8_10_10",R.drawable.lagoon_btn_std_188_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAB_BLEU_2.PNG",R.drawable.lab_bleu_2_187,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\INFO.PNG",R.drawable.info_186,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\FOND_VUE_SUPPRGROUPES_NEW.PNG",R.drawable.fond_vue_supprgroupes_new_185,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\EVOLUTION2_PROGBAR_BG.PNG?_3NP_4_4_4_4",R.drawable.evolution2_progbar_bg_184_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\EVOLUTION2_PROGBAR_BG.PNG?_3NP_4_4_4_4",R.drawable.evolution2_progbar_bg_184_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\EVOLUTION2_PROGBAR_BG.PNG?_3NP_4_4_4_4",R.drawable.evolution2_progbar_bg_184_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\EVOLUTION2_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4",R.drawable.evolution2_progbar_activ_183_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\EVOLUTION2_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4",R.drawable.evolution2_progbar_activ_183_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\EVOLUTION2_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4",R.drawable.evolution2_progbar_activ_183_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\EVOLUTION2_BTN_STD.PNG?E5_A6_3NP_8_8_10_10",R.drawable.evolution2_btn_std_182_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ELEVE_RED.PNG",R.drawable.eleve_red_181,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ELEVE_OK1.PNG",R.drawable.eleve_ok1_180,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ELEVE_GRIS.PNG",R.drawable.eleve_gris_179,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\CHECKVERT.PNG",R.drawable.checkvert_178,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\CHECK2.PNG?E5",R.drawable.check2_177_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\BATIMENT1.PNG",R.drawable.batiment1_176,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ANNULER1.PNG?E5",R.drawable.annuler1_175_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLOLIGHT_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_4_hololight_btn_std_174_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLOLIGHT_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_4_hololight_btn_std_174_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_PROGBAR_BG.PNG?_3NP_4_4_4_4",R.drawable.activandroid_4_holodark_progbar_bg_173_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4",R.drawable.activandroid_4_holodark_progbar_activ_172_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_4_holodark_btn_std_171_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_4_holodark_btn_std_171_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_4_holodark_btn_std_171_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_4_holodark_btn_std_171_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_4_holodark_btn_std_171_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMPORTER.PNG?E5",R.drawable.importer_170_selector,"");
		// Files in the import subfolder get their own ids, distinct from files with the same name
		// elsewhere, because the full path string differs. ACTIVANDROID 4-HOLODARK_PROGBAR_BG.PNG
		// maps to 173 at the project root but to 169 here.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\COMPOSANTIMPORT_PROEPS3\\ACTIVANDROID 4-HOLODARK_PROGBAR_BG.PNG?_3NP_4_4_4_4",R.drawable.activandroid_4_holodark_progbar_bg_169_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\COMPOSANTIMPORT_PROEPS3\\ACTIVANDROID 4-HOLODARK_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4",R.drawable.activandroid_4_holodark_progbar_activ_168_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\AJOUTER2.PNG",R.drawable.ajouter2_167,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\SYNCHRO_TABLETTES.PNG",R.drawable.synchro_tablettes_166,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\MEDAL.PNG",R.drawable.medal_165,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\SUIVANT_WHITE.PNG",R.drawable.suivant_white_164,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\PRECEDENT_WHITE.PNG",R.drawable.precedent_white_163,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\128_NFC.PNG",R.drawable.a28_nfc_162,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\BARRE_NFC_BLANCHE.PNG?_3NP_0_0_0_0",R.drawable.barre_nfc_blanche_161_np3_0_0_0_0,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\SAI_CADRE.PNG?_3NP_0_0_30_30",R.drawable.sai_cadre_160_np3_0_0_30_30,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\1211767943.PNG",R.drawable.a211767943_159,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\WEB.PNG",R.drawable.web_158,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\SEP.PNG",R.drawable.sep_157,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\PRO-EPS_SMALL.PNG",R.drawable.pro_eps_small_156,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\NAVIGATE_RIGHT.PNG",R.drawable.navigate_right_155,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\MAIL.PNG",R.drawable.mail_154,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\SUIVANT_FLÈCHE.PNG",R.drawable.suivant_fleche_153,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\CSV.PNG",R.drawable.csv_152,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\BOX_V3.PNG?_3NP_10_10_10_10",R.drawable.box_v3_151_np3_10_10_10_10,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\WINPHONE 7_SELECT.PNG",R.drawable.winphone_7_select_150,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\WINPHONE 7_CBOX.PNG?E12_A6_Radio",R.drawable.winphone_7_cbox_149_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\USERS3.PNG",R.drawable.users3_148,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\TRI48.PNG",R.drawable.tri48_147,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\TEESHIRT.PNG",R.drawable.teeshirt_146,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\STAR.PNG",R.drawable.star_145,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\RELOAD.PNG",R.drawable.reload_144,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\QUESTION1.PNG",R.drawable.question1_143,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\OEIL1.PNG",R.drawable.oeil1_142,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\MENU1.PNG",R.drawable.menu1_141,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\INTERDIT.PNG",R.drawable.interdit_140,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\USER-MALE.PNG",R.drawable.user_male_139,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\TRI38.PNG",R.drawable.tri38_138,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\RUN_FOND.PNG",R.drawable.run_fond_137,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\RUN32.PNG",R.drawable.run32_136,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\POIGNÉE_GOOD_BACK.PNG",R.drawable.poignee_good_back_135,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\POIGNÉE_GOOD.PNG",R.drawable.poignee_good_134,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\NFC-LOGO.PNG",R.drawable.nfc_logo_133,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\IMG_SELECTION_HALO1.PNG?_3NP_21_21_21_21",R.drawable.img_selection_halo1_132_np3_21_21_21_21,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\HELP_CROSS1.PNG",R.drawable.help_cross1_131,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\FOND_MENU_TRANSPARENT.PNG",R.drawable.fond_menu_transparent_130,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\DRAG_DROP_5.PNG",R.drawable.drag_drop_5_129,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_SUPPRIME.PNG?E2",R.drawable.btn_supprime_128_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_SEARCH_1.PNG?E2",R.drawable.btn_search_1_127_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_RECHERCHER_3.PNG",R.drawable.btn_rechercher_3_126,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_RECHERCHER.PNG",R.drawable.btn_rechercher_125,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_MODIFIE.PNG?E2",R.drawable.btn_modifie_124_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_IMPORT11.PNG?E2",R.drawable.btn_import11_123_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_AJOUTE.PNG?E2",R.drawable.btn_ajoute_122_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_AIDE.PNG?E2",R.drawable.btn_aide_121_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BIG_CHEVRONS.PNG",R.drawable.big_chevrons_120,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\EXPORT_GOOD.PNG",R.drawable.export_good_119,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\COMPOSANTIMPORT_PROEPS2\\OFFICE-BUILDING.PNG",R.drawable.office_building_118,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\BTN_SAUVER.PNG?E2",R.drawable.btn_sauver_117_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\BTN_NOUVEAU.PNG?E2",R.drawable.btn_nouveau_116_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\BTN_NOUVEAU.PNG?E2",R.drawable.btn_nouveau_116_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\BTN_BACK2.PNG?E2",R.drawable.btn_back2_115_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\AGE.PNG",R.drawable.age_114,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_4_holodark_cbox_113_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_4_holodark_cbox_113_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\SUPPRIMER_80.PNG",R.drawable.supprimer_80_112,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\SUPPRIMER_32.PNG",R.drawable.supprimer_32_111,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\SERVEURON_1.PNG",R.drawable.serveuron_1_110,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\SERVEUROFF_1.PNG",R.drawable.serveuroff_1_109,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\RONDMEC.PNG",R.drawable.rondmec_108,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\RETOUR3.PNG?E5",R.drawable.retour3_107_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\RECOMPENSE.PNG?E5",R.drawable.recompense_106_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\QUESTION.PNG",R.drawable.question_105,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\PUCE_VERT.PNG",R.drawable.puce_vert_104,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\PODIUM_123.PNG",R.drawable.podium_123_103,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\NAVIGATE_BEGINNING.PNG",R.drawable.navigate_beginning_102,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\MODIFIER1.PNG",R.drawable.modifier1_101,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\MEDIA_PLAY2.PNG",R.drawable.media_play2_100,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\MEDIA_PLAY.PNG",R.drawable.media_play_99,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LOUPE.PNG",R.drawable.loupe_98,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_SELECT.PNG?E5_3NP_4_4_4_4",R.drawable.lagoon_select_97_np3_4_4_4_4_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_ROLLOVER.PNG",R.drawable.lagoon_rollover_96,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_BREAK.PNG",R.drawable.lagoon_break_95,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\USER-FEMALE32.PNG",R.drawable.user_female32_94,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\TOP_CHRONO.PNG",R.drawable.top_chrono_93,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\STOP_BLACK.PNG",R.drawable.stop_black_92,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\SMALL_CHRONO.PNG",R.drawable.small_chrono_91,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\SELECT_CHRONO.PNG",R.drawable.select_chrono_90,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\SAISIE_LONG_2.PNG",R.drawable.saisie_long_2_89,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\RUN_FOND_YELLOW.PNG",R.drawable.run_fond_yellow_88,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\RUN_FOND_GREEN.PNG",R.drawable.run_fond_green_87,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\RUN38.PNG",R.drawable.run38_86,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\RESET_BLACK.PNG",R.drawable.reset_black_85,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\QRCODE_2.PNG",R.drawable.qrcode_2_84,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\PODIUM 256.PNG",R.drawable.podium_256_83,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\PLAY_BLACK.PNG",R.drawable.play_black_82,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\PAUSE_BLACK.PNG",R.drawable.pause_black_81,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\OPTIONS_CHRONO.PNG",R.drawable.options_chrono_80,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\ONGLET_222.PNG",R.drawable.onglet_222_79,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\ONGLET_111.PNG",R.drawable.onglet_111_78,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\NEW_ONGLET_MILIEU.PNG",R.drawable.new_onglet_milieu_77,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\NEW_ONGLET_GRIS.PNG?_3NP_0_0_0_0",R.drawable.new_onglet_gris_76_np3_0_0_0_0,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\NEW_ONGLET_BLEU.PNG?_3NP_0_0_0_0",R.drawable.new_onglet_bleu_75_np3_0_0_0_0,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\LOGO512.PNG",R.drawable.logo512_74,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\LIGNE_BLUE_SELECT3.PNG",R.drawable.ligne_blue_select3_73,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\FOND_CHRONO_5_BLACK.PNG",R.drawable.fond_chrono_5_black_72,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\FOND_CHRONO_5.PNG",R.drawable.fond_chrono_5_71,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\EXPORT_BLEU2.PNG",R.drawable.export_bleu2_70,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\DOSSARD_GRAY.PNG",R.drawable.dossard_gray_69,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\DOSSARD_38.PNG",R.drawable.dossard_38_68,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\CADRE_NUMÉRO.PNG?_3NP_0_0_30_30",R.drawable.cadre_numero_67_np3_0_0_30_30,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\CADRE_DOSSARD_SMALL.PNG",R.drawable.cadre_dossard_small_66,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_RESULTATS_GRISS.PNG",R.drawable.btn_resultats_griss_65,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_RESULTATS_BLUE.PNG",R.drawable.btn_resultats_blue_64,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_DOSSARD_GRIS.PNG",R.drawable.btn_dossard_gris_63,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_DOSSARD_BLUE.PNG",R.drawable.btn_dossard_blue_62,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_CHRONO_GRIS.PNG",R.drawable.btn_chrono_gris_61,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_CHRONO_BLUE.PNG",R.drawable.btn_chrono_blue_60,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BOX_BLACK_TRANSPARENT.PNG?_3NP_10_10_10_10",R.drawable.box_black_transparent_59_np3_10_10_10_10,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BARE_CODE_SMALL.PNG",R.drawable.bare_code_small_58,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BACK.PNG",R.drawable.back_57,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\EDGE_BTN_STD.PNG?E5_A6_2NP",R.drawable.edge_btn_std_56_np2_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\DIAL_NUM_9_WHT.PNG?E2",R.drawable.dial_num_9_wht_55_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\DIAL_NUM_8_WHT.PNG?E2",R.drawable.dial_num_8_wht_54_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\DIAL_NUM_7_WHT.PNG?E2",R.drawable.dial_num_7_wht_53_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\DIAL_NUM_6_WHT.PNG?E2",R.drawable.dial_num_6_wht_52_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\DIAL_NUM_5_WHT.PNG?E2",R.drawable.dial_num_5_wht_51_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\DIAL_NUM_4_WHT.PNG?E2",R.drawable.dial_num_4_wht_50_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\DIAL_NUM_3_WHT.PNG?E2",R.drawable.dial_num_3_wht_49_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\DIAL_NUM_2_WHT.PNG?E2",R.drawable.dial_num_2_wht_48_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\DIAL_NUM_1_WHT.PNG?E2",R.drawable.dial_num_1_wht_47_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\DIAL_NUM_0_WHT.PNG?E2",R.drawable.dial_num_0_wht_46_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\COMPOSANTIMPORT_PROEPS2\\ACTIVANDROID 2_PROGBAR_BG.PNG?_3NP_4_4_4_4",R.drawable.activandroid_2_progbar_bg_45_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\COMPOSANTIMPORT_PROEPS2\\ACTIVANDROID 2_PROGBAR_BG.PNG?_3NP_4_4_4_4",R.drawable.activandroid_2_progbar_bg_45_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\COMPOSANTIMPORT_PROEPS2\\ACTIVANDROID 2_PROGBAR_BG.PNG?_3NP_4_4_4_4",R.drawable.activandroid_2_progbar_bg_45_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\COMPOSANTIMPORT_PROEPS2\\ACTIVANDROID 2_PROGBAR_ACTIV_BLUE.PNG?_3NP_4_4_4_4",R.drawable.activandroid_2_progbar_activ_blue_44_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\COMPOSANTIMPORT_PROEPS2\\ACTIVANDROID 2_PROGBAR_ACTIV_BLUE.PNG?_3NP_4_4_4_4",R.drawable.activandroid_2_progbar_activ_blue_44_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\COMPOSANTIMPORT_PROEPS2\\ACTIVANDROID 2_PROGBAR_ACTIV_BLUE.PNG?_3NP_4_4_4_4",R.drawable.activandroid_2_progbar_activ_blue_44_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\BTN_OUVRIR.PNG?E2",R.drawable.btn_ouvrir_43_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\BTN_OUVRIR.PNG?E2",R.drawable.btn_ouvrir_43_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\BOUTON_ANNULE_2ETATS2.PNG?E2",R.drawable.bouton_annule_2etats2_42_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID_SELECT.GIF?E5_3NP_4_4_4_4",R.drawable.activandroid_select_41_np3_4_4_4_4_selector,"");
		// ACTIVANDROID 2_PROGBAR_BG.PNG at the project root maps to id 40, while the same file
		// name in the import subfolder above maps to 45, so the two are kept apart.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_PROGBAR_BG.PNG?_3NP_4_4_4_4",R.drawable.activandroid_2_progbar_bg_40_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_PROGBAR_BG.PNG?_3NP_4_4_4_4",R.drawable.activandroid_2_progbar_bg_40_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_PROGBAR_BG.PNG?_3NP_4_4_4_4",R.drawable.activandroid_2_progbar_bg_40_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4",R.drawable.activandroid_2_progbar_activ_39_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4",R.drawable.activandroid_2_progbar_activ_39_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ROLLOVER_EZBLUE.PNG?_3NP_4_4_4_4",R.drawable.rollover_ezblue_38_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\OK.PNG",R.drawable.ok_37,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\NAVIGATE_CLOSE1.PNG",R.drawable.navigate_close1_36,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BG_BLUE_3.PNG",R.drawable.bg_blue_3_35,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID_TABLE_COLTITLE.GIF",R.drawable.activandroid_table_coltitle_34,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID_ROLLOVER.GIF",R.drawable.activandroid_rollover_33,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_2_cbox_32_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_2_btn_std_31_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ZOOMBLUE.PNG",R.drawable.zoomblue_30,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\RETOUR2.PNG",R.drawable.retour2_29,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BANDEAU_APPAREIL_PHOTO.PNG",R.drawable.bandeau_appareil_photo_28,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IC_ROTATE.PNG?E2",R.drawable.ic_rotate_27_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\DÉPLACEMENTBLUE.PNG",R.drawable.deplacementblue_26,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\BTN_CAMERA.PNG?E2",R.drawable.btn_camera_25_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\USER-MALE.PNG",R.drawable.user_male_24,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\USER-FEMALE100.PNG",R.drawable.user_female100_23,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\OK2.PNG",R.drawable.ok2_22,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\PRENDRE_PHOTO.PNG",R.drawable.prendre_photo_21,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\FOND-METAL-PERFORE.JPG",R.drawable.fond_metal_perfore_20,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\ENTETE.PNG",R.drawable.entete_19,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\CADRE_PHOTO.PNG",R.drawable.cadre_photo_18,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\CADRE_DOSSARD.PNG",R.drawable.cadre_dossard_17,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_CLOSE.PNG?E2",R.drawable.btn_close_16_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_CLOSE.PNG?E2",R.drawable.btn_close_16_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_CLOSE.PNG?E2",R.drawable.btn_close_16_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_CLOSE.PNG?E2",R.drawable.btn_close_16_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_CLOSE.PNG?E2",R.drawable.btn_close_16_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_CLOSE.PNG?E2",R.drawable.btn_close_16_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_CLOSE.PNG?E2",R.drawable.btn_close_16_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_CLOSE.PNG?E2",R.drawable.btn_close_16_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_CLOSE.PNG?E2",R.drawable.btn_close_16_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_CLOSE.PNG?E2",R.drawable.btn_close_16_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\IMAGES\\BTN_CLOSE.PNG?E2",R.drawable.btn_close_16_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_SELECT.PNG",R.drawable.activandroid_4_holodark_select_15,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_RADIO.PNG?E12_A6_Radio",R.drawable.activandroid_4_holodark_radio_14_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 4-HOLODARK_RADIO.PNG?E12_A6_Radio",R.drawable.activandroid_4_holodark_radio_14_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_SELECT.GIF?E5_3NP_4_4_4_4",R.drawable.activandroid_2_select_13_np3_4_4_4_4_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_ROLLOVER.GIF",R.drawable.activandroid_2_rollover_12,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_EDT.PNG?E5_3NP_10_10_10_10",R.drawable.activandroid_2_edt_11_np3_10_10_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_EDT.PNG?E5_3NP_12_8_6_6",R.drawable.activandroid_2_edt_11_np3_12_8_6_6_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_COMBO.PNG?E5_3NP_8_8_46_8",R.drawable.activandroid_2_combo_10_np3_8_8_46_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\ACTIVANDROID 2_BREAK.GIF",R.drawable.activandroid_2_break_9,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\SCANCROSS_96.PNG",R.drawable.scancross_96_8,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\QUESTION2.PNG",R.drawable.question2_7,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\LAGOON_BTN_MENU.PNG?E5_A6_3NP_8_8_10_10",R.drawable.lagoon_btn_menu_6_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\FLECHE2.PNG",R.drawable.fleche2_5,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CROSS_SEPT\\FLECHE1.PNG?E5",R.drawable.fleche1_4_selector,"");
		// This is the only R.raw entry. beep.mp3 is given by its bare file name, not by a full
		// path like the images.
		super.ajouterFichierAssocie("beep.mp3",R.raw.beep_3,"");
		//icone application Android
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\PROBIG_LOGO_CROSS_512.png",R.drawable.probig_logo_cross_512_2,"");
	}//fin declarerRessources()
	// Affiche le dialogue du projet correspondant à l'identifiant de question
	@Override
	public WDObjet afficherDialogue(int nIdQuestion, String... tabNomTraduction)
	{
		// This project defines only question id 0, which asks whether to export or import the
		// cross data to or from other tablets using three buttons. Any other id goes to the base
		// class unchanged.
		WDObjet resultat;
		switch (nIdQuestion)
		{
			// The label array and the shortcut array are paired by position: Exporter with 1,
			// Annuler with 3, Importer with 2. The '&' in "&Exporter" is part of the label string
			// as passed.
			case 0:
				resultat = WDAPIDialogue.dialogue(
				/*Question */	"Dupliquer mon cross sur d'autres tablettes :\r\n"+
						"Importer ou Exporter les données  ?",
				/*Libelles */	new String[]{"&Exporter","Annuler","Importer"},
				/*Raccourcis */	new int[]{1,3,2},
				0, 2, 1, "", 1, tabNomTraduction);
				break;

			default:
				// An id not handled here reaches the base class with the same translation names
				// that came in.
				resultat = super.afficherDialogue( nIdQuestion, tabNomTraduction);
		}
		return resultat;
	}

	// Affiche la saisie du projet correspondant à l'identifiant de question
	@Override
	public WDObjet afficherSaisie(int nIdQuestion, WDObjet reponse, String... tabNomTraduction)
	{
		// This is the same question as afficherDialogue id 0, with the same text, labels and
		// numbers. The only difference is the reponse object passed to saisie. When the text
		// changes, both methods must change together.
		WDObjet resultat;
		switch (nIdQuestion)
		{
			case 0:
				resultat = WDAPIDialogue.saisie(
				/*Question */	"Dupliquer mon cross sur d'autres tablettes :\r\n"+
						"Importer ou Exporter les données  ?",
				/*Libelles */	new String[]{"&Exporter","Annuler","Importer"},
				/*Raccourcis */	new int[]{1,3,2},
				0, 2, 1, "", 1, reponse, tabNomTraduction);
				break;

			default:
				// As in afficherDialogue, every id other than 0 is passed on to the base class.
				resultat = super.afficherSaisie(nIdQuestion, reponse, tabNomTraduction);
		}
		return resultat;
	}

	/**
	 * This is the entry object for the runtime. init prepares the project and run launches it,
	 * both through the shared static ms_Project.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void init()
		{
			// init passes null as tabParams, and that null goes straight on to initialiserProjet.
			GWDPCROSS_InitProjet(null);
		}
		@Override
		public void run()
		{
			// run uses ms_Project, so it needs GWDPCROSS_TermineProjet not to have cleared that
			// field yet.
			ms_Project.lancerProjet();
		}
	}
	static void GWDPCROSS_InitProjet(String[] tabParams)
	{
		// initialiserProjet runs first with the name "CROSS" and the label "Application Android".
		// After it, the init of the Gestuelle procedure collection runs, and that collection is
		// one of the five named in the static block.
		ms_Project.initialiserProjet ("CROSS", "Application Android", tabParams);
		GWDCPCOL_Gestuelle.init();
	}
	protected static void GWDPCROSS_TermineProjet()
	{
		// Clearing ms_Project drops the static reference to the project. The static vWD_ globals
		// still hold their objects, and a later call to WDLanceur.run would throw a
		// NullPointerException on ms_Project.
		ms_Project=null;
	}
}
