/*
 * Parses one line of a DOS-style LIST output into an FtpFile, turning its date, 12- or 24-hour
 * time and size or <DIR> marker into the FtpFile fields; a line that does not match gives an empty
 * entry instead of an error.
 */
package fr.pcsoft.wdjava.ftp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lignes de liste au format DOS : "01-05-24  12:30PM  <DIR>  nom" ou avec une taille.
 */
public class DosListParser extends ListParser {
   private static final Pattern LIGNE = Pattern.compile("^(\\d{2})-(\\d{2})-(\\d{2,4})\\s+(\\d{1,2}):(\\d{2})(AM|PM)?\\s+(<DIR>|\\d+)\\s+(.*)$",Pattern.CASE_INSENSITIVE);

   @Override
   public boolean isUnixFormat() {
      return false;
   }

   @Override
   public FtpFile parseEntry(String repertoire, String ligne) {
      Matcher m = LIGNE.matcher(ligne);
      if (!m.matches()) {
         // Unmatched line: empty name, size 0, empty date and time, not a directory.
         return new FtpFile("",0,"","",false,repertoire);
      }
      // The hour modulo 12 plus 12 for PM, 0 for AM, or the original hour rounded down to 12 when
      // there is no suffix: "12:30PM" gives 12, "12:30AM" gives 0, "15:00" gives 3 + 12 = 15.
      int heure = Integer.parseInt(m.group(4)) % 12 + ("PM".equalsIgnoreCase(m.group(6)) ? 12 : m.group(6)==null ? Integer.parseInt(m.group(4)) / 12 * 12 : 0);
      // A two-digit year gets "20" in front.
      String annee = m.group(3).length()==2 ? "20" + m.group(3) : m.group(3);
      boolean dir = m.group(7).equalsIgnoreCase("<DIR>");
      // Directories get size 0; the time is the hour, the minutes, then "00" seconds.
      return new FtpFile(m.group(8),dir ? 0 : Long.parseLong(m.group(7)),annee + m.group(1) + m.group(2),String.format("%02d%s00",heure,m.group(5)),dir,repertoire);
   }
}
