/*
 * Null-object NFC record: a single shared instance whose type is INCONNU, whose copy is itself and
 * whose clear, recycle and writeToParcel do nothing. It yields no NdefRecord and shows a fixed
 * string built when the class loads. NfcRecord.createForType returns it for INCONNU and for any
 * type with no entry in NfcRecordTypeMap.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

public class EmptyNfcRecord extends NfcRecord
{
	/**
	 * Text returned by toString, built once at class load.
	 */
	private static final String displayName = decodeChars(stringToChars(""));
	public final static EmptyNfcRecord INSTANCE = new EmptyNfcRecord();
	
	/**
	 * writeToParcel writes nothing, so this creator has no content to restore.
	 */
	public static final Parcelable.Creator<EmptyNfcRecord> CREATOR = new EmptyNfcRecordCreator();

	private EmptyNfcRecord()
	{
	}
	
	@Override
	public void clear()
	{
	}
	
	@Override
	protected NfcRecord copy()
	{
		// Returning the shared instance is enough because the record keeps no state.
		return INSTANCE;
	}
	
	@Override
	public NdefRecordType getRecordType()
	{
		return NdefRecordType.INCONNU;
	}
	
	@Override
	protected void recycle()
	{
	}
	
	@Override
	public String toString()
	{
		return displayName;
	}
	
	
	@Override
	public NdefRecord toNdefRecord()
	{
		// Yields null, so this record adds no NDEF payload.
		return null;
	}
	
	@Override
	public void writeToParcel(final Parcel dest,final int flags)
	{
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
				return 38;
			case 1:
				return 78;
			case 2:
				return 108;
			case 3:
				return 49;
			default:
				return 45;
		}
	}
	
	private static char[] stringToChars(String chaine) 
	{
		char[] encodedChars = chaine.toCharArray();
		if (encodedChars.length==1)
		{
			encodedChars[0] = (char) (encodedChars[0] ^ 45);
		}
		return encodedChars;
	}
}
