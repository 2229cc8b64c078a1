/*
 * Android service that keeps a NetworkStateReceiver registered for one broadcast action while the
 * service exists. It registers the receiver in onCreate and unregisters it in onDestroy. The
 * action name is built once when the class loads. onBind returns null, so clients cannot bind to
 * this service.
 */
package fr.pcsoft.wdjava.net;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class NetworkMonitorService extends Service
{
	private static final String actionName = decodeChars(stringToChars(""));
	
    /**
     * Monitoring système du changement d'état du réseau
     */
    private final BroadcastReceiver receiver;
    boolean receiverActive;
    public NetworkMonitorService()
    {
        super();
        receiverActive = false;
        // One receiver is created per service instance and handed the service, so the object
        // registered in onCreate is the same one unregistered in onDestroy.
        receiver = new NetworkStateReceiver(this);
        
    }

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
				return 127;
			case 1:
				return 97;
			case 2:
				return 114;
			case 3:
				return 60;
			default:
				return 86;
		}
	}
	
	/**
	 * A one-character input is XORed with 86 here, and decodeChars then applies its index-0 mask
	 * of 127 on top.
	 */
	private static char[] stringToChars(String chaine) 
	{
		char[] encodedChars = chaine.toCharArray();
		if (encodedChars.length==1)
		{
			encodedChars[0] = (char) (encodedChars[0] ^ 86);
		}
		return encodedChars;
	}

    @Override
    public IBinder onBind(final Intent intent)
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        registerReceiver(receiver, new IntentFilter(actionName));
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The platform throws IllegalArgumentException when a receiver that was never registered
        // is unregistered, so this relies on onCreate having run first.
        unregisterReceiver(receiver);
    }
}
