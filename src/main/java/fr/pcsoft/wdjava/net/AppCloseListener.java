/*
 * Application listener that resets the shared Bluetooth state when the project closes. Any
 * exception from that reset is logged under tag rather than propagated. The title-change and
 * low-memory callbacks do nothing.
 */
package fr.pcsoft.wdjava.net;

import fr.pcsoft.wdjava.core.application.ApplicationListener;
import fr.pcsoft.wdjava.core.debug.DebugLog;

final class AppCloseListener implements ApplicationListener
{
	/**
	 * Log tag, assigned in the static initializer at the end of the class.
	 */
	private static final String tag;

	AppCloseListener()
	{
		super();
	}

	@Override
	public void onFermetureProjet()
	{
		// Catching here keeps a failure in BluetoothHelper.reset from escaping onFermetureProjet.
		try
		{
			BluetoothHelper.reset();
		} catch(final Exception e)
		{
			DebugLog.logError(tag,e);
		}
	}

	@Override
	public void onChangementTitre(final String title)
	{
	}

	@Override
	public void onLowMemory()
	{
	}

	// Decodes the masked string constants
	private static String decode(final char[] chars)
	{
		// Keys cycle 94, 89, 68, 29, 87 by index modulo 5, so index 5 uses 94 again.
		int i=chars.length;
		int _i=0;
		while(i>_i)
		{
			final char c=chars[_i];
			final int j=_i%5;
			int k;
			if(j==0)
			{
				k=94;
			} else if(j==1)
			{
				k=89;
			} else if(j==2)
			{
				k=68;
			} else if(j==3)
			{
				k=29;
			} else
			{
				k=87;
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
			r[0]^=87;
		}
		return r;
	}

	static
	{
		final String s=decode(toKeyChars(""));
		tag=s.intern();

	}
}
