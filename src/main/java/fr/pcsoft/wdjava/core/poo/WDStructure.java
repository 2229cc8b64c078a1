package fr.pcsoft.wdjava.core.poo;

/**
 * Structure WL : ses membres se copient à l'affectation.
 */
public class WDStructure extends WDClasse {
}
