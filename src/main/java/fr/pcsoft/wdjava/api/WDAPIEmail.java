/*
 * Holds the fields of the WL Email message as static, application-wide WL values. Callers fill
 * them before a send. The fields are final references, but their contents stay mutable. The Nb
 * counters are separate integers that are not tied to the lists they count.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationFactory;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

/**
 * La variable WL Email : le message que compose le prochain envoi (destinataires, copies,
 * sujet, texte, pièces jointes, avec leur nombre).
 */
public class WDAPIEmail {
   public static final WDObjet NbDestinataire = new WDEntier();
   public static final WDObjet NbCc = new WDEntier();
   public static final WDObjet NbCci = new WDEntier();
   public static final WDObjet NbBcc = new WDEntier();
   public static final WDObjet NbAttache = new WDEntier();
   public static final WDObjet Destinataire = liste();
   public static final WDObjet Cc = liste();
   public static final WDObjet Cci = liste();
   public static final WDObjet Bcc = liste();
   public static final WDObjet Attache = liste();
   public static final WDObjet Sujet = new WDChaineU();
   public static final WDObjet Message = new WDChaineU();

   /**
    * Each call creates a new string table, so the recipient, copy and attachment fields never
    * share storage.
    */
   private static WDObjet liste() {
      return new WDTableauSimple(1,new int[]{0},0,AllocationFactory.TYPE_CHAINE);
   }
}
