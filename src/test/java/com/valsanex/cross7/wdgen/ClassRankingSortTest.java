/*
 * Checks that WDAPITableau.tableauTrie orders an array of GWDCMonClassement by a named member,
 * ascending or, with a leading minus, descending. classes builds a three-element array, and ordre
 * reads back each element's LaClasse in index order. The test sorts the same array three times, so
 * each expectation starts from the order the previous sort left.
 */
package com.valsanex.cross7.wdgen;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

import org.junit.Test;

/** An array of GWDCMonClassement filled and sorted by a member as FEN_CLASSEMENT_CLASSE does it. */
public class ClassRankingSortTest {
   private static WDObjet classes() {
      // The array has one dimension and no elements at first; the allocator tells it how to create
      // elements and what class they are.
      WDObjet tab = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
         public WDObjet creerInstance() {
            return new GWDCMonClassement();
         }

         public Class getClasseWD() {
            return GWDCMonClassement.class;
         }

         public int getTypeWL() {
            return 37;
         }

         public boolean isDynamique() {
            return false;
         }
      });
      // The same object is filled and added three times; the first assertion expects three
      // distinct names back, which holds only if each add keeps the values current at that moment.
      GWDCMonClassement une = new GWDCMonClassement();
      String[] noms = {"6A","6B","5A"};
      double[] moyennes = {2.5,1.25,3};
      long[] temps = {400000,500000,300000};
      for (int i = 0; i<noms.length; i++) {
         une.mWD_LaClasse.setValeur(noms[i]);
         une.mWD_LaMoy.setValeur(moyennes[i]);
         une.mWD_duMoy.setValeur(temps[i]);
         WDAPICollection.ajoute(tab,une);
      }
      return tab;
   }

   private static String ordre(WDObjet tab) {
      StringBuilder sb = new StringBuilder();
      // Indices run from 1 to the element count inclusive.
      for (int i = 1; i<=WDAPITableau.tableauOccurrence(tab).getInt(); i++) {
         sb.append(((GWDCMonClassement)tab.get(i)).mWD_LaClasse.getString()).append(' ');
      }
      return sb.toString().trim();
   }

   @Test
   public void sortsByMemberAscendingAndDescending() {
      WDObjet tab = classes();
      assertEquals("6A 6B 5A",ordre(tab));
      // LaMoy ascending: 1.25 (6B), 2.5 (6A), 3 (5A).
      WDAPITableau.tableauTrie(tab,4,new WDChaineU("LaMoy"));
      assertEquals("6B 6A 5A",ordre(tab));
      // The minus sign reverses the order: 3 (5A), 2.5 (6A), 1.25 (6B).
      WDAPITableau.tableauTrie(tab,4,new WDChaineU("-LaMoy"));
      assertEquals("5A 6A 6B",ordre(tab));
      // duMoy ascending: 300000 (5A), 400000 (6A), 500000 (6B).
      WDAPITableau.tableauTrie(tab,4,new WDChaineU("duMoy"));
      assertEquals("5A 6A 6B",ordre(tab));
   }
}
