package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Classe WL.
 */
public class WDClasse extends WDPooObject {
   /** Description d'un membre, remplie par getMembreByIndex. */
   public static class Membre {
      public WDObjet m_refMembre;
      public String m_strNomMembre;
      public boolean m_bStatique;
      public String m_strNomMembreWL;
      public boolean m_bSerialisable;
   }
}
