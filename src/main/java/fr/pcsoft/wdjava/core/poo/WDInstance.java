package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Variable qui référence un objet (instance de classe ou objet du framework) : ses lectures,
 * écritures et propriétés vont à l'objet référencé.
 */
public class WDInstance extends WDObjet {
   private final WDObjet objet;

   public WDInstance(WDObjet objet) {
      this.objet = objet;
   }

   @Override
   public WDObjet getValeur() {
      return objet;
   }

   @Override
   public String getString() {
      return objet.getString();
   }

   @Override
   public void setValeur(WDObjet valeur) {
      objet.setValeur(valeur);
   }

   @Override
   public WDObjet get(String nom) {
      return objet.get(nom);
   }

   @Override
   public WDObjet getProp(EWDPropriete prop) {
      return objet.getProp(prop);
   }

   @Override
   public void setProp(EWDPropriete prop, WDObjet valeur) {
      objet.setProp(prop,valeur);
   }
}
