package fr.pcsoft.wdjava.net;

import android.net.NetworkInfo;

/**
 * Rang des états de connexion en cours d'établissement (1 à 3) ; 0 pour les autres états.
 */
class DetailedStateMap
{
	static final int[] stateIndices = new int[NetworkInfo.DetailedState.values().length];

	static
	{
		stateIndices[NetworkInfo.DetailedState.CONNECTING.ordinal()] = 1;
		stateIndices[NetworkInfo.DetailedState.AUTHENTICATING.ordinal()] = 2;
		stateIndices[NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal()] = 3;
	}
}
