/*
 * UI-thread task that starts a Bluetooth device discovery. execute cancels any running discovery
 * and registers a fresh BluetoothDeviceReceiver, kept in BluetoothHelper.discoveryReceiver, for
 * the decoded action. Only then does it start the adapter's discovery, so the receiver is already
 * listening when devices are reported.
 */
package fr.pcsoft.wdjava.net;

import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.utils.UiThreadTask;

final class BluetoothDiscoveryTask extends UiThreadTask
{
	private static final String action=decode(toKeyChars(""));

	/**
	 * Flags that BluetoothDeviceReceiver reads; with bit 64 set, bonded devices are kept as well.
	 */
	final int states;

	final BluetoothAdapter adapter;

	BluetoothDiscoveryTask(final int states,final BluetoothAdapter adapter) {
		super();
		this.states=states;
		this.adapter=adapter;
	
	}

	// Decodes the masked string constants
	private static String decode(final char[] chars)
	{
		// Keys 37, 102, 106, 85, 61 are applied by index modulo 5.
		int i=chars.length;
		int _i=0;
		while(i>_i)
		{
			final char c=chars[_i];
			final int j=_i%5;
			int k;
			if(j==0)
			{
				k=37;
			} else if(j==1)
			{
				k=102;
			} else if(j==2)
			{
				k=106;
			} else if(j==3)
			{
				k=85;
			} else
			{
				k=61;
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
			r[0]^=61;
		}
		return r;
	}

	@Override
	protected void execute()
	{
		// The prior discovery is stopped before the shared receiver reference is replaced.
		BluetoothHelper.cancelDiscovery();
		BluetoothHelper.discoveryReceiver=new BluetoothDeviceReceiver(this);
		WDAppManager.registerReceiver(BluetoothHelper.discoveryReceiver,new IntentFilter(action),true);
		adapter.startDiscovery();
	}
}
