/*
 * Structure holding one gesture record: an identifier plus start and end X/Y, each a framework
 * value object created in the constructor. It exposes its members to the framework both by
 * lower-case name and by index, and both lookups hand unknown names or higher indices to
 * WDStructure.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCSTEnregistrement extends WDStructure
{

	public WDObjet mWD_nXDebut;

	public WDObjet mWD_nYDebut;

	public WDObjet mWD_nXFin;

	public WDObjet mWD_nYFin;

	public WDObjet mWD_sIdentifiant;

	public GWDCSTEnregistrement()
	{
		mWD_nXDebut = new WDEntier();
		mWD_nYDebut = new WDEntier();
		mWD_nXFin = new WDEntier();
		mWD_nYFin = new WDEntier();
		mWD_sIdentifiant = new WDChaineU();
	}

	protected WDObjet getMembreByName( java.lang.String sNomMembre )
	{
		// Exact comparison against lower-case keys; any other string, such as "nXDebut", goes to
		// the superclass.
		return ( sNomMembre.equals( "nxdebut" ) ?  mWD_nXDebut : sNomMembre.equals( "nydebut" ) ?  mWD_nYDebut : sNomMembre.equals( "nxfin" ) ?  mWD_nXFin : sNomMembre.equals( "nyfin" ) ?  mWD_nYFin : sNomMembre.equals( "sidentifiant" ) ?  mWD_sIdentifiant : super.getMembreByName( sNomMembre ) );
	}

	protected boolean getMembreByIndex( int nIndice, WDClasse.Membre membre ) { 
		boolean bTrouve = true;
		// Indices 0 to 4 follow declaration order and report both the Java field name and the WL
		// name, which keeps its accent.
		switch( nIndice ) { 
			case 0 :
				membre.m_refMembre = mWD_nXDebut;
				membre.m_strNomMembre = "mWD_nXDebut";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nXDébut";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_nYDebut;
				membre.m_strNomMembre = "mWD_nYDebut";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nYDébut";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_nXFin;
				membre.m_strNomMembre = "mWD_nXFin";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nXFin";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_nYFin;
				membre.m_strNomMembre = "mWD_nYFin";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nYFin";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_sIdentifiant;
				membre.m_strNomMembre = "mWD_sIdentifiant";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sIdentifiant";
				membre.m_bSerialisable = true;
				break;
			default:
				// Higher indices are shifted past these five, so index 7 asks the superclass for
				// its index 2.
				bTrouve = super.getMembreByIndex( nIndice - 5, membre );
				break;
		}
		return bTrouve;
	}

}
