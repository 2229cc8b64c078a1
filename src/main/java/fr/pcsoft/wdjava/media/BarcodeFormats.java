package fr.pcsoft.wdjava.media;

import java.util.Arrays;
import java.util.List;

/**
 * Codes WL des formats de code-barres, à partir du nom que donne le lecteur.
 */
class BarcodeFormats
{
	private static final List<String> FORMATS = Arrays.asList("", "QR_CODE", "EAN_13", "EAN_8", "UPC_A", "UPC_E",
			"CODE_39", "CODE_93", "CODE_128", "ITF", "CODABAR", "DATA_MATRIX", "PDF_417", "AZTEC");

	/** Le code du format, 0 s'il est inconnu. */
	static int getFormatCode(final String nom)
	{
		return Math.max(0, FORMATS.indexOf(nom == null ? "" : nom.toUpperCase()));
	}
}
