package fr.pcsoft.wdjava.core;

/**
 * Propriétés WL (..Heure, ..Contenu, ...) que le code lit et écrit sur les valeurs.
 */
public enum EWDPropriete {
   PROP_CONTENU,
   PROP_DONNEE,
   PROP_HEURE,
   PROP_IDENTIFIANT,
   PROP_LANGUE,
   PROP_LECTURESEULE,
   PROP_MINUTE,
   PROP_SECONDE,
   PROP_TAILLEMAX,
   PROP_TYPE,
   PROP_TYPECODEBARRES,
   PROP_TYPECONTENU,
   PROP_TYPEMIME,
   PROP_VALEUR,
   PROP_VALEURBRUTE;

   /** Nom WL de la propriété, tel qu'il paraît dans les messages ("Heure"). */
   public String getNom() {
      String n = name().substring(5).toLowerCase();
      return Character.toUpperCase(n.charAt(0)) + n.substring(1);
   }
}
