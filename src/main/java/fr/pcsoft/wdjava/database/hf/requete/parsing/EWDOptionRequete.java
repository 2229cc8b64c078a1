package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Options d'un élément de requête : rang dans le SELECT, sens du tri, rubrique d'index.
 */
public enum EWDOptionRequete {
   INDEX_RUB,
   SELECT,
   TRI
}
