/*
 * UI-thread task that starts a Wi-Fi scan and registers a ScanResultsReceiver for the decoded
 * action, kept in WifiHelper.scanReceiver. Any earlier scan receiver is unregistered first. The
 * receiver reads wifiManager from this task and hands the formatted results back through finish
 * and setResult.
 */
package fr.pcsoft.wdjava.net;

import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.utils.UiThreadTask;

final class WifiScanTask extends UiThreadTask
{
	private static final String action=decode(toKeyChars(""));

	/**
	 * ScanResultsReceiver reads this field directly to fetch results and match saved
	 * configurations.
	 */
	final WifiManager wifiManager;

	WifiScanTask(final WifiManager wifiManager) {
		super();
		this.wifiManager=wifiManager;
	
	}

	// Decodes the masked string constants
	private static String decode(final char[] chars)
	{
		// Keys 72, 89, 5, 72, 76 are applied by index modulo 5.
		int i=chars.length;
		int _i=0;
		while(i>_i)
		{
			final char c=chars[_i];
			final int j=_i%5;
			int k;
			if(j==0)
			{
				k=72;
			} else if(j==1)
			{
				k=89;
			} else if(j==2)
			{
				k=5;
			} else if(j==3)
			{
				k=72;
			} else
			{
				k=76;
			}
			chars[_i++]=(char)(c^k);
		}
		return new String(chars).intern();
	}

	private static char[] toKeyChars(final String s)
	{
		final char[] r=s.toCharArray();
		if (r.length==1)
		{
			r[0]^=76;
		}
		return r;
	}

	@Override
	public void execute()
	{
		WifiHelper.unregisterScanReceiver();
		wifiManager.startScan();
		final IntentFilter filter=new IntentFilter();
		filter.addAction(action);
		WifiHelper.scanReceiver=new ScanResultsReceiver(this);
		// Registration goes through the application context from WDAppManager rather than
		// WDAppManager.registerReceiver.
		WDAppManager.getContext().registerReceiver(WifiHelper.scanReceiver,filter);
	}
}
