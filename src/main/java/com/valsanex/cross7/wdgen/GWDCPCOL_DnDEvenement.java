/*
 * Drag-and-drop handlers and runner-list procedures for the group-creation window
 * FEN_CREATION_GROUPE. Starting a drag draws the IMG_Select frame around ZR_COUREUR. A drop reads
 * the dragged buffer, hides the list and calls fWD_lance_bonne_requete. That procedure picks one
 * HF query from the window's sort level vWD_gsNiveauTri, runs it with the ID of the current
 * ZR_ELEVE row, and copies each runner not yet present into both the tempo_coureur file and the
 * ZR_COUREUR repeater. fWD_lance_bonne_requete_pour_supprimer makes the same query choice but
 * removes the matching runners from both, so the add and remove paths keep the file and the list
 * in step.
 */
package com.valsanex.cross7.wdgen;

import android.util.Log;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Holds only static procedures. Each procedure brackets its body between initExecProcGlobale,
 * called with its own name, and finExecProcGlobale in a finally block, so the pair stays balanced
 * even when the body throws.
 */
class GWDCPCOL_DnDEvenement extends WDCollProcAndroid {

	// Dépôt d'un élément : ajoute les coureurs correspondants à la sélection
public static void fWD_dropElement()
{
	initExecProcGlobale("DropElement");
	try {
		// The raw drag payload is taken from GWDCPCOL_DragAndDrop.DnDRécupère into a buffer and
		// then deserialised into a new GWDCElement instance. Both objects are created before
		// setValeur and deserialise use them.
		WDObjet vWD_bufDonnees = new WDBuffer();
		WDObjet vWD_clElementDrope = new WDInstance(new GWDCElement());
		vWD_bufDonnees.setValeur(GWDCPCOL_DragAndDrop.DnDRécupère());
		WDAPISerialise.deserialise(vWD_clElementDrope,vWD_bufDonnees,512);
		// The frame, runner list and dossard group are hidden while the query fills ZR_COUREUR;
		// the list is shown again afterwards, and the group when there are runners.
		GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_IMG_Select.setVisible(false );
		GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.setVisible(false );
		GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_GR_DOSSARDS.setVisible(false );
		// The query reads ATT_IDELEVE of the current ZR_ELEVE row, so the drop depends on the
		// right row being current at this point. It appends to ZR_COUREUR rather than rebuilding
		// it.
		fWD_lance_bonne_requete();
		// vWD_gnMemo_Ligne is a ZR_ELEVE row number stored elsewhere. When it is positive, that
		// row is ticked and the memo is reset to 0, so the tick is applied only once. A value of 0
		// or less skips this step.
		if (GWDPCROSS.vWD_gnMemo_Ligne.opSup(0)) {
			GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.get(GWDPCROSS.vWD_gnMemo_Ligne).get("ATT_COCHE").setValeur(true );
			GWDPCROSS.vWD_gnMemo_Ligne.setValeur(0);
		}
		// Reached even when fWD_lance_bonne_requete hit an error, because that procedure catches
		// WDException itself and only shows a toast.
		GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.setVisible(true );
		// Shown again only when tempo_coureur holds runners, as inside fWD_lance_bonne_requete.
		if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur")).opSup(0)) {
			GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_GR_DOSSARDS.setVisible(true );
		}

	}
	finally {
		finExecProcGlobale();
	}
}
	// Fin du glisser-déposer
public static void fWD_finDnD()
{
	initExecProcGlobale("FinDnD");
	try {
		// Ends a drag by hiding the frame drawn in fWD_debutDnD and the drop button. Nothing in
		// tempo_coureur or ZR_COUREUR is touched here.
		GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_IMG_Select.setVisible(false );
		GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_BTN_DROP.setVisible(false );
	}
	finally {
		finExecProcGlobale();
	}
}
	// Démarrage du glisser : encadre la zone des coureurs
