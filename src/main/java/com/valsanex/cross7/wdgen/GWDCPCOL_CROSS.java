/*
 * Shared procedures that the app's windows call. They bring a view to the front, fill the runner
 * list of the group-creation window from the tempo_coureur file, format, parse and speak race
 * durations, and compute a speed. They also seed the contrat file with fixed time bands and look
 * up the band that holds a runner's time. Each fWD_ procedure pairs initExecProcGlobale with
 * finExecProcGlobale in a finally block, so the closing call runs even on an early return or an
 * exception. fWD_creer_CONTRAT_ETAMPES writes the rows that fWD_determine_quel_CONTRAT later reads
 * back through the req_contrat query. fWD_duree_vers_SPEECH takes its digits from the fixed-width
 * text of fWD_duree_vers_Chaine.
 */
package com.valsanex.cross7.wdgen;

import android.content.Intent;
import android.view.View;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Holds only static procedures and no fields. All shared state lives in the HF data files, the
 * req_contrat query and the window controls reached through GWDPCROSS.ms_Project.
 */
class GWDCPCOL_CROSS extends WDCollProcAndroid
{
    /**
     * Raises the named view, or its parent for some names, above its siblings. If the name is
     * null, contains throws a NullPointerException, which the catch below absorbs like any other
     * failure here.
     */
    public static void AfficheAuPremierPlan(String donnees)
	{
		try
		{
			View object = null;

			// The test is a case-sensitive substring match. A name like "FEN_X.LIB_TITRE" raises
			// the parent, while "lib_titre" raises the view itself.
			if((donnees.contains("IMG")) || (donnees.contains("LIB")) || (donnees.contains("ELEMENT")) || (donnees.contains("ZR")))
			{
				// getParent returns a ViewParent, which need not be a View. A failed cast ends up
				// in the same catch, and nothing is raised.
				object = (View)getView(donnees).getParent();
			}
			else
			{
				object = getView(donnees);
			}

			// bringToFront only changes the order among siblings of the same parent, so the
			// invalidate that follows asks for a redraw to show the new order.
			object.bringToFront();
			object.invalidate();
		}
		catch(Exception e)
		{
			// on ne va pas arrêter l'application pour un simple problème d'affichage
		}
	}


