/*
 * Holds a WL geographic position built step by step: successive setCoordinate calls fill latitude,
 * longitude and then altitude, and setDateTime parses a digit string into a Calendar. It is valid
 * once latitude and longitude are set, and the getters give 0 altitude and the current time when
 * those were never set.
 */
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Calendar;

/**
 * Position géographique WL : latitude, longitude, altitude et date de la mesure.
 */
public class WDGeoPosition extends WDObjet {
   private Double latitude;
   private Double longitude;
   private Double altitude;
   private Calendar dateTime;

   /** Affecte, dans l'ordre, la latitude, la longitude puis l'altitude. */
   public void setCoordinate(double valeur) {
      // Each call fills the first empty slot; from the third call on, every call overwrites the
      // altitude.
      if (latitude==null) {
         latitude = valeur;
      } else if (longitude==null) {
         longitude = valeur;
      } else {
         altitude = valeur;
      }
   }

   public boolean isValid() {
      return latitude!=null && longitude!=null;
   }

   public Double getLatitude() {
      return latitude;
   }

   public Double getLongitude() {
      return longitude;
   }

   public Double getAltitude() {
      // An unset altitude reads as 0.
      return altitude==null ? 0.0 : altitude;
   }

   public Calendar getDateTime() {
      // Without a stored date, each call returns a new Calendar set to now.
      return dateTime==null ? Calendar.getInstance() : dateTime;
   }

   /** Date au format "AAAAMMJJHHMMSS". */
   public void setDateTime(String dateHeure) {
      // Non-digits are dropped and zeros appended, then 14 digits kept: an 8-digit AAAAMMJJ value
      // gets "000000" as its time.
      String d = (dateHeure.replaceAll("\\D","") + "00000000000000").substring(0,14);
      dateTime = Calendar.getInstance();
      // Calendar months start at 0, hence the minus 1.
      dateTime.set(Integer.parseInt(d.substring(0,4)),Integer.parseInt(d.substring(4,6)) - 1,Integer.parseInt(d.substring(6,8)),
            Integer.parseInt(d.substring(8,10)),Integer.parseInt(d.substring(10,12)),Integer.parseInt(d.substring(12,14)));
   }
}
