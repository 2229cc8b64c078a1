/*
 * Parcelable creator that rebuilds each NdefUriData through its Parcel constructor and allocates
 * typed arrays when Android unparcels them.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class NdefUriDataCreator
  implements Parcelable.Creator<NdefUriData>
{
  @Override
  public NdefUriData createFromParcel(Parcel in)
  {
    return new NdefUriData(in);
  }
  
  @Override
  public NdefUriData[] newArray(int size)
  {
    return new NdefUriData[size];
  }
}
