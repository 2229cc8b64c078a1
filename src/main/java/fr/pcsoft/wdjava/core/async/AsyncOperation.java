package fr.pcsoft.wdjava.core.async;

/**
 * Opération attendue par le code WL : voir fr.pcsoft.wdjava.core.utils.AsyncOperation.
 */
public class AsyncOperation<T> extends fr.pcsoft.wdjava.core.utils.AsyncOperation<T> {
}
