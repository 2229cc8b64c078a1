package fr.pcsoft.wdjava.nfc;

/**
 * Marque le constructeur de NfcProcessTask appelé par WDNFCActivity.
 */
final class TaskMarker
{
}
