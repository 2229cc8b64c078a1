/*
 * Parcelable creator for NdefTextData: each record is rebuilt through the NdefTextData Parcel
 * constructor, and newArray allocates typed arrays.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class TextRecordCreator implements Parcelable.Creator<NdefTextData>
{
	
		@Override
		public NdefTextData createFromParcel(final Parcel source)
		{
			return new NdefTextData(source);
		}
		
		@Override
		public NdefTextData[] newArray(final int size)
		{
			return new NdefTextData[size];
		}
		
}
