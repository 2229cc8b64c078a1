package fr.pcsoft.wdjava.nfc;

import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Storage wrapper for an NFC tag, preserving tag details and content.
 */
public class NfcTagData implements Parcelable
{
	private final static String[] strings;

	static
	{
		String[] strAry = { "", "", "", "", "", "", "", "",
				"", "", "", "", "" };
		strings = new String[strAry.length];
		for (int i = 0, iMax = strAry.length; iMax > i; i++)
			strings[i] = decryptString(toXorChars(strAry[i]));
	}

	/**
	 * Identifier for the tag's unique serial.
	 */
	private byte[] tagId = null;

	/**
	 * Tag type as reported by the NDEF technology.
	 */
	private String type = "";

	/**
	 * Maximum storage capacity of the tag.
	 */
	private int maxSize = 0;

	/**
	 * Indicates if the tag is write-protected.
	 */
	private boolean readOnly = false;

	/**
	 * Collection holding the NDEF records stored on the tag.
	 */
	List<NfcRecord> records;

	/**
	 * Default constructor.
	 */
	public NfcTagData()
	{
	}// NfcTagData()

	/**
	 * Parcel-based constructor used for deserialization.
	 *
	 * @param parcel
	 *            incoming parcel
	 */
	NfcTagData(Parcel parcel)
	{
		tagId = parcel.createByteArray();
		type = parcel.readString();
		maxSize = parcel.readInt();
		readOnly = parcel.readInt() == 1;
		records = new LinkedList<>();
		parcel.readList(records, NfcTagData.class.getClassLoader());
	}// NfcTagData(Parcel)

	/**
	 * Copy constructor.
	 *
	 * @param src
	 *            source instance to copy
	 */
	public NfcTagData(NfcTagData src)
	{
		if (src != null)
		{
			tagId = src.tagId;
			type = src.type;
			maxSize = src.maxSize;
			readOnly = src.readOnly;
			if (src.records != null)
			{
				records = new LinkedList<>();
				for (NfcRecord sRec : src.records)
					records.add(sRec.copy());
			}// if (src.records != null)
		}// if (src != null)
	}// NfcTagData(NfcTagData)

	/**
	 * Collect NFC tag metadata and records from an Android {@link Tag}
	 * reference.
	 *
	 * @param pTag
	 *            tag reference discovered by the NFC stack
	 * @return populated {@link NfcTagData}
	 * @throws WDNFCException
	 *             when the tag cannot be queried (unsupported formats or NFC
	 *             failures)
	 */
	public final static NfcTagData fromTag(Tag pTag)
			throws WDNFCException
	{
		final NfcTagData tagData = new NfcTagData();
		Ndef ndefTag = null;
		try
		{
			tagData.tagId = pTag.getId();

			ndefTag = Ndef.get(pTag);
			if (ndefTag != null)
			{
				tagData.type = ndefTag.getType();
				tagData.maxSize = ndefTag.getMaxSize();
				tagData.readOnly = !ndefTag.isWritable();

				NdefMessage message;
				try
				{
					ndefTag.connect();
					message = ndefTag.getCachedNdefMessage();
				} catch (NullPointerException e)
				{
					message = ndefTag.getCachedNdefMessage();
				}
				if (message != null)
				{
					for (NdefRecord nRec : message.getRecords())
						tagData.addRecord(nRec);
				}// if (message != null)
			}// if (ndefTag != null)
		} catch (Exception e)
		{
			throw new WDNFCException(e.getMessage());
		} finally
		{
			if (ndefTag != null)
			{
				if (ndefTag.isConnected())
				{
					try
					{
						ndefTag.close();
					} catch (IOException e)
					{
					}
				}// if (ndefTag.isConnected())
			}// if (ndefTag != null)
		}// finally{}
		return tagData;
	}// fromTag(Tag)

	/**
	 * Append a parsed NDEF record to the internal collection.
	 *
	 * @param pNfcRec
	 *            record received from the tag
	 */
	private final void addRecord(NdefRecord pNfcRec)
	{
		if (records == null)
			records = new LinkedList<>();

		records.add(wrapRecord(pNfcRec));
	}// addRecord(NdefRecord)

	/**
	 * Decrypt obfuscated string contents for runtime message display.
	 *
	 * @param toXorChars
	 *            obfuscated character array
	 * @return plain string contents
	 */
	private static String decryptString(char[] toXorChars)
	{
		for (int i = 0, iLen = toXorChars.length; iLen > i; i++)
		{
			switch (i % 5)
			{
			case 0:
				toXorChars[i] ^= 10;
				break;
			case 1:
				toXorChars[i] ^= 3;
				break;
			case 2:
				toXorChars[i] ^= 67;
				break;
			case 3:
				toXorChars[i] ^= 65;
				break;
			default:
				toXorChars[i] ^= 48;
				break;
			}
		}

		return new String(toXorChars).intern();
	}// decryptString(char[])

