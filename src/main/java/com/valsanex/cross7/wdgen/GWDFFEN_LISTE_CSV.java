package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDSerie;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_LISTE_CSV extends WDFenetre
{
	// Declaration des champs
	public GWDJAUGE_IMPORT_CSV mWD_JAUGE_IMPORT_CSV;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDIMG_Box1 mWD_IMG_Box1;
	public GWDIMG__211729503 mWD_IMG__211729503;
	public GWDBTN_FERMER mWD_BTN_FERMER;
	public GWDLIB_Selectionner_le_fichier_a mWD_LIB_Selectionner_le_fichier_a;
	public GWDZR_ChargerCSV mWD_ZR_ChargerCSV;
	public GWDLIB_Lecture_et_attribution_des mWD_LIB_Lecture_et_attribution_des;
	public GWDIMG_SansNom4 mWD_IMG_SansNom4;
	public GWDIMG_SansNom3 mWD_IMG_SansNom3;
	public GWDSAI_QRCODE mWD_SAI_QRCODE;
	public GWDIMG_Check mWD_IMG_Check;
	public GWDIMG_VALIDER mWD_IMG_VALIDER;
	public GWDLIB_Operation_terminee__ mWD_LIB_Operation_terminee__;
	public GWDLIB_STATS mWD_LIB_STATS;
	public GWDLIB_Aucun_fichier_trouve mWD_LIB_Aucun_fichier_trouve;
	public WDGroupe mWD_GR_CSV;
	// Fin declaration
	
	/////////////////////////////////////////////////////////////////////////////
	// Global window procedures & functions & variables
	/////////////////////////////////////////////////////////////////////////////
	public void fWD_import_CSV(WDObjet vWD_sFichierCSV)
	{
			initExecProcLocale("Import_CSV");
			try {
				WDObjet vWD_SCHAINE = new WDChaineU();
				WDObjet vWD_cSep = new WDChaineU();
				WDObjet vWD_Ligne = new WDChaineU();
				WDObjet vWD_sQR = new WDChaineU();
				WDObjet vWD_nIndex1 = new WDEntier();
				WDObjet vWD_MonCompteur = new WDEntier();
				WDObjet vWD_tabStr;
				WDObjet vWD_i = new WDEntier();
				WDObjet vWD_sTXt = new WDChaineU();
				vWD_sFichierCSV = WDParametre.traiterParametre(vWD_sFichierCSV, 1, false, 16);
					GWDPCROSS.ms_Project.mWD_FEN_LISTE_CSV.setPlan(2);
					
					// on lit le fichier
					vWD_SCHAINE.setValeur(WDAPIFichier.fChargeTexte(vWD_sFichierCSV.getString()));
					vWD_cSep.setValeur(",");
					 // Sans doute une ",", point-virgule...?
					
					 // On lit la premiere ligne du fichier
					vWD_Ligne.setValeur(WDAPIChaine.extraitChaine(vWD_SCHAINE, 1, WDAPIChaine.caract(10)));
					
					vWD_sQR.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_Ligne, 1, vWD_cSep)));
					 // Num INE/QRcode  ou Nom/prenom
					
					vWD_sQR.setValeur(WDAPIChaine.remplace(vWD_sQR, new WDChaineU("\""), new WDChaineU("")));
					if ((WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleve"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), vWD_sQR)).opEgal(false)) {
						
						// On avertit l'utilisateur
						WDAPIFenetre.titreSuivant("Fichier non compatible");
						WDAPIDialogue.erreur("Structure du fichier incompatible.", "Identifiant \u00e9l\u00e8ve non reconnu.");
						WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_LISTE_CSV);
					}
					
					// Une confirmation
					WDAPIFenetre.titreSuivant("Avertissement");
					if ((WDAPIDialogue.ouiNon((WDAPIChaine.chaineOccurrence(vWD_SCHAINE, WDAPIChaine.caract(10))).opPlus(" dossards scann\u00e9s vont \u00eatre ajout\u00e9s \u00e0 votre course."), "Confirmer ?")).opEgal(1)) {
						
						vWD_nIndex1.setValeur(1);
						vWD_Ligne.setValeur(WDAPIChaine.extraitChaine(vWD_SCHAINE, vWD_nIndex1.getInt(), WDAPIChaine.caract(10)));
						 // c'est la premiere ligne
						mWD_JAUGE_IMPORT_CSV.setValeur(0);
						mWD_JAUGE_IMPORT_CSV.setBorneMin(new WDEntier(0));
						mWD_JAUGE_IMPORT_CSV.setBorneMax(WDAPIChaine.chaineOccurrence(vWD_SCHAINE, WDAPIChaine.caract(10)));
						
						vWD_MonCompteur.setValeur(0);
						vWD_tabStr = new WDTableauSimple(1, new int[] {0}, 0, 16);
						 // On cree le tableau dynamique qui contiendra les INE
						
						 // Tant que l'on ne tombe pas sur la fin de l'enregistrement
						while ((vWD_Ligne.opDiff("\u0004")) & (vWD_Ligne.opDiff(""))) {
							vWD_sQR.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_Ligne, 1, vWD_cSep)));
							 // Num INE/QRcode ou Nom/prenom
							
							vWD_sQR.setValeur(WDAPIChaine.remplace(vWD_sQR, new WDChaineU("\""), new WDChaineU("")));
							 // On retire les guillemets
							
							WDAPICollection.ajoute(vWD_tabStr, vWD_sQR);
							// on a recupere l'INE et nous l'ajoutons au tableau dynamique
							mWD_JAUGE_IMPORT_CSV.opInc();
							
							vWD_nIndex1.opInc();
							 // On passe à la ligne suivante du fichier
							WDAPIVM.multitache(1);
							vWD_Ligne.setValeur(WDAPIChaine.extraitChaine(vWD_SCHAINE, vWD_nIndex1.getInt(), WDAPIChaine.caract(10)));
							
						}// FIN TANTQUE
						mWD_JAUGE_IMPORT_CSV.setValeur(0);
						WDObjet _WDExpBorneMax0 = new WDEntier(1);
						vWD_i.setValeur(WDAPITableau.tableauOccurrence(vWD_tabStr));
						while ((vWD_i.opSupEgal(_WDExpBorneMax0)) ) {
							GWDPCROSS.vWD_gsMemo_INE.setValeur(vWD_tabStr.get(vWD_i));
							fWD_attribution_Dossard(); // peut importe le type, on cherche le coureur correspondant à l'INE
							
							mWD_SAI_QRCODE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("num_dossard"));
							mWD_JAUGE_IMPORT_CSV.opInc();
							WDAPIVM.multitache(1);
							
							vWD_i.setValeur(vWD_i.opPlus(-1));
						}
						GWDPCROSS.ms_Project.mWD_FEN_LISTE_CSV.setPlan(3);
						
						// on met a jour le statut des dossards de la fenetre course
						
						GWDPCROSS.ms_Project.getFEN_COURSE().mWD_LIB_STATUT_DOSSARD.setValeur((WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_DOSSARDS)).opPlus(" / ").opPlus(WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS)).opPlus(" coureur(s)"));
						GWDPCROSS.ms_Project.getFEN_COURSE().mWD_SAI_DOSSARD.setValeur("");
						 // on vide le dossard saisi
						
						vWD_sTXt.setValeur((new WDChaineU("- ").opPlus(vWD_gnCompteur)).opPlus(" dossard(s) import\u00e9(s).").opPlus("\r\n"));
						// on va synthetiser les stats
						if (vWD_gnCompteur_Erreur.opSup(0)) {
							vWD_sTXt.setValeur(vWD_sTXt.opPlus("- ").opPlus(vWD_gnCompteur_Erreur).opPlus(" dossards non reconnus ou ne faisant pas partie de cette course."));
						}
						else {
							if (vWD_gnCompteur.opEgal(0)) {
								vWD_sTXt.setValeur("- Aucun dossard import\u00e9.\r\n");
							}
						}
						mWD_LIB_STATS.setValeur(vWD_sTXt);
					}
					else {
						
						WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_LISTE_CSV);
						
					}
			} finally {finExecProcLocale();}
	}
	public void fWD_attribution_Dossard()
	{
			initExecProcLocale("Attribution_Dossard");
			try {
				WDObjet vWD_nID_GRPE = new WDEntier();
				WDObjet vWD_kk = new WDEntier();
				WDObjet vWD_nIndice = new WDEntier();
				WDObjet vWD_cc = new WDEntier();
				// 1- on a recupere l'INE du coureur avec le lecteur
				// 2- On verifie que ce coureur soit bien prevu en course
				// 3- On ajoute son idcoureur, son N° de dossard, son nom et prenom a la zone repetee
				
				if ((GWDPCROSS.ms_Project.getFEN_COURSE().vWD_gbModeCOURSE_Bis).opEgal(false)) {
					vWD_nID_GRPE.setValeur(GWDPCROSS.vWD_gnMemo_ID_GROUPE);
				}
				else {
					vWD_nID_GRPE.setValeur(GWDPCROSS.vWD_gnMemo_ID_GROUPE_B);
				}
				
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("coureur"), WDAPIHF.getRubriqueSansCasseNiAccent("ineid_fichiergroupe"), new WDSerie(new WDObjet[] {(GWDPCROSS.ms_Project.vWD_gsMemo_INE), vWD_nID_GRPE}));
				if (!(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("coureur"))).getBoolean()) {
					
					vWD_gnCompteur_Erreur.opInc(); // On incremente le compt à afficher ultérieurement
					return;
				}
				
				if (! ( (WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS).opSup(0)) & (WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_DOSSARDS)).opInf(WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS)) )) {
					return;
				}
				
				vWD_kk.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_DOSSARDS.mWD_ATT_NUM_DOSSARD, (WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("num_dossard")).getString()));
				if (!vWD_kk.opSup(0)) {
					vWD_nIndice.setValeur((WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_DOSSARDS)).opPlus(1));
					if (!(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleve"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("ine"))).getBoolean()) {
						vWD_gnCompteur_Erreur.opInc();
						return;
					}
					
					// on place le temps et la vitesse associes dans l'enregistrement coureur
					WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("tps_course").setValeur(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS.get(vWD_nIndice).get("ATT_TEMPS"));
					WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("vma").setValeur(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_TEMPS.get(vWD_nIndice).get("ATT_VITESSE"));
					WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("place_course").setValeur(vWD_nIndice);
					
					vWD_gnCompteur.opInc();
					
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("coureur"));
					if ((WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleve"), WDAPIHF.getRubriqueSansCasseNiAccent("ine"), WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("ine"))).getBoolean()) {
						vWD_cc.setValeur((WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_DOSSARDS)).opPlus(1));
						
						if ((WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("sexe")).opEgal("F")) {
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_DOSSARDS, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("idcoureur"), vWD_cc.opPlus("\u00e8"), WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("num_dossard"), ((WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("nom")).opPlus("\r\n")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("prenom")), WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("division"), GWDPCROSS.ms_Project.getFEN_COURSE().mWD_IMG_FILLE, new WDBooleen(false)});
							
						}
						else {
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPCROSS.ms_Project.getFEN_COURSE().mWD_ZR_DOSSARDS, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("idcoureur"), vWD_cc.opPlus("\u00e8"), WDAPIHF.getFichierSansCasseNiAccent("coureur").getRubriqueSansCasseNiAccent("num_dossard"), ((WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("nom")).opPlus("\r\n")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("prenom")), WDAPIHF.getFichierSansCasseNiAccent("eleve").getRubriqueSansCasseNiAccent("division"), GWDPCROSS.ms_Project.getFEN_COURSE().mWD_IMG_MEC, new WDBooleen(false)});
							
						}
					}
					
				}
			} finally {finExecProcLocale();}
	}
	public WDObjet vWD_gnCompteur = WDVarNonAllouee.ref;
	public WDObjet vWD_gnCompteur_Erreur = WDVarNonAllouee.ref;
	public void declarerGlobale(WDObjet param[])
	{
		vWD_gnCompteur = new WDEntier();
		vWD_gnCompteur.setValeur(0);
		super.ajouterVariableGlobale("gnCompteur",vWD_gnCompteur);
		
		vWD_gnCompteur_Erreur = new WDEntier();
		vWD_gnCompteur_Erreur.setValeur(0);
		super.ajouterVariableGlobale("gnCompteur_Erreur",vWD_gnCompteur_Erreur);
	}
	
	public void init()
	{
		super.init();
		WDObjet vWD_UnFichier = new WDChaineU();
		WDObjet vWD_ResListeFichier = new WDChaineU();
		WDObjet vWD_UnFichier_Nom = new WDChaineU();
		WDObjet vWD_sTxtDate = new WDChaineU();
		WDObjet vWD_dhDDate = new WDDateHeure();
		// Instructions d'initialisation specifiques a l'utilisateur.
		GWDPCROSS.ms_Project.mWD_FEN_LISTE_CSV.setPlan(1);
		
		// Chercher les fichiers de QRcode
		vWD_ResListeFichier.setValeur(WDAPIFichier.fListeFichier((WDAPISys.sysRepCarteStockage().opPlus(new WDChaineOptionnelle("\\")).opPlus("CROSS\\QRCODE\\*.CSV")).getString(), new WDEntier(5)));
		
		WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_ChargerCSV);
		IWDParcours parcours1 = null;
		try {
			parcours1 = WDParcoursSousChaine.pourTout(vWD_UnFichier, vWD_ResListeFichier.getString(), "\r\n", 2);
			while (parcours1.testParcours()) {
				vWD_sTxtDate.setValeur(WDAPIFichier.fDateHeure(parcours1.getVariableParcours().getString()));
				
				vWD_dhDDate.setValeur(vWD_sTxtDate);
				vWD_sTxtDate.setValeur(WDAPIDate.dateVersChaine(vWD_dhDDate, "JJ/MM/AAAA"));
				vWD_sTxtDate.setValeur(vWD_sTxtDate.opPlus(" à ").opPlus(WDAPIDate.heureVersChaine(vWD_dhDDate.getPartieHeure(), "HH:MM")));
				
				vWD_UnFichier_Nom.setValeur(WDAPIFichier.fExtraitChemin(parcours1.getVariableParcours().getString(), 12));
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this.mWD_ZR_ChargerCSV, new WDObjet[] {vWD_UnFichier_Nom, vWD_sTxtDate, parcours1.getVariableParcours()});
				
			}
		} finally {
			if (parcours1!=null) {
				parcours1.finParcours();
			}
		}
		// Chercher les fichiers de l'historique du scanner
		vWD_ResListeFichier.setValeur(WDAPIFichier.fListeFichier((WDAPISys.sysRepCarteStockage().opPlus(new WDChaineOptionnelle("\\")).opPlus("BarcodeScanner\\History\\*.CSV")).getString(), new WDEntier(5)));
		
		IWDParcours parcours2 = null;
		try {
			parcours2 = WDParcoursSousChaine.pourTout(vWD_UnFichier, vWD_ResListeFichier.getString(), "\r\n", 2);
			while (parcours2.testParcours()) {
				vWD_sTxtDate.setValeur(WDAPIFichier.fDateHeure(parcours2.getVariableParcours().getString()));
				
				vWD_dhDDate.setValeur(vWD_sTxtDate);
				vWD_sTxtDate.setValeur(WDAPIDate.dateVersChaine(vWD_dhDDate, "JJ/MM/AAAA"));
				vWD_sTxtDate.setValeur(vWD_sTxtDate.opPlus(" à ").opPlus(WDAPIDate.heureVersChaine(vWD_dhDDate.getPartieHeure(), "HH:MM")));
				
				vWD_UnFichier_Nom.setValeur(WDAPIFichier.fExtraitChemin(parcours2.getVariableParcours().getString(), 12));
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this.mWD_ZR_ChargerCSV, new WDObjet[] {vWD_UnFichier_Nom, vWD_sTxtDate, parcours2.getVariableParcours()});
				
			}
		} finally {
			if (parcours2!=null) {
				parcours2.finParcours();
			}
		}
		// si aucun fichier n'a ete trouve
		if ((WDAPIZoneRepetee.zoneRepeteeOccurrence(this.mWD_ZR_ChargerCSV)).opEgal(0)) {
			GWDPCROSS.ms_Project.mWD_FEN_LISTE_CSV.setPlan(4);
		}
		
	}
	public void activerEcoute()
	{
	}
	// Creation des champs
	protected void creerChamps()
	{
		mWD_GR_CSV = new WDGroupe();
		mWD_IMG_Box1 = new GWDIMG_Box1();
		mWD_IMG__211729503 = new GWDIMG__211729503();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_BTN_FERMER = new GWDBTN_FERMER();
		mWD_LIB_Selectionner_le_fichier_a = new GWDLIB_Selectionner_le_fichier_a();
		mWD_ZR_ChargerCSV = new GWDZR_ChargerCSV();
		mWD_JAUGE_IMPORT_CSV = new GWDJAUGE_IMPORT_CSV();
		mWD_LIB_Lecture_et_attribution_des = new GWDLIB_Lecture_et_attribution_des();
		mWD_IMG_SansNom4 = new GWDIMG_SansNom4();
		mWD_IMG_SansNom3 = new GWDIMG_SansNom3();
		mWD_SAI_QRCODE = new GWDSAI_QRCODE();
		mWD_IMG_Check = new GWDIMG_Check();
		mWD_IMG_VALIDER = new GWDIMG_VALIDER();
		mWD_LIB_Operation_terminee__ = new GWDLIB_Operation_terminee__();
		mWD_LIB_STATS = new GWDLIB_STATS();
		mWD_LIB_Aucun_fichier_trouve = new GWDLIB_Aucun_fichier_trouve();
	}
	// Initialisation de la fenetre
	public void initialiserObjet()
	{
		super.setQuid(2347119199842613219L);
		super.setChecksum("687140398");
		super.setNom("FEN_LISTE_CSV");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(721, 374);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\fond-metal-perfore.jpg", 8, 0, 1);
		activerEcoute();
		mWD_GR_CSV.init("GR_CSV");
		this.ajouter("GR_CSV", mWD_GR_CSV);
		mWD_IMG_Box1.initialiserObjet();
		super.ajouter("IMG_Box1", mWD_IMG_Box1);
		mWD_IMG__211729503.initialiserObjet();
		super.ajouter("IMG__211729503", mWD_IMG__211729503);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_BTN_FERMER.initialiserObjet();
		super.ajouter("BTN_FERMER", mWD_BTN_FERMER);
		mWD_LIB_Selectionner_le_fichier_a.initialiserObjet();
		super.ajouter("LIB_S\u00e9lectionner_le_fichier_\u00e0", mWD_LIB_Selectionner_le_fichier_a);
		mWD_ZR_ChargerCSV.initialiserObjet();
		super.ajouter("ZR_ChargerCSV", mWD_ZR_ChargerCSV);
		mWD_JAUGE_IMPORT_CSV.initialiserObjet();
		super.ajouter("JAUGE_IMPORT_CSV", mWD_JAUGE_IMPORT_CSV);
		mWD_LIB_Lecture_et_attribution_des.initialiserObjet();
		super.ajouter("LIB_Lecture_et_attribution_des", mWD_LIB_Lecture_et_attribution_des);
		mWD_IMG_SansNom4.initialiserObjet();
		super.ajouter("IMG_SansNom4", mWD_IMG_SansNom4);
		mWD_IMG_SansNom3.initialiserObjet();
		super.ajouter("IMG_SansNom3", mWD_IMG_SansNom3);
		mWD_SAI_QRCODE.initialiserObjet();
		super.ajouter("SAI_QRCODE", mWD_SAI_QRCODE);
		mWD_IMG_Check.initialiserObjet();
		super.ajouter("IMG_Check", mWD_IMG_Check);
		mWD_IMG_VALIDER.initialiserObjet();
		super.ajouter("IMG_VALIDER", mWD_IMG_VALIDER);
		mWD_LIB_Operation_terminee__.initialiserObjet();
		super.ajouter("LIB_Op\u00e9ration_termin\u00e9e_!", mWD_LIB_Operation_terminee__);
		mWD_LIB_STATS.initialiserObjet();
		super.ajouter("LIB_STATS", mWD_LIB_STATS);
		mWD_LIB_Aucun_fichier_trouve.initialiserObjet();
		super.ajouter("LIB_Aucun_fichier_trouv\u00e9", mWD_LIB_Aucun_fichier_trouve);
		super.terminerInitialisation();
	}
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
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCROSS.ms_Project.mWD_FEN_LISTE_CSV;
		}
	}
	class GWDJAUGE_IMPORT_CSV extends WDJauge
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setGroupe(GWDFFEN_LISTE_CSV.this.mWD_GR_CSV);
			super.setRectCompPrincipal(0, 0, 268, 28);
			super.setQuid(2347128283719039537L);
			super.setChecksum("703281342");
			super.setNom("JAUGE_IMPORT_CSV");
			super.setType(10);
			super.setLibelle("Jauge");
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(225, 245);
			super.setTailleInitiale(268, 28);
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			super.setParamJauge(0, 100, 0, false, false);
			super.setImage("C:\\Mes Projets Mobile\\CROSS_SEPT\\ComposantIMPORT_PROEPS3\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4", 3, 0, 1);
			super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\ComposantIMPORT_PROEPS3\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4", 3, 0, 1);
			super.setStyleJauge(49152, 255, 13540905, -1, true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 1, 1));
			super.setParamAnimationChamp(21, 1202, 300);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	class GWDLIB_TITRE extends WDLibelle
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setQuid(2347119199842875363L);
			super.setChecksum("682942901");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Fichier CSV Barcode Scanner");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 9);
			super.setTailleInitiale(472, 39);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, -1, creerPolice("Droid Sans", -16.0, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	class GWDIMG_Box1 extends WDChampImage
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setQuid(2347119199842678755L);
			super.setChecksum("682748573");
			super.setNom("IMG_Box1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-20, 48);
			super.setTailleInitiale(770, 342);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\box_black_transparent.png?_3NP_10_10_10_10");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	class GWDIMG__211729503 extends WDChampImage
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setQuid(2347119199842809827L);
			super.setChecksum("682879645");
			super.setNom("IMG__211729503");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 1);
			super.setTailleInitiale(730, 59);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\entete.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	class GWDBTN_FERMER extends WDBouton
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setQuid(2347119199842940899L);
			super.setChecksum("683008893");
			super.setNom("BTN_FERMER");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(662, 6);
			super.setTailleInitiale(48, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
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
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
			super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\btn_close.png?E2", 3, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		// Traitements utilisateurs sur le champ
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_LISTE_CSV);
		}
	}
	class GWDLIB_Selectionner_le_fichier_a extends WDLibelle
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setGroupe(GWDFFEN_LISTE_CSV.this.mWD_GR_CSV);
			super.setQuid(2347119199843268595L);
			super.setChecksum("683336133");
			super.setNom("LIB_Sélectionner_le_fichier_à");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Sélectionner le fichier à importer : (rép. QRCODE)");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(18, 70);
			super.setTailleInitiale(399, 27);
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4243711, -1, creerPolice("Droid Sans", -8.0, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	class GWDZR_ChargerCSV extends WDZoneRepetee
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setGroupe(GWDFFEN_LISTE_CSV.this.mWD_GR_CSV);
			super.setRectCompPrincipal(0, 0, 687, 56);
			super.setQuid(2347119500492687244L);
			super.setChecksum("685057645");
			super.setNom("ZR_ChargerCSV");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuel(null);
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(18, 103);
			super.setTailleInitiale(687, 256);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 687, 56);
			super.setBtnEnrouleDeroule(false);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -12.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13553358, 5131854, -1, 4, 4, 1, 1));
			super.setStyleSeparateurVerticaux(true, 1644825);
			super.setStyleSeparateurHorizontaux(1, 14737632);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\CROSS_SEPT\\Rollover_eZblue.png?_3NP_4_4_4_4", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, 47102, 1, 1));
			super.setCouleurCellule(8421376, 12632064, 0, 47102);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, -1, 0, 1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		// ***** CHAMP ATTRIBUTAIRE ATT_NOMCSV *****
		class GWDATT_NOMCSV extends WDAttributZR
		{
			// Initialisation du champ
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NOMCSV");
				super.setChampAssocie(GWDZR_ChargerCSV.this.mWD_LIB_NomGroupe);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ChargerCSV.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_NOMCSV mWD_ATT_NOMCSV = new GWDATT_NOMCSV();
		// ***** CHAMP ATTRIBUTAIRE ATT_DATE *****
		class GWDATT_DATE extends WDAttributZR
		{
			// Initialisation du champ
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DATE");
				super.setChampAssocie(GWDZR_ChargerCSV.this.mWD_LIB_DATE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ChargerCSV.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_DATE mWD_ATT_DATE = new GWDATT_DATE();
		// ***** CHAMP ATTRIBUTAIRE ATT_CHEMINCSV *****
		class GWDATT_CHEMINCSV extends WDAttributZR
		{
			// Initialisation du champ
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_CHEMINCSV");
				super.setChampAssocie(GWDZR_ChargerCSV.this.mWD_LIB_CHEMIN);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ChargerCSV.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_CHEMINCSV mWD_ATT_CHEMINCSV = new GWDATT_CHEMINCSV();
		// ***** CHAMP LIB_NomGroupe *****
		class GWDLIB_NomGroupe extends WDLibelle
		{
			// Initialisation du champ
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
				super.setQuid(2347119500493014924L);
				super.setChecksum("685371812");
				super.setNom("LIB_NomGroupe");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Essai");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(12, 15);
				super.setTailleInitiale(272, 26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		public GWDLIB_NomGroupe mWD_LIB_NomGroupe = new GWDLIB_NomGroupe();
		// ***** CHAMP LIB_DATE *****
		class GWDLIB_DATE extends WDLibelle
		{
			// Initialisation du champ
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
				super.setQuid(2347119500493080460L);
				super.setChecksum("685437348");
				super.setNom("LIB_DATE");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("22/10/2012 à 23h12");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(286, 18);
				super.setTailleInitiale(155, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(33023, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		public GWDLIB_DATE mWD_LIB_DATE = new GWDLIB_DATE();
		// ***** CHAMP BTN_Importer_! *****
		class GWDBTN_Importer__ extends WDBouton
		{
			// Initialisation du champ
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
				super.setQuid(2347120114678069059L);
				super.setChecksum("690103218");
				super.setNom("BTN_Importer_!");
				super.setType(4);
				super.setLibelle("Importer !");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(521, 5);
				super.setTailleInitiale(160, 47);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setNumTab(3);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("C:\\Mes Projets Mobile\\CROSS_SEPT\\importer.png?E5", 0, 2);
				super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, 13553358, 4, 4, 1, 1));
				super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
				super.setImageFond("##SYSTEM##C:\\Mes Projets Mobile\\CROSS_SEPT\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			// Traitements utilisateurs sur le champ
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				GWDFFEN_LISTE_CSV.this.fWD_import_CSV(GWDZR_ChargerCSV.this.mWD_ATT_CHEMINCSV);
			}
		}
		public GWDBTN_Importer__ mWD_BTN_Importer__ = new GWDBTN_Importer__();
		// ***** CHAMP LIB_CHEMIN *****
		class GWDLIB_CHEMIN extends WDLibelle
		{
			// Initialisation du champ
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
				super.setQuid(2347122923592511507L);
				super.setChecksum("695934280");
				super.setNom("LIB_CHEMIN");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("1");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(225, 11);
				super.setTailleInitiale(46, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		public GWDLIB_CHEMIN mWD_LIB_CHEMIN = new GWDLIB_CHEMIN();
		// ***** CHAMP IMG_SUPPRESSION *****
		class GWDIMG_SUPPRESSION extends WDChampImage
		{
			// Initialisation du champ
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
				super.setQuid(2347158924052026787L);
				super.setChecksum("739585150");
				super.setNom("IMG_SUPPRESSION");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(464, 12);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\interdit.png");
				super.setPlan(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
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
				super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			// Traitements utilisateurs sur le champ
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAPIFenetre.titreSuivant("Confirmation");
				if ((WDAPIDialogue.ouiNon(new WDChaineU("Supprimer le fichier suivant ?"), "", (new WDChaineU("[ ").opPlus(GWDZR_ChargerCSV.this.mWD_ATT_NOMCSV).opPlus(" ]")).getString())).opEgal(1)) {
					if (!(WDAPIFichier.fSupprime(GWDZR_ChargerCSV.this.mWD_ATT_CHEMINCSV.getString())).getBoolean()) {
						WDAPIDialogue.erreur("Suppression impossible.", "Le fichier n'a pas \u00e9t\u00e9 supprim\u00e9.");
						return;
					}
					WDAPIZoneRepetee.zoneRepeteeSupprime(GWDFFEN_LISTE_CSV.this.mWD_ZR_ChargerCSV);
					
					if (WDAPIVM.enModeAndroid().getBoolean()) {
						WDAPIToast.toastAffiche("Fichier supprimé.");
					} else {
						WDAPIDialogue.info("Fichier supprimé.");
					}
				}
			}
		}
		public GWDIMG_SUPPRESSION mWD_IMG_SUPPRESSION = new GWDIMG_SUPPRESSION();
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_NOMCSV.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NOMCSV);
			mWD_ATT_DATE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DATE);
			mWD_ATT_CHEMINCSV.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CHEMINCSV);
			mWD_LIB_NomGroupe.initialiserObjet();
			super.ajouterChamp("LIB_NomGroupe", mWD_LIB_NomGroupe);
			mWD_LIB_DATE.initialiserObjet();
			super.ajouterChamp("LIB_DATE", mWD_LIB_DATE);
			mWD_BTN_Importer__.initialiserObjet();
			super.ajouterChamp("BTN_Importer_!", mWD_BTN_Importer__);
			mWD_LIB_CHEMIN.initialiserObjet();
			super.ajouterChamp("LIB_CHEMIN", mWD_LIB_CHEMIN);
			mWD_IMG_SUPPRESSION.initialiserObjet();
			super.ajouterChamp("IMG_SUPPRESSION", mWD_IMG_SUPPRESSION);
			creerAttributAuto();
		}
	}
	class GWDLIB_Lecture_et_attribution_des extends WDLibelle
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setQuid(2347128361029058832L);
			super.setChecksum("703886135");
			super.setNom("LIB_Lecture_et_attribution_des");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Lecture et attribution des dossards...");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(94, 114);
			super.setTailleInitiale(530, 27);
			super.setPlan(2);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4243711, -1, creerPolice("Droid Sans", -12.0, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	class GWDIMG_SansNom4 extends WDChampImage
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setQuid(2347128829181258610L);
			super.setChecksum("704653038");
			super.setNom("IMG_SansNom4");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(225, 152);
			super.setTailleInitiale(268, 91);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\Cadre_Dossard.png");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	class GWDIMG_SansNom3 extends WDChampImage
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setQuid(2347128829181520800L);
			super.setChecksum("704915228");
			super.setNom("IMG_SansNom3");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(243, 164);
			super.setTailleInitiale(58, 65);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\DOSSARD_GRAY.png");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	class GWDSAI_QRCODE extends WDChampSaisieSimple
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 1, 74);
			super.setRectCompPrincipal(1, 2, 180, 74);
			super.setQuid(2347128829181782991L);
			super.setChecksum("705174683");
			super.setNom("SAI_QRCODE");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(4);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(311, 158);
			super.setTailleInitiale(182, 78);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("5"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(3);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -24.0, 1), -2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			super.setStyleSaisie(10053171, creerPolice("Droid Sans", -32.0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	class GWDIMG_Check extends WDChampImage
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setQuid(2347129434774147963L);
			super.setChecksum("707153796");
			super.setNom("IMG_Check");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(314, 166);
			super.setTailleInitiale(91, 93);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\1211767943.png");
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		// Traitements utilisateurs sur le champ
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_LISTE_CSV);
		}
	}
	class GWDIMG_VALIDER extends WDChampImage
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setQuid(2347134434119013466L);
			super.setChecksum("710087919");
			super.setNom("IMG_VALIDER");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuel(null);
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(598, 244);
			super.setTailleInitiale(122, 128);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\AJOUTER2.png");
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 2500);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		// Traitements utilisateurs sur le champ
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_LISTE_CSV);
		}
	}
	class GWDLIB_Operation_terminee__ extends WDLibelle
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setQuid(2347134635983113641L);
			super.setChecksum("710722949");
			super.setNom("LIB_Op\u00e9ration_termin\u00e9e_!");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Opération terminée !");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(209, 124);
			super.setTailleInitiale(300, 29);
			super.setPlan(3);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4243711, -1, creerPolice("Droid Sans", -12.0, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	class GWDLIB_STATS extends WDLibelle
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setQuid(2347186416167814406L);
			super.setChecksum("769715194");
			super.setNom("LIB_STATS");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("- 18 dossards importés\r\n- 3 dossards non reconnus\r\n");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(19, 273);
			super.setTailleInitiale(556, 83);
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	class GWDLIB_Aucun_fichier_trouve extends WDLibelle
	{
		// Initialisation du champ
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LISTE_CSV.this.getWDFenetreThis());
			super.setQuid(2347369699624757979L);
			super.setChecksum("792311937");
			super.setNom("LIB_Aucun_fichier_trouv\u00e9");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Aucun fichier trouvé.");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(167, 176);
			super.setTailleInitiale(385, 21);
			super.setPlan(4);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
}
