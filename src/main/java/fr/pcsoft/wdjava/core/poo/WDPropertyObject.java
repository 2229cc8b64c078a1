package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Objet du framework manipulé par ses propriétés (..Type, ..Contenu, ...), comme un tag NFC.
 */
public abstract class WDPropertyObject extends WDObjet implements Cloneable {
   private boolean detecte;

   protected abstract int getClassId();

   public abstract String getNomType();

   public abstract EWDPropriete[] getProperties();

   public WDObjet getType() {
      return getProp(EWDPropriete.PROP_TYPE);
   }

   /** Vrai si l'objet a une valeur propre, lisible sans propriété. */
   public boolean isEvaluable() {
      return true;
   }

   /** Remet l'objet dans son état initial (VariableRAZ). */
   public abstract void razVariable();

   public abstract void release();

   /** Marque l'objet comme venant d'un périphérique (lu, détecté). */
   public void setDetected(boolean detecte) {
      this.detecte = detecte;
   }

   public boolean isDetected() {
      return detecte;
   }

   public WDObjet getClone() {
      try {
         return (WDObjet)clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public WDObjet getProp(EWDPropriete prop) {
      WDErreurManager.raiseError("Propriété " + prop.getNom() + " inconnue pour " + getNomType());
      return null;
   }

   @Override
   public void setProp(EWDPropriete prop, WDObjet valeur) {
      WDErreurManager.raiseError("Propriété " + prop.getNom() + " inconnue pour " + getNomType());
   }

   @Override
   public void setProp(EWDPropriete prop, boolean valeur) {
      setProp(prop,new WDBooleen(valeur));
   }

   @Override
   public void setValeur(WDObjet valeur) {
      WDErreurManager.raiseError("Affectation impossible pour " + getNomType());
   }
}