public static void fWD_debutDnD()
{
	initExecProcGlobale("DebutDnD");
	try {
		// The frame is 22 units wider and taller than ZR_COUREUR and is moved 11 units left and
		// up, so it overhangs the list by 11 on every side. Example: a list at column 100, row 50,
		// with size 300×400 gives a frame at column 89, row 39, with size 322×422.
		GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_IMG_Select.setLargeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.getLargeur().opPlus(22 ).getInt());
		GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_IMG_Select.setHauteur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.getHauteur().opPlus(22 ).getInt());
		GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_IMG_Select.setColonne(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.getColonne().opMoins(11 ).getInt());
		GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_IMG_Select.setLigne(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR.getLigne().opMoins(11 ).getInt());
		// Size and position are set before the frame is made visible, so it does not first appear
		// at its old place.
		GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_IMG_Select.setVisible(true);		
	}
	finally {
		finExecProcGlobale();
	}
}
	// Log
public static void Log(String sTrace)
{
	// Writes a debug message to the Android log under the tag "DND". Unlike the other procedures,
	// it does not go through initExecProcGlobale.
	android.util.Log.d("DND", sTrace);
}
	// Entrée dans la zone de suppression
public static void fWD_entreeSuppression()
{
	initExecProcGlobale("Entr\u00e9eSuppression");
	try {
	}
	finally {
		finExecProcGlobale();
	}
}
// Dépôt dans la zone de suppression
public static void fWD_dropSuppression()
{
	initExecProcGlobale("DropSuppression");
	try {
	}
	finally {
		finExecProcGlobale();
	}
}
	// Sortie de la zone de suppression
