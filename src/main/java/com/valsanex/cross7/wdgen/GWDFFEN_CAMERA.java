/*
 * Runs a mobile photo window that has a live camera view on plane 1, a cropping view on plane 2,
 * and an image placed outside the window that receives the crop. The shutter button captures a
 * picture into the file path held in the project-wide GWDPCROSS.vWD_gsNom_du_fichier_JPG, shows it
 * in the cropping image and switches to plane 2. The back image returns to plane 1. The OK image
 * copies the cropped region, saves it as a JPEG, upserts the path into the photo_data and
 * transit_photo records keyed by the student identifier, deletes the file and closes the window.
 * declarerGlobale prepares the photo directory and the front/back flag that the rotation button
 * toggles, and creerChamps must run before initialiserObjet because the latter configures and
 * registers every control that the former allocates.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDSerie;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Each control is an inner class with two jobs: its initialiserObjet fixes the control's layout
 * and look, and its click override, where there is one, reads and writes state shared through
 * GWDPCROSS and the window's own globals.
 */
public class GWDFFEN_CAMERA extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Returns the file name among the .jpg files of gsRepertoire that compares greatest as a
	 * string, or an empty string when the directory holds none.
	 */
	public WDObjet fWD_dernierePhoto()
	{ 
		// Opens the runtime context for the local procedure DernièrePhoto. The outer finally
		// always pairs it with finExecProcLocale, so the context is closed even when the listing
		// or the loop throws.
		initExecProcLocale("DernièrePhoto");
		try
		{ 
			// Starts empty, and the loop relies on that: an empty value means no file has been
			// kept yet. If the list has no entries, this empty value is what the method returns.
			WDObjet vWD_sImage = new WDChaineU() ;	
			WDObjet vWD_sListeFichier = new WDChaineU() ;	
			WDObjet vWD_UnFichier = new WDChaineU() ;	
			
			// Gets the matching names as a single string. gsRepertoire must already have been
			// built by declarerGlobale; before that call it still holds the unallocated
			// placeholder reference.
			vWD_sListeFichier.setValeur(WDAPIFichier.fListeFichier(vWD_gsRepertoire.opPlus(new WDChaineOptionnelle("/")).opPlus("*.jpg").getString(), new WDEntier(2)));
			// Garde le nom de fichier .jpg le plus grand du répertoire
			IWDParcours parcours = null;
			try
			{
			 // Walks the list one CR LF separated piece at a time, and each piece is assigned to
			 // vWD_UnFichier while it is current.
			 parcours = WDParcoursSousChaine.pourTout(vWD_UnFichier, vWD_sListeFichier.getString(), "\r\n", 2) ; 
			while (parcours.testParcours())
			{
				// Takes the first piece unconditionally, then any piece that compares greater. For
				// example, with the pieces a.jpg, c.jpg and b.jpg, vWD_sImage goes from empty to
				// a.jpg, then to c.jpg, and keeps c.jpg.
				if ((vWD_sImage.opEgal("")) || (parcours.getVariableParcours().opSup(vWD_sImage)))
				{ 
					vWD_sImage.setValeur(parcours.getVariableParcours());
				}
			}
			}
			finally
			{
				// parcours is still null if pourTout itself threw, so finParcours is only called
				// on an iteration that was actually started.
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			return vWD_sImage ;
		}
		finally
		{
			finExecProcLocale() ; 
		}
	}
	
	/**
	 * Photo directory path. It holds the unallocated placeholder until declarerGlobale replaces it
	 * with a string ending in a slash.
	 */
	public WDObjet vWD_gsRepertoire = WDVarNonAllouee.ref;
	/**
	 * true selects the front camera and false the back camera. BTN_Rotation_Camera flips it on
	 * each click.
	 */
	public WDObjet vWD_gbModeCameraFrontale = WDVarNonAllouee.ref;
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// Attributs explicites
		{
			vWD_gsRepertoire = new WDChaineU() ;
			// Concatenates a leading slash, the storage-card directory and the fixed subfolders.
			// For a storage directory X, the result is "/" + X + "/SCOLAPP/CROSS/photos/".
			vWD_gsRepertoire.setValeur(new WDChaineOptionnelle("/").opPlus(WDAPISys.sysRepCarteStockage()).opPlus(new WDChaineOptionnelle("/")).opPlus("SCOLAPP").opPlus(new WDChaineOptionnelle("/")).opPlus("CROSS/photos").opPlus(new WDChaineOptionnelle("/")));
			// Registers the object under its accented name, so lookups by name reach this same
			// instance that the Java code uses.
			super.ajouterVariableGlobale("gsRépertoire", vWD_gsRepertoire);
			// Création du répertoire des photos s'il n'existe pas
			if (WDAPIFichier.fRepertoireExiste(vWD_gsRepertoire.getString()).opEgal(false))
			{ 
				// Creates the directory only when the existence test returns false, so reopening
				// the window does not try to create it again.
				WDAPIFichier.fRepCree(vWD_gsRepertoire.getString());
			}
			// Mode de la caméra : true = face avant, false = face arrière
			vWD_gbModeCameraFrontale = new WDBooleen() ;
			// The window starts on the back camera. The first rotation click sets the flag to true
			// and asks for the front camera.
			vWD_gbModeCameraFrontale.setValeur(false);
			super.ajouterVariableGlobale("gbModeCaméraFrontale", vWD_gbModeCameraFrontale);
		}
	}
	@Override
	public void init()
	{
		super.init();
		// Opens on plane 1, where the camera view, the rotation button and the shutter button sit.
		// The cropping controls on plane 2 stay hidden until a capture succeeds.
		WDContexte.getMoiMeme().setPlan(1);
	}
	
	@Override
	public void activerEcoute()
	{
		// Evenements de la fenetre
	}
	
	@Override
	protected void creerChamps()
	{
		// Only allocates the control objects. Names, positions and handlers are applied later in
		// initialiserObjet, which dereferences every one of these fields, so this method has to
		// run first.
		mWD_GR_PODIUM = new WDGroupe() ;
		mWD_IMG_bandeau = new GWDIMG_bandeau() ;
		mWD_CAM_camera = new GWDCAM_camera() ;
		mWD_BTN_Rotation_Camera = new GWDBTN_Rotation_Camera() ;
		mWD_BTN_Photo = new GWDBTN_Photo() ;
		mWD_IMG_Border_03 = new GWDIMG_Border_03() ;
		mWD_IMG_RECADRAGE = new GWDIMG_RECADRAGE() ;
		mWD_IMG_coche_ok = new GWDIMG_coche_ok() ;
		mWD_IMG_BACK = new GWDIMG_BACK() ;
		mWD_LIB_Ajuster_le_cadrage_de = new GWDLIB_Ajuster_le_cadrage_de() ;
		mWD_IMG_DEFINITIVE = new GWDIMG_DEFINITIVE() ;
		mWD_IMG_AIDE_ZOOM = new GWDIMG_AIDE_ZOOM() ;
		mWD_IMG_AIDE_ZOOM1 = new GWDIMG_AIDE_ZOOM1() ;
		mWD_BTN_FERMER = new GWDBTN_FERMER() ;
		mWD_LIB_TITRE = new GWDLIB_TITRE() ;
	}
	
	@Override
	public void initialiserObjet()
	{
		// Window-level settings come first. The initial size of 800 by 544 puts IMG_DEFINITIVE (x
		// 1077) and LIB_TITRE (x 1068) to the right of the window's initial area.
		super.setQuid(3425184651593529435L);
		super.setChecksum("1078076079");
		super.setNom("FEN_CAMERA");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(800, 544);
		super.setTitre("");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		activerEcoute();
		// The group is only initialised with its name and registered. No control in this class is
		// attached to it.
		mWD_GR_PODIUM.init("GR_PODIUM") ;
		ajouter("GR_PODIUM", mWD_GR_PODIUM) ;
		// Each control is configured through its own initialiserObjet and then registered under
		// its runtime name. Registration needs the configured object, so this pairing order is
		// kept for every control.
		mWD_CAM_camera.initialiserObjet();
		super.ajouter("CAM_caméra", mWD_CAM_camera);
		mWD_IMG_bandeau.initialiserObjet();
		super.ajouter("IMG_bandeau", mWD_IMG_bandeau);
		mWD_BTN_Rotation_Camera.initialiserObjet();
		super.ajouter("BTN_Rotation_Camera", mWD_BTN_Rotation_Camera);
		mWD_BTN_Photo.initialiserObjet();
		super.ajouter("BTN_Photo", mWD_BTN_Photo);
		mWD_IMG_Border_03.initialiserObjet();
		super.ajouter("IMG_Border_03", mWD_IMG_Border_03);
		mWD_IMG_RECADRAGE.initialiserObjet();
		super.ajouter("IMG_RECADRAGE", mWD_IMG_RECADRAGE);
		mWD_IMG_coche_ok.initialiserObjet();
		super.ajouter("IMG_coche_ok", mWD_IMG_coche_ok);
		mWD_IMG_BACK.initialiserObjet();
		super.ajouter("IMG_BACK", mWD_IMG_BACK);
		mWD_LIB_Ajuster_le_cadrage_de.initialiserObjet();
		super.ajouter("LIB_Ajuster_le_cadrage_de", mWD_LIB_Ajuster_le_cadrage_de);
		mWD_IMG_DEFINITIVE.initialiserObjet();
		super.ajouter("IMG_DEFINITIVE", mWD_IMG_DEFINITIVE);
		mWD_IMG_AIDE_ZOOM.initialiserObjet();
		super.ajouter("IMG_AIDE_ZOOM", mWD_IMG_AIDE_ZOOM);
		mWD_IMG_AIDE_ZOOM1.initialiserObjet();
		super.ajouter("IMG_AIDE_ZOOM1", mWD_IMG_AIDE_ZOOM1);
		mWD_BTN_FERMER.initialiserObjet();
		super.ajouter("BTN_FERMER", mWD_BTN_FERMER);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		// Called only after every control has been added, so finishing the window's initialisation
		// covers the complete set of controls.
		super.terminerInitialisation();
	}
	
	///////////////////////////////////////////////////////////////////////
	// Champs
	public GWDIMG_DEFINITIVE mWD_IMG_DEFINITIVE;
	/**
	 * Destination of the crop. Its size of 141 by 174 matches IMG_RECADRAGE, and the OK handler
	 * draws into it and then saves it as a JPEG. Its position lies beyond the window's 800-pixel
	 * initial width, so the user does not see it there.
	 */
	class GWDIMG_DEFINITIVE extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3454850132251693539L);
			super.setChecksum("889518087");
			super.setNom("IMG_DEFINITIVE");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(1077, 58);
			super.setTailleInitiale(141, 174);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 2, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Evenements champ IMG_DEFINITIVE
		}
	}
	
	public GWDIMG_AIDE_ZOOM1 mWD_IMG_AIDE_ZOOM1;
	/**
	 * Help picture on plane 2, shown next to the cropping area together with IMG_AIDE_ZOOM. It has
	 * no event handling.
	 */
	class GWDIMG_AIDE_ZOOM1 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3454853271875680592L);
			super.setChecksum("892412495");
			super.setNom("IMG_AIDE_ZOOM1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(128, 132);
			super.setTailleInitiale(117, 148);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\DéplacementBlue.png");
			super.setPlan(2);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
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
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Evenements champ IMG_AIDE_ZOOM1
		}
	}
	
	public GWDIMG_AIDE_ZOOM mWD_IMG_AIDE_ZOOM;
	/**
	 * Second help picture on plane 2. It has only static settings and no handler.
	 */
	class GWDIMG_AIDE_ZOOM extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3454852756478895549L);
			super.setChecksum("891702852");
			super.setNom("IMG_AIDE_ZOOM");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(522, 123);
			super.setTailleInitiale(138, 165);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\ZoomBlue.png");
			super.setPlan(2);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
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
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Evenements champ IMG_AIDE_ZOOM
		}
	}
	
	public GWDLIB_Ajuster_le_cadrage_de mWD_LIB_Ajuster_le_cadrage_de;
	/**
	 * Instruction text on plane 2 that tells the user to move and zoom the photo to choose the
	 * framing.
	 */
	class GWDLIB_Ajuster_le_cadrage_de extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3454849389221522919L);
			super.setChecksum("888687222");
			super.setNom("LIB_Ajuster_le_cadrage_de");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Ajuster le cadrage de la photo en déplaçant et/ou zoomant sur la zone souhaitée.");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 82);
			super.setTailleInitiale(710, 21);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Evenements champ LIB_Ajuster_le_cadrage_de
		}
	}
	
	public GWDIMG_BACK mWD_IMG_BACK;
	/**
	 * Back control on plane 2. A click returns to the camera plane without saving anything.
	 */
	class GWDIMG_BACK extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3454847817258997712L);
			super.setChecksum("884194265");
			super.setNom("IMG_BACK");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(7, 442);
			super.setTailleInitiale(100, 100);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\retour2.png");
			super.setPlan(2);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(1, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(327686, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Turns on click listening, which the clicSurBoutonGauche override below relies on to be
		 * reached.
		 */
		public void activerEcoute()
		{
			// Evenements champ IMG_BACK
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			// Runs the base click handling first, then switches the project's single FEN_CAMERA
			// instance back to plane 1. Nothing here clears the captured file or IMG_RECADRAGE;
			// they remain until the next capture overwrites them.
			super.clicSurBoutonGauche();
			// Retour au plan de la caméra
			GWDPCROSS.ms_Project.mWD_FEN_CAMERA.setPlan(1);
		}
	}
	
	public GWDIMG_coche_ok mWD_IMG_coche_ok;
	/**
	 * Validation control on plane 2. It turns the current crop into the stored photo and then
	 * closes the window.
	 */
	class GWDIMG_coche_ok extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3454847593920384742L);
			super.setChecksum("883880635");
			super.setNom("IMG_coche_ok");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(681, 426);
			super.setTailleInitiale(100, 100);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\OK2.png");
			super.setPlan(2);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(327686, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Click listening is turned on here so that clicSurBoutonGauche below is reached.
		 */
		public void activerEcoute()
		{
			// Evenements champ IMG_coche_ok
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			// The base handling runs first. Next, a search of the eleve table on the composite key
			// nomprenom for one fixed demo student decides the mode: if that record exists, the
			// app is treated as a demo and nothing is saved; otherwise the save sequence runs.
			super.clicSurBoutonGauche();
			// Si démo, on peut prendre les photos, mais elles ne sont pas sauvegardées
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleve"),WDAPIHF.getRubriqueSansCasseNiAccent("nomprenom"),new WDSerie(new WDObjet[] {new WDChaineU("DURAND"), new WDChaineU("Camille")})).getBoolean())
			{ 
				// Demo branch: it gives the next dialog its title, shows an error and stops. The
				// window stays open and no file or record is touched.
				WDAPIFenetre.titreSuivant("Mode DEMO");
				WDAPIDialogue.erreur("Pas d'ajout de photos possible en mode démonstration.",new String[] {"Inscrivez-vous sur SPORTSCOL !"});
			}
			else
			{
				// gsMemo_Mon_INE is the key used for both tables below. When gsMemo_INE is empty,
				// the key keeps whatever value it already had.
				if (GWDPCROSS.vWD_gsMemo_INE.opDiff(""))
				{ 
					GWDPCROSS.vWD_gsMemo_Mon_INE.setValeur(GWDPCROSS.vWD_gsMemo_INE);
				}
				
				// Clears the destination image and the variable named by gsNom_du_portrait before
				// the new photo is drawn. If a later step throws, both stay empty rather than
				// pointing to the old photo.
				mWD_IMG_DEFINITIVE.setValeur("");
				// Remise à zéro de la variable désignée par gsNom_du_portrait
				WDIndirection.get(GWDPCROSS.vWD_gsNom_du_portrait.getString(),4).setValeur("");
				
				// Copie de la zone recadrée dans l'image définitive
				WDAPIDessin.dCopieImage(
					mWD_IMG_RECADRAGE, 
					mWD_IMG_DEFINITIVE, 
					10,
					mWD_IMG_RECADRAGE.getXImage().getInt(),
					mWD_IMG_RECADRAGE.getYImage().getInt(),
					mWD_IMG_RECADRAGE.getLargeur().getInt(),
					mWD_IMG_RECADRAGE.getHauteur().getInt(),
					mWD_IMG_RECADRAGE.getXImage().getInt(),
					mWD_IMG_RECADRAGE.getYImage().getInt(),
					mWD_IMG_DEFINITIVE.getLargeur().getInt(),
					mWD_IMG_DEFINITIVE.getHauteur().getInt());
				
				// Writes the cropped image at quality 100 to the shared file path. This must
				// happen before the two table writes, which store that path, and before fSupprime
				// removes the file.
				WDAPIDessin.dSauveImageJPEG(mWD_IMG_DEFINITIVE, GWDPCROSS.vWD_gsNom_du_fichier_JPG.getString(), 100);
				
				// Ajout ou modification de la photo dans photo_data
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_data"),WDAPIHF.getRubriqueSansCasseNiAccent("ine"),GWDPCROSS.vWD_gsMemo_Mon_INE).opEgal(false))
				{ 
					// A failed search means no record has this key: the fields are filled and
					// hAjoute inserts a new row. Each key therefore ends with at most the one row
					// that this code adds.
					WDAPIHF.getFichierSansCasseNiAccent("photo_data").getRubriqueSansCasseNiAccent("ine").setValeur(GWDPCROSS.vWD_gsMemo_Mon_INE);
					WDAPIHF.getFichierSansCasseNiAccent("photo_data").getRubriqueSansCasseNiAccent("blob").setValeur(GWDPCROSS.vWD_gsNom_du_fichier_JPG);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("photo_data"));
				}
				else
				{
					// A successful search leaves the found record current, so assigning the same
					// two fields and calling hModifie overwrites that row instead of adding a
					// duplicate.
					WDAPIHF.getFichierSansCasseNiAccent("photo_data").getRubriqueSansCasseNiAccent("ine").setValeur(GWDPCROSS.vWD_gsMemo_Mon_INE);
					WDAPIHF.getFichierSansCasseNiAccent("photo_data").getRubriqueSansCasseNiAccent("blob").setValeur(GWDPCROSS.vWD_gsNom_du_fichier_JPG);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_data"));
				}
				
				// Points the variable whose name is held in gsNom_du_portrait at the saved file
				// path. This is resolved by name at run time, so a misspelt name fails only when
				// this line runs.
				WDIndirection.get(GWDPCROSS.vWD_gsNom_du_portrait.getString(),4).setValeur(GWDPCROSS.vWD_gsNom_du_fichier_JPG);
				
				// Ajout ou modification de la photo dans transit_photo
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("transit_photo"),WDAPIHF.getRubriqueSansCasseNiAccent("ine"),GWDPCROSS.vWD_gsMemo_Mon_INE).opEgal(false))
				{ 
					// transit_photo follows the same upsert rule as photo_data: insert when no
					// record matches the key, otherwise modify the record found.
					WDAPIHF.getFichierSansCasseNiAccent("transit_photo").getRubriqueSansCasseNiAccent("ine").setValeur(GWDPCROSS.vWD_gsMemo_Mon_INE);
					WDAPIHF.getFichierSansCasseNiAccent("transit_photo").getRubriqueSansCasseNiAccent("blob").setValeur(GWDPCROSS.vWD_gsNom_du_fichier_JPG);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("transit_photo"));
				}
				else
				{
					// Update branch for transit_photo, which relies on the record left current by
					// the search just above.
					WDAPIHF.getFichierSansCasseNiAccent("transit_photo").getRubriqueSansCasseNiAccent("ine").setValeur(GWDPCROSS.vWD_gsMemo_Mon_INE);
					WDAPIHF.getFichierSansCasseNiAccent("transit_photo").getRubriqueSansCasseNiAccent("blob").setValeur(GWDPCROSS.vWD_gsNom_du_fichier_JPG);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("transit_photo"));
				}
				
				// Suppression du fichier JPG
				WDAPIFichier.fSupprime(GWDPCROSS.vWD_gsNom_du_fichier_JPG.getString());
				// Clearing the path also disables BTN_Photo, which captures only while this value
				// is non-empty, until other code sets a new path.
				GWDPCROSS.vWD_gsNom_du_fichier_JPG.setValeur("");
				// Closes the window through the project-wide instance rather than the inner
				// class's enclosing window, so both refer to the same object only while that
				// global holds this window.
				WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_CAMERA);
			}
		}
	}
	
	public GWDIMG_RECADRAGE mWD_IMG_RECADRAGE;
	/**
	 * Shows the captured picture on plane 2. Its image offsets and size give the source rectangle
	 * that the OK handler copies into IMG_DEFINITIVE.
	 */
	class GWDIMG_RECADRAGE extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3454847593919860361L);
			super.setChecksum("883356254");
			super.setNom("IMG_RECADRAGE");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// At (328, 183) with size 141 by 174, it sits inside IMG_Border_03 (316, 169, 164 by
			// 202). That leaves margins of 12 pixels on the left, 11 on the right and 14 at both
			// the top and the bottom.
			super.setPositionInitiale(328, 183);
			super.setTailleInitiale(141, 174);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 2, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Evenements champ IMG_RECADRAGE
		}
	}
	
	public GWDIMG_Border_03 mWD_IMG_Border_03;
	/**
	 * Decorative frame drawn around IMG_RECADRAGE on plane 2. It has a lower altitude (5 against
	 * 6) and no event handling.
	 */
	class GWDIMG_Border_03 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3454847593919598170L);
			super.setChecksum("883094063");
			super.setNom("IMG_Border_03");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(316, 169);
			super.setTailleInitiale(164, 202);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\Cadre_photo.png");
			super.setPlan(2);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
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
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Evenements champ IMG_Border_03
		}
	}
	
	public GWDIMG_bandeau mWD_IMG_bandeau;
	/**
	 * Banner image across the top of the window, 793 by 59 at (1, 1), set to plane 0 like
	 * BTN_FERMER and LIB_TITRE.
	 */
	class GWDIMG_bandeau extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3454844256720580948L);
			super.setChecksum("873665056");
			super.setNom("IMG_bandeau");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 1);
			super.setTailleInitiale(793, 59);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\Bandeau_Appareil_photo.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(2, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Evenements champ IMG_bandeau
		}
	}
	
	public GWDBTN_FERMER mWD_BTN_FERMER;
	/**
	 * Close button in the banner area. It closes the window without saving any photo.
	 */
	class GWDBTN_FERMER extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3454844256720843139L);
			super.setChecksum("873925423");
			super.setNom("BTN_FERMER");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(732, 6);
			super.setTailleInitiale(48, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(2);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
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
		 * Click listening is what lets the override below respond to a press.
		 */
		public void activerEcoute()
		{
			// Evenements champ BTN_FERMER
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes the project's FEN_CAMERA instance. Any captured file and the shared path are
			// left unchanged.
			WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_CAMERA);
		}
	}
	
	public GWDLIB_TITRE mWD_LIB_TITRE;
	/**
	 * Static title text. Its position (1068, 243) is outside the window's 800-pixel initial width.
	 */
	class GWDLIB_TITRE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3454844256720449798L);
			super.setChecksum("873531626");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Appareil photo");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(1068, 243);
			super.setTailleInitiale(292, 48);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, -1, creerPolice("Droid Sans", -20, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Evenements champ LIB_TITRE
		}
	}
	
	/**
	 * Group control. It is created in creerChamps and registered by name in initialiserObjet.
	 */
	public WDGroupe mWD_GR_PODIUM;
	
	public GWDCAM_camera mWD_CAM_camera;
	/**
	 * Live camera view on plane 1 at 671 by 459. BTN_Photo captures from this view and
	 * BTN_Rotation_Camera changes which camera feeds it.
	 */
	class GWDCAM_camera extends WDChampCamera
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3425185544947524589L);
			super.setChecksum("1072644808");
			super.setNom("CAM_caméra");
			super.setType(24);
			super.setLibelle("");
			super.setNote("");
			super.setCouleurFond(-1);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 73);
			super.setTailleInitiale(671, 459);
			super.setPlan(1);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAncrageInitial(2, 1000, 1000, 1000, 1000);
			super.setParamDecodageCodeBarres(0, 0, 60);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -6, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Evenements champ CAM_caméra
		}
	}
	
	public GWDBTN_Rotation_Camera mWD_BTN_Rotation_Camera;
	/**
	 * Plane 1 button that switches between the front and back cameras.
	 */
	class GWDBTN_Rotation_Camera extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3425185544947655692L);
			super.setChecksum("1072766791");
			super.setNom("BTN_Rotation_Camera");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(718, 89);
			super.setTailleInitiale(48, 48);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(2);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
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
			super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\ic_rotate.png?E2", 3, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Evenements champ BTN_Rotation_Camera
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			// The flag is negated first and then read. Starting from false, the first click sets
			// true and requests camera-front, and the second click sets false and requests
			// camera-back. The flag and the requested camera therefore stay in step as long as
			// nothing else changes the camera.
			super.clicSurBoutonGauche();
		// Bascule entre la caméra frontale et la caméra arrière
		vWD_gbModeCameraFrontale.setValeur(!vWD_gbModeCameraFrontale.getBoolean());
		if (vWD_gbModeCameraFrontale.getBoolean())
		{
			WDAPICamera.videoParametre("camera", new WDChaineU("camera-front"));
		}
		else
		{
			WDAPICamera.videoParametre("camera", new WDChaineU("camera-back"));
		}
		}
	}
	
	public GWDBTN_Photo mWD_BTN_Photo;
	/**
	 * Shutter button on plane 1.
	 */
	class GWDBTN_Photo extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CAMERA.this.getWDFenetreThis());
			super.setQuid(3425185544947786780L);
			super.setChecksum("1072897879");
			super.setNom("BTN_Photo");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(710, 451);
			super.setTailleInitiale(67, 67);
			super.setPlan(1);
			super.setImageEtat(2);
			super.setImageFondEtat(2);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1644825, 0, -1, 4, 4, 1, 1));
			super.setImageFond("C:\\Mes Projets Mobile\\CROSS_SEPT\\btn_camera.png?E2", 3, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Evenements champ BTN_Photo
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			// Captures only when GWDPCROSS.vWD_gsNom_du_fichier_JPG is non-empty; otherwise the
			// click does nothing and the window stays on plane 1. The capture is written straight
			// to that path, and the same path is then loaded into IMG_RECADRAGE.
			super.clicSurBoutonGauche();
		WDObjet vWD_sImage = new WDChaineU();
		if (GWDPCROSS.vWD_gsNom_du_fichier_JPG.opDiff(""))
		{
			vWD_sImage.setValeur(GWDPCROSS.vWD_gsNom_du_fichier_JPG);
			// Enregistrement de la capture
			WDAPICamera.videoCapture(mWD_CAM_camera, vWD_sImage.getString(), 2);
			
			// Affichage de l'image capturée sur le plan de recadrage
			mWD_IMG_RECADRAGE.setValeur(vWD_sImage);
			// Switches to the cropping plane only after the capture call and the image assignment,
			// so plane 2 opens showing the new picture.
			GWDPCROSS.ms_Project.mWD_FEN_CAMERA.setPlan(2);
		}
		}
	}
	
	/**
	 * These overrides return fixed window traits to the runtime: no title bar, not maximised, no
	 * automatic scrollbars, a dark theme, and the integer modes given.
	 */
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
		return false;
	}
	public boolean isThemeDark()
	{
		return true;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * Returns the name of the template that the runtime applies to this window.
	 */
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}
	/**
	 * Activity wrapper. It does not build its own window; it hands back the single FEN_CAMERA
	 * instance held by the project object, so that instance must exist when the activity asks for
	 * it.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPCROSS.ms_Project.mWD_FEN_CAMERA;
		}
	}
}
