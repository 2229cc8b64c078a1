/*
 * Passes a received broadcast on to the event held in BluetoothHelper.pendingEvent, turning up to
 * two integer extras of the intent into state objects that become the event's arguments. The extra
 * keys are built once at class load by stringToChars and then decodeChars. Nothing happens when no
 * event is pending. Exceptions thrown by the event are reported through WDErreurManager instead of
 * leaving onReceive.
 */
package fr.pcsoft.wdjava.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EventHandler;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

final class CallbackReceiver extends BroadcastReceiver
{
	private static final String[] extraNames = {decodeChars(stringToChars(""))
		,decodeChars(stringToChars(""))};
	
	@Override
	public void onReceive(final Context context,final Intent intent)
	{
		if(BluetoothHelper.pendingEvent!=null)
		{
			// A missing extra reads as -1 before BluetoothHelper converts it.
			final int msg = intent.getIntExtra(extraNames[0], -1);
			final int nbParam = BluetoothHelper.pendingEvent.getParameterCount();
			// The array is sized to what the event declares, so an event with no parameters gets
			// an empty array and both extras are skipped.
			final WDObjet[] params = new WDObjet[nbParam];
			
			if(nbParam >= 1)
				params[0] = EventHandler.toWDObjet(BluetoothHelper.toWDState(msg));
			if(nbParam >= 2)
				params[1] = EventHandler.toWDObjet(BluetoothHelper.toWDState(intent.getIntExtra(extraNames[1], -1)));
			
			try
			{
				BluetoothHelper.pendingEvent.execute(params,0);
			} catch(final Exception e)
			{
				// Only the exception's message is passed on, not the exception itself.
				WDErreurManager.raiseError(e.getMessage());
			}
		}
	}

	/**
	 * Each character is XORed with getMask of its position, so the masks repeat every five
	 * characters (index 7 uses the index-2 mask); the result is interned.
	 */
	private static String decodeChars(char[] encodedChars) 
	{
		final int length = encodedChars.length;
		for(int i=0; length  > i; i++)
		{
			encodedChars[i] = (char) (encodedChars[i] ^ getMask(i));
		}
		return new String(encodedChars).intern();
	}

	// Clé XOR selon la position du caractère
	private static int getMask(final int index)
	{
		switch (index % 5)
		{
			case 0:
				return 72;
			case 1:
				return 49;
			case 2:
				return 75;
			case 3:
				return 37;
			default:
				return 54;
		}
	}
	
	private static char[] stringToChars(String chaine) 
	{
		char[] encodedChars = chaine.toCharArray();
		if (encodedChars.length==1)
		{
			encodedChars[0] = (char) (encodedChars[0] ^ 54);
		}
		return encodedChars;
	}
}
