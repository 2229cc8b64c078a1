/*
 * UI-thread task that asks the user to make the device discoverable for a given duration and waits
 * for the answer. execute builds an intent for the action in keys[1], carrying duration under
 * keys[0]. It registers an ActivityResultReceiver on that same action and launches the activity
 * for a result. The receiver later calls setResult and then finish on this task.
 */
package fr.pcsoft.wdjava.net;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.utils.UiThreadTask;

final class DiscoverableRequest extends UiThreadTask
{
	/**
	 * keys[0] holds the duration extra name and keys[1] the action; both are filled by the static
	 * block.
	 */
	private static final String[] keys=new String[2];

	final int duration;

	final Activity activity;

	DiscoverableRequest(final int duration,final Activity activity) {
		super();
		this.duration=duration;
		this.activity=activity;
	}

	// Decodes the masked string constants
	private static String decode(final char[] chars)
	{
		// Keys 29, 29, 108, 47, 45 are applied by index modulo 5, so indexes 0 and 1 share 29.
		int i=chars.length;
		int _i=0;
		while(i>_i)
		{
			final char c=chars[_i];
			final int j=_i%5;
			int k;
			if(j==0)
			{
				k=29;
			} else if(j==1)
			{
				k=29;
			} else if(j==2)
			{
				k=108;
			} else if(j==3)
			{
				k=47;
			} else
			{
				k=45;
			}
			chars[_i++]=(char)(c^k);
		}
		return new String(chars).intern();
	}

	@Override
	protected void execute()
	{
		final Intent intent=new Intent(keys[1]);
		intent.putExtra(keys[0],duration);
		// The receiver is kept in a shared BluetoothHelper field rather than a local, replacing
		// any earlier one.
		BluetoothHelper.activityReceiver=new ActivityResultReceiver(this);
		activity.registerReceiver(BluetoothHelper.activityReceiver,new IntentFilter(keys[1]));
		// Request code 4096 is handed back with the result in the activity's onActivityResult
		// callback.
		activity.startActivityForResult(intent,4096);
	}

	private static char[] toKeyChars(final String s)
	{
		final char[] r=s.toCharArray();
		if (r.length==1)
		{
			r[0]^=45;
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
