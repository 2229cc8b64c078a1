/*
 * Structure of five string fields for a tablet entry: name, IP, socket name, function and status.
 * Members resolve by lower-case name or by index 0 to 4, and unknown names and higher indices go
 * to WDStructure.
 */
package com.valsanex.cross7.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCSTUneTablette extends WDStructure
{

	public WDObjet mWD_sNomTab;

	public WDObjet mWD_sIPTab;

	public WDObjet mWD_sNOmSocket;

	public WDObjet mWD_sFonction;

	public WDObjet mWD_sStatut;

	public GWDCSTUneTablette()
	{
		// Each member starts as its own newly constructed string object, so no two entries share a
		// value.
		mWD_sNomTab = new WDChaineU();
		mWD_sIPTab = new WDChaineU();
		mWD_sNOmSocket = new WDChaineU();
		mWD_sFonction = new WDChaineU();
		mWD_sStatut = new WDChaineU();
	}

	protected WDObjet getMembreByName( java.lang.String sNomMembre )
	{
		// Keys must match exactly in lower case; "snomsocket" reaches mWD_sNOmSocket despite the
		// field's mixed case.
		return ( sNomMembre.equals( "snomtab" ) ?  mWD_sNomTab : sNomMembre.equals( "siptab" ) ?  mWD_sIPTab : sNomMembre.equals( "snomsocket" ) ?  mWD_sNOmSocket : sNomMembre.equals( "sfonction" ) ?  mWD_sFonction : sNomMembre.equals( "sstatut" ) ?  mWD_sStatut : super.getMembreByName( sNomMembre ) );
	}

	protected boolean getMembreByIndex( int nIndice, WDClasse.Membre membre ) { 
		boolean bTrouve = true;
		// Index order matches declaration order, and the reported names keep the field's spelling,
		// including sNOmSocket.
		switch( nIndice ) { 
			case 0 :
				membre.m_refMembre = mWD_sNomTab;
				membre.m_strNomMembre = "mWD_sNomTab";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sNomTab";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_sIPTab;
				membre.m_strNomMembre = "mWD_sIPTab";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sIPTab";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_sNOmSocket;
				membre.m_strNomMembre = "mWD_sNOmSocket";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sNOmSocket";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_sFonction;
				membre.m_strNomMembre = "mWD_sFonction";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sFonction";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_sStatut;
				membre.m_strNomMembre = "mWD_sStatut";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sStatut";
				membre.m_bSerialisable = true;
				break;
			default:
				// Index 5 becomes superclass index 0, index 6 becomes 1, and so on.
				bTrouve = super.getMembreByIndex( nIndice - 5, membre );
				break;
		}
		return bTrouve;
	}

}
