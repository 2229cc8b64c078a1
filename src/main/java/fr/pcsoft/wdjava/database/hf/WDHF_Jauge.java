package fr.pcsoft.wdjava.database.hf;

/**
 * Jauge de progression que le moteur natif anime pendant une réindexation.
 */
public class WDHF_Jauge {
}
