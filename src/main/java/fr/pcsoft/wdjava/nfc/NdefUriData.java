/*
 * Holds one URI as an NFC record and converts it to and from NDEF bytes. The byte[] constructor
 * rebuilds the URI by expanding the first byte into a prefix string through getPrefix.
 * toNdefRecord goes the other way: it asks getPrefixCode for a code, strips that many characters
 * and writes the code before the rest. getPrefixCode and getPrefix must stay mirror images over
 * codes 1 to 35, reading the same strings entries. A URI with no match is written as an
 * absolute-URI record instead. Parcel, copy and recycle only move or reset the uri field.
 */
package fr.pcsoft.wdjava.nfc;

import android.net.Uri;
import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.CharsetUtils;

public class NdefUriData extends NfcRecord
{
	/**
	 * Decoded strings shared by the prefix lookups and toString. Entry 37 is the charset name
	 * passed to every CharsetUtils encode and decode in this class, and entries 0 and 1 start
	 * toString.
	 */
	private static final String []strings = {
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
	};

	/**
	 * La valeur server à identifier l'URI du {@link NdefRecord}
	 */
	private Uri uri = null;
	
	
	/**
	 * Constructeur par copie.
	 * @param source Enregistrement à copier.
	 */	
	public NdefUriData(NdefUriData source)
	{
		// The copy shares the same Uri reference as the source rather than building a new one.
		this.uri = source.uri;
	}
	
	@Override
	public void clear()
	{
		uri = null;
	}

	protected NdefUriData()
	{}
	
	
	public final void setUri(Uri uri)
	{
		this.uri = uri;
	}
	
	
	/**
	 * When ignorePrefixCode is false, content[0] is a prefix code and the rest is the URI tail.
	 * For example, {0x03, 'a', 'b'} yields the code-3 entry followed by "ab". An unknown code maps
	 * to an empty prefix, so only the tail is kept. When true, the whole array is decoded as the
	 * URI. With an empty array, the false branch throws on content[0].
	 */
	public NdefUriData(byte []content, boolean ignorePrefixCode)
	{
		if(!ignorePrefixCode)
		{
			String sPrefix = getPrefix(content[0]);
			// The prefix is encoded with the same charset as the tail, so the two byte runs decode
			// back as one string.
			byte []prefixCode = CharsetUtils.encode(sPrefix, strings[37]);
			// On génère le tableau qui va contenir les données
			byte []resultat = new byte[prefixCode.length+content.length-1];
			
			// On y ajoute le préfixe
			System.arraycopy(prefixCode, 0, resultat, 0, prefixCode.length);
			// On y ajoute la suite de l'URI
			System.arraycopy(content, 1, resultat, prefixCode.length, content.length-1);
			// On initialise l'URI
			uri = Uri.parse(CharsetUtils.decode(resultat, strings[37]));
		}
		else
			uri = Uri.parse(CharsetUtils.decode(content, strings[37]));
	}
	
	
	@Override
	public NdefRecordType getRecordType()
	{
		return NdefRecordType.URI;
	}

