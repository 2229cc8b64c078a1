/*
 * Thin wrappers around the shared SyntheseVocaleManager.gSyntheseVocale engine that initialise it
 * with the current activity, stop it or speak text.
 */
package com.valsanex.cross7.wdgen;

import com.pcsoft.synthese.SyntheseVocaleManager;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

class GWDCPCOL_Synthesevocale extends WDCollProcAndroid
{

	/**
	 * Procédure : ArreteSyntheseVocale
	 */
	public static void ArreteSyntheseVocale(  )
	{
	         SyntheseVocaleManager.gSyntheseVocale.Stop();
	}


	/**
	 * Procédure : InitialiseSyntheseVocale
	 */
	public static void InitialiseSyntheseVocale(  )
	{
		      SyntheseVocaleManager.gSyntheseVocale.Init(getActiviteEnCours());		
	}


	/**
	 * Fonction : LitTexte
	 * Retourne false si la synthèse vocale n'est pas initialisée
	 */
	public static boolean LitTexte( String sTexte )
	{
			boolean bReturn = false;

			// Speaks only once the engine's bInitDone flag is set; otherwise nothing is sent and
			// false is returned.
			if (SyntheseVocaleManager.gSyntheseVocale.bInitDone)
			{
				SyntheseVocaleManager.gSyntheseVocale.LitTexte(sTexte);		
				bReturn = true;
			}
			return bReturn;
	}


}