public static void fWD_sortieSuppression()
{
	initExecProcGlobale("SortieSuppression");
	try {
	}
	finally {
		finExecProcGlobale();
	}
}
// Choix de la requête à exécuter en fonction du niveau de tri imposé
public static void fWD_lance_bonne_requete()
{
	initExecProcGlobale("Lance_bonne_requ\u00eate");
	try {
		// Holds the name of the chosen query. Every later HF call reaches the query by this name
		// through WDIndirection, so a branch must set it before its hExecuteRequete call.
		WDObjet vWD_sQuelle_requete = new WDChaineU() ;
		// Receives "F" or "M", but only in the branches that filter on sex.
		WDObjet vWD_sSexe = new WDChaineU() ;
		// The drop button is hidden before the work starts, the same as in fWD_finDnD.
		GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_BTN_DROP.setVisible(false );
		// A WDException raised by the query, the browse or the file writes jumps to the catch
		// below, which shows a toast instead of passing the error up. WDException.reset in finally
		// clears the error state on both paths.
		try {
			// The sort level selects the branch. Each branch copies the ZR_ELEVE row's ATT_IDELEVE
			// into the filter for the deepest level only, and the other filters keep what earlier
			// drops stored. Example: with "Niveau>Classe>Age", level and division come from
			// earlier drops and the age comes from this one. A value that matches no branch runs
			// no query.
			WDObjet niveauTri = GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsNiveauTri;
				//pour une importation par niveau
				if (niveauTri.opEgal("Niveau")) {
				// The gsQuelNiveau set here is reused as the level filter by every other branch,
				// and it is also written into the mef field of each runner added below.
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_NIVEAU1"  );
				// The filter values are passed to the query by position, so changing the order of
				// the array changes which criterion each value filters.
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau});
			}
			//Pour une importation par niveau et division
				else if (niveauTri.opEgal("Niveau>Classe")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_DIVISION"  );
				// The level comes from an earlier drop; only the division comes from this drop.
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision});
			}
			//Pour une importation par niveau , division et âge
				else if (niveauTri.opEgal("Niveau>Classe>Age")) {
				// Only the age filter is refreshed here; level and division keep their earlier
				// values.
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_DIVISION_AGE"  );
				// This is the same query as the "Niveau>Age>Classe" branch, with the same argument
				// order. The two branches differ only in which filter receives the dropped ID.
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge});
			}
			//Pour une importation par niveau , division, sexe
				else if (niveauTri.opEgal("Niveau>Classe>Sexe")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				// Only a value equal to "Filles" gives "F"; any other value gives "M".
				if (GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.opEgal("Filles" )) {
					vWD_sSexe.setValeur("F"  );
				}
				else {
					vWD_sSexe.setValeur("M"  );
				}
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_DIVISION_SEXE"  );
				// The division is passed before the sex code, whereas the sex-first branches below
				// pass the sex code second.
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision,vWD_sSexe});
			}
			//Pour une importation par niveau et age
				else if (niveauTri.opEgal("Niveau>Age")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_AGE"  );
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge});
			}
			//Pour une importation par niveau et contrat
				else if (niveauTri.opEgal("Niveau>Contrat")) {
				// The contract filter takes the dropped ID and is paired with the level kept from
				// before.
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelContrat.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_CONTRAT"  );
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelContrat});
			}
			//Pour une importation par niveau , age et sexe
				else if (niveauTri.opEgal("Niveau>Age>Sexe")) {
				// The dropped ID becomes the sex label here, and the age is kept from an earlier
				// drop.
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				if (GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.opEgal("Filles" )) {
					vWD_sSexe.setValeur("F"  );
				}
				else {
					vWD_sSexe.setValeur("M"  );
				}
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_SEXE_AGE"  );
				// REQ_AFFICHE_SEXE_AGE takes level, then sex code, then age. "Niveau>Sexe>Age"
				// uses the same order.
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,vWD_sSexe,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge});
			}
			//Pour une importation par niveau , age et division
				else if (niveauTri.opEgal("Niveau>Age>Classe")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_DIVISION_AGE"  );
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge});
			}
			//Pour une importation par niveau et sexe
				else if (niveauTri.opEgal("Niveau>Sexe")) {
				// The sex label is converted after the query name is set; the order of these two
				// steps does not matter because neither one depends on the other.
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_SEXE"  );
				if (GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.opEgal("Filles" )) {
					vWD_sSexe.setValeur("F"  );
				}
				else {
					vWD_sSexe.setValeur("M"  );
				}
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,vWD_sSexe});
			}
			//Pour une importation par niveau, sexe , age
				else if (niveauTri.opEgal("Niveau>Sexe>Age")) {
				// Here the dropped ID is the age. vWD_gsQuelSexe is read without being set, so the
				// sex code comes from the value an earlier drop stored.
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_SEXE_AGE"  );
				if (GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.opEgal("Filles" )) {
					vWD_sSexe.setValeur("F"  );
				}
				else {
					vWD_sSexe.setValeur("M"  );
				}
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,vWD_sSexe,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge});
			}
			//Pour une importation par niveau, sexe , classe
				else if (niveauTri.opEgal("Niveau>Sexe>Classe")) {
				// The dropped ID becomes the division, and the sex code again comes from the
				// vWD_gsQuelSexe left by an earlier drop.
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_SEXE_DIVISION"  );
				if (GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.opEgal("Filles" )) {
					vWD_sSexe.setValeur("F"  );
				}
				else {
					vWD_sSexe.setValeur("M"  );
				}
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,vWD_sSexe,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision});
			}
			// The gauge runs from 0 up to the query's record count and is stepped once for every
			// record browsed below, whether that record is added or skipped. Example: 30 records,
			// 5 of them already in tempo_coureur, leave the gauge at 30 with 25 new rows.
			GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_JAUGE_IMPORT.setValeur(0);
			GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_JAUGE_IMPORT.setBorneMin(new WDEntier(0));
			GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_JAUGE_IMPORT.setBorneMax(WDAPIHF.hNbEnr(WDIndirection.get(vWD_sQuelle_requete.getString(),3)));
			GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_JAUGE_IMPORT.setVisible(true);
			//avec une jauge on va voir l'état d'avancée de ce processus
			IWDParcours parcours = null;
			try {
				// pourTout opens a browse over the query result. finParcours in the finally block
				// closes it even when a read or a write throws.
				parcours = WDParcoursFichier.pourTout(WDIndirection.get(vWD_sQuelle_requete.getString(),3),null,true);
				while(parcours.testParcours())
				{
					// A runner is added only when no tempo_coureur record has the same INE.
					// Dropping the same group twice, or groups that overlap, therefore adds each
					// runner once.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"),WDAPIHF.getRubriqueSansCasseNiAccent("ine"),WDIndirection.get(vWD_sQuelle_requete.opPlus(".INE").getString(),6)).opEgal(false  )) {
						//Récup des informations liées à l'eleve
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("ine").setValeur(WDIndirection.get(vWD_sQuelle_requete.opPlus(".INE").getString(),6));
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("division").setValeur(WDIndirection.get(vWD_sQuelle_requete.opPlus(".DIVISION").getString(),6));
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").setValeur(WDIndirection.get(vWD_sQuelle_requete.opPlus(".NOM").getString(),6));
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom").setValeur(WDIndirection.get(vWD_sQuelle_requete.opPlus(".PRENOM").getString(),6));
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("sexe").setValeur(WDIndirection.get(vWD_sQuelle_requete.opPlus(".SEXE").getString(),6));
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("mef").setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau);
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("annee").setValeur(WDIndirection.get(vWD_sQuelle_requete.opPlus(".ANNEE").getString(),6));
						WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("contrat").setValeur(WDIndirection.get(vWD_sQuelle_requete.opPlus(".CONTRAT").getString(),6));
						// When DOSSARD equals "", "?" is stored instead, and the list then shows
						// it as "n°?".
						if(WDIndirection.get(vWD_sQuelle_requete.opPlus(".DOSSARD").getString(),6).opEgal("" )) {
							WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").setValeur("?"  );
						}
						else {
							WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard").setValeur(WDIndirection.get(vWD_sQuelle_requete.opPlus(".DOSSARD").getString(),6));
						}
						//Ajout dans tempo_coureur
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"));
						// The counter label is refreshed after each hAjoute from the file's record
						// count; for example, 25 records gives "25 coureurs".
						GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_LIB_NB_COUREURS.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur")).opPlus(" coureurs" ));
						// The stored sex chooses the picture: "F" uses IMG_FILLE and anything else
						// uses IMG_MEC. The row values follow the repeater's attribute order: INE,
						// picture, name and first name on two lines, division, bib label, and an
						// unticked flag.
						if (WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("sexe").opEgal("F" )) {
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("ine"),GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_IMG_FILLE,WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus("\r\n" ).opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")),WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("division"),new WDChaineU("n°" ).opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard")),new WDBooleen(false)});
						}
						else {
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("ine"),GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_IMG_MEC,WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("nom").opPlus("\r\n" ).opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("prenom")),WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("division"),new WDChaineU("n°" ).opPlus(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("num_dossard")),new WDBooleen(false)});
						}
					}
					// Stepped for every record, skipped ones included, so the gauge reaches its
					// maximum when the browse ends.
					GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_JAUGE_IMPORT.opInc();
					// multitache(1) yields after each record so the gauge and the list can repaint
					// during a long import.
					WDAPIVM.multitache(1);
				}
			} finally {
				if(parcours != null)
					parcours.finParcours();
			}
			// The query is released after the browse is closed and before the sort. When an
			// exception occurs, this line is skipped.
			WDAPIHF.hAnnuleDeclaration(WDIndirection.get(vWD_sQuelle_requete.getString(),3));
			//On va trier la zone repétée en fonction du nom
			WDAPIZoneRepetee.zoneRepeteeTrie("FEN_CREATION_GROUPE.ZR_COUREUR.ATT_NOM" );
			// The rows are sorted once, after all of them are added, and the gauge is then hidden.
			// On the error path the gauge stays visible.
			GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_JAUGE_IMPORT.setVisible(false);
			//On rend visible le groupe des dossards si tempo_coureur est alimenté
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur")).opSup(0)) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_GR_DOSSARDS.setVisible(true );
			}
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException erreur) {
			// Reached when any HF or repeater call throws. Runners already added to tempo_coureur
			// and ZR_COUREUR before the error stay in place.
			WDAPIToast.toastAffiche("Attendre la fin du calul pour exécuter l'action demandée." );
		}
		finally {
			// Runs on both the normal and the error path, so no error state is left for the
			// caller.
			WDException.reset();
		}
	}
	finally {
		finExecProcGlobale();
	}
}
// Choix de la requête à exécuter en fonction du niveau de tri imposé, pour supprimer des coureurs
public static void fWD_lance_bonne_requete_pour_supprimer()
{
	// Makes the same query choice as fWD_lance_bonne_requete, but removes from tempo_coureur and
	// ZR_COUREUR each runner the query returns that is already present.
	initExecProcGlobale("Lance_bonne_requ\u00eate_pour_supprimer");
	try {
		WDObjet vWD_sQuelle_requete = new WDChaineU() ;
		WDObjet vWD_sSexe = new WDChaineU() ;
		// Row number in ZR_COUREUR of the runner being removed.
		WDObjet vWD_kk = new WDEntier() ;
		GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_BTN_DROP.setVisible(false );
		try {
			// The branches match the add path exactly. A change to one query choice must be made
			// in both procedures so that add and remove target the same runners.
			WDObjet niveauTri = GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsNiveauTri;
				//pour une importation par niveau
				if (niveauTri.opEgal("Niveau")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_NIVEAU1"  );
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau});
			}
				else if (niveauTri.opEgal("Niveau>Classe")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_DIVISION"  );
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision});
			}
				else if (niveauTri.opEgal("Niveau>Classe>Age")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_DIVISION_AGE"  );
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge});
			}
				else if (niveauTri.opEgal("Niveau>Classe>Sexe")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				if (GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.opEgal("Filles" )) {
					vWD_sSexe.setValeur("F"  );
				}
				else {
					vWD_sSexe.setValeur("M"  );
				}
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_DIVISION_SEXE"  );
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision,vWD_sSexe});
			}
				else if (niveauTri.opEgal("Niveau>Age")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_AGE"  );
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge});
			}
				else if (niveauTri.opEgal("Niveau>Contrat")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelContrat.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_CONTRAT"  );
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelContrat});
			}
				else if (niveauTri.opEgal("Niveau>Age>Sexe")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				if (GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.opEgal("Filles" )) {
					vWD_sSexe.setValeur("F"  );
				}
				else {
					vWD_sSexe.setValeur("M"  );
				}
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_SEXE_AGE"  );
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,vWD_sSexe,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge});
			}
				else if (niveauTri.opEgal("Niveau>Age>Classe")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_DIVISION_AGE"  );
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge});
			}
				else if (niveauTri.opEgal("Niveau>Sexe")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_SEXE"  );
				if (GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.opEgal("Filles" )) {
					vWD_sSexe.setValeur("F"  );
				}
				else {
					vWD_sSexe.setValeur("M"  );
				}
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,vWD_sSexe});
			}
				else if (niveauTri.opEgal("Niveau>Sexe>Age")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_SEXE_AGE"  );
				if (GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.opEgal("Filles" )) {
					vWD_sSexe.setValeur("F"  );
				}
				else {
					vWD_sSexe.setValeur("M"  );
				}
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,vWD_sSexe,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelAge});
			}
				else if (niveauTri.opEgal("Niveau>Sexe>Classe")) {
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision.setValeur(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_ELEVE.mWD_ATT_IDELEVE );
				vWD_sQuelle_requete.setValeur("REQ_AFFICHE_SEXE_DIVISION"  );
				if (GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelSexe.opEgal("Filles" )) {
					vWD_sSexe.setValeur("F"  );
				}
				else {
					vWD_sSexe.setValeur("M"  );
				}
				WDAPIHF.hExecuteRequete(WDIndirection.get(vWD_sQuelle_requete.getString(),3),new WDEntier(0),new WDObjet[]{GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelNiveau,vWD_sSexe,GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().vWD_gsQuelleDivision});
			}
			// Here the gauge starts full at the query's record count and is decreased once per
			// record, so it counts down to 0. For example, 30 records start it at 30 and end it at
			// 0.
			GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_JAUGE_IMPORT.setValeur(WDAPIHF.hNbEnr(WDIndirection.get(vWD_sQuelle_requete.getString(),3)));
			GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_JAUGE_IMPORT.setBorneMin(new WDEntier(0));
			GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_JAUGE_IMPORT.setBorneMax(WDAPIHF.hNbEnr(WDIndirection.get(vWD_sQuelle_requete.getString(),3)));
			GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_JAUGE_IMPORT.setVisible(true);
			//avec une jauge on va voir l'état d'avancée de ce processus
			IWDParcours parcours = null;
			try {
				parcours = WDParcoursFichier.pourTout(WDIndirection.get(vWD_sQuelle_requete.getString(),3),null,true);
				while(parcours.testParcours())
				{
					// A successful hLitRecherchePremier leaves tempo_coureur on the found record,
					// and that is the record hSupprime deletes below.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"),WDAPIHF.getRubriqueSansCasseNiAccent("ine"),WDIndirection.get(vWD_sQuelle_requete.opPlus(".INE").getString(),6)).opEgal(true  )) {
						// The row is found by matching ATT_IDELEVE against the found record's INE,
						// because the repeater rows are sorted by name and do not follow the file
						// order.
						vWD_kk.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(new WDChaineU("FEN_CREATION_GROUPE.ZR_COUREUR.ATT_IDELEVE"),WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur").getRubriqueSansCasseNiAccent("ine").getString()));
						// Both deletions happen only when the search gives a positive row number;
						// otherwise the record stays in tempo_coureur as well.
						if (vWD_kk.opSup(0)) {
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur"));
							// Deleting a row shifts the later rows up, which is why the row is
							// searched for again for each record instead of reusing an earlier
							// number.
							WDAPIZoneRepetee.zoneRepeteeSupprime(GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_ZR_COUREUR,vWD_kk.getInt());
							// The counter label is recomputed from the file after each deletion,
							// so it matches the number of rows left.
							GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_LIB_NB_COUREURS.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur")).opPlus(" coureurs" ));
						}
					}
					// Decreased for every record, whether it was found or not.
					GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_JAUGE_IMPORT.opDec();
					// Yields so the gauge and the list repaint while the removals run.
					WDAPIVM.multitache(1);
				}
			} finally {
				if(parcours != null)
					parcours.finParcours();
			}
			// The query is released once the browse is closed; it is skipped when an exception is
			// raised.
			WDAPIHF.hAnnuleDeclaration(WDIndirection.get(vWD_sQuelle_requete.getString(),3));
			GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_JAUGE_IMPORT.setVisible(false);
			// Sorting again after the deletions keeps the name order.
			WDAPIZoneRepetee.zoneRepeteeTrie("FEN_CREATION_GROUPE.ZR_COUREUR.ATT_NOM" );
			//On rend visible le groupe des dossards si tempo_coureur est alimenté
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tempo_coureur")).opSup(0)) {
				// The dossard group is only shown here, never hidden. When the file becomes empty,
				// the group keeps the visibility it already had.
				GWDPCROSS.ms_Project.getFEN_CREATION_GROUPE().mWD_GR_DOSSARDS.setVisible(true );
			}
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException erreur) {
			// As on the add path, removals made before the exception are kept in both the file and
			// the list.
			WDAPIToast.toastAffiche("Attendre la fin du calul pour exécuter l'action demandée." );
		}
		finally {
			// Clears the error state whichever way the block ended.
			WDException.reset();
		}
	}
	finally {
		finExecProcGlobale();
	}
}
}
