/*
 * Keeps a signed duration in milliseconds and converts it to and from text. parse reads either a
 * plain run of digits as HHMMSSCCC or loose digit groups as hours, minutes, seconds and
 * thousandths. getString writes the value back as HHMMSSCCC. The Heure, Minute and Seconde
 * properties read or replace one unit and leave the others alone.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Durée WL, en millisecondes. Son texte est "HHMMSSCCC" (heures sur deux chiffres au moins),
 * que la conversion inverse relit ; en nombre elle vaut ses millisecondes.
 */
public class WDDuree extends WDObjet {
   private static final long HEURE = 3600000L;
   private static final long MINUTE = 60000L;
   private static final long SECONDE = 1000L;
   private long ms;

   public WDDuree() {
      this(0);
   }

   public WDDuree(long ms) {
      this.ms = ms;
   }

   /** Lit "HHMMSSCCC" (chiffres seuls), ou heures, minutes, secondes et millièmes séparés ("1:05'07"). */
   public static long parse(String s) {
      s = s.trim();
      if (s.isEmpty()) {
         return 0;
      }
      if (s.matches("-\\d+")) {
         return -parse(s.substring(1));
      }
      if (s.matches("\\d+")) {
         // Left-padding to nine digits makes the last seven always MMSSCCC and everything before
         // them hours. For example, "130500" becomes "000130500", which is 1 min 30 s 500 ms, or
         // 90500 ms.
         while (s.length()<9) {
            s = "0" + s;
         }
         int n = s.length();
         return Long.parseLong(s.substring(0,n - 7)) * HEURE + Long.parseLong(s.substring(n - 7,n - 5)) * MINUTE
               + Long.parseLong(s.substring(n - 5,n - 3)) * SECONDE + Long.parseLong(s.substring(n - 3));
      }
      long[] unites = {HEURE,MINUTE,SECONDE,1};
      long total = 0;
      // Each non-empty digit group fills the next unit in the order hours, minutes, seconds,
      // thousandths, and groups beyond the fourth are ignored. For example, "1:05'07" gives
      // 3600000 + 300000 + 7000 = 3907000 ms.
      String[] parts = s.split("\\D+");
      for (int i = 0, u = 0; i<parts.length && u<unites.length; i++) {
         if (!parts[i].isEmpty()) {
            total += Long.parseLong(parts[i]) * unites[u++];
         }
      }
      return s.startsWith("-") ? -total : total;
   }

   @Override
   public String getString() {
      long a = Math.abs(ms);
      // Hours are not wrapped at 24, so 90000000 ms prints as "250000000". A negative value prints
      // its absolute value behind a minus sign.
      return (ms<0 ? "-" : "") + String.format("%02d%02d%02d%03d",a / HEURE,a / MINUTE % 60,a / SECONDE % 60,a % 1000);
   }

   @Override
   public double getDouble() {
      return ms;
   }

   @Override
   public long getLong() {
      return ms;
   }

   @Override
   public boolean isNumerique() {
      return true;
   }

   @Override
   public boolean isEntier() {
      return true;
   }

   @Override
   public void setValeur(WDObjet v) {
      v = v.getValeur();
      // A duration copies its milliseconds, a string is parsed, and any other value is taken as a
      // count of milliseconds.
      ms = v instanceof WDDuree ? ((WDDuree)v).ms : v.isChaine() ? parse(v.getString()) : v.getLong();
   }

   @Override
   public void setValeur(int v) {
      ms = v;
   }

   @Override
   public WDObjet opPlus(WDObjet o) {
      WDObjet b = o.getValeur();
      return b instanceof WDDuree ? new WDDuree(ms + ((WDDuree)b).ms) : super.opPlus(o);
   }

   @Override
   public WDObjet opMoins(WDObjet o) {
      WDObjet b = o.getValeur();
      return b instanceof WDDuree ? new WDDuree(ms - ((WDDuree)b).ms) : super.opMoins(o);
   }

   private static long unite(EWDPropriete prop) {
      switch (prop) {
      case PROP_HEURE:
         return HEURE;
      case PROP_MINUTE:
         return MINUTE;
      case PROP_SECONDE:
         return SECONDE;
      default:
         return 0;
      }
   }

   /** ..Heure (heures entières), ..Minute (0 à 59), ..Seconde (0 à 59). */
   @Override
   public WDObjet getProp(EWDPropriete prop) {
      long u = unite(prop);
      if (u==0) {
         return super.getProp(prop);
      }
      long v = ms / u;
      // Hours are not reduced, while minutes and seconds are taken modulo 60. For example, 3723000
      // ms gives Heure 1, Minute 2 and Seconde 3.
      return new WDEntier((int)(u==HEURE ? v : v % 60));
   }

   @Override
   public void setProp(EWDPropriete prop, WDObjet valeur) {
      long u = unite(prop);
      if (u==0) {
         super.setProp(prop,valeur);
         return;
      }
      long actuel = u==HEURE ? ms / u : ms / u % 60;
      // The value shifts by the difference from the current unit, so the other units stay intact.
      // For example, setting Minute to 10 on 3723000 ms adds (10 - 2) × 60000, giving 4203000 ms.
      ms += (valeur.getLong() - actuel) * u;
   }
}
