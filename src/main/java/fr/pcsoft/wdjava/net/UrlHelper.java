/*
 * Static helpers to open a URL and to turn HTML into plain text. openUrl puts the first messages
 * entry in front of any string the platform rejects as a URL and hands the result to UrlLauncher.
 * A launch failure is logged, not rethrown.
 */
package fr.pcsoft.wdjava.net;

import android.text.Html;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exceptions.WDException;
import fr.pcsoft.wdjava.core.utils.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.UrlLauncher;

public class UrlHelper
{
	private static final String[] messages = {decodeChars(stringToChars("")),
			decodeChars(stringToChars(""))};

	public final static void openUrl(final String url)
	{
		String uri = url;
		// A string URLUtil rejects, such as one without a scheme, gets the stored prefix; the
		// prefix goes before the caller's url.
		if (!URLUtil.isValidUrl(uri))
		{
			uri = messages[0] + url;
		}
		try
		{
			UrlLauncher.open(uri);
		} catch (final WDException e)
		{
			DebugLog.logException(messages[1], e);
		}
	}

	public final static String stripHtml(final String htmlString)
	{
		final String nonHtmlString = Html.fromHtml(htmlString).toString();
		// Html.fromHtml stands in U+FFFC for embedded objects such as images, so every occurrence
		// is removed to leave only the readable text.
		return MessageFormatter.replace(nonHtmlString, String.valueOf('\uFFFC'), "");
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
				return 114;
			case 1:
				return 43;
			case 2:
				return 15;
			case 3:
				return 116;
			default:
				return 5;
		}
	}
	
	private static char[] stringToChars(String chaine) 
	{
		char[] encodedChars = chaine.toCharArray();
		if (encodedChars.length==1)
		{
			encodedChars[0] = (char) (encodedChars[0] ^ 5);
		}
		return encodedChars;
	}
}
