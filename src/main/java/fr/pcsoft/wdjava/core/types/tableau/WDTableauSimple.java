/*
 * One-dimension growable table backed by an ArrayList. Every stored element is a fresh object
 * created by AllocationFactory for the table's WL type and allocator, and values are assigned into
 * it. Sorting orders either by the elements' own values or by fields found by name on the
 * allocator's WD class.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationFactory;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Tableau WL à une dimension qui grandit par Ajoute ; ses éléments, numérotés à partir de 1,
 * sont des valeurs du type du tableau ou des structures et objets de son allocateur.
 */
public class WDTableauSimple extends TableauSource {
   /** Tri sur des membres de structure ou d'objet ("LaMoy", "-LaMoy" en décroissant). */
   public static final int TRI_MEMBRE = 4;

   protected int typeWL;
   protected IWDAllocateur allocateur;
   protected boolean initialized;
   private final ArrayList<WDObjet> elements = new ArrayList<WDObjet>();

   public WDTableauSimple() {
   }

   public WDTableauSimple(int dimensionCount, int[] tailleDimensions, int currentDimension, IWDAllocateur allocateur) {
      resetAllocation(dimensionCount,tailleDimensions,currentDimension,allocateur.getTypeWL(),allocateur);
   }

   public WDTableauSimple(int dimensionCount, int[] tailleDimensions, int currentDimension, int typeWL) {
      resetAllocation(dimensionCount,tailleDimensions,currentDimension,typeWL,null);
   }

   protected void resetAllocation(int dimensionCount, int[] tailleDimensions, int currentDimension, int typeOperationTableau, IWDAllocateur allocateur) {
      this.typeWL = typeOperationTableau;
      this.allocateur = allocateur;
      clearElements();
      // Only the size at currentDimension is used. For example, sizes {5} with currentDimension 0
      // pre-fill five default elements.
      for (int i = 0; i<tailleDimensions[currentDimension]; i++) {
         elements.add(AllocationFactory.create(typeWL,allocateur));
      }
      this.initialized = true;
   }

   /**
    * Clears the table first, then re-adds each source element through ajouter, so every element
    * lands in a new slot.
    */
   public synchronized void copyFrom(TableauSource source) {
      clearElements();
      for (int i = 1; i<=source.getNbElements(); i++) {
         ajouter(source.get(i));
      }
   }

   protected void clearElements() {
      elements.clear();
   }

   @Override
   public WDObjet get(int index) {
      if (index<1 || index>elements.size()) {
         WDErreurManager.raiseError("Indice " + index + " hors du tableau (1 à " + elements.size() + ")");
      }
      return elements.get(index - 1);
   }

   @Override
   public int getNbElements() {
      return elements.size();
   }

   public boolean isInitialized() {
      return initialized;
   }

   public void liberer() {
      clearElements();
   }

   /** Ajoute une copie de la valeur en fin de tableau. */
   public void ajouter(WDObjet valeur) {
      // The table stores a new allocation that receives the value through setValeur, never the
      // caller's object itself.
      WDObjet element = AllocationFactory.create(typeWL,allocateur);
      element.setValeur(valeur);
      elements.add(element);
   }

   public void supprimer(int index) {
      get(index);
      // The get call above serves only as a range check, raising the WL error before the removal
      // is attempted.
      elements.remove(index - 1);
   }

   /** Indice du premier élément égal à la valeur, -1 sinon. */
   public int chercher(WDObjet valeur) {
      for (int i = 0; i<elements.size(); i++) {
         if (elements.get(i).opEgal(valeur)) {
            // The result is 1-based, so a match in slot 0 returns 1.
            return i + 1;
         }
      }
      return -1;
   }

   /** Trie le tableau : par membres (TRI_MEMBRE, clés séparées par ";"), sinon par valeur ; "-" trie en décroissant. */
   public void trier(int mode, String criteres) {
      if (mode!=TRI_MEMBRE) {
         // A criteria string that starts with "-" after trimming makes the value sort descending.
         elements.sort(new ObjetComparator(!criteres.trim().startsWith("-")));
         return;
      }
      // Member keys are separated by ";". For example, "Nom;-LaMoy" gives two keys, Nom ascending
      // and LaMoy descending, passed in that order.
      String[] cles = criteres.split(";");
      ValueGetter[] accesseurs = new ValueGetter[cles.length];
      boolean[] croissants = new boolean[cles.length];
      for (int i = 0; i<cles.length; i++) {
         String cle = cles[i].trim();
         croissants[i] = !cle.startsWith("-");
         // A leading "+" or "-" sets the direction and is removed before the member lookup.
         Field membre = trouverMembre(cle.replaceFirst("^[-+]",""));
         membre.setAccessible(true);
         accesseurs[i] = new FieldValueGetter(this,membre);
      }
      elements.sort(new MultiKeyComparator(accesseurs,croissants));
   }

   private Field trouverMembre(String nom) {
      // Field names are matched with an mWD_ prefix, and both sides go through sansCasseNiAccent
      // before the comparison.
      String cherche = sansCasseNiAccent("mWD_" + nom);
      // Searches the allocator's class and then each superclass, so inherited fields are found.
      // Without an allocator, no class is searched and the member is reported as unknown.
      for (Class<?> c = allocateur==null ? null : allocateur.getClasseWD(); c!=null; c = c.getSuperclass()) {
         for (Field f : c.getDeclaredFields()) {
            if (sansCasseNiAccent(f.getName()).equals(cherche)) {
               return f;
            }
         }
      }
      WDErreurManager.raiseError("Membre " + nom + " inconnu pour le tri");
      return null;
   }
}
