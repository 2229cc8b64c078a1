package fr.pcsoft.wdjava.nfc;

/**
 * Type d'un enregistrement NDEF, tel que le WL le donne en ..Type d'une donnée NFC.
 */
public enum NdefRecordType
{
	TEXTE,
	URI,
	MEDIA,
	VIDE,
	INCONNU
}
