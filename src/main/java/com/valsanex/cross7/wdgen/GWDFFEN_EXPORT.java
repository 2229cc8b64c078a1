/*
 * Builds the export window around one clickable image. creerChamps creates the image control, then
 * initialiserObjet names and sizes the window, sets its title and background, initialises the
 * image and registers it before finishing. A click on the image opens, as a child, another window
 * read from the shared project object GWDPCROSS.ms_Project. The nested activity class hands the
 * platform that project's existing FEN_EXPORT instance rather than a new window.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * Export of the results (gsFic_export_CROSS, gsFic_export_COURSE): their online publication.
 */
public class GWDFFEN_EXPORT extends WDFenetre
{
	class GWDIMG_MISE_EN_LIGNE extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_EXPORT.this.getWDFenetreThis());
			super.setNom("IMG_MISE_EN_LIGNE");
			super.setPositionInitiale(40, 60);
			super.setTailleInitiale(128, 128);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CROSS_SEPT\\export_good.png");
			super.setPlan(0);
			super.setVisibleInitial(true);
			// Goes through the override below, which turns on the click listener for this image.
			activerEcoute();
			super.terminerInitialisation();
		}

		// Publishes the export files online.
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPCROSS.ms_Project.mWD_FEN_EXPORT_CHEVANNES);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Null until creerChamps runs. initialiserObjet dereferences it, so creerChamps has to be
	 * called first.
	 */
	public GWDIMG_MISE_EN_LIGNE mWD_IMG_MISE_EN_LIGNE;

	public GWDFFEN_EXPORT()
	{
		super();
	}

	@Override
	protected void creerChamps()
	{
		mWD_IMG_MISE_EN_LIGNE = new GWDIMG_MISE_EN_LIGNE();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_EXPORT");
		super.setTailleInitiale(852, 452);
		super.setTitre("Export");
		super.setCouleurFond(0x191919);
		mWD_IMG_MISE_EN_LIGNE.initialiserObjet();
		super.ajouter("IMG_MISE_EN_LIGNE", mWD_IMG_MISE_EN_LIGNE);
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
			return GWDPCROSS.ms_Project.mWD_FEN_EXPORT;
		}
	}

}
