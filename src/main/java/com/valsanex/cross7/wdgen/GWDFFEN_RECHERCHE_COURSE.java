/*
 * Declares the race picker window as a shell. creerChamps adds nothing, initialiserObjet gives
 * only the name and the 852 by 452 size, and the activity class returns the project's shared
 * FEN_RECHERCHE_COURSE instance.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Race picker.
 */
public class GWDFFEN_RECHERCHE_COURSE extends WDFenetre
{
	public GWDFFEN_RECHERCHE_COURSE()
	{
		super();
	}

	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_RECHERCHE_COURSE");
		super.setTailleInitiale(852, 452);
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
			return GWDPCROSS.ms_Project.mWD_FEN_RECHERCHE_COURSE;
		}
	}

}
