/*
 * Holds one class ranking row as three runtime-typed members: a string, a real number and a
 * duration. The runtime reaches them either by lowercase WLanguage name through getMembreByName or
 * by position through getMembreByIndex, and both must cover the same three fields.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Class ranking line of FEN_CLASSEMENT_CLASSE: the class, its average rank or points, and its
 * average time.
 */
class GWDCMonClassement extends WDClasse
{

	public WDObjet mWD_LaClasse;

	public WDObjet mWD_LaMoy;

	public WDObjet mWD_duMoy;

	public GWDCMonClassement()
	{
		mWD_LaClasse = new WDChaineU();
		mWD_LaMoy = new WDReel();
		mWD_duMoy = new WDDuree();
	}

	protected WDObjet getMembreByName( java.lang.String sNomMembre )
	{
		// Only the exact lowercase names match; any other spelling, such as "LaClasse", falls
		// through to WDClasse.
		return ( sNomMembre.equals( "laclasse" ) ?  mWD_LaClasse : sNomMembre.equals( "lamoy" ) ?  mWD_LaMoy : sNomMembre.equals( "dumoy" ) ?  mWD_duMoy : super.getMembreByName( sNomMembre ) );
	}

	protected boolean getMembreByIndex( int nIndice, WDClasse.Membre membre ) { 
		boolean bTrouve = true;
		switch( nIndice ) { 
			case 0 :
				membre.m_refMembre = mWD_LaClasse;
				membre.m_strNomMembre = "mWD_LaClasse";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LaClasse";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_LaMoy;
				membre.m_strNomMembre = "mWD_LaMoy";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LaMoy";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_duMoy;
				membre.m_strNomMembre = "mWD_duMoy";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "duMoy";
				membre.m_bSerialisable = true;
				break;
			default:
				// Indexes 0 to 2 are this class's own members, so the parent sees the index
				// shifted down by three; for example, index 4 asks WDClasse for its member 1.
				bTrouve = super.getMembreByIndex( nIndice - 3, membre );
				break;
		}
		return bTrouve;
	}

}
