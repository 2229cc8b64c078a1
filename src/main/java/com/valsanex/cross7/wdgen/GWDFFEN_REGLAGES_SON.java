/*
 * Declares the sound settings window without controls. initialiserObjet sets only its name and its
 * 852 by 452 size, and the activity class hands back the FEN_REGLAGES_SON instance kept on
 * GWDPCROSS.ms_Project.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Sound and speech settings.
 */
public class GWDFFEN_REGLAGES_SON extends WDFenetre
{
	public GWDFFEN_REGLAGES_SON()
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
		super.setNom("FEN_REGLAGES_SON");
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
			return GWDPCROSS.ms_Project.mWD_FEN_REGLAGES_SON;
		}
	}

}
