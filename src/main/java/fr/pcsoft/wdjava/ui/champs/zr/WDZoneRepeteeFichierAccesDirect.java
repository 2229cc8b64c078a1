package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.grid.hf.fetch.RepeatedZoneHFGridModel;

import java.util.List;

/**
 * Zone répétée remplie par un fichier, dans l'ordre d'une clé : ses lignes viennent du modèle de
 * lignes HF, qui lit la source ; affichageLigne s'exécute pour chaque ligne lue.
 */
public class WDZoneRepeteeFichierAccesDirect extends WDZoneRepetee {
   private final Modele modele = new Modele();
   private boolean ecouteAffichage;
   private boolean remplissage;

   /** Modèle de lignes de la zone : il relit toute la source depuis le rang demandé. */
   private class Modele extends RepeatedZoneHFGridModel {
      Modele() {
         super(WDZoneRepeteeFichierAccesDirect.this);
      }

      @Override
      public int countRows(boolean refresh, boolean immediate) {
         if (refresh) {
            onDataChanged();
         }
         return getCount();
      }

      @Override
      protected void refreshRows(boolean refresh, boolean physical) {
         refreshFrom(getFirstVisibleIndex());
      }

      @Override
      public void refreshFrom(int premier) {
         removeElements(grid.getElementsCount(),true);
         resetSource();
         if (getCount()>0 && source.seek(searchKey,true,false,0)) {
            int rang = 0;
            do {
               if (rang>=premier) {
                  addHFElement(savePosition(),rang - premier);
               }
               rang++;
            } while (source.move(searchKey,true,false,1,0));
         }
      }
   }

   /** Remplit la zone par le fichier, parcouru selon la clé ; rubriqueMemorisee est la valeur de chaque ligne. */
   public void setSourceRemplissage(String fichier, String cleParcours, String rubriqueMemorisee, boolean automatique, String filtre, boolean option) {
      modele.setSource(fichier,cleParcours,rubriqueMemorisee);
   }

   public RepeatedZoneHFGridModel getModele() {
      return modele;
   }

   public void activerEcouteurAffichageLigne() {
      ecouteAffichage = true;
   }

   public void affichageLigne() {
   }

   /** À l'ouverture de la fenêtre, la zone lit sa source (le modèle rappelle le code d'init). */
   @Override
   public void init() {
      if (!remplissage) {
         remplissage = true;
         try {
            modele.handleAction("");
         } finally {
            remplissage = false;
         }
      }
   }


   /** Les valeurs des colonnes liées au fichier, lues dans son enregistrement en cours. */
   @Override
   public WDObjet[] getValeurCelluleLiaisonFichier() {
      List<fr.pcsoft.wdjava.ui.champs.WDChamp> colonnes = getColonnes();
      WDObjet[] valeurs = new WDObjet[colonnes.size()];
      WDFichierHF f = (WDFichierHF)modele.getSource();
      for (int i = 0; i<valeurs.length; i++) {
         String rubrique = colonnes.get(i).getRubriqueLiee();
         valeurs[i] = rubrique.isEmpty() ? null : f.get(rubrique).getValeur();
      }
      return valeurs;
   }

   @Override
   public void addElement(WDObjet[] valeurs, WDObjet memorise, int positionHF, int rang) {
      super.addElement(valeurs,memorise,positionHF,rang);
      if (ecouteAffichage) {
         setLigneCourante(rang + 1);
         executer(this::affichageLigne);
      }
   }
}