	/**
	 * Rebuilds the ZR_COUREUR repeater from every record of tempo_coureur, sorts it by name and
	 * writes the row count into LIB_NB_COUREURS. Each row has five columns in this order: ine, a
	 * picture, nom and prenom joined by a line break, division, and "N° " followed by num_dossard.
	 */
	public static void fWD_affiche_Tableau_Coureurs( )
	{
		initExecProcGlobale("Affiche_Tableau_Coureurs");
		try
		{
			// The repeater is emptied first, so calling this again replaces the list instead of
			// appending duplicates.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR);
			IWDParcours parcours1=null;
			try
			{
				// The browse has to be closed with finParcours. The inner finally does that even
				// when adding a row throws.
				parcours1=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"), null, true);
				while(parcours1.testParcours())
				{
					// Records whose sexe equals "F" get IMG_FILLE. Every other value, including an
					// empty one, falls through to the IMG_MEC row below.
					if(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("sexe").opEgal("F"))
					{
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("ine") , GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_IMG_FILLE , WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")) , WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("division") , new WDChaineU("N\u00b0 ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard"))});
						// Skips the default row, so each record adds exactly one line.
						continue;
					}
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("ine") , GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_IMG_MEC , WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")) , WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("division") , new WDChaineU("N\u00b0 ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard"))});
				}
			}
			finally
			{
				if(parcours1!=null)
				{
					parcours1.finParcours();
				}
			}

			// The sort targets the control and attribute by their text name. Renaming the window,
			// the repeater or ATT_NOM breaks this call without any compile error.
			WDAPIZoneRepetee.zoneRepeteeTrie("FEN_CREATION_GROUPE.ZR_COUREUR.ATT_NOM");
			// The count comes from the repeater after filling, so 12 records give "12 coureurs"
			// and an empty file gives "0 coureurs".
			GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_LIB_NB_COUREURS.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR).opPlus(" coureurs"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Builds an "H:MM'SS" text from a duration. Each part is first padded to two digits, then
	 * split with gauche and droite. For example, 1 h 5 min 7 s gives "01", "05" and "07", which
	 * become "1", "0"+"5" and "0"+"7", so the result is "1:05'07". Only the last hour digit is
	 * kept, so 12 h comes out as "2". The argument is read directly, without traiterParametre.
	 */
	public static WDObjet fWD_mise_en_forme_TEMPS( WDObjet vWD_MaDuree )
	{
		initExecProcGlobale("Mise_en_forme_TEMPS");
		try
		{
			WDObjet vWD_MonTps=new WDChaineU();
			WDObjet vWD_Mn1=new WDChaineU();
			WDObjet vWD_Mn2=new WDChaineU();
			WDObjet vWD_Ss1=new WDChaineU();
			WDObjet vWD_Ss2=new WDChaineU();
			WDObjet vWD_sMonHeure=new WDChaineU();

			// droite(…, 1) on the padded hour keeps one character, which sets the single-digit
			// layout that fWD_transforme_Tps_VersDuree parses by position.
			vWD_sMonHeure.setValeur(WDAPIChaine.droite(WDAPINum.numeriqueVersChaine(vWD_MaDuree.getProp(EWDPropriete.PROP_HEURE) , "02d") , 1));
			vWD_Mn1.setValeur(WDAPIChaine.gauche(WDAPINum.numeriqueVersChaine(vWD_MaDuree.getProp(EWDPropriete.PROP_MINUTE) , "02d") , 1));
			vWD_Mn2.setValeur(WDAPIChaine.droite(WDAPINum.numeriqueVersChaine(vWD_MaDuree.getProp(EWDPropriete.PROP_MINUTE) , "02d") , 1));
			vWD_Ss1.setValeur(WDAPIChaine.gauche(WDAPINum.numeriqueVersChaine(vWD_MaDuree.getProp(EWDPropriete.PROP_SECONDE) , "02d") , 1));
			vWD_Ss2.setValeur(WDAPIChaine.droite(WDAPINum.numeriqueVersChaine(vWD_MaDuree.getProp(EWDPropriete.PROP_SECONDE) , "02d") , 1));
			vWD_MonTps.setValeur(vWD_sMonHeure.opPlus(":").opPlus(vWD_Mn1).opPlus(vWD_Mn2).opPlus("'").opPlus(vWD_Ss1).opPlus(vWD_Ss2));
			return vWD_MonTps;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Reverses fWD_mise_en_forme_TEMPS by reading fixed positions: the first character is the
	 * hour, positions 3–4 the minutes and 6–7 the seconds. For example, "1:05'07" gives 1 h 5 min
	 * 7 s. Input with a two-digit hour would shift every field.
	 */
	public static WDObjet fWD_transforme_Tps_VersDuree( WDObjet vWD_sMonTps )
	{
		initExecProcGlobale("Transforme_Tps_VersDurée");
		try
		{
			WDObjet vWD_duDu=new WDDuree();
			WDObjet sMonTps = WDParametre.traiterParametre(vWD_sMonTps, 1,false,16);

			// Starts from a zero duration, so only the three fields set below make up the result.
			vWD_duDu.setValeur(0);
			vWD_duDu.setTHeure(WDAPIChaine.val(sMonTps.extraireChaine(1)).getInt());
			vWD_duDu.setMinute(WDAPIChaine.val(sMonTps.extraireSousChaine(3 , 4)).getInt());
			vWD_duDu.setSeconde(WDAPIChaine.val(sMonTps.extraireSousChaine(6 , 7)).getInt());
			return vWD_duDu;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Returns the speed as text like "9 km/h". The duration is turned into decimal hours as h +
	 * m/60 + s/3600, and the distance is divided by 1000, so a distance in metres yields km/h. For
	 * example, 6 min 40 s over 1000 m gives 0.1 + 0.0111 = 0.1111 h, and 1 / 0.1111 = 9.0 after
	 * rounding to one decimal.
	 */
	public static WDObjet fWD_calcule_Vitesse( WDObjet vWD_duTps , WDObjet vWD_nQuelleDistance )
	{
		initExecProcGlobale("Calcule_Vitesse");
		try
		{
			WDObjet vWD_MaVit=new WDChaineU();
			WDObjet vWD_rCalculEnHeure=new WDReel();
			WDObjet vWD_rRvit=new WDReel();

			WDObjet duTps = WDParametre.traiterParametre(vWD_duTps, 1,false,27);
			WDObjet nQuelleDistance = WDParametre.traiterParametre(vWD_nQuelleDistance, 2,false,8);

			vWD_rCalculEnHeure.setValeur(duTps.getTHeure().opPlus(duTps.getMinute().opDiv(60)).opPlus(duTps.getSeconde().opDiv(3600)));
			// A zero duration would divide by zero, so it returns the fixed text "0 km/h" instead.
			if(vWD_rCalculEnHeure.opSup(0))
			{
				vWD_rRvit.setValeur(WDAPIMath.arrondi(nQuelleDistance.opDiv(1000).opDiv(vWD_rCalculEnHeure) , 1));
				vWD_MaVit.setValeur(vWD_rRvit.opPlus(" km/h"));
			}
			else
			{
				vWD_MaVit.setValeur("0 km/h");
			}
			return vWD_MaVit;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void onBackPressed( )
	{
	}
	/**
	 * Creates the contrat file, then appends 12 rows. They cover levels CP and CE1, sexes M and F,
	 * and types A, B and C with 6, 4 and 2 points, and every row has a bonus of 3. In each
	 * level/sex group, A starts at 1 min, B starts where A ends, C starts where B ends and stops
	 * at 25 min, so the three bands join without gaps. For example, CP M is 1:00–6:00, 6:00–6:40
	 * and 6:40–25:00.
	 */
	public static void fWD_creer_CONTRAT_ETAMPES( )
	{
		initExecProcGlobale("Créer_CONTRAT_ETAMPES");
		try
		{
			WDObjet vWD_MaDureeSup=new WDDuree();
			WDObjet vWD_MaDureeInf=new WDDuree();

			// The file has to exist before the hAjoute calls below can add rows to it.
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
			//CP MEC
			//Mesure A
			vWD_MaDureeSup.setValeur(0);
			vWD_MaDureeInf.setValeur(0);
			// Fields are written into the file's current record buffer, and hAjoute appends that
			// buffer. Every field is set again for each row, so no value carries over from the row
			// before.
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("nom_contrat").setValeur("CP_MEC_A");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("niveau").setValeur("CP");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("sexe").setValeur("M");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("type_contrat").setValeur("A");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("points").setValeur(6);
			vWD_MaDureeSup.setMinute(6);
			vWD_MaDureeInf.setMinute(1);
			// The bounds are stored as durations. fWD_determine_quel_CONTRAT reads them back as
			// text and converts them with chaineVersDuree.
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("borneinf").setValeur(vWD_MaDureeInf);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bornesup").setValeur(vWD_MaDureeSup);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bonus").setValeur(3);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
			//Mesure B
			vWD_MaDureeSup.setValeur(0);
			vWD_MaDureeInf.setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("nom_contrat").setValeur("CP_MEC_B");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("niveau").setValeur("CP");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("sexe").setValeur("M");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("type_contrat").setValeur("B");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("points").setValeur(4);
			vWD_MaDureeSup.setSeconde(40);
			vWD_MaDureeSup.setMinute(6);
			vWD_MaDureeInf.setMinute(6);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("borneinf").setValeur(vWD_MaDureeInf);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bornesup").setValeur(vWD_MaDureeSup);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bonus").setValeur(3);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
			//Mesure C
			vWD_MaDureeSup.setValeur(0);
			vWD_MaDureeInf.setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("nom_contrat").setValeur("CP_MEC_C");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("niveau").setValeur("CP");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("sexe").setValeur("M");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("type_contrat").setValeur("C");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("points").setValeur(2);
			vWD_MaDureeSup.setMinute(25);
			vWD_MaDureeInf.setMinute(6);
			vWD_MaDureeInf.setSeconde(40);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("borneinf").setValeur(vWD_MaDureeInf);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bornesup").setValeur(vWD_MaDureeSup);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bonus").setValeur(3);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
			//CP FILLE
			//Mesure A
			vWD_MaDureeSup.setValeur(0);
			vWD_MaDureeInf.setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("nom_contrat").setValeur("CP_FILLE_A");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("niveau").setValeur("CP");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("sexe").setValeur("F");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("type_contrat").setValeur("A");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("points").setValeur(6);
			vWD_MaDureeSup.setMinute(6);
			vWD_MaDureeSup.setSeconde(40);
			vWD_MaDureeInf.setMinute(1);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("borneinf").setValeur(vWD_MaDureeInf);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bornesup").setValeur(vWD_MaDureeSup);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bonus").setValeur(3);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
			//Mesure B
			vWD_MaDureeSup.setValeur(0);
			vWD_MaDureeInf.setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("nom_contrat").setValeur("CP_FILLE_B");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("niveau").setValeur("CP");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("sexe").setValeur("F");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("type_contrat").setValeur("B");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("points").setValeur(4);
			vWD_MaDureeSup.setMinute(7);
			vWD_MaDureeSup.setSeconde(30);
			vWD_MaDureeInf.setMinute(6);
			vWD_MaDureeInf.setSeconde(40);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("borneinf").setValeur(vWD_MaDureeInf);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bornesup").setValeur(vWD_MaDureeSup);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bonus").setValeur(3);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
			//Mesure C
			vWD_MaDureeSup.setValeur(0);
			vWD_MaDureeInf.setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("nom_contrat").setValeur("CP_FILLE_C");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("niveau").setValeur("CP");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("sexe").setValeur("F");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("type_contrat").setValeur("C");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("points").setValeur(2);
			vWD_MaDureeSup.setMinute(25);
			vWD_MaDureeInf.setMinute(7);
			vWD_MaDureeInf.setSeconde(30);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("borneinf").setValeur(vWD_MaDureeInf);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bornesup").setValeur(vWD_MaDureeSup);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bonus").setValeur(3);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
			//CE1 Mec
			//Mesure A
			vWD_MaDureeSup.setValeur(0);
			vWD_MaDureeInf.setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("nom_contrat").setValeur("CE1_MEC_A");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("niveau").setValeur("CE1");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("sexe").setValeur("M");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("type_contrat").setValeur("A");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("points").setValeur(6);
			vWD_MaDureeSup.setMinute(7);
			vWD_MaDureeSup.setSeconde(12);
			vWD_MaDureeInf.setMinute(1);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("borneinf").setValeur(vWD_MaDureeInf);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bornesup").setValeur(vWD_MaDureeSup);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bonus").setValeur(3);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
			//Mesure B
			vWD_MaDureeSup.setValeur(0);
			vWD_MaDureeInf.setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("nom_contrat").setValeur("CE1_MEC_B");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("niveau").setValeur("CE1");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("sexe").setValeur("M");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("type_contrat").setValeur("B");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("points").setValeur(4);
			vWD_MaDureeSup.setMinute(8);
			vWD_MaDureeInf.setMinute(7);
			vWD_MaDureeInf.setSeconde(12);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("borneinf").setValeur(vWD_MaDureeInf);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bornesup").setValeur(vWD_MaDureeSup);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bonus").setValeur(3);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
			//Mesure C
			vWD_MaDureeSup.setValeur(0);
			// The two durations are reused for every row, so they are reset before each one.
			// Without this reset, CE1_MEC_C's lower bound would keep the 12 seconds set for
			// CE1_MEC_B and become 8:12 instead of 8:00.
			vWD_MaDureeInf.setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("nom_contrat").setValeur("CE1_MEC_C");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("niveau").setValeur("CE1");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("sexe").setValeur("M");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("type_contrat").setValeur("C");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("points").setValeur(2);
			vWD_MaDureeSup.setMinute(25);
			vWD_MaDureeInf.setMinute(8);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("borneinf").setValeur(vWD_MaDureeInf);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bornesup").setValeur(vWD_MaDureeSup);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bonus").setValeur(3);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
			//CE1 FILLE
			//Mesure A
			vWD_MaDureeSup.setValeur(0);
			vWD_MaDureeInf.setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("nom_contrat").setValeur("CE1_FILLE_A");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("niveau").setValeur("CE1");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("sexe").setValeur("F");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("type_contrat").setValeur("A");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("points").setValeur(6);
			vWD_MaDureeSup.setMinute(8);
			vWD_MaDureeInf.setMinute(1);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("borneinf").setValeur(vWD_MaDureeInf);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bornesup").setValeur(vWD_MaDureeSup);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bonus").setValeur(3);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
			//Mesure B
			vWD_MaDureeSup.setValeur(0);
			vWD_MaDureeInf.setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("nom_contrat").setValeur("CE1_FILLE_B");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("niveau").setValeur("CE1");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("sexe").setValeur("F");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("type_contrat").setValeur("B");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("points").setValeur(4);
			vWD_MaDureeSup.setMinute(8);
			vWD_MaDureeSup.setSeconde(30);
			vWD_MaDureeInf.setMinute(8);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("borneinf").setValeur(vWD_MaDureeInf);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bornesup").setValeur(vWD_MaDureeSup);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bonus").setValeur(3);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
			//Mesure C
			vWD_MaDureeSup.setValeur(0);
			vWD_MaDureeInf.setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("nom_contrat").setValeur("CE1_FILLE_C");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("niveau").setValeur("CE1");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("sexe").setValeur("F");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("type_contrat").setValeur("C");
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("points").setValeur(2);
			vWD_MaDureeSup.setMinute(25);
			vWD_MaDureeInf.setMinute(8);
			vWD_MaDureeInf.setSeconde(30);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("borneinf").setValeur(vWD_MaDureeInf);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bornesup").setValeur(vWD_MaDureeSup);
			WDAPIHF.getFichierSansCasseNiAccent("contrat").getRubriqueSansCasseNiAccent("bonus").setValeur(3);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contrat"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Finds which contrat band holds a runner's time for a given sex and level, and returns the
	 * text "type#points#bonus", or "" when no row matches. Rows are tried in the order the query
	 * returns them, and the first match wins.
	 */
	public static WDObjet fWD_determine_quel_CONTRAT( WDObjet vWD_duMaDureeCoureur , WDObjet vWD_sSexeCoureur , WDObjet vWD_sNiveauCoureur )
	{
		initExecProcGlobale("D\u00e9termine_quel_CONTRAT");
		try
		{
			WDObjet vWD_duMaDuInf=new WDDuree();
			WDObjet vWD_duMaDuSup=new WDDuree();

			WDObjet duMaDureeCoureur = WDParametre.traiterParametre(vWD_duMaDureeCoureur, 1,false,27);
			WDObjet sSexeCoureur = WDParametre.traiterParametre(vWD_sSexeCoureur, 2,false,16);
			WDObjet sNiveauCoureur = WDParametre.traiterParametre(vWD_sNiveauCoureur, 3,false,16);

			// Sex and level are passed as query parameters in that order, so req_contrat returns
			// only that group's rows.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_contrat"), new WDEntier(0), new WDObjet[]{sSexeCoureur,sNiveauCoureur});
			{
				IWDParcours parcours2=null;
				try
				{
					parcours2=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_contrat"), null, true);
					while(parcours2.testParcours())
					{
						// The query result is read through the same name as a file. Each bound is
						// converted from its stored text back to a duration before comparing.
						vWD_duMaDuInf.setValeur(WDAPIDate.chaineVersDuree(WDAPIHF.getFichierSansCasseNiAccent("req_contrat").getRubriqueSansCasseNiAccent("borneinf").getString() , new WDEntier(0)));
						vWD_duMaDuSup.setValeur(WDAPIDate.chaineVersDuree(WDAPIHF.getFichierSansCasseNiAccent("req_contrat").getRubriqueSansCasseNiAccent("bornesup").getString() , new WDEntier(0)));
						// premier contrat dont l'intervalle ]borneinf, bornesup] contient la durée : "type#points#bonus"
						if((duMaDureeCoureur.opSup(vWD_duMaDuInf))&(duMaDureeCoureur.opInfEgal(vWD_duMaDuSup)))
						{
							// With the seeded rows, a CP M runner at exactly 6:00 matches A (6:00
							// > 1:00 and ≤ 6:00) and gets "A#6#3". At 6:20 the runner matches B
							// and gets "B#4#3".
							return WDAPIHF.getFichierSansCasseNiAccent("req_contrat").getRubriqueSansCasseNiAccent("type_contrat").opPlus("#").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_contrat").getRubriqueSansCasseNiAccent("points")).opPlus("#").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_contrat").getRubriqueSansCasseNiAccent("bonus"));
						}
					}
				}
				finally
				{
					// This finally also runs on the early return above, so the browse is closed
					// whether or not a row matched.
					if(parcours2!=null)
					{
						parcours2.finParcours();
					}
				}
			}
			// Only the no-match path reaches this call. The return inside the loop leaves before
			// it.
			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_contrat"));
			return new WDChaineU("");
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Opens the system wireless settings screen from the current activity. It has no init/fin pair
	 * and no catch, so an exception from startActivity, such as ActivityNotFoundException, reaches
	 * the caller.
	 */
	public static void OuvreFenetreNFC( )
	{
		getActiviteEnCours().startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
	}
	/**
	 * Builds spoken French text for a duration. The duration's hour, minute and second properties
	 * decide which parts are said, while the numbers are read from the "HH:MM'SS" text of
	 * fWD_duree_vers_Chaine. For example, 1 h 5 min 7 s gives " une heure 5 minutes et 7
	 * secondes." with a leading space, and a zero duration gives "".
	 */
	public static WDObjet fWD_duree_vers_SPEECH( WDObjet vWD_duDuree )
	{
		initExecProcGlobale("Durée_vers_SPEECH");
		try
		{
			WDObjet vWD_sTxt=new WDChaineU();
			WDObjet vWD_sVoix=new WDChaineU();
			WDObjet vWD_bPassHeure=new WDBooleen();
			WDObjet vWD_bPassMinute=new WDBooleen();

			WDObjet duDuree = WDParametre.traiterParametre(vWD_duDuree, 1,false,27);

			vWD_sTxt.setValeur(fWD_duree_vers_Chaine(duDuree));
			vWD_sVoix.setValeur("");
			vWD_bPassMinute.setValeur(false);
			if(duDuree.getTHeure().opSup(0))
			{
				if(duDuree.getTHeure().opEgal(1))
				{
					vWD_sVoix.setValeur(vWD_sVoix.opPlus(" une heure "));
				}
				else
				{
					// gauche(…, 2) takes the "HH" field, and val drops a leading zero, so "03" is
					// read as 3.
					vWD_sVoix.setValeur(vWD_sVoix.opPlus(WDAPIChaine.val(WDAPIChaine.gauche(vWD_sTxt , 2))).opPlus(" heures "));
				}
				vWD_bPassHeure.setValeur(true);
			}
			if(duDuree.getMinute().opSup(0))
			{
				if(duDuree.getMinute().opEgal(1))
				{
					vWD_sVoix.setValeur(vWD_sVoix.opPlus(" une minute"));
				}
				else
				{
					// Position 4, length 2 is the "MM" field of "HH:MM'SS", since positions 1–2
					// are the hours and 3 is the colon.
					vWD_sVoix.setValeur(vWD_sVoix.opPlus(WDAPIChaine.val(WDAPIChaine.milieu(vWD_sTxt , 4 , 2))).opPlus(" minutes"));
				}
				vWD_bPassMinute.setValeur(true);
			}
			if(duDuree.getSeconde().opSup(0))
			{
				if(duDuree.getSeconde().opEgal(1))
				{
					// " et " is added only if an hour or minute part came before, so a single
					// second on its own reads "une seconde." without a connector.
					if((vWD_bPassHeure.getBoolean())|(vWD_bPassMinute.getBoolean()))
					{
						vWD_sVoix.setValeur(vWD_sVoix.opPlus(" et une seconde."));
					}
					else
					{
						vWD_sVoix.setValeur("une seconde.");
					}
				}
				else if((vWD_bPassHeure.getBoolean())|(vWD_bPassMinute.getBoolean()))
				{
					vWD_sVoix.setValeur(vWD_sVoix.opPlus(" et ").opPlus(WDAPIChaine.val(WDAPIChaine.droite(vWD_sTxt , 2))).opPlus(" secondes."));
				}
				else
				{
					// No hour or minute was added, so the text is replaced instead of extended.
					// For example, 0:00:42 gives "42 secondes.".
					vWD_sVoix.setValeur(WDAPIChaine.val(WDAPIChaine.droite(vWD_sTxt , 2)).opPlus(" secondes."));
				}
			}
			return vWD_sVoix;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Formats a duration with the fixed mask "HH:MM'SS", so 1 h 5 min 7 s gives "01:05'07".
	 * fWD_duree_vers_SPEECH depends on this fixed width when it reads the fields by position, and
	 * this layout differs from the single-digit hour of fWD_mise_en_forme_TEMPS.
	 */
	public static WDObjet fWD_duree_vers_Chaine( WDObjet vWD_duMaDuree )
	{
		initExecProcGlobale("Durée_vers_Chaine");
		try
		{
			WDObjet vWD_sCH=new WDChaineU();

			WDObjet duMaDuree = WDParametre.traiterParametre(vWD_duMaDuree, 1,false,27);

			vWD_sCH.setValeur(WDAPIDate.dureeVersChaine(duMaDuree , new WDChaineU("HH:MM'SS")));
			return vWD_sCH;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
