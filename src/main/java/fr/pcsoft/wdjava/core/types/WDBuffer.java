/*
 * Holds raw bytes, starting empty. getString decodes them as UTF-8, and getDonneeBinaire returns
 * the stored array itself.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

/**
 * Buffer WL : une suite d'octets.
 */
public class WDBuffer extends WDObjet {
   private byte[] octets = new byte[0];

   @Override
   public String getString() {
      return new String(octets,StandardCharsets.UTF_8);
   }

   @Override
   public Object getDonneeBinaire() {
      return octets;
   }

   public void setOctets(byte[] octets) {
      this.octets = octets;
   }

   @Override
   public void setValeur(WDObjet v) {
      Object d = v.getValeur().getDonneeBinaire();
      // A source whose binary data is a byte array is stored as is; any other source is stored as
      // the UTF-8 bytes of its text, so "é" gives 2 bytes.
      octets = d instanceof byte[] ? (byte[])d : v.getString().getBytes(StandardCharsets.UTF_8);
   }
}
