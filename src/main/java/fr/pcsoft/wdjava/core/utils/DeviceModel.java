package fr.pcsoft.wdjava.core.utils;

/**
 * Modèles d'appareils qui demandent un traitement particulier.
 */
public enum DeviceModel {
   GALAXY_S4("GT-I9505"),
   COOLPIX_S800C("COOLPIX S800c");

   private final String nom;

   DeviceModel(String nom) {
      this.nom = nom;
   }

   public String getNom() {
      return nom;
   }
}
