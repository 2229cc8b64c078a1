package fr.pcsoft.wdjava.database.hf.session;

/**
 * Rubrique clé d'un fichier HF.
 */
public class HFIndex extends HFColumn {
}
