package fr.pcsoft.wdjava.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EventHandler;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.utils.SystemInfo;
import fr.pcsoft.wdjava.core.version.AndroidVersion;

/**
 * Classe prenant en charge la gestion de l'événement de changement d'état
 * du réseau.<br>
 * Renvoie une constante illustrant le mode de connexion associé.
 * 
 */
final class ConnectivityReceiver extends BroadcastReceiver
{
	private final static String[] extraNames = {decodeChars(stringToChars(""))
			,decodeChars(stringToChars(""))
			,decodeChars(stringToChars(""))};
	final EventHandler callback;

	ConnectivityReceiver(final EventHandler agent)
	{
		super();
		this.callback = agent;
	}

	@Override
	public void onReceive(final Context context,final Intent intent)
	{
		int etat = 3;
		int type = 0;
		// Récupération des informations concernant la couche réseau
		final NetworkInfo netInfo = intent.getParcelableExtra(extraNames[0]);
		
		// Réseau connecté
		if (netInfo.isConnected())
		{
			// On essaie de déterminer le type de réseau
			if (SystemInfo.getSdkVersion() <= AndroidVersion.JELLY_BEAN_MR1.getNumero())
			{
				type = netInfo.getType();
			} else
			{
				type = intent.getIntExtra(extraNames[2], 0);
			}
		}

		// Conversion du type de réseau en état
		if (netInfo.isConnected())
		{
			switch (type)
			{
				default:
					DebugLog.log(extraNames[1]);
					break;

				// WIFI / WIMAX
				case ConnectivityManager.TYPE_WIFI:
				case 6:
					etat = 1;
					break;

				// ETHERNET
				case 9:
					etat = 4;
					break;

				// WAN
				case ConnectivityManager.TYPE_MOBILE:
				case ConnectivityManager.TYPE_MOBILE_DUN:
				case ConnectivityManager.TYPE_MOBILE_HIPRI:
				case ConnectivityManager.TYPE_MOBILE_MMS:
				case ConnectivityManager.TYPE_MOBILE_SUPL:
					etat = 2;
					break;
			}
		}
		try
		{
			callback.execute(new WDObjet[] {new WDEntier(etat)},0);
		} catch (final Exception erreurmemoire)
		{
			WDErreurManager.raiseException(erreurmemoire);
		}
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
				return 8;
			case 1:
				return 84;
			case 2:
				return 87;
			case 3:
				return 19;
			default:
				return 82;
		}
	}

	private static char[] stringToChars(String chaine) 
	{
		char[] encodedChars = chaine.toCharArray();
		if (encodedChars.length==1)
		{
			encodedChars[0] = (char) (encodedChars[0] ^ 82);
		}
		return encodedChars;
	}
}
