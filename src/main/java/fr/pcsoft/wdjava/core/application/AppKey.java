package fr.pcsoft.wdjava.core.application;

/**
 * Clés des informations de l'application.
 */
public enum AppKey {
   BUILD
}
