package fr.pcsoft.wdjava.net;

import android.net.wifi.WifiConfiguration;

import java.util.Comparator;

// Classe permettant de trier la liste des réseaux wifi déjà configurés selon leur priorité
final class WifiPriorityAscendingComparator implements Comparator<WifiConfiguration>
{
	public WifiPriorityAscendingComparator()
	{
	}

	@Override
	public int compare(final WifiConfiguration left,final WifiConfiguration right)
	{
		return left.priority - right.priority;
	}
}
