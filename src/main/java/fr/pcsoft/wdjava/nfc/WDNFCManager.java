/*
 * Static NFC entry points. writeTag, readTag and pushText call checkAvailable first, which fails
 * in the emulator or when the adapter is missing or disabled. readTag and writeTag run an
 * AsyncOperation on the current activity with execute(0, "", 0). Any non-NFC exception is turned
 * into a WDNFCException carrying the cause's message. pushText hands the text to an
 * NfcForegroundDispatcher for the current window. getState instead swallows the missing-adapter
 * error and reports an unknown state.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NfcAdapter;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDNFCManager
{
	private static final String []strings = {
		xorDecode(xorPrepare("")),
		xorDecode(xorPrepare("")),
		xorDecode(xorPrepare("")),
		xorDecode(xorPrepare("")),
		xorDecode(xorPrepare("")),
	};

	/**
	 * Values returned by getState: 1 enabled, 2 disabled, -1 when no adapter was found.
	 */
	private static final int STATE_DISABLED = 2;
	private static final int STATE_ENABLED = 1;
	private static final int STATE_UNKNOWN = -1;
	
	
	public static final int getState()
	{
		int result = STATE_UNKNOWN;
		try 
		{
			// getAdapter throws when there is no adapter; the empty catch turns that into
			// STATE_UNKNOWN rather than an error.
			NfcAdapter adapter = getAdapter();
			result = adapter.isEnabled() ? STATE_ENABLED :  STATE_DISABLED;
		} 
		catch (WDNFCException e) 
		{}
		return result;
	}
	
	
	public static final void writeTag(NfcTagData data, boolean rawMode) throws WDNFCException
	{
		// Fails early with CODE_EMULATEUR or CODE_NFC_DESACTIVE before any task is created.
		checkAvailable();

		AsyncOperation<Void> task = new TagSendTask(ActivityProvider.getCurrentActivity(), rawMode, data);
		try
		{
			// A WDNFCException from the task is rethrown unchanged. Any other exception is wrapped
			// with the strings[0] message and the cause's message as parameter, so callers only
			// ever see WDNFCException.
			task.execute(0, "", 0);
		} 
		catch (Exception e)
		{
			if(e instanceof WDNFCException)
				throw (WDNFCException)e;

			throw new WDNFCException(ResourceMessages.formatMessageFallback(strings[0]), e.getMessage());
		}
		
	}
	
	
	
	public static final void pushText(String text) throws WDNFCException
	{
		checkAvailable();

		WDFenetre window = (WDFenetre) WDAppelContexte.getContexte().getCurrentWindow();
		if(window==null)
			WDErreurManager.raiseError(new String[]{ResourceMessages.formatMessageFallback(strings[4])});
	
		// A new dispatcher is built for each call and bound to the current window.
		NfcForegroundDispatcher dispatcher = new NfcForegroundDispatcher(window);
		dispatcher.startDispatch(text);
	}
	
	
	static final NfcAdapter getAdapter() throws WDNFCException
	{
		// NfcAdapter.getDefaultAdapter returns null when the device has no NFC adapter, and that
		// case becomes a WDNFCException with code -1.
		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(ActivityProvider.getCurrentActivity());
		if(adapter==null)
			throw new WDNFCException(ResourceMessages.formatMessageFallback(strings[3]));
		
		return adapter;
	}
	
	
	/**
	 * Determine si la fonctionnalité NFC est disponible sinon renvoie une erreur<br/>
	 * @throws WDNFCException Si la fonctionnalité n'est pas disponible
	 */
	protected static final void checkAvailable() throws WDNFCException
	{
		// The emulator test comes before the adapter lookup, so in the emulator the error is
		// CODE_EMULATEUR even without an adapter.
		if(WDProjet.getInstance().isExecDansEmulateur())
			throw new WDNFCException(ResourceMessages.formatMessageFallback(strings[1]), WDNFCException.CODE_EMULATEUR);

		NfcAdapter adapter = getAdapter();
		// Only reached with a non-null adapter, since getAdapter throws otherwise.
		if(!adapter.isEnabled())
			throw new WDNFCException(ResourceMessages.formatMessageFallback(strings[2]), WDNFCException.CODE_NFC_DESACTIVE);
	}
	
	public static final NfcTagData readTag() throws WDNFCException
	{
		checkAvailable();

		AsyncOperation<NfcTagData> task = new TagReadOperation(ActivityProvider.getCurrentActivity());
		try 
		{
			task.execute(0, "", 0);
			// Returns whatever the task reports as its result once execute returns; failures take
			// the same wrapping path as writeTag.
			return task.getResult();
		} 
		catch (Exception e) 
		{
			if(e instanceof WDNFCException)
				throw (WDNFCException)e;

			throw new WDNFCException(ResourceMessages.formatMessageFallback(strings[0]), e.getMessage());
		}
	}
	/**
	 * The same per-position XOR pass, with this class's five values; the result is interned.
	 */
	private static String xorDecode(char[] c) 
    {
        int len = c.length;
        for(int i=0;i<len;i++)
        {
            int d = 0;
            switch (i%5)
            {
                case 0:
                    d = 22;
                    break;
                case 1:
                    d = 14;
                    break;
                case 2:
                    d = 111;
                    break;
                case 3:
                    d = 45;
                    break;
                default:
                    d = 42;
            }
            c[i] ^= d;
        }
        return new String(c).intern();
    }
    /**
     * A one-character input is XORed with 42 before xorDecode applies 22 at index 0.
     */
    private static char[] xorPrepare(String s) 
    {
        char[] res = s.toCharArray();
        if (res.length==1)
            res[0]^=42;
        return res;
    }
}
