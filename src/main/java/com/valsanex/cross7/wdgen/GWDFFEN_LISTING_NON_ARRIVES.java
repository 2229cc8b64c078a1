/*
 * Declares the window for runners not yet arrived, with no controls so far. initialiserObjet sets
 * only its name and 852 by 452 size before finishing, and the nested activity returns the instance
 * held by GWDPCROSS.ms_Project.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Lists the runners of the race not yet arrived.
 */
public class GWDFFEN_LISTING_NON_ARRIVES extends WDFenetre
{
	public GWDFFEN_LISTING_NON_ARRIVES()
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
		super.setNom("FEN_LISTING_NON_ARRIVES");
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
			return GWDPCROSS.ms_Project.mWD_FEN_LISTING_NON_ARRIVES;
		}
	}

}