	@Override
	public NdefRecord toNdefRecord()
	{
		byte []resultat = null;
		// On recupére l'URI directement
		String sUri = uri != null ? uri.toString() : "";
		// Code 0 means no known prefix matched, which includes an empty string for a null uri.
		byte code = getPrefixCode(sUri);
		// Si on doit ignore le code 
		if(code==0)
		{
			// On encode le texte
			resultat = CharsetUtils.encode(sUri, strings[37]);
			
			// URI absolue : elle tient dans le type de l'enregistrement
			return new NdefRecord((short) 3, resultat, new byte[0], new byte[0]);
		}
		
		// On récupére le préfixe
		String sPrefix = getPrefix(code);
		// On retire ce préfixe de l'URI à traiter
		int positionPrefixe = sPrefix.length();
		// Stripping by length rather than by matched text keeps the original casing of the
		// remainder. This works because getPrefixCode matched case-insensitively on the same
		// leading characters.
		if(sUri.length()>positionPrefixe)
			sUri = sUri.substring(positionPrefixe);
		// On encode le texte
		resultat = CharsetUtils.encode(sUri, strings[37]);
		
		
		// The payload is one code byte followed by the encoded tail. For example, a 10-byte tail
		// gives an 11-byte payload with the code at index 0.
		int taille = 1;
		// On détermine la taille du texte (+1 pour le code du préfixe)
		taille += resultat.length;
		
		// On prépare le tableau contenant les données utilisées pour l'enregistrement NDEF
		byte []payload = new byte[taille];
		// On y ajoute le code du préfixe en 1er
		payload[0] = code;
		// On y ajoute la suite de l'URI encodée
		System.arraycopy(resultat, 0, payload, 1, resultat.length);
		
		// On renvoie l'addition en byte à retourner
		return new NdefRecord((short) 1, NdefRecord.RTD_URI, new byte[0], payload);
	}

	
	@Override
	protected NfcRecord copy()
	{
		return new NdefUriData(this);
	}

	
	@Override
	protected void recycle()
	{
		// Raz
		uri = null;
	}

	
	/**
	 * Permet d'obtenir le code préçisant le préfixe de l'URL dans le {@link NdefRecord} d'après l'URL
	 * @param uri L'URL
	 * @return {@link Byte} Le code du préfixe
	 */
	private final byte getPrefixCode(String uri)
	{
		// 0 is kept when no entry matches, and toNdefRecord treats that as an absolute URI.
		byte result = 0;

		// On ne compare que le début de l'URL, en minuscules
		if(uri.length()>26)
			uri = uri.substring(0, 26);
		// Lowercasing makes the match case-insensitive. The earlier cut to 26 characters bounds
		// the compared text, so an entry longer than 26 characters could never match.
		uri = uri.toLowerCase();
		// Tests run in order and the first match wins. Where one entry starts another, the one
		// tested first takes the code. The strings index used for each code must equal the one
		// getPrefix returns for it.
		if(uri.startsWith(strings[21]))
			result = 1;
		else if(uri.startsWith(strings[25]))
			result = 2;
		else if(uri.startsWith(strings[8]))
			result = 3;
		else if(uri.startsWith(strings[17]))
			result = 4;
		else if(uri.startsWith(strings[29]))
			result = 5;
		else if(uri.startsWith(strings[11]))
			result = 6;
		else if(uri.startsWith(strings[31]))
			result = 7;
		else if(uri.startsWith(strings[5]))
			result = 8;
		else if(uri.startsWith(strings[9]))
			result = 9;
		else if(uri.startsWith(strings[6]))
			result = 10;
		else if(uri.startsWith(strings[35]))
			result = 11;
		else if(uri.startsWith(strings[34]))
			result = 12;
		else if(uri.startsWith(strings[19]))
			result = 13;
		else if(uri.startsWith(strings[30]))
			result = 14;
		else if(uri.startsWith(strings[26]))
			result = 15;
		else if(uri.startsWith(strings[14]))
			result = 16;
		else if(uri.startsWith(strings[2]))
			result = 17;
		else if(uri.startsWith(strings[3]))
			result = 18;
		else if(uri.startsWith(strings[27]))
			result = 19;
		else if(uri.startsWith(strings[10]))
			result = 20;
		else if(uri.startsWith(strings[15]))
			result = 21;
		else if(uri.startsWith(strings[20]))
			result = 22;
		else if(uri.startsWith(strings[23]))
			result = 23;
		else if(uri.startsWith(strings[32]))
			result = 24;
		else if(uri.startsWith(strings[33]))
			result = 25;
		else if(uri.startsWith(strings[28]))
			result = 26;
		else if(uri.startsWith(strings[36]))
			result = 27;
		else if(uri.startsWith(strings[4]))
			result = 28;
		else if(uri.startsWith(strings[16]))
			result = 29;
		else if(uri.startsWith(strings[18]))
			result = 30;
		else if(uri.startsWith(strings[22]))
			result = 31;
		else if(uri.startsWith(strings[7]))
			result = 32;
		else if(uri.startsWith(strings[24]))
			result = 33;
		else if(uri.startsWith(strings[13]))
			result = 34;
		else if(uri.startsWith(strings[12]))
			result = 35;

		// The result stays within 0 to 35, so it fits in the signed byte written as payload[0].
		return result;
	}
	/**
	 * Inverse of getPrefixCode: each code from 0x01 to 0x23 returns the same strings entry that
	 * getPrefixCode tests for that code. Any other code, including 0 or a negative byte, gives an
	 * empty string, so the caller adds no prefix.
	 */
	private final String getPrefix(byte code)
	{
		String result;
		switch (code)
		{
			case 0x01:
				result = strings[21];
				break;
			case 0x02:
				result = strings[25];
				break;
			case 0x03:
				result = strings[8];
				break;
			case 0x04:
				result = strings[17];
				break;
			case 0x05:
				result = strings[29];
				break;
			case 0x06:
				result = strings[11];
				break;
			case 0x07:
				result = strings[31];
				break;
			case 0x08:
				result = strings[5];
				break;
			case 0x09:
				result = strings[9];
				break;
			case 0x0A:
				result = strings[6];
				break;
			case 0x0B:
				result = strings[35];
				break;
			case 0x0C:
				result = strings[34];
				break;
			case 0x0D:
				result = strings[19];
				break;
			case 0x0E:
				result = strings[30];
				break;
			case 0x0F:
				result = strings[26];
				break;
			case 0x10:
				result = strings[14];
				break;
			case 0x11:
				result = strings[2];
				break;
			case 0x12:
				result = strings[3];
				break;
			case 0x13:
				result = strings[27];
				break;
			case 0x14:
				result = strings[10];
				break;
			case 0x15:
				result = strings[15];
				break;
			case 0x16:
				result = strings[20];
				break;
			case 0x17:
				result = strings[23];
				break;
			case 0x18:
				result = strings[32];
				break;
			case 0x19:
				result = strings[33];
				break;
			case 0x1A:
				result = strings[28];
				break;
			case 0x1B:
				result = strings[36];
				break;
			case 0x1C:
				result = strings[4];
				break;
			case 0x1D:
				result = strings[16];
				break;
			case 0x1E:
				result = strings[18];
				break;
			case 0x1F:
				result = strings[22];
				break;
			case 0x20:
				result = strings[7];
				break;
			case 0x21:
				result = strings[24];
				break;
			case 0x22:
				result = strings[13];
				break;
			case 0x23:
				result = strings[12];
				break;
			default:
				result = "";
		}

		return result;
	}


