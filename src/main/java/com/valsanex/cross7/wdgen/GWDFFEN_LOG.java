/*
 * Declares the login window, which takes one parameter. declarerGlobale stores that parameter as
 * the window global gsQueFaire and reports an error when none is passed. initialiserObjet sets
 * only the name and size, because creerChamps creates no control.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Login and import window, opened with what to do ("IMPORT_ELEVE" on a first start with no
 * pupil).
 */
public class GWDFFEN_LOG extends WDFenetre
{
	/**
	 * Holds WDVarNonAllouee.ref until declarerGlobale replaces it with the first parameter.
	 */
	public WDObjet vWD_gsQueFaire = WDVarNonAllouee.ref;

	public GWDFFEN_LOG()
	{
		super();
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null) {
			WD_ntabParamLen = WD_tabParam.length;
		}
		// Only index 0 is read, so extra parameters are ignored. A null array counts as length 0,
		// and so does an empty one: both go to the else branch, which reports 0 received against 1
		// expected.
		if (WD_ntabParamLen > 0) {
			vWD_gsQueFaire = WD_tabParam[0];
		} else {
			vWD_gsQueFaire = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		vWD_gsQueFaire = WDParametre.traiterParametre(vWD_gsQueFaire, 1, false, 16);
		super.ajouterVariableGlobale("gsQueFaire", vWD_gsQueFaire);
	}

	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_LOG");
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
			return GWDPCROSS.ms_Project.mWD_FEN_LOG;
		}
	}

}
