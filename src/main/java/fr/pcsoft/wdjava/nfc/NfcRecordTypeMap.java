/*
 * Maps NdefRecordType ordinals to the case numbers read by NfcRecord.createForType: TEXTE 1, URI
 * 2, MEDIA 3, VIDE 4, INCONNU 5, and 0 for anything else. Each assignment sits in its own try, so
 * a missing enum constant only leaves its slot at 0.
 */
package fr.pcsoft.wdjava.nfc;

class NfcRecordTypeMap
{
	static final int[] recordTypeIndex = new int[NdefRecordType.values().length];
	static
	{
		try
		{
			recordTypeIndex[NdefRecordType.TEXTE.ordinal()] = 1;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			recordTypeIndex[NdefRecordType.URI.ordinal()] = 2;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			recordTypeIndex[NdefRecordType.MEDIA.ordinal()] = 3;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			recordTypeIndex[NdefRecordType.VIDE.ordinal()] = 4;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			recordTypeIndex[NdefRecordType.INCONNU.ordinal()] = 5;
		} catch (NoSuchFieldError e)
		{
		}
	}
}
