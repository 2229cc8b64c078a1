/*
 * Receives the Wi-Fi scan broadcast for a WifiScanTask and turns the manager's scan results into
 * one text value for that task. Each result becomes a tab-separated record of saved network id,
 * SSID, BSSID, security and signal level. Records are joined by the decoded separator.
 */
package fr.pcsoft.wdjava.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import java.util.List;

class ScanResultsReceiver extends BroadcastReceiver
{
	private static final String separator=decode(toKeyChars(""));

	final WifiScanTask owner;

	ScanResultsReceiver(final WifiScanTask owner) {
		super();
		this.owner=owner;
	
	}

	// Decodes the masked string constants
	private static String decode(final char[] chars)
	{
		// Keys 59, 25, 33, 72, 16 are applied by index modulo 5.
		int i=chars.length;
		int _i=0;
		while(i>_i)
		{
			final char c=chars[_i];
			final int j=_i%5;
			int k;
			if(j==0)
			{
				k=59;
			} else if(j==1)
			{
				k=25;
			} else if(j==2)
			{
				k=33;
			} else if(j==3)
			{
				k=72;
			} else
			{
				k=16;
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
			r[0]^=16;
		}
		return r;
	}

	@Override
	public void onReceive(final Context context,final Intent intent)
	{
		final StringBuffer result=new StringBuffer();
		try
		{
			final List<ScanResult> scans=owner.wifiManager.getScanResults();
			for(final ScanResult scan:scans)
			{
				// The separator goes only between records, never before the first one.
				if(result.length()!=0)
				{
					result.append(separator);
				}
				// A scan that matches a saved configuration contributes its networkId; otherwise
				// the first field is empty, so an unknown network's record starts with a tab.
				final WifiConfiguration configuration=WifiHelper.findConfiguration(owner.wifiManager,scan.SSID,scan.BSSID,null);
				result.append(configuration!=null?(Object)Integer.valueOf(configuration.networkId):"");
				result.append("\t").append(scan.SSID);
				result.append("\t").append(scan.BSSID);
				result.append("\t").append(WifiHelper.getScanSecurity(scan));
				result.append("\t").append(scan.level);
			}
		} finally
		{
			// Because this runs in finally, the owner is finished and given whatever text was
			// built, which may be partial or empty, even if reading the results throws.
			owner.finish();
			owner.setResult(result);
		}
	}
}
