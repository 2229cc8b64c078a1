/*
 * Rebuilds EmptyNfcRecord values from a Parcel by returning the shared INSTANCE, so no bytes are
 * read from the parcel.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class EmptyNfcRecordCreator
  implements Parcelable.Creator<EmptyNfcRecord>
{
  @Override
  public EmptyNfcRecord createFromParcel(Parcel source)
  {
    return EmptyNfcRecord.INSTANCE;
  }
  
  @Override
  public EmptyNfcRecord[] newArray(int size)
  {
    return new EmptyNfcRecord[size];
  }
}
