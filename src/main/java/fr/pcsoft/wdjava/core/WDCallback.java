/*
 * Wraps an EventHandler for callers that need no result: create builds the handler from the
 * procedure name, and call invokes it and drops the WL value it returns.
 */
package fr.pcsoft.wdjava.core;

/**
 * Procédure WL appelée sur un événement : voir EventHandler.
 */
public class WDCallback {
   private final EventHandler handler;

   private WDCallback(EventHandler handler) {
      this.handler = handler;
   }

   public static WDCallback create(String nom, int nbParametres) {
      return new WDCallback(EventHandler.create(nom,nbParametres));
   }

   public int getParameterCount() {
      return handler.getParameterCount();
   }

   public void call(WDObjet[] parametres, int options) {
      handler.call(parametres,options);
   }
}
