package fr.pcsoft.wdjava.ui.grid.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;

/**
 * Source HF des lignes d'un champ : le fichier ou la requête parcouru, la clé de parcours, le
 * nombre d'enregistrements et les rubriques affichée, mémorisée et liée.
 */
public abstract class HFSourceModel {
   public WDFichierHF source;
   public ColumnDefinition searchKey;
   public int count = -1;
   public WDObjet displayItem;
   public WDObjet storedValueItem;
   public WDObjet linkedValueItem;
   public String[] linkNames = {""};

   /** Lie le modèle au fichier parcouru par la clé ; rubriqueMemorisee donne la valeur de chaque ligne. */
   public void setSource(String fichier, String cleParcours, String rubriqueMemorisee) {
      source = WDHF_Manager.getFichier(fichier);
      searchKey = new ColumnDefinition(cleParcours);
      linkNames = new String[]{cleParcours};
      storedValueItem = rubriqueMemorisee.isEmpty() ? null : source.get(rubriqueMemorisee);
      displayItem = storedValueItem;
      count = -1;
   }

   public WDFichierHF getSource() {
      return source;
   }

   public abstract void handleAction(String ordre);

   /** Affiche les lignes à partir de l'élément de rang donné. */
   public abstract void refreshFrom(int premier);

   public int getCount() {
      if (count<0) {
         count = (int)computeRecordCount();
      }
      return count;
   }

   public int getCachedCount() {
      return Math.max(count,0);
   }

   protected long computeRecordCount() {
      return source==null ? 0 : source.nbEnr();
   }

   public void removeCachedElement(Integer positionHF) {
   }

   public String getDisplayText() {
      return displayItem==null ? "" : displayItem.getString();
   }

   public int savePosition() {
      return source.savePosition();
   }

   public void restorePosition(int position, boolean liberer) {
      source.goToPosition(position,0);
   }

   public void freePosition(int position) {
   }

   /** La source sera relue : son nombre d'enregistrements est à recompter. */
   public void resetSource() {
      count = -1;
   }

   public void initialize() throws WDException {
      count = -1;
   }

   public void onDataChanged() {
      count = -1;
   }

   public void release() {
      source = null;
   }

   /** Remplace la source par la requête de ce nom. */
   public boolean openQuery(String requete) throws WDException {
      source = WDHF_Manager.getFichier(requete);
      count = -1;
      return true;
   }

   /** Se place sur le premier enregistrement dont la clé de parcours vaut la valeur. */
   public boolean executeSearch(String valeur) {
      return source.lireRecherchePremier(searchKey.getItemId().toString(),new fr.pcsoft.wdjava.core.types.WDChaineU(valeur));
   }

   /** Les sources SQLite de ce framework ne se filtrent pas : erreur non fatale. */
   public boolean executeFilter(String condition) {
      fr.pcsoft.wdjava.core.erreur.WDErreurManager.reportError("Filtre non disponible sur " + source.getString());
      return false;
   }

   /** Se place sur l'enregistrement dont la rubrique mémorisée vaut la valeur. */
   public boolean setDisplayedValue(String valeur) {
      return storedValueItem!=null && source.lireRecherchePremier(((WDRubriqueHF)storedValueItem).getNom(),new fr.pcsoft.wdjava.core.types.WDChaineU(valeur));
   }

   /** Les enregistrements ont changé : ils sont recomptés. */
   public boolean applyChange(String changements) {
      count = -1;
      return true;
   }
}
