package fr.pcsoft.wdjava.core;

/**
 * Valeur rendue en retour par une fonction (paramètre de sortie).
 */
public class ValueHolder<T> {
   private T valeur;

   public T get() {
      return valeur;
   }

   public void set(T valeur) {
      this.valeur = valeur;
   }
}
