/*
 * Static helpers that report whether the device has a network connection and route
 * connectivity-change broadcasts to a named event handler. Both check the permission named by
 * strings[0]. monitorNetwork keeps the current ConnectivityReceiver in the shared receiver field
 * and unregisters the previous one on each call. A null or empty name therefore just stops
 * monitoring. The four strings entries and TAG are decoded in the static block.
 */
package fr.pcsoft.wdjava.net;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.EventHandler;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.core.utils.MessageFormatter;

public class NetworkMonitor
{
	private static final String TAG;
	/**
	 * Receiver currently registered by monitorNetwork, or null when there is none.
	 */
	private static BroadcastReceiver receiver;

	public static final boolean isNetworkConnected()
	{
		WDAppManager.checkPermission(strings[0]);
		final ConnectivityManager manager=(ConnectivityManager)WDAppManager.getContext().getSystemService(strings[1]);
		// When no network is active the info is null and the result is false; otherwise a network
		// that is still connecting counts as connected.
		final NetworkInfo info=manager.getActiveNetworkInfo();
		if(info!=null)
		{
			return info.isConnectedOrConnecting();
		}
		return false;
	}

	public static final boolean monitorNetwork(final String name)
	{
		// The previous receiver is removed first, so repeated calls never leave two registered.
		if(receiver!=null)
		{
			WDAppManager.unregisterReceiver(receiver);
			receiver=null;
		}
		// With a null or empty name the method stops after unregistering and still returns true.
		if(!MessageFormatter.isNullOrEmpty(name))
		{
			WDAppManager.checkPermission(strings[0]);
			final EventHandler handler=EventHandler.getHandler(name,-1);
			if(handler==null)
			{
				// The error text comes from the message template strings[3], formatted with the
				// handler name.
				WDErreurManager.raiseError(new String[] {ResourceMessages.formatMessageWithArg(strings[3],name)});
			}
			receiver=new ConnectivityReceiver(handler);
			WDAppManager.registerReceiver(receiver,new IntentFilter(strings[2]),false);
		}
		return true;
	}

	private static final int STATE_ZERO=0;
	private static final int STATE_ONE=1;
	private static final int STATE_TWO=2;
	private static final int STATE_THREE=3;
	private static final int STATE_FOUR=4;
	private static final int STATE_FIVE=5;
	private static final int STATE_SIX=6;
	private static final int STATE_NINE=9;
	private static final int STATE_SINGLE=1;
	/**
	 * strings[0] is the permission name, strings[1] the system service name, strings[2] the
	 * broadcast action and strings[3] the unknown-handler message template.
	 */
	private final static String[] strings;

	private static final int STATE_TWO_ALT=2;
	private static final int STATE_THREE_ALT=3;
	private static final int STATE_FOUR_ALT=4;

	// Decodes the masked string constants
	private static String decode(final char[] chars)
	{
		// Keys 11, 72, 10, 94, 101 are applied by index modulo 5.
		int i=chars.length;
		int _i=0;
		while(i>_i)
		{
			final char c=chars[_i];
			final int j=_i%5;
			int k;
			if(j==0)
			{
				k=11;
			} else if(j==1)
			{
				k=72;
			} else if(j==2)
			{
				k=10;
			} else if(j==3)
			{
				k=94;
			} else
			{
				k=101;
			}
			chars[_i++]=(char)(c^k);
		}
		return new String(chars).intern();
	}

	private static char[] toKeyChars(final String s)
	{
		final char[] r=s.toCharArray();
		// STATE_TWO-1 is 1, so only a one-character input is XORed with 101.
		if(r.length==STATE_TWO-1)
		{
			r[0]^=101;
		}
		return r;
	}

	static
	{
		// Each decode call gets its own fresh array from toKeyChars, and the four entries are
		// filled in index order.
		String[] values=new String[4];
		TAG=decode(toKeyChars(""));
		strings=values;
		receiver=null;
		String s=decode(toKeyChars(""));
		values[0]=s.intern();
		s=decode(toKeyChars(""));
		values[STATE_SINGLE]=s.intern();
		s=decode(toKeyChars(""));
		values[2]=s.intern();
		s=decode(toKeyChars(""));
		values[3]=s.intern();

	}
}
