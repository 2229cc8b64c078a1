/*
 * Builds the podium window with two clickable images side by side. creerChamps creates both
 * controls, then initialiserObjet names and sizes the window, sets its title and background, and
 * initialises and registers each image in turn before finishing. One image opens the class ranking
 * window as a child, and the other opens the export window; both windows are read from the shared
 * GWDPCROSS.ms_Project. The activity class returns that project's FEN_PODIUM instance.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * Podium of the race chosen in FEN_GESTION_COURSES (gnMémo_ID_COURSE, gnMémo_ID_GROUPE): its class ranking and its
 * publication.
 */
public class GWDFFEN_PODIUM extends WDFenetre
{
	/**
	 * Left image, placed at x 40. Its click listener is enabled during its own initialisation.
	 */
	class GWDIMG_CLASSEMENT extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PODIUM.this.getWDFenetreThis());
			super.setNom("IMG_CLASSEMENT");
			super.setPositionInitiale(40, 60);
			super.setTailleInitiale(128, 128);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\podium_123.png");
			super.setPlan(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Opens the class ranking of the race.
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
	class GWDIMG_EXPORT extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PODIUM.this.getWDFenetreThis());
			super.setNom("IMG_EXPORT");
			// At width 128 the first image spans x 40 to 168, so x 200 leaves a 32-pixel gap
			// between the two images.
			super.setPositionInitiale(200, 60);
			super.setTailleInitiale(128, 128);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\images\\export_bleu2.png");
			super.setPlan(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Opens the export of the results.
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens FEN_EXPORT, the window whose activity is declared in GWDFFEN_EXPORT, as a
			// child of this one.
			WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_EXPORT);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Both fields stay null until creerChamps runs, and initialiserObjet dereferences them.
	 */
	public GWDIMG_CLASSEMENT mWD_IMG_CLASSEMENT;
	public GWDIMG_EXPORT mWD_IMG_EXPORT;

	public GWDFFEN_PODIUM()
	{
		super();
	}

	@Override
	protected void creerChamps()
	{
		mWD_IMG_CLASSEMENT = new GWDIMG_CLASSEMENT();
		mWD_IMG_EXPORT = new GWDIMG_EXPORT();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_PODIUM");
		super.setTailleInitiale(852, 452);
		super.setTitre("Podium");
		super.setCouleurFond(0x191919);
		mWD_IMG_CLASSEMENT.initialiserObjet();
		// Each control is initialised first, then added under the same name it gave itself in
		// setNom.
		super.ajouter("IMG_CLASSEMENT", mWD_IMG_CLASSEMENT);
		mWD_IMG_EXPORT.initialiserObjet();
		super.ajouter("IMG_EXPORT", mWD_IMG_EXPORT);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		public WDActiviteFenetre()
		{
			super();
		}
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCROSS.ms_Project.mWD_FEN_PODIUM;
		}
	}

}
