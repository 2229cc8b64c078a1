package fr.pcsoft.wdjava.core.utils;

/**
 * Opération lancée depuis le fil de l'interface et attendue par le code WL.
 */
public class UiThreadTask extends fr.pcsoft.wdjava.core.async.AsyncOperation {
}
