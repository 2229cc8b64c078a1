/*
 * Uploads two export files and three photos over FTP, then sends an HTTP request and reports
 * success when the server's reply contains "bonjour". The framework fills the five control fields
 * in creerChamps, and initialiserObjet configures and registers them. creerChamps must therefore
 * run before initialiserObjet, or the field dereferences there would throw. init does the transfer
 * work and drives two of those controls: it swaps LIB_WAIT for IMG_Check on success or rewrites
 * LIB_WAIT on failure. WDActiviteFenetre ties the platform activity to the project-global instance
 * of this window held on GWDPCROSS.ms_Project.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_EXPORT_CHEVANNES extends WDFenetre
{
	/**
	 * Starts hidden (setVisibleInitial(false)) and is shown only by init after a successful
	 * import; clicking it closes this window.
	 */
	public GWDIMG_Check mWD_IMG_Check;
	/**
	 * Shows "Veuillez patienter..." until init either hides it on success or replaces its text
	 * when the HTTP request fails.
	 */
	public GWDLIB_WAIT mWD_LIB_WAIT;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDBTN_FERMER mWD_BTN_FERMER;
	public GWDIMG__211729503 mWD_IMG__211729503;

	@Override
	public void init()
	{
		// Base initialisation runs first; the upload and the import request then run inside this
		// method, one call after another.
		super.init();
		// Framework-typed locals: FTP connection id, HTTP request result, server reply text, and
		// the position of the match word in that reply.
		WDObjet vWD_nIDConnexion = new WDEntier();
		WDObjet vWD_bResLancement = new WDBooleen();
		WDObjet vWD_ReponseServeur = new WDChaineU();
		WDObjet vWD_nPosDeb = new WDEntier();
		
		{
			{
				// Connects on port 21; the value stored is a connection identifier, and -1 marks a
				// failed connection for the check below.
				vWD_nIDConnexion.setValeur(WDAPIFtp.ftpConnecte("203.0.113.10", "<FTP_USER>", "<FTP_PASSWORD>", 21));
				{
					// On -1 the whole upload, including the disconnect, is skipped, but control
					// still falls through to the HTTP step, so the import request is sent whether
					// or not anything was uploaded.
					if(vWD_nIDConnexion.opDiff(-1))
					{
						// Envoi des fichiers
						WDAPIFtp.ftpEnvoie(vWD_nIDConnexion.getInt(), GWDPCROSS.ms_Project.vWD_gsFic_export_CROSS.getString(), "/chevannes/");
						WDAPIFtp.ftpEnvoie(vWD_nIDConnexion.getInt(), GWDPCROSS.ms_Project.vWD_gsFic_export_COURSE.getString(), "/chevannes/");
						
						// Each photo path is the storage card directory plus a fixed relative
						// path, passed through completeRep; photos 1, 2 and 3 differ only in the
						// file number and all go to /chevannes/photos/.
						WDAPIFtp.ftpEnvoie(vWD_nIDConnexion.getInt(), WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().opPlus("/VALSANEX/CROSS/photos/1.jpg").getString()).getString(), "/chevannes/photos/");
						WDAPIFtp.ftpEnvoie(vWD_nIDConnexion.getInt(), WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().opPlus("/VALSANEX/CROSS/photos/2.jpg").getString()).getString(), "/chevannes/photos/");
						WDAPIFtp.ftpEnvoie(vWD_nIDConnexion.getInt(), WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().opPlus("/VALSANEX/CROSS/photos/3.jpg").getString()).getString(), "/chevannes/photos/");
						
						// Reached only when the connection succeeded, after all five sends.
						WDAPIFtp.ftpDeconnecte(vWD_nIDConnexion.getInt());
						}
					}
				}
			{
				// The request result is a boolean; only a true result leads to reading the reply,
				// anything else goes to the error text below.
				vWD_bResLancement.setValeur(WDAPIHttp.HTTPRequete("http://www.results.example/chevannes/importcross.php?rne=<SCHOOL_ID>&login=<LOGIN>&pass=<PASSWORD>"));
				if(vWD_bResLancement.opEgal(true))
				{
					// The reply body is read only after the request itself succeeded.
					vWD_ReponseServeur.setValeur(WDAPIHttp.HTTPDonneResultat());
					vWD_nPosDeb.setValeur(WDAPIChaine.position(vWD_ReponseServeur,new WDChaineU("bonjour")));
					// A nonzero position means "bonjour" was found anywhere in the reply; when it
					// is absent the position is 0 and nothing happens, so the wait label stays and
					// the window stays open with no message.
					if(vWD_nPosDeb.opDiff(0))
					{
						// Swaps the wait text for the check image before the dialogs appear.
						mWD_IMG_Check.setVisible(true);
						mWD_LIB_WAIT.setVisible(false);
						WDAPIFenetre.titreSuivant("Succès !");
						WDAPIDialogue.info("Mise en ligne effectuée !");
						// Pairs of CRLF put blank lines between the address, login and password
						// lines of the message.
						WDAPIDialogue.info("Consultation des résultats : " + "\r\n" + "\r\n" + "www.results.example/chevannes/" + "\r\n" + "\r\n" + "Login : <LOGIN>" + "\r\n" + "Pass : <PASSWORD>");
						// Closes the FEN_EXPORT window, not this one; this window stays open until
						// its close button or the check image is clicked.
						WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_EXPORT);
						}
					}
				else
				{
					// Any failed request ends here, and the message replaces the wait text in the
					// same label.
					mWD_LIB_WAIT.setValeur("Login de connexion incorrect !");
					}
				}
			}
		
		}
	

	

	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * Only constructs the five controls; their properties are set later in initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG__211729503 = new GWDIMG__211729503();
		mWD_BTN_FERMER = new GWDBTN_FERMER();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_IMG_Check = new GWDIMG_Check();
		mWD_LIB_WAIT = new GWDLIB_WAIT();
		
	}
	
	@Override
	public void initialiserObjet()
	{
		// Window-level settings: name FEN_EXPORT_CHEVANNES, initial size 757 by 319 at the origin,
		// and persistent; activerEcoute is a no-op here.
		super.setQuid(3445888098988230781L);
		super.setChecksum("1006568310");
		super.setNom("FEN_EXPORT_CHEVANNES");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(757, 319);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		activerEcoute();
		
		// Each control is configured first and then registered under its name with the window.
		mWD_IMG__211729503.initialiserObjet();
		super.ajouter("IMG__211729503",mWD_IMG__211729503);
		mWD_BTN_FERMER.initialiserObjet();
		super.ajouter("BTN_FERMER",mWD_BTN_FERMER);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE",mWD_LIB_TITRE);
		mWD_IMG_Check.initialiserObjet();
		super.ajouter("IMG_Check",mWD_IMG_Check);
		mWD_LIB_WAIT.initialiserObjet();
		super.ajouter("LIB_WAIT",mWD_LIB_WAIT);		
		
		// Called last, once all five controls are registered.
		super.terminerInitialisation();
	}
	
	/**
	 * These overrides return fixed display settings: no title bar, not maximised, dark theme,
	 * automatic scrollbars.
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

	@Override
	public String getNomGabarit()
	{
		return "150 ActivAndroid 2"; 
	}

	/**
	 * Returns the project-global window instance, so the activity and the rest of the project
	 * share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCROSS.ms_Project.mWD_FEN_EXPORT_CHEVANNES;
		}
	}

	// Champ IMG__211729503
	class GWDIMG__211729503 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Each control binds to the enclosing window before its other properties are set.
			super.setFenetre(GWDFFEN_EXPORT_CHEVANNES.this.getWDFenetreThis());
			super.setQuid(3445888098988296317L);
			super.setChecksum("1002690485");
			super.setNom("IMG__211729503");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			// At x 2 with width 749 the header spans the 757-wide window with 2 units spare on
			// each side.
			super.setTailleInitiale(749, 59);
			// Image source given as a design-time path.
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1));

			activerEcoute();
			
			
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	// Champ BTN_FERMER
	class GWDBTN_FERMER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_EXPORT_CHEVANNES.this.getWDFenetreThis());
			super.setQuid(3445888098988361853L);
			super.setChecksum("1002754197");
			super.setNom("BTN_FERMER");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// 48 by 48 at x 697 puts the right edge at 745, inside the 757-wide window.
			super.setPositionInitiale(697, 7);
			super.setTailleInitiale(48, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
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

		@Override
		public void activerEcoute()
		{
			// Registers the click listener that routes clicks to clicSurBoutonGauche below.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes without naming a window, whereas IMG_Check names this window explicitly.
			WDAPIFenetre.ferme();
		}

	}
	// Champ LIB_TITRE
	class GWDLIB_TITRE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_EXPORT_CHEVANNES.this.getWDFenetreThis());
			super.setQuid(3445888098988427389L);
			super.setChecksum("1002819277");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Choisir les courses");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 10);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));

			activerEcoute();
			
			
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	// Champ IMG_Check
	class GWDIMG_Check extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_EXPORT_CHEVANNES.this.getWDFenetreThis());
			super.setQuid(3445888270788404645L);
			super.setChecksum("1004107013");
			super.setNom("IMG_Check");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(343, 141);
			super.setTailleInitiale(91, 93);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\1211767943.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			// Unlike the header image, this image uses parameters 6 and 2500.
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

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes this window through its project-global reference rather than through this.
			WDAPIFenetre.ferme(GWDPCROSS.ms_Project.mWD_FEN_EXPORT_CHEVANNES);
		}

	}
	// Champ LIB_WAIT
	class GWDLIB_WAIT extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_EXPORT_CHEVANNES.this.getWDFenetreThis());
			super.setQuid(3445889907174405724L);
			super.setChecksum("1007566417");
			super.setNom("LIB_WAIT");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Initial text, shown while init runs the upload and the request.
			super.setLibelle("Veuillez patienter...");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(325, 118);
			super.setTailleInitiale(206, 21);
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
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1));

			activerEcoute();
			
			
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
}
