package fr.pcsoft.wdjava.core.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.tableau.TableauSource;

import java.util.List;

/**
 * Collection d'éléments d'un objet du framework (les données d'un tag NFC, par exemple),
 * parcourue et complétée comme un tableau WL.
 */
public abstract class ElementCollection<T extends WDObjet> extends TableauSource {
   public abstract Class getElementClass();

   protected abstract T createElement();

   public abstract List<T> getList();

   public abstract void initList();

   public abstract void release();

   public abstract int getTypeCode();

   @Override
   public int getNbElements() {
      return getList().size();
   }

   @Override
   public WDObjet get(int indice) {
      return getList().get(indice - 1);
   }

   /** Ajoute en fin de collection une copie de la valeur. */
   public void ajouter(WDObjet valeur) {
      T element = createElement();
      element.setValeur(valeur);
      getList().add(element);
   }
}
