/*
 * Builds a default WL value from a numeric type code, unless an allocator is given, in which case
 * the allocator creates the instance and the code is ignored. fromBytes wraps raw bytes in a
 * buffer.
 */
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Crée une valeur d'un type WL donné par son code (8 entier, 16 chaîne, 27 durée, ...), ou par
 * l'allocateur d'une structure ou d'une classe.
 */
public class AllocationFactory {
   /**
    * These codes are the only values create's switch accepts; any other code is an error.
    */
   public static final int TYPE_BOOLEEN = 1;
   public static final int TYPE_ENTIER = 8;
   public static final int TYPE_REEL = 12;
   public static final int TYPE_CHAINE = 16;
   public static final int TYPE_BUFFER = 17;
   public static final int TYPE_DATEHEURE = 24;
   public static final int TYPE_DUREE = 27;

   /** Un buffer qui contient ces octets. */
   public static WDObjet fromBytes(byte[] octets) {
      WDBuffer b = new WDBuffer();
      // A null array becomes an empty one, so the buffer is never given null.
      b.setOctets(octets==null ? new byte[0] : octets);
      return b;
   }

   public static WDObjet create(int typeWL, IWDAllocateur allocateur) {
      if (allocateur!=null) {
         return allocateur.creerInstance();
      }
      switch (typeWL) {
      case TYPE_BOOLEEN:
         return new WDBooleen();
      case TYPE_ENTIER:
         return new WDEntier();
      case TYPE_REEL:
         return new WDReel();
      case TYPE_CHAINE:
         return new WDChaineU();
      case TYPE_BUFFER:
         return new WDBuffer();
      case TYPE_DATEHEURE:
         return new WDDateHeure();
      case TYPE_DUREE:
         return new WDDuree();
      default:
         // raiseError throws a WDException, so the null return is never reached.
         WDErreurManager.raiseError("Type WL " + typeWL + " inconnu");
         return null;
      }
   }
}
