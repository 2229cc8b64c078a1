/*
 * Background task that reads an NFC Tag into NfcTagData and then closes the WDNFCActivity that
 * started it, returning the outcome. onPreExecute shows a message on the activity. doInBackground
 * reads the tag off the UI thread and keeps any WDNFCException. onPostExecute then puts either the
 * data or the error text into the result intent, clears the activity's readTask and finishes the
 * activity.
 */
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.Tag;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;

class TagReadTask extends AsyncTask<Tag,Void,NfcTagData>
{
	private static final String[] strings = {decodeChars(stringToChars(""))
			,decodeChars(stringToChars(""))
			,decodeChars(stringToChars(""))};

	/**
	 * Set only when reading the tag fails; onPostExecute reads it to fill the error extra.
	 */
	private WDNFCException readError = null;
	final WDNFCActivity nfcActivity;

	TagReadTask(final WDNFCActivity activity)
	{
		this.nfcActivity = activity;
	}

	@Override
	protected NfcTagData doInBackground(final Tag... tags)
	{
		// Only the first tag is used. A null tag yields null, which onPostExecute reports as a
		// failure with an empty message.
		final Tag tagFromIntent = tags[0];
		NfcTagData tagData = null;
		if (tagFromIntent != null)
		{
			try
			{
				tagData = NfcTagData.fromTag(tagFromIntent);
			} catch (final WDNFCException e)
			{
				readError = e;
			}
		}

		return tagData;
	}

	@Override
	protected void onPostExecute(final NfcTagData tagData)
	{
		int result;
		Intent retIntent = new Intent();
		if (tagData != null)
		{
			retIntent.putExtra(strings[0],tagData);
			result = Activity.RESULT_OK;
		}else{
			retIntent.putExtra(strings[1],readError!=null?readError.getMessage():"");
			// Result code 2 marks a failure and differs from both RESULT_OK (-1) and
			// RESULT_CANCELED (0).
			result = 2;
		}

		// The activity's reference is cleared before finishing, so it no longer points at a
		// completed task.
		nfcActivity.readTask = null;
		nfcActivity.setResult(result,retIntent);
		nfcActivity.finish();
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		nfcActivity.showMessage(ResourceMessages.formatMessage(strings[2]));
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
				return 76;
			case 1:
				return 59;
			case 2:
				return 120;
			case 3:
				return 53;
			default:
				return 48;
		}
	}

	private static char[] stringToChars(String chaine) 
	{
		char[] encodedChars = chaine.toCharArray();
		if (encodedChars.length==1)
		{
			encodedChars[0] = (char) (encodedChars[0] ^ 48);
		}
		return encodedChars;
	}
}
