/*
 * Represents an NDEF record with no content as one shared instance. Each member either does
 * nothing or returns that instance or fixed values. Because the object holds no state, copy hands
 * back the same object. toNdefRecord builds a record of type format 0 whose type, id and payload
 * are all empty.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

public class NdefEmptyData extends NfcRecord
{
	private static final String label = xorDecode(xorPrepare(""));

	public static final NdefEmptyData INSTANCE = new NdefEmptyData();
	
	
	private NdefEmptyData()
	{}
	
	@Override
	public void clear()
	{}


	@Override
	public NdefRecordType getRecordType()
	{
		return NdefRecordType.VIDE;
	}


	@Override
	public NdefRecord toNdefRecord()
	{
		byte []empty = new byte[0];
		// Type format 0 with zero-length type, id and payload is the empty-record form. One
		// zero-length array can serve all three since it has no elements to share.
		return new NdefRecord((short) 0, empty, empty, empty);
	}


	@Override
	protected NfcRecord copy()
	{
		// Returning the singleton rather than a new object keeps INSTANCE the only NdefEmptyData;
		// this is sound because there are no fields to copy.
		return INSTANCE;
	}


	@Override
	protected void recycle()
	{}


	@Override
	public String toString()
	{
		return label;
	}

	public static final Parcelable.Creator<NdefEmptyData> CREATOR = new NdefEmptyDataCreator();
	@Override
	public void writeToParcel(Parcel out, int flags) 
	{
	}
	/**
	 * Decodes in place by XORing each char with one of five values chosen by its index modulo 5.
	 * The result is interned, so equal results share one String instance.
	 */
	private static String xorDecode(char[] c) 
    {
        int len = c.length;
        for(int i=0;i<len;i++)
        {
            int d = 0;
            switch (i%5)
            {
                case 0:
                    d = 50;
                    break;
                case 1:
                    d = 116;
                    break;
                case 2:
                    d = 59;
                    break;
                case 3:
                    d = 117;
                    break;
                default:
                    d = 40;
            }
            c[i] ^= d;
        }
        return new String(c).intern();
    }
    /**
     * A one-character input is XORed with 40 first, and xorDecode then XORs it again with 50;
     * longer inputs pass through unchanged.
     */
    private static char[] xorPrepare(String s) 
    {
        char[] res = s.toCharArray();
        if (res.length==1)
            res[0]^=40;
        return res;
    }
}
