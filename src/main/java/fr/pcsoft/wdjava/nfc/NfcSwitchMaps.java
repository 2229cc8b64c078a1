/*
 * Holds two ordinal-to-case tables, one for NdefRecordType and one for EWDPropriete, both filled
 * once at class load. Their numbering differs from NfcRecordTypeMap and NfcPropertyMap (here VIDE
 * is 1 and TEXTE is 2), so each switch must read the table that matches its case labels. Unlisted
 * values stay 0, and each assignment swallows NoSuchFieldError on its own.
 */
package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.EWDPropriete;

class NfcSwitchMaps
{
	static final int[] recordTypeIndex = new int[NdefRecordType.values().length];
	static final int[] propertyIndex = new int[EWDPropriete.values().length];
	static
	{
		try
		{
			recordTypeIndex[NdefRecordType.VIDE.ordinal()] = 1;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			recordTypeIndex[NdefRecordType.TEXTE.ordinal()] = 2;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			recordTypeIndex[NdefRecordType.URI.ordinal()] = 3;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			recordTypeIndex[NdefRecordType.MEDIA.ordinal()] = 4;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			recordTypeIndex[NdefRecordType.INCONNU.ordinal()] = 5;
		} catch (NoSuchFieldError e)
		{
		}
		
		// Record-content properties: type 1, MIME type 2, language 3, content 4.
		try
		{
			propertyIndex[EWDPropriete.PROP_TYPE.ordinal()] = 1;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_TYPEMIME.ordinal()] = 2;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_LANGUE.ordinal()] = 3;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_CONTENU.ordinal()] = 4;
		} catch (NoSuchFieldError e)
		{
		}
	}

}
