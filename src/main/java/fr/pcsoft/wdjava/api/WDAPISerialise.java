/*
 * Fills the serializable members of a WL object from a JSON text. JSON is the only format
 * accepted. Members that are missing from the JSON keep their current values.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPooObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Désérialisation WL d'un objet depuis un buffer.
 */
public class WDAPISerialise {
   /** Format JSON (psdJSON) : un objet dont les clés sont les noms WL des membres sérialisables. */
   public static final int JSON = 512;

   public static void deserialise(WDObjet destination, WDObjet buffer, int format) {
      if (format!=JSON) {
         WDErreurManager.raiseError("Format de sérialisation " + format + " non disponible");
      }
      JSONObject json = null;
      try {
         json = new JSONObject(buffer.getString());
      } catch (JSONException e) {
         WDErreurManager.raiseError("Désérialisation impossible : " + e.getMessage());
      }
      WDPooObject objet = destination.checkType(WDPooObject.class);
      WDClasse.Membre membre = new WDClasse.Membre();
      // getMembre fills the same Membre for index i and returns false after the last member, which
      // ends the loop.
      for (int i = 0; objet.getMembre(i,membre); i++) {
         if (membre.m_bSerialisable && json.has(membre.m_strNomMembreWL)) {
            // optString gives the value's string form, so a JSON number such as 12 is assigned as
            // "12". Key lookup is case-sensitive.
            membre.m_refMembre.setValeur(json.optString(membre.m_strNomMembreWL));
         }
      }
   }
}
