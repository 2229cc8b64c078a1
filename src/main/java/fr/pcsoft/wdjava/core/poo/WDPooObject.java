package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Objet WL à membres (structure ou classe). Les classes générées décrivent leurs membres par
 * getMembreByName (nom sans casse ni accents) et getMembreByIndex (ordre de déclaration).
 */
public class WDPooObject extends WDObjet {
   protected WDObjet getMembreByName(String sNomMembre) {
      return null;
   }

   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
      return false;
   }

   /** Le membre de rang i (à partir de 0), faux au-delà du dernier. */
   public boolean getMembre(int i, WDClasse.Membre membre) {
      return getMembreByIndex(i,membre);
   }

   @Override
   public WDObjet get(String nom) {
      WDObjet membre = getMembreByName(sansCasseNiAccent(nom));
      if (membre==null) {
         WDErreurManager.raiseError("Membre " + nom + " inconnu pour " + getClass().getSimpleName());
      }
      return membre;
   }

   /** Affectation par copie : chaque membre reçoit la valeur du membre de même rang. */
   @Override
   public void setValeur(WDObjet valeur) {
      WDObjet source = valeur.getValeur();
      if (!(source instanceof WDPooObject)) {
         super.setValeur(valeur);
         return;
      }
      WDClasse.Membre cible = new WDClasse.Membre();
      WDClasse.Membre origine = new WDClasse.Membre();
      for (int i = 0; getMembreByIndex(i,cible) && ((WDPooObject)source).getMembreByIndex(i,origine); i++) {
         if (!cible.m_bStatique) {
            cible.m_refMembre.setValeur(origine.m_refMembre);
         }
      }
   }
}