	/**
	 * Convert an encoded string into an XOR-encoded character array.
	 *
	 * @param toDecipher
	 *            encoded string
	 * @return character array prepared for decryption
	 */
	private static char[] toXorChars(String toDecipher)
	{
		final char[] chars = toDecipher.toCharArray();
		if (chars.length==1) chars[0] ^= 0x30;

		return chars;
	}// toXorChars(String)

	/**
	 * Convert the stored record collection into an {@link NdefMessage}.
	 *
	 * @return generated NDEF message, holding a single empty record when no
	 *         records exist
	 */
	public final NdefMessage toNdefMessage()
	{
		NdefRecord[] ndefRecords;

		if ((records != null) && (!records.isEmpty()))
		{
			ndefRecords = new NdefRecord[records.size()];
			int i = 0;
			for (NfcRecord record : records)
			{
				NdefRecord ndefRecord = record.toNdefRecord();
				if (ndefRecord != null)
					ndefRecords[i++] = ndefRecord;
			}// for (NfcRecord record : records)
			if (i == 0)
			{
				// Aucun enregistrement valide : on en met un vide
				ndefRecords = new NdefRecord[] { NdefEmptyData.INSTANCE
						.toNdefRecord() };
			} else if (i < ndefRecords.length)
			{
				// Redimensionnement du tableau pour ne conserver que les
				// enregistrements valides
				final NdefRecord[] cleanRecords = new NdefRecord[i];
				System.arraycopy(ndefRecords, 0, cleanRecords, 0, i);
				ndefRecords = cleanRecords;
			}// if (i < ndefRecords.length)
		} else
		{
			// Si aucun enregistrement, alors on en ajoute un vide !
			ndefRecords = new NdefRecord[] { NdefEmptyData.INSTANCE
					.toNdefRecord() };
		}// if ((records != null) && (!records.isEmpty()))

		return new NdefMessage(ndefRecords);
	}// toNdefMessage()

	/**
	 * Wrap a platform {@link NdefRecord} into an {@link NfcRecord}.
	 *
	 * @param record
	 *            record read from the tag
	 * @return wrapped record instance
	 */
	public final NfcRecord wrapRecord(NdefRecord record)
	{
		// Selon le TNF de l'enregistrement
		switch (record.getTnf())
		{
		case NdefRecord.TNF_WELL_KNOWN:
			if (Arrays.equals(record.getType(), NdefRecord.RTD_URI))
			{
				// Enregistrement de données de type "URI"
				return new NdefUriData(record.getPayload(), false);
			} else if (Arrays.equals(record.getType(),
					NdefRecord.RTD_TEXT))
			{
				// Enregistrement de données de type "Text"
				return new NdefTextData(record.getPayload());
			} else if (Arrays.equals(record.getType(),
					NdefRecord.RTD_SMART_POSTER))
			{
			} else if (Arrays.equals(record.getType(),
					NdefRecord.RTD_ALTERNATIVE_CARRIER))
			{
				// Non géré
			}
			break;
		case NdefRecord.TNF_ABSOLUTE_URI:
			return new NdefUriData(record.getType(), true);
		case NdefRecord.TNF_MIME_MEDIA:
			// Enregistrement de données de type "Média" (texte, image,
			// exécutable, etc.)
			return new MimeRecord(record.getType(), record.getPayload());
		case NdefRecord.TNF_EXTERNAL_TYPE:
			break;
		case NdefRecord.TNF_EMPTY:
			return NdefEmptyData.INSTANCE;
		}// switch (record.getTnf())

		return EmptyNfcRecord.INSTANCE;
	}// wrapRecord(NdefRecord)

