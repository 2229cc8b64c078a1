package fr.pcsoft.wdjava.core;

/**
 * Procédure WL appelée sur un événement du framework.
 */
public class EventHandler {
}
