/*
 * Orders Wi-Fi configurations by descending priority, returning two.priority minus one.priority,
 * so a configuration with priority 5 sorts before one with 2.
 */
package fr.pcsoft.wdjava.net;

import android.net.wifi.WifiConfiguration;

import java.util.Comparator;

final class WifiPriorityComparator implements Comparator<WifiConfiguration>
{
	WifiPriorityComparator()
	{
		super();
	}

	@Override
	public int compare(final WifiConfiguration one,final WifiConfiguration two)
	{
		return two.priority-one.priority;
	}
}
