package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/**
 * POUR TOUT enregistrement d'un fichier (dans l'ordre de son identifiant) ou ligne d'une requête :
 * chaque pas charge le buffer de la source.
 */
public class WDParcoursFichier implements IWDParcours {
   private final WDFichierHF source;
   private int ligne = -1;

   private WDParcoursFichier(WDFichierHF source) {
      this.source = source;
      source.debutParcours();
   }

   public static IWDParcours pourTout(WDObjet source, Object cle, boolean avant) {
      return new WDParcoursFichier((WDFichierHF)source.getValeur());
   }

   public boolean testParcours() {
      if (++ligne>=source.getNbLignes()) {
         return false;
      }
      source.chargerLigne(ligne);
      return true;
   }

   public WDObjet getVariableParcours() {
      return source;
   }

   public void finParcours() {
      ligne = Integer.MAX_VALUE - 1;
   }
}
