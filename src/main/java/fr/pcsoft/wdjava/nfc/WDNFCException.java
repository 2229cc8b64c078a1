/*
 * Carries an NFC error message plus a numeric code taken from the negative constants below.
 * Constructors without a code leave it at CODE_INCONNU (-1).
 */
package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.exception.WDBaseException;

public class WDNFCException extends WDBaseException
{
	/**
	 * The codes are distinct negative values. -1 means unknown, and -2 to -9 name specific
	 * failures such as the emulator (-8) or NFC being off (-9).
	 */
	public static final int CODE_OPERATION_ANNULEE = -4;
	public static final int CODE_CALLBACK = -5;
	public static final int CODE_DONNEE_INVALIDE = -6;
	/** On utilise un émulateur */
	public static final int CODE_EMULATEUR = -8;
	/** Le NFC est désactivé */
	public static final int CODE_NFC_DESACTIVE = -9;
	public static final int CODE_MESSAGE_VIDE = -7;
	public static final int CODE_NON_SUPPORTE = -3;
	public static final int CODE_ACTIVITE_INVALIDE = -2;
	public static final int CODE_INCONNU = -1;

	private int code = CODE_INCONNU;
	
	
	/**
	 * The message-only constructors keep the code at -1, so getCode cannot tell these apart from
	 * an unknown failure.
	 */
	public WDNFCException(String indexMessage)
	{
		super(indexMessage);
	}

	
	/**
	 * The code is stored as given, with no check against the constants above.
	 */
	public WDNFCException(String indexMessage, int code)
	{
		super(indexMessage);
		this.code = code;
	}

	
	public WDNFCException(String indexMessage, String param)
	{
		super(indexMessage, param);
	}


	public WDNFCException(String indexMessage, String param, int code)
	{
		super(indexMessage, param);
		this.code = code;
	}

	public final int getCode()
	{
		return code;
	}
	
}
