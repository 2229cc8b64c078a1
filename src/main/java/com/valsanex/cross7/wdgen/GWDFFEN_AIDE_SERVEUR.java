/*
 * Window with no controls: initialiserObjet gives it a name and an initial size, and its activity
 * resolves to the window instance kept by the project object.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Help about the duplication server.
 */
public class GWDFFEN_AIDE_SERVEUR extends WDFenetre
{
	public GWDFFEN_AIDE_SERVEUR()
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
		super.setNom("FEN_AIDE_SERVEUR");
		super.setTailleInitiale(852, 452);
		super.terminerInitialisation();
	}

	/**
	 * The activity does not build a window of its own; it returns the one held in
	 * GWDPCROSS.ms_Project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		public WDActiviteFenetre()
		{
			super();
		}
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCROSS.ms_Project.mWD_FEN_AIDE_SERVEUR;
		}
	}

}
