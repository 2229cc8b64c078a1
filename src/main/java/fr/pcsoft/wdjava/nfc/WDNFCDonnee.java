/*
 * Exposes one NFC record to WL code as the properties ..Type and ..Contenu. Reading the type maps
 * the record's kind to a WL number; writing it replaces the record with a fresh one of that kind.
 * Reading and writing the content go through the record's own kind (text, URI or MIME bytes), so
 * the type should be set before the content.
 */
package fr.pcsoft.wdjava.nfc;

import android.net.Uri;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.StringConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDPropertyObject;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Donnée NFC du WL : un enregistrement NDEF d'un tag, lu et écrit par ..Type (1 vide, 2 texte,
 * 3 URI, 4 média, 5 inconnu) et ..Contenu.
 */
public class WDNFCDonnee extends WDPropertyObject
{
	/**
	 * The only two properties this class handles itself; the others go to the parent.
	 */
	private static final EWDPropriete[] properties = {EWDPropriete.PROP_TYPE, EWDPropriete.PROP_CONTENU};

	/**
	 * Starts as the shared empty record.
	 */
	private NfcRecord record;

	public WDNFCDonnee()
	{
		this(NdefEmptyData.INSTANCE);
	}

	public WDNFCDonnee(final NfcRecord record)
	{
		this.record = record;
	}

	public NfcRecord getRecord()
	{
		return record;
	}

	@Override
	protected int getClassId()
	{
		return 2024;
	}

	@Override
	public String getNomType()
	{
		return "nfcDonnée";
	}

	@Override
	public EWDPropriete[] getProperties()
	{
		return properties;
	}

	@Override
	public void razVariable()
	{
		// Reset returns to the shared empty record.
		record = NdefEmptyData.INSTANCE;
	}

	@Override
	public void release()
	{
		record = null;
	}

	@Override
	public WDObjet getProp(final EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_TYPE:
				// The record kind's ordinal indexes the table that gives the WL type number.
				return new WDEntier(NfcSwitchMaps.recordTypeIndex[record.getRecordType().ordinal()]);
			case PROP_CONTENU:
				return new WDChaineU(getContenu());
			default:
				return super.getProp(prop);
		}
	}

	private String getContenu()
	{
		if (record instanceof NdefTextData)
			return ((NdefTextData) record).getText();
		if (record instanceof NdefUriData)
			return String.valueOf(((NdefUriData) record).getUri());
		// MIME payload bytes are turned into text by StringConverter; records of other kinds read
		// as "".
		if (record instanceof MimeRecord)
			return StringConverter.fromBytes(((MimeRecord) record).getPayload(), null);
		return "";
	}

	@Override
	public void setProp(final EWDPropriete prop, final WDObjet valeur)
	{
		switch (prop)
		{
			case PROP_TYPE:
				for (NdefRecordType type : NdefRecordType.values())
				{
					// Every kind is checked; the record is replaced only by the kind whose number
					// equals the value, so an unknown number leaves the record unchanged.
					if (NfcSwitchMaps.recordTypeIndex[type.ordinal()] == valeur.getInt())
						record = NfcRecord.createForType(type);
				}
				break;
			// The value is applied according to the current record's kind; empty and unknown
			// records hand it to the parent.
			case PROP_CONTENU:
				if (record instanceof NdefTextData)
					((NdefTextData) record).setText(valeur.getString(), false);
				else if (record instanceof NdefUriData)
					((NdefUriData) record).setUri(Uri.parse(valeur.getString()));
				else if (record instanceof MimeRecord)
					((MimeRecord) record).setPayload(StringConverter.toBytes(valeur.getString(), null));
				else
					super.setProp(prop, valeur);
				break;
			default:
				super.setProp(prop, valeur);
		}
	}

	/** Copie de l'enregistrement d'une autre donnée. */
	@Override
	public void setValeur(final WDObjet valeur)
	{
		final WDObjet v = valeur.getValeur();
		// The other data's record is copied, so the two data never share one record.
		if (v instanceof WDNFCDonnee)
			record = ((WDNFCDonnee) v).record.copy();
		else
			super.setValeur(valeur);
	}
}
