/*
 * Declares the pupil search window with no controls. initialiserObjet sets only its name and 852
 * by 452 size, and the nested activity returns the FEN_RECHERCHE instance held by
 * GWDPCROSS.ms_Project.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Pupil search.
 */
public class GWDFFEN_RECHERCHE extends WDFenetre
{
	public GWDFFEN_RECHERCHE()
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
		super.setNom("FEN_RECHERCHE");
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
			return GWDPCROSS.ms_Project.mWD_FEN_RECHERCHE;
		}
	}

}
