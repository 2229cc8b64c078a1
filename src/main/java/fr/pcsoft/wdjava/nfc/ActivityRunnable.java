/*
 * A Runnable that, when run, hides the progress indicator on its owner's activity and then shows a
 * resource message whose key is computed once, when the class loads.
 */
package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;

class ActivityRunnable
		implements
			Runnable
{
	private static final String decoded = decryptString(toXorChars(""));

	/**
	 * Each char is XORed in place with one of five values, chosen by its index modulo 5; for
	 * example, index 7 gives 7 % 5 = 2 and uses 100. The result is interned.
	 */
	private static String decryptString(char[] toXorChars)
	{
		for (int i = 0, iLen = toXorChars.length; iLen > i; i++)
		{
			switch (i % 5)
			{
				case 0 :
					toXorChars[i] ^= 106;
					break;
				case 1 :
					toXorChars[i] ^= 97;
					break;
				case 2 :
					toXorChars[i] ^= 100;
					break;
				case 3 :
					toXorChars[i] ^= 36;
					break;
				default :
					toXorChars[i] ^= 71;
					break;
			}
		}

		return new String(toXorChars).intern();
	}// decryptString(char[])

	private static char[] toXorChars(String toDecipher)
	{
		final char[] chars = toDecipher.toCharArray();
		// A one-character array gets an extra XOR with 0x47 here; longer arrays are returned
		// unchanged.
		if (chars.length==1) chars[0] ^= 0x47;

		return chars;
	}// toXorChars(String)

	final NfcPushMessageCallback owner;

	ActivityRunnable(NfcPushMessageCallback nfcPushMessageCallback)
	{
		owner = nfcPushMessageCallback;
	}// ActivityRunnable(NfcPushMessageCallback)

	@Override
	public void run()
	{
		// Both calls go through owner.activity, so that field must be non-null when run()
		// executes.
		owner.activity.hideProgress();
		owner.activity.showMessage(ResourceMessages.getMessage(decoded));
	}// run()
}
