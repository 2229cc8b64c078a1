/*
 * Receives the broadcast that answers a discoverability request and passes its integer extra back
 * to the DiscoverableRequest that registered it. DiscoverableRequest.execute creates this receiver
 * and stores it in BluetoothHelper.activityReceiver. onReceive sets the request's result before
 * finishing it.
 */
package fr.pcsoft.wdjava.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ActivityResultReceiver extends BroadcastReceiver
{
	/**
	 * Name of the integer extra read in onReceive, decoded once when the class loads.
	 */
	private static final String extraName=decode(toKeyChars(""));

	final DiscoverableRequest owner;

	ActivityResultReceiver(final DiscoverableRequest owner) {
		super();
		this.owner=owner;

	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// A broadcast without this extra yields 0.
		final int i=intent.getIntExtra(extraName,0);
		owner.setResult(new Integer(i));
		owner.finish();
	}

	// Decodes the masked string constants
	private static String decode(final char[] chars)
	{
		// Each char is XORed in place with a key picked by its index modulo 5 (64, 12, 112, 53,
		// 21), so index 7 uses 7%5=2 and key 112; the array passed in is overwritten and the
		// interned result returned.
		int i=chars.length;
		int _i=0;
		while(i>_i)
		{
			final char c=chars[_i];
			final int j=_i%5;
			int k;
			if(j==0)
			{
				k=64;
			} else if(j==1)
			{
				k=12;
			} else if(j==2)
			{
				k=112;
			} else if(j==3)
			{
				k=53;
			} else
			{
				k=21;
			}
			chars[_i++]=(char)(c^k);
		}
		return new String(chars).intern();
	}

	private static char[] toKeyChars(final String s)
	{
		// A one-character input is XORed with 21 here, and decode then applies its index-0 key 64
		// on top; empty or longer inputs pass through unchanged.
		final char[] r=s.toCharArray();
		if (r.length==1)
		{
			r[0]^=21;
		}
		return r;
	}


}
