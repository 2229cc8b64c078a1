package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.StringConverter;

public class MimeRecord extends NfcRecord
{
	private final static String[] strings;

	static
	{
		String[] strAry = { "", "", "", "" };
		strings = new String[strAry.length];
		for (int i = 0, iMax = strAry.length; iMax > i; i++)
			strings[i] = decryptString(toXorChars(strAry[i]));
	}

	private String mimeType;

	private byte[] payload;

	protected MimeRecord()
	{
		mimeType = "";
		payload = null;
	}// MimeRecord()

	MimeRecord(Parcel in)
	{
		mimeType = in.readString();
		payload = in.createByteArray();
	}// MimeRecord(Parcel)

	public MimeRecord(MimeRecord src)
	{
		mimeType = src.mimeType;
		if (src.payload != null)
		{
			payload = new byte[src.payload.length];
			System.arraycopy(src.payload, 0, payload, 0, payload.length);
		}// if (src.payload != null)
	}// MimeRecord(MimeRecord)

	/**
	 * @param type
	 *            le type mime encodé
	 * @param payload
	 *            le contenu de l'enregistrement
	 */
	public MimeRecord(byte[] type, byte[] payload)
	{
		this.mimeType = StringConverter.fromBytes(type, strings[3]);
		this.payload = payload;
	}// MimeRecord(byte[], byte[])

	private static String decryptString(char[] toXorChars)
	{
		for (int i = 0, iLen = toXorChars.length; iLen > i; i++)
		{
			switch (i % 5)
			{
			case 0:
				toXorChars[i] ^= 118;
				break;
			case 1:
				toXorChars[i] ^= 59;
				break;
			case 2:
				toXorChars[i] ^= 29;
				break;
			case 3:
				toXorChars[i] ^= 56;
				break;
			default:
				toXorChars[i] ^= 88;
				break;
			}
		}

		return new String(toXorChars).intern();
	}// decryptString(char[])

	private static char[] toXorChars(String toDecipher)
	{
		final char[] chars = toDecipher.toCharArray();
		if (chars.length==1) chars[0] ^= 0x58;

		return chars;
	}// toXorChars(String)

	@Override
	public void clear()
	{
		mimeType = null;
		payload = null;
	}// clear()

	/**
	 * Renseigne le type d'enregistrement Mime
	 *
	 * @param mimeType
	 *            le type mime
	 */
	public final void setMimeType(String mimeType)
	{
		this.mimeType = mimeType;
	}// setMimeType(String)

	/**
	 * Renseigne le contenu de l'enregistrement
	 *
	 * @param data
	 *            le contenu
	 */
	public final void setPayload(byte[] data)
	{
		this.payload = data;
	}// setPayload(byte[])

	/*
	 * (non-Javadoc)
	 *
	 * @see fr.pcsoft.wdjava.nfc.NfcRecord#getRecordType()
	 */
	@Override
	public NdefRecordType getRecordType()
	{
		return NdefRecordType.MEDIA;
	}// getRecordType()

	/*
	 * (non-Javadoc)
	 *
	 * @see fr.pcsoft.wdjava.nfc.NfcRecord#toNdefRecord()
	 */
	@Override
	public NdefRecord toNdefRecord()
	{
		return new NdefRecord(NdefRecord.TNF_MIME_MEDIA,
				StringConverter.toBytes(mimeType, strings[3]), new byte[0],
				payload != null ? payload : new byte[0]);
	}// toNdefRecord()

	/*
	 * (non-Javadoc)
	 *
	 * @see fr.pcsoft.wdjava.nfc.NfcRecord#copy()
	 */
	@Override
	protected NfcRecord copy()
	{
		return new MimeRecord(this);
	}// copy()

	/*
	 * (non-Javadoc)
	 *
	 * @see fr.pcsoft.wdjava.nfc.NfcRecord#recycle()
	 */
	@Override
	protected void recycle()
	{
		mimeType = "";
		payload = null;
	}// recycle()

	/**
	 * Retourne le type MIME
	 *
	 * @return le type MIME
	 */
	public final String getMimeType()
	{
		return mimeType;
	}// getMimeType()

	/**
	 * Retourne le contenu de l'enregistrement
	 *
	 * @return Le contenu
	 */
	public byte[] getPayload()
	{
		return payload;
	}// getPayload()

	@Override
	public String toString()
	{
		return new StringBuilder(strings[2]).append(strings[0])
				.append(mimeType).append(strings[1])
				.append(payload != null ? payload.length : 0).append("").toString();
	}// toString()

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(mimeType);
		dest.writeByteArray(payload);
	}// writeToParcel(Parcel, int)

	public static final Parcelable.Creator<MimeRecord> CREATOR = new MimeRecordCreator();
}
