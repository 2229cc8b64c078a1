/*
 * Lookup table from EWDPropriete ordinals to the case numbers 1 to 5 that WDNFCTag switches on.
 * Every other property stays 0 and falls to the switch's default branch. Each entry is set in its
 * own try, so a constant missing from the enum at run time raises a NoSuchFieldError that is
 * swallowed and leaves only that slot at 0.
 */
package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.EWDPropriete;

class NfcPropertyMap
{
	static final int[] propertyIndex = new int[EWDPropriete.values().length];
	static
	{
		try
		{
			propertyIndex[EWDPropriete.PROP_TYPE.ordinal()] = 1;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_TAILLEMAX.ordinal()] = 2;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_DONNEE.ordinal()] = 3;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_IDENTIFIANT.ordinal()] = 4;
		} catch (NoSuchFieldError e)
		{
		}
		try
		{
			propertyIndex[EWDPropriete.PROP_LECTURESEULE.ordinal()] = 5;
		} catch (NoSuchFieldError e)
		{
		}
	}
}
