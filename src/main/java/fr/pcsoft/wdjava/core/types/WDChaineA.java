package fr.pcsoft.wdjava.core.types;

/**
 * Chaîne ANSI WL : sous Java elle garde ses caractères comme la chaîne Unicode.
 */
public class WDChaineA extends WDChaine {
   public WDChaineA() {
      super();
   }
}
