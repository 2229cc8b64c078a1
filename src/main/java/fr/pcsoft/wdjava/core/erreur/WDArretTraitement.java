package fr.pcsoft.wdjava.core.erreur;

/**
 * Arrête le traitement WL en cours (RepriseSaisie, Ferme de la fenêtre qui l'exécute) : l'appel
 * de l'événement qui l'a lancé l'attrape.
 */
public class WDArretTraitement extends RuntimeException {
}