	public final Uri getUri()
	{
		return uri;
	}
	
	@Override
	public String toString()
	{
		// A null uri contributes nothing; otherwise its text follows the two leading table
		// entries.
		return new StringBuilder(strings[0]).append(strings[1]).append(uri != null ? uri.toString() : "").append("").toString();
	}

	
	/**
	 * Constructeur utilisé par l'interface {@link Parcelable}.
	 * @param in
	 */
	NdefUriData(Parcel in)
	{
		// Uses this class's loader to rebuild the Uri. The read must mirror writeToParcel, which
		// writes only the uri.
		uri = in.readParcelable(NdefUriData.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeParcelable(uri, flags);		
	}

	public static final Parcelable.Creator<NdefUriData> CREATOR = new NdefUriDataCreator();
	/**
	 * Same per-position XOR pass as the other record classes, with its own five values; index 0
	 * uses 148^255. The result is interned.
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
                    d = 148^255;
                    break;
                case 1:
                    d = 115;
                    break;
                case 2:
                    d = 6;
                    break;
                case 3:
                    d = 20;
                    break;
                default:
                    d = 32;
            }
            c[i] ^= d;
        }
        return new String(c).intern();
    }
    /**
     * A one-character input is XORed with 32 before xorDecode applies its index-0 value; longer
     * inputs pass through unchanged.
     */
    private static char[] xorPrepare(String s) 
    {
        char[] res = s.toCharArray();
        if (res.length==1)
            res[0]^=32;
        return res;
    }
}
