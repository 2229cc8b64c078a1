/*
 * Collects the Bluetooth devices reported during a discovery started by BluetoothDiscoveryTask
 * into BluetoothHelper.discoveredDevices. The owning task's states flags decide whether devices
 * that are already bonded are kept. The matched action and the device extra name are both filled
 * in by the static block when the class loads.
 */
package fr.pcsoft.wdjava.net;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BluetoothDeviceReceiver extends BroadcastReceiver
{
	final BluetoothDiscoveryTask owner;

	BluetoothDeviceReceiver(final BluetoothDiscoveryTask owner) {
		super();
		this.owner=owner;
	}

	// Decodes the masked string constants
	private static String decode(final char[] chars)
	{
		// Each char is XORed with 52, 116, 66, 82 or 56, chosen by its index modulo 5.
		int i=chars.length;
		int _i=0;
		while(i>_i)
		{
			final char c=chars[_i];
			final int j=_i%5;
			int k;
			if(j==0)
			{
				k=52;
			} else if(j==1)
			{
				k=116;
			} else if(j==2)
			{
				k=66;
			} else if(j==3)
			{
				k=82;
			} else
			{
				k=56;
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
			r[0]^=56;
		}
		return r;
	}

	/**
	 * keys[0] is the only action onReceive accepts, and keys[1] is the name of the device extra.
	 */
	private final static String[] keys;

	@Override
	public void onReceive(Context context, Intent intent)
	{

		// Broadcasts with any other action are ignored.
		if(keys[0].equals(intent.getAction()))
		{
			final BluetoothDevice device=intent.getParcelableExtra(keys[1]);
			// A device is added when bit 64 of the owner's states is set, and otherwise only when
			// it is not bonded; states 64 keeps bonded devices, while states 0 drops them.
			if((((owner.states&64)==64)||(device.getBondState()!=BluetoothDevice.BOND_BONDED)))
			{
				BluetoothHelper.discoveredDevices.add(device);
			}
		}
	}

	static
	{
		String[] strings=new String[2];
		keys=strings;
		String s=decode(toKeyChars(""));
		strings[0]=s.intern();
		s=decode(toKeyChars(""));
		strings[1]=s.intern();

	}

}
