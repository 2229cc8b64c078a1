/*
 * Script-level object for an NFC tag. It wraps an NfcTagData and exposes type, maximum size, data
 * and identifier as read-only properties, plus a writable read-only flag. getProp and setProp
 * route each EWDPropriete through the case numbers in NfcPropertyMap and send unmapped properties
 * to WDPropertyObject. The data collection is built lazily around this tag and dropped on clone or
 * release. Cloning and assignment build a new NfcTagData from the source's data instead of sharing
 * the reference. After release tagData is null, and the size, read-only and type getters then
 * return 0, false and type 0.
 */
package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationFactory;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDPropertyObject;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDNFCTag extends WDPropertyObject
{
	/**
	 * Strings built at class load. Entries 0 to 2 feed ResourceMessages lookups, and entries 3 to
	 * 7 are the names that getType compares with NfcTagData.getType.
	 */
	private static final String[] strings = {decodeChars(stringToChars(""))
			,decodeChars(stringToChars(""))
			,decodeChars(stringToChars(""))
			,decodeChars(stringToChars(""))
			,decodeChars(stringToChars(""))
			,decodeChars(stringToChars(""))
			,decodeChars(stringToChars(""))
			,decodeChars(stringToChars(""))};

	/**
	 * List reported by getProperties; getProp answers each of these through NfcPropertyMap cases 1
	 * to 5.
	 */
	public static final EWDPropriete[] properties = {EWDPropriete.PROP_TYPE
			,EWDPropriete.PROP_TAILLEMAX
			,EWDPropriete.PROP_LECTURESEULE
			,EWDPropriete.PROP_DONNEE
			,EWDPropriete.PROP_IDENTIFIANT
	};

	/**
	 * Values getType returns. TYPE_NONE covers both missing data and a type string that matches
	 * none of the five names.
	 */
	private static final int TYPE_NONE = 0;
	private static final int TYPE_1 = 1;
	private static final int TYPE_2 = 2;
	private static final int TYPE_3 = 3;
	private static final int TYPE_4 = 4;
	private static final int TYPE_5 = 5;

	/**
	 * Created by getDataObject on first use and set to null by getClone and release, so a later
	 * read builds it around the right tag.
	 */
	private NfcDataCollection wdObject = null;
	NfcTagData tagData;

	public WDNFCTag()
	{
		this(null);
	}

	/**
	 * Constructeur pour Tag lu
	 */
	public WDNFCTag(final NfcTagData tagData)
	{
		super();
		// A null argument, which is also what the no-argument constructor passes, gets an empty
		// NfcTagData, so a new tag never starts with null data.
		this.tagData = tagData == null ? new NfcTagData() : tagData;
	}

	/**
	 * Données du tag, créées à la demande
	 */
	private final WDObjet getDataObject()
	{
		if (wdObject == null)
		{
			wdObject = new NfcDataCollection(this);
		}
		return wdObject;
	}

	private byte[] getIdentifierBytes()
	{
		return tagData.getTagId();
	}

	/**
	 * Taille maximale du tag
	 */
	private final int getMaxSize()
	{
		return (tagData == null ? 0 : tagData.getMaxSize());
	}

	public final NfcTagData getTagData()
	{
		return tagData;
	}
	
	@Override
	public String getNomType()
	{
		return ResourceMessages.getString(strings[0]);
	}

	@Override
	public EWDPropriete[] getProperties()
	{
		return properties;
	}

	@Override
	public boolean isEvaluable()
	{
		return false;
	}

	@Override
	protected int getClassId()
	{
		return 2022;
	}

	@Override
	public void razVariable()
	{
		if (tagData != null)
		{
			// The existing data is reset in place; tagData is null after release, hence the check.
			this.tagData.reset();
		}
	}
	
	@Override
	public void release()
	{

		if (this.tagData != null)
		{
			// Both references are set to null, so a second release call does nothing.
			this.tagData.release();
			this.tagData = null;
		}
		if (this.wdObject != null)
		{
			wdObject.release();
			wdObject = null;
		}
	}
	
	@Override
	public WDObjet getClone()
	{
		final WDNFCTag cpy = (WDNFCTag) super.getClone();
		// The clone gets a new NfcTagData built from this one rather than the same reference.
		cpy.tagData = new NfcTagData(this.tagData);	
		// La collection des données est recréée pour la copie
		cpy.wdObject = null;
		return cpy;
	}

	@Override
	public WDObjet getProp(final EWDPropriete propertyType)
	{
		WDObjet result;
		// Example: PROP_TAILLEMAX maps to 2, so the result is a WDEntier holding getMaxSize(); a
		// property with no entry maps to 0 and goes to the superclass.
		switch (NfcPropertyMap.propertyIndex[propertyType.ordinal()])
		{
			case 1:
				result = getType();
				break;
			case 2:
				result = new WDEntier(getMaxSize());
				break;
			case 3:
				result = getDataObject();
				break;
			case 4:
				// AllocationFactory.fromBytes wraps the identifier bytes as a script value.
				result = AllocationFactory.fromBytes(getIdentifierBytes());
				break;
			case 5:
				result = new WDBooleen(isReadOnly());
				break;
			default:
				result = super.getProp(propertyType);
				break;
		}
		return result;
	}

	public final boolean isReadOnly()
	{
		return tagData == null ? false : tagData.isReadOnly();
	}

	public final void setReadOnly(final boolean readingOnly)
	{
		if (tagData != null)
			tagData.setReadOnly(readingOnly);
	}

	@Override
	public WDObjet getType()
	{
		int result = TYPE_NONE;
		if (tagData != null)
		{
			final String desc = tagData.getType();
			// The type string is checked against strings 5, 3, 7, 6 and 4, in that order, giving
			// types 1 to 5; the first match wins.
			if (desc.equals(strings[5]))
			{
				result = TYPE_1;
			} else
				if (desc.equals(strings[3]))
				{
					result = TYPE_2;
				} else
					if (desc.equals(strings[7]))
					{
						result = TYPE_3;
					} else
						if (desc.equals(strings[6]))
						{
							result = TYPE_4;
						} else
							if (desc.equals(strings[4]))
							{
								result = TYPE_5;
							}
		}
		return new WDEntier(result);
	}

	@Override
	public WDObjet getValeur()
	{
		// A tag has no single value: reading it raises an error that names the type and then
		// returns null.
		WDErreurManager.raiseErrors(new String[] {ResourceMessages.formatMessageWithArg(strings[1],getNomType())});
		return null;
	}

	@Override
	public void setProp(final EWDPropriete propertyType,final boolean valeur)
	{
		// A boolean assignment handles only the read-only flag (case 5); any other property goes
		// to the superclass.
		switch (NfcPropertyMap.propertyIndex[propertyType.ordinal()])
		{
			case 5:
				setReadOnly(valeur);
				break;
			default:
				super.setProp(propertyType,valeur);
				break;
		}

	}

	@Override
	public void setProp(final EWDPropriete propertyType,final WDObjet valeur)
	{
		switch (NfcPropertyMap.propertyIndex[propertyType.ordinal()])
		{
			// Propriétés en lecture seule
			case 1:
			case 2:
			case 3:
			case 4:
				// Writing type, size, data or identifier raises an error naming the property and
				// leaves the tag unchanged.
				WDErreurManager.raiseError(ResourceMessages.formatMessageWithArg(strings[2],propertyType.getNom()));
				break;
			case 5:
				// Any WDObjet is accepted here and read through getBoolean.
				setReadOnly(valeur.getBoolean());
				break;
			default:
				super.setProp(propertyType,valeur);
				break;
		}
	}

	@Override
	public void setValeur(final WDObjet param)
	{
		// When checkType yields a WDNFCTag, its data is taken over; any other value goes to the
		// superclass assignment.
		final WDNFCTag srcNfcTag = param.checkType(WDNFCTag.class);
		if (srcNfcTag != null)
		{
			// A released source, whose data is null, leaves this tag with null data as well.
			tagData = srcNfcTag.tagData != null ? new NfcTagData(srcNfcTag.tagData) : null;
		} else
		{
			super.setValeur(param);
		}
	}

	/**
	 * Each character is XORed with the position mask, which repeats every five characters, and the
	 * result is interned so that equal strings share one instance.
	 */
	private static String decodeChars(char[] encodedChars) 
	{
		final int length = encodedChars.length;
		for(int i=0; length  > i; i++)
		{
			encodedChars[i] = (char) (encodedChars[i] ^ getMask(i));
		}
		return new String(encodedChars).intern();
	}

	// Clé XOR selon la position du caractère
	private static int getMask(final int index)
	{
		switch (index % 5)
		{
			case 0:
				return 47;
			case 1:
				return 36;
			case 2:
				return 46;
			case 3:
				return 47;
			default:
				return 87;
		}
	}

	/**
	 * A one-character input is first XORed with 87, the same value getMask returns for index 4 of
	 * each cycle.
	 */
	private static char[] stringToChars(String chaine) 
	{
		char[] encodedChars = chaine.toCharArray();
		if (encodedChars.length==1)
		{
			encodedChars[0] = (char) (encodedChars[0] ^ 87);
		}
		return encodedChars;
	}
}
