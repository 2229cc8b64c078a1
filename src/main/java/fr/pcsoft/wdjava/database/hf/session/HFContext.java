/*
 * Keeps one process-wide list of registered contexts, guarded by synchronizing on that list. Each
 * context also holds its own session list, which clear empties without changing its registration.
 */
package fr.pcsoft.wdjava.database.hf.session;

import java.util.ArrayList;
import java.util.List;

/**
 * Contexte HF d'un fil d'exécution : les sessions qui lui sont ouvertes.
 */
public class HFContext {
   private static final List<HFContext> contextes = new ArrayList<HFContext>();
   private final List<HFSession> sessions = new ArrayList<HFSession>();

   public void register() {
      synchronized (contextes) {
         // Registering twice adds the context twice; unregister removes one occurrence.
         contextes.add(this);
      }
   }

   public void unregister() {
      synchronized (contextes) {
         contextes.remove(this);
      }
   }

   public void clear() {
      sessions.clear();
   }
}
