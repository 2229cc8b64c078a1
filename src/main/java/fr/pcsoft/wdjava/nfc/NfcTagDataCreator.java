/*
 * Parcelable creator that rebuilds NfcTagData through its Parcel constructor and allocates typed
 * arrays of it.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class NfcTagDataCreator implements Parcelable.Creator<NfcTagData>
{

	@Override
	public NfcTagData createFromParcel(Parcel source)
	{
		return new NfcTagData(source);
	}

	@Override
	public NfcTagData[] newArray(int size)
	{
		return new NfcTagData[size];
	}
}
