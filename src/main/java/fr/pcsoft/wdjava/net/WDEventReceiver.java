/*
 * Forwards Wi-Fi connection-state broadcasts to the procedure stored in WifiHelper.connection. It
 * reads the new state, plus the previous state when the procedure takes two or more parameters.
 * Each state is converted through WifiHelper.getConnectionDetails before the procedure is called.
 * When no procedure is set, the broadcast is ignored.
 */
package fr.pcsoft.wdjava.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.EventHandler;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

final class WDEventReceiver extends BroadcastReceiver
{
	/**
	 * Names of the current-state and previous-state integer extras, decoded once when the class
	 * loads.
	 */
	private static final String[] extraNames={decode(toKeyChars("")),decode(toKeyChars(""))};

	WDEventReceiver()
	{
	}

	@Override
	public void onReceive(final Context context,final Intent intent)
	{
		if(WifiHelper.connection!=null)
		{
			// A missing extra defaults to 4.
			final int status=intent.getIntExtra(extraNames[0],4);

			final int count=WifiHelper.connection.getParameterCount();
			// The array has exactly as many slots as the procedure declares; slots past the second
			// stay null, and a count of zero calls it with no arguments.
			final WDObjet[] params=new WDObjet[count];
			if(count>=1)
			{
				params[0]=EventHandler.toWDObjet(WifiHelper.getConnectionDetails(status));
			}

			if(count>=2)
			{
				final int previousState=intent.getIntExtra(extraNames[1],4);

				params[1]=EventHandler.toWDObjet(WifiHelper.getConnectionDetails(previousState));
			}
			try
			{
				// Any exception from the call is reported through WDErreurManager as an error
				// message instead of escaping onReceive.
				WifiHelper.connection.call(params,0);
			} catch(final Exception e)
			{
				WDErreurManager.raiseErrorMessage(e.getMessage());
			}
		}
	}

	// Decodes the masked string constants
	private static String decode(final char[] chars)
	{
		// Keys 56, 100, 65, 84, 54 are applied by index modulo 5.
		int i=chars.length;
		int _i=0;
		while(i>_i)
		{
			final char c=chars[_i];
			final int j=_i%5;
			int k;
			if(j==0)
			{
				k=56;
			} else if(j==1)
			{
				k=100;
			} else if(j==2)
			{
				k=65;
			} else if(j==3)
			{
				k=84;
			} else
			{
				k=54;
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
			r[0]^=54;
		}
		return r;
	}

}
