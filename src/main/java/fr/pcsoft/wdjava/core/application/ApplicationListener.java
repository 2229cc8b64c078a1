package fr.pcsoft.wdjava.core.application;

/**
 * Ce qui suit la vie du projet : changement de titre, fermeture, mémoire basse.
 */
public interface ApplicationListener {
   void onChangementTitre(String titre);

   void onFermetureProjet();

   void onLowMemory();
}
