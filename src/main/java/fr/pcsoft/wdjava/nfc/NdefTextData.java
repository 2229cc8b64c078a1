package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.CharsetUtils;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.utils.LanguageHelper;

import java.util.Locale;

public class NdefTextData extends NfcRecord
{
	private static final String[] strings = {
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
			xorDecode(xorPrepare("")),
	};
	
	/**
	 * Pour les textes utf16 : 0x80<br/>
	 * Sinon : 0
	 */
	private static final int TEXT_FLAGS_UTF16 = (0x80 & 255);
	/**
	 * Masque de la longueur du code de la localisation
	 */
	private static final int TEXT_FLAGS_LOCALE_CODE = (0x3f & 255);

	
	/**
	 * Determine si le texte contenu dans {@link #text} est en utf16 ou en utf8
	 */
	private boolean utf16 = false;
	/**
	 * Le contenu textuel de l'enregistrement
	 */
	private String text;
	/**
	 * La localisation du texte dans l'enregistrement (langue de l'utilisateur par défaut)
	 */
	private Locale locale;

	protected NdefTextData()
	{
		// Par défaut, on définit la localisation
		locale = LanguageHelper.getLocale(LanguageHelper.getLanguageCode(WDProjet.getInstance().getLangueCourante(), -1), -1);
	}


	/**
	 * Constructeur par copie.
	 * @param source Enregistrement à copier.
	 */	
	public NdefTextData(NdefTextData source)
	{
		this.text = source.text;
		this.locale = source.locale;
	}

	
	/**
	 * Transforme le tableau de byte correspondant à l'enregistrement en {@link NfcRecord}.
	 * @param content Les données sous forme d'un tableau de byte.
	 */
	public NdefTextData(byte[] content)
	{
		// La chaine de codage utilisée
		String charset = (content[0] & TEXT_FLAGS_UTF16)==0 ? strings[5] : strings[4];
		
		utf16 = charset.equals(strings[4]);

		int loc = content[0] & TEXT_FLAGS_LOCALE_CODE;
		
		// Si on a une problème dans les données, on passe directement sur le calcul du texte, en ignorant l'indication de la locale
		if(loc>content.length-1)
		{
			byte []data = new byte[content.length-1];
			System.arraycopy(content, 1, data, 0, data.length);
			text = CharsetUtils.decode(data, charset);
		}
		else
		{
			byte []data = new byte[loc];
			System.arraycopy(content, 1, data, 0, data.length);
			locale = new Locale(CharsetUtils.decode(data, strings[3]));
		
			data = new byte[content.length-loc-1];
			System.arraycopy(content, loc+1, data, 0, data.length);
			text = CharsetUtils.decode(data, charset);
		}
	}
	
	@Override
	public void clear()
	{
		text = null;
		locale = null;
	}
	
	public final void setText(String text, boolean utf16)
	{
		this.text = text;
		this.utf16 = utf16;
	}

	public final void setLocale(Locale locale)
	{
		this.locale = locale;
	}
	
	
	@Override
	public NdefRecordType getRecordType()
	{
		return NdefRecordType.TEXTE;
	}

	@Override
	public NdefRecord toNdefRecord()
	{
		// On encode la localisation
		byte []locNdefp = CharsetUtils.encode(locale.getLanguage(), strings[3]);
		// La chaine de codage utilisée
		String charset = utf16 ? strings[4] : strings[5];
		// On encode le texte
		byte []textNdefp = CharsetUtils.encode(text, charset);
		
		int taille = 1;
		// On détermine la taille des données
		taille += locNdefp.length;
		taille += textNdefp.length;
		
		/*
		 * Status byte
		bit7 – encoding flag (0 = UTF-8, 1 = UTF-16)
		bits 6..0 – length of IANA language code
		 */
		int status = (utf16 ? 1 : 0)<<7;
		// On ajoute le code de la localisation
		status += locNdefp.length;
		
		// On prépare le tableau contenant les données utilisées pour l'enregistrement NDEF
		byte []payload = new byte[taille];
		// On y ajoute l'indication de codage (encoding flag) et la longueur de la localisation
		payload[0] =(byte)status;
		// On y ajoute les informations concernant la localisation
		System.arraycopy(locNdefp, 0, payload, 1, locNdefp.length);
		// On y ajoute leTexte 
		System.arraycopy(textNdefp, 0, payload, 1+locNdefp.length, textNdefp.length);
		
		// On renvoie l'addition en byte à retourner
		return new NdefRecord((short) 1, NdefRecord.RTD_TEXT, new byte[0], payload);
	}


	@Override
	protected NfcRecord copy()
	{
		return new NdefTextData(this);
	}

	@Override
	protected void recycle()
	{
		// Raz
		text = "";
		// On définit la locatisation
		locale = LanguageHelper.getLocale(LanguageHelper.getLanguageCode(WDProjet.getInstance().getLangueCourante(), -1), -1);
		utf16 = false;
	}

	
	public final boolean isUtf16()
	{
		return utf16;
	}
	
	public final String getText()
	{
		return text;
	}
	
	public Locale getLocale()
	{
		return locale;
	}
	
	@Override
	public String toString()
	{
		return new StringBuilder(strings[2]).append(strings[0]).append(text).append(strings[1]).append(locale.getLanguage()).append("").toString();
	}


	/**
	 * Constructeur utilisé par l'interface {@link Parcelable}.
	 * @param in
	 */
	NdefTextData(Parcel in)
	{
		text = in.readString();
		locale = (Locale)in.readSerializable();
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeString(text);
		out.writeSerializable(locale);
	}

	public static final Parcelable.Creator<NdefTextData> CREATOR = new TextRecordCreator();
	private static String xorDecode(char[] c) 
    {
        int len = c.length;
        for(int i=0;i<len;i++)
        {
            int d = 0;
            switch (i%5)
            {
                case 0:
                    d = 47;
                    break;
                case 1:
                    d = 124;
                    break;
                case 2:
                    d = 126;
                    break;
                case 3:
                    d = 106;
                    break;
                default:
                    d = 106;
            }
            c[i] ^= d;
        }
        return new String(c).intern();
    }
    private static char[] xorPrepare(String s) 
    {
        char[] res = s.toCharArray();
        if (res.length==1)
            res[0]^=106;
        return res;
    }
}