	/**
	 * Write the tag data into the provided NFC tag, optionally enforcing
	 * read-only state.
	 *
	 * @param pTag
	 *            target NFC tag
	 * @throws WDNFCException
	 *             when writing fails
	 */
	public final void writeToTag(Tag pTag)
			throws WDNFCException
	{
		NdefMessage message = toNdefMessage();
		final int msgLen = message.toByteArray().length;

		Ndef ndefTag = null;
		NdefFormatable formatTag = null;
		try
		{
			ndefTag = Ndef.get(pTag);
			if (ndefTag != null)
			{
				ndefTag.connect();

				if (!ndefTag.isWritable())
				{
					throw new WDNFCException(
							ResourceMessages.formatMessage(strings[5]),
							-2);
				}// if (!ndefTag.isWritable())

				if (msgLen > ndefTag.getMaxSize())
				{
					throw new WDNFCException(
							ResourceMessages.formatMessage(strings[4],
									String.valueOf(msgLen),
									String.valueOf(ndefTag.getMaxSize())),
							-3);
				}// if (msgLen > ndefTag.getMaxSize())

				if (readOnly && !ndefTag.canMakeReadOnly())
				{
					throw new WDNFCException(
							ResourceMessages.formatMessage(strings[0]),
							-6);
				}// if (readOnly && !ndefTag.canMakeReadOnly())

				ndefTag.writeNdefMessage(message);
				if (readOnly)
					ndefTag.makeReadOnly();
			} else
			{
				// Test pour un tag formatable NDEF
				formatTag = NdefFormatable.get(pTag);
				if (formatTag != null)
				{
					try
					{
						formatTag.connect();
						if (readOnly)
							formatTag.formatReadOnly(message);
						else
							formatTag.format(message);
					} catch (IOException e)
					{
						throw e;
					}
					formatTag.close();
				} else
				{
					throw new WDNFCException(
							ResourceMessages.formatMessage(strings[3]), -7);
				}// if (formatTag != null)
			}// if (ndefTag != null)
		} catch (TagLostException e)
		{
			// Tag perdu
			throw new WDNFCException(
					ResourceMessages.formatMessage(strings[1]),
					e.getMessage(), -5);
		} catch (IOException e)
		{
			throw new WDNFCException(
					ResourceMessages.formatMessage(strings[2]),
					e.getMessage(), -1);
		} catch (FormatException e)
		{
			// Erreur de format
			throw new WDNFCException(
					ResourceMessages.formatMessage(strings[6]),
					e.getMessage(), -4);
		} finally
		{
			try
			{
				if (ndefTag != null)
					ndefTag.close();
				if (formatTag != null)
					formatTag.close();
			} catch (IOException e)
			{
			}
		}// finally{}
	}// writeToTag(Tag)

	/**
	 * Update the read-only flag for this tag representation.
	 *
	 * @param pReadOnly
	 *            read-only state to apply
	 */
	public final void setReadOnly(boolean pReadOnly)
	{
		readOnly = pReadOnly;
	}// setReadOnly(boolean)

	/**
	 * Provide the maximum capacity of the tag, in bytes.
	 *
	 * @return maximum storage capacity
	 */
	public final int getMaxSize()
	{
		return maxSize;
	}// getMaxSize()

	/**
	 * Access the tag identifier.
	 *
	 * @return tag ID bytes
	 */
	public final byte[] getTagId()
	{
		return tagId;
	}// getTagId()

	/**
	 * Retourne la collection d'enregistrements du tag NFC
	 *
	 * @return Une collection de pointeurs sur les enregistrements
	 */
	public List<NfcRecord> getRecords()
	{
		return records;
	}// getRecords()

	@Override
	public int describeContents()
	{
		return 0;
	}// describeContents()

	/**
	 * Check whether the tag is configured as read-only.
	 *
	 * @return true when the tag is read-only
	 */
	public final boolean isReadOnly()
	{
		return readOnly;
	}// isReadOnly()

	/**
	 * Release internal buffers and records to aid garbage collection.
	 */
	public final void release()
	{
		tagId = null;
		type = null;
		if (records != null)
		{
			for (NfcRecord pRecord : records)
				pRecord.clear();
			records.clear();
			records = null;
		}// if (records != null)
	}// release()

	/**
	 * Reset the tag content and release associated resources.
	 */
	public final void reset()
	{
		tagId = null;
		type = "";
		maxSize = 0;
		readOnly = false;
		if (records != null)
		{
			for (NfcRecord pRecord : records)
				pRecord.clear();
			records.clear();
		}// if (records != null)
	}// reset()

	/**
	 * Renvoie le type du tag NFC.
	 *
	 * @return type du tag
	 */
	public final String getType()
	{
		return type;
	}// getType()

	/**
	 * Generate a human-readable description of this tag snapshot.
	 *
	 * @return textual report of tag details and records
	 */
	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append(strings[7]).append(type)
				.append(strings[10]).append(maxSize)
				.append(strings[12]).append(readOnly ? strings[11] : strings[8])
				.append("");
		if (records != null)
		{
			for (NfcRecord pRecord : records)
				sb.append(strings[9]).append(pRecord.toString());
		}// if (records != null)
		return sb.toString();
	}// toString()

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeByteArray(tagId);
		dest.writeString(type);
		dest.writeInt(maxSize);
		dest.writeInt(readOnly ? 1 : 0);
		dest.writeList(records);
	}// writeToParcel(Parcel, int)

	public static final Parcelable.Creator<NfcTagData> CREATOR = new NfcTagDataCreator();
}
