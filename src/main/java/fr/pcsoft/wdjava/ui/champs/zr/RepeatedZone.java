package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ListField;

/**
 * Zone répétée : ses cellules liées à un fichier se remplissent de l'enregistrement en cours.
 */
public abstract class RepeatedZone extends ListField {
   /** Les valeurs d'une ligne lues dans l'enregistrement en cours de la source, colonne par colonne. */
   public abstract WDObjet[] getValeurCelluleLiaisonFichier();
}
