/*
 * Maps each EWDPropriete ordinal to a case number: 1, 2 or 3 for three properties, and 0 for all
 * the others.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;

class PropertyOrdinalMap {
	static final int[] ordinalMap = new int[EWDPropriete.values().length];
	static {
		try {
			// Each entry has its own try block, so a constant missing from EWDPropriete at run
			// time (NoSuchFieldError) skips only that entry.
			ordinalMap[EWDPropriete.PROP_TYPECODEBARRES.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			ordinalMap[EWDPropriete.PROP_TYPECONTENU.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {}
		try {
			ordinalMap[EWDPropriete.PROP_VALEURBRUTE.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {}
	}
}
