/*
 * Receiver owned by NetworkMonitorService that watches network-state broadcasts. When a detailed
 * state maps to anything other than 1, 2 or 3, it re-enables every Wi-Fi network and stops the
 * service. The owner's receiverActive flag lets that reset run only while the flag is still false.
 * The accepted action and the network-info extra name are in keys, filled by the static block.
 */
package fr.pcsoft.wdjava.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

class NetworkStateReceiver extends BroadcastReceiver
{
	private final static String[] keys=new String[2];

	final NetworkMonitorService owner;

	NetworkStateReceiver(final NetworkMonitorService owner) {
		super();
		this.owner=owner;

	}

	// Decodes the masked string constants
	private static String decode(final char[] chars)
	{
		// Keys 63, 80, 26, 56, 43 are applied by index modulo 5.
		int i=chars.length;
		int _i=0;
		while(i>_i)
		{
			final char c=chars[_i];
			final int j=_i%5;
			int k;
			if(j==0)
			{
				k=63;
			} else if(j==1)
			{
				k=80;
			} else if(j==2)
			{
				k=26;
			} else if(j==3)
			{
				k=56;
			} else
			{
				k=43;
			}
			chars[_i++]=(char)(c^k);
		}
		return new String(chars).intern();
	}

	@Override
	public void onReceive(final Context context,Intent intent)
	{
		if(keys[0].equals(intent.getAction()))
		{
			final NetworkInfo.DetailedState state=((NetworkInfo)intent.getParcelableExtra(keys[1])).getDetailedState();
			// The state's ordinal is looked up in DetailedStateMap.stateIndices; mapped values 1
			// to 3 are ignored, and every other value, including 0, triggers the reset.
			switch(DetailedStateMap.stateIndices[state.ordinal()])
			{
				case 1:
				case 2:
				case 3:
					break;
				default:
					// The flag is set before the work starts, so a later broadcast to the same
					// owner skips it.
					if(!owner.receiverActive)
					{
						owner.receiverActive=true;
						WifiManager wifiManager=null;
						try
						{
							// If the Wi-Fi manager cannot be obtained, the ErrorWithCode is
							// swallowed and wifiManager is passed on as null.
							wifiManager=WifiHelper.getWifiManager();
						} catch(final ErrorWithCode e)
						{
						}
						WifiHelper.enableAllNetworks(wifiManager);
						owner.stopSelf();
					}
					break;
			}
		}
	}

	private static char[] toKeyChars(final String s)
	{
		final char[] r=s.toCharArray();
		if (r.length==1)
		{
			r[0]^=43;
		}
		return r;
	}

	static
	{
		String s=decode(toKeyChars(""));
		keys[0]=s.intern();
		s=decode(toKeyChars(""));
		keys[1]=s.intern();

	}
}
