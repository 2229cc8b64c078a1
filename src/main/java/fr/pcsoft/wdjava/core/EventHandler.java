/*
 * Binds a WL procedure, found by name in the project, to a reflective Method and the object it is
 * invoked on, then calls it with WL values. create gets both pieces in one lookup, and a
 * one-element array carries the target back as an out-parameter. execute fits the arguments to the
 * method's declared parameter count before it invokes, and unwraps the procedure's runtime
 * failures. The static toWDObjet overloads turn Java values into WL values.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Procédure WL désignée par son nom, que le framework appelle sur un événement (tag NFC lu,
 * progression d'un transfert, ...).
 */
public class EventHandler {
   private final Method methode;
   /**
    * This is the receiver passed to Method.invoke, exactly as filled in by the project lookup.
    */
   private final Object cible;

   private EventHandler(Method methode, Object cible) {
      this.methode = methode;
      this.cible = cible;
   }

   public static EventHandler create(String nom, int nbParametres) {
      Object[] cible = new Object[1];
      // getProcedure writes the target into cible[0] as a second result, and that array exists
      // only to bring the value back.
      Method m = WDProjet.getInstance().getProcedure(nom,cible);
      return new EventHandler(m,cible[0]);
   }

   public static EventHandler getHandler(String nom, int nbParametres) {
      return create(nom,nbParametres);
   }

   public int getParameterCount() {
      return methode.getParameterCount();
   }

   /** Appelle la procédure ; les paramètres en trop sont ignorés, ceux qui manquent sont vides. */
   public WDObjet execute(WDObjet[] parametres, int options) {
      // For example, a two-parameter procedure called with three values gets the first two, and
      // one called with a single value gets null in args[1].
      Object[] args = new Object[getParameterCount()];
      System.arraycopy(parametres,0,args,0,Math.min(parametres.length,args.length));
      try {
         return (WDObjet)methode.invoke(cible,args);
      } catch (InvocationTargetException e) {
         // Runtime exceptions thrown by the procedure are rethrown unchanged, so callers see their
         // real type. Checked exceptions are wrapped in an IllegalStateException.
         if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
         }
         throw new IllegalStateException(e.getCause());
      } catch (IllegalAccessException e) {
         // An access failure is reported through the WL error manager and returns null instead of
         // propagating.
         WDErreurManager.raiseError(e.getMessage());
         return null;
      }
   }

   public WDObjet call(WDObjet[] parametres, int options) {
      return execute(parametres,options);
   }

   public static WDObjet toWDObjet(Object valeur) {
      if (valeur instanceof WDObjet) {
         return (WDObjet)valeur;
      }
      if (valeur instanceof Boolean) {
         return new WDBooleen((Boolean)valeur);
      }
      if (valeur instanceof Double || valeur instanceof Float) {
         return new WDReel(((Number)valeur).doubleValue());
      }
      // Double and Float have already been caught above, so the other Number types, such as
      // Integer or Long, become 8-byte integers through longValue.
      if (valeur instanceof Number) {
         return new WDEntier8(((Number)valeur).longValue());
      }
      // A null value becomes an empty string, and any other object becomes its toString text.
      return new WDChaineU(valeur==null ? "" : valeur.toString());
   }

   public static WDObjet toWDObjet(long valeur) {
      return new WDEntier8(valeur);
   }

   public static WDObjet toWDObjet(int valeur) {
      return new WDEntier8(valeur);
   }

   public static WDObjet toWDObjet(String valeur) {
      return new WDChaineU(valeur);
   }
}
