/*
 * Parses one line of a Unix "ls -l" style LIST output into an FtpFile: one regular expression both
 * recognises the format (isUnixLine) and captures the type letter, size, month, day, year-or-time
 * and name, which parseEntry turns into the date and time strings FtpFile expects.
 */
package fr.pcsoft.wdjava.ftp;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lignes de liste au format Unix : "drwxr-xr-x 2 user group 4096 Jan 05 12:30 nom".
 */
public class UnixListParser extends ListParser {
   /**
    * Groups: 1 type letter, 2 size, 3 month name, 4 day, 5 year or hh:mm, 6 name (with any " -> "
    * link target).
    */
   private static final Pattern LIGNE = Pattern.compile("^([-dlbcps])\\S{9}\\S*\\s+\\d+\\s+\\S+\\s+\\S+\\s+(\\d+)\\s+(\\w{3})\\s+(\\d{1,2})\\s+(\\d{4}|\\d{1,2}:\\d{2})\\s+(.*)$");
   /**
    * Month position in this list plus 1 gives the month number.
    */
   private static final List<String> MOIS = Arrays.asList("jan","feb","mar","apr","may","jun","jul","aug","sep","oct","nov","dec");

   public static boolean isUnixLine(String ligne) {
      return LIGNE.matcher(ligne).matches();
   }

   @Override
   public boolean isUnixFormat() {
      return true;
   }

   @Override
   public FtpFile parseEntry(String repertoire, String ligne) {
      Matcher m = LIGNE.matcher(ligne);
      if (!m.matches()) {
         return new FtpFile("",0,"","",false,repertoire);
      }
      // When the fifth field is a time, it carries no year, so the current year is used.
      String annee = m.group(5).contains(":") ? String.valueOf(java.time.Year.now().getValue()) : m.group(5);
      // "12:30" gives 1230, padded to "1230" and then "123000"; "9:05" gives "090500"; a year
      // field gives "000000".
      String heure = m.group(5).contains(":") ? String.format("%04d",Integer.parseInt(m.group(5).replace(":",""))) + "00" : "000000";
      // "Jan" gives "01"; an unknown month name gives -1 + 1, so "00".
      String date = annee + String.format("%02d%02d",MOIS.indexOf(m.group(3).toLowerCase()) + 1,Integer.parseInt(m.group(4)));
      // For links, the name stops before " -> "; only type "d" counts as a directory.
      String nom = m.group(1).equals("l") && m.group(6).contains(" -> ") ? m.group(6).substring(0,m.group(6).indexOf(" -> ")) : m.group(6);
      return new FtpFile(nom,Long.parseLong(m.group(2)),date,heure,m.group(1).equals("d"),repertoire);
   }
}
