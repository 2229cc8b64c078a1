/*
 * Unparcels NdefEmptyData by handing back the single shared INSTANCE without reading anything from
 * the Parcel.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class NdefEmptyDataCreator
  implements Parcelable.Creator<NdefEmptyData>
{
  @Override
  public NdefEmptyData createFromParcel(Parcel source)
  {
    return NdefEmptyData.INSTANCE;
  }
  
  @Override
  public NdefEmptyData[] newArray(int size)
  {
    return new NdefEmptyData[size];
  }
}
