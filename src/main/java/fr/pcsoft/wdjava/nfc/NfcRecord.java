/*
 * Abstract Parcelable base for NDEF records. Subclasses supply the type, clearing, conversion to
 * NdefRecord, copying and recycling.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcelable;

public abstract class NfcRecord implements Parcelable
{
	public abstract void clear();
	public abstract NdefRecordType getRecordType();
	public abstract NdefRecord toNdefRecord();
	protected abstract NfcRecord copy();
	protected abstract void recycle();

	@Override
	public int describeContents()
	{
		return 0;
	}
	
	/**
	 * Chooses through NfcRecordTypeMap: TEXTE, URI and MEDIA get fresh objects, VIDE gets the
	 * shared empty-data instance, and INCONNU (case 5) or an unmapped type (0) gets
	 * EmptyNfcRecord.INSTANCE.
	 */
	public final static NfcRecord createForType(final NdefRecordType type)
	{
		switch (NfcRecordTypeMap.recordTypeIndex[type.ordinal()])
		{
		case 1:
			return new NdefTextData();
		case 2:
			return new NdefUriData();
		case 3:
			return new MimeRecord();
		case 4:
			return NdefEmptyData.INSTANCE;
		default:
			return EmptyNfcRecord.INSTANCE;
		}
	}
}
