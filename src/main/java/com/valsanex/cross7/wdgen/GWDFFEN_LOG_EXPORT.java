/*
 * Declares the export login window with no controls. initialiserObjet sets its name and its 852 by
 * 452 size, and the activity class returns the project's shared FEN_LOG_EXPORT instance.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Login to the results export.
 */
public class GWDFFEN_LOG_EXPORT extends WDFenetre
{
	public GWDFFEN_LOG_EXPORT()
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
		super.setNom("FEN_LOG_EXPORT");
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
			return GWDPCROSS.ms_Project.mWD_FEN_LOG_EXPORT;
		}
	}

}
