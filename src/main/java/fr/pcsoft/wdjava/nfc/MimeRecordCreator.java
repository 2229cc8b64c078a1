/*
 * Rebuilds MimeRecord objects from a Parcel through MimeRecord's Parcel constructor, and makes
 * typed arrays of them.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class MimeRecordCreator implements Parcelable.Creator<MimeRecord>
{
	@Override
	public MimeRecord createFromParcel(final Parcel source)
	{
		return new MimeRecord(source);
	}

	@Override
	public MimeRecord[] newArray(final int size)
	{
		return new MimeRecord[size];
	}
}
