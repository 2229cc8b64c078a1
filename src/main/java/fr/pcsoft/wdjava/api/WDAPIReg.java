/*
 * Reads and writes .ini files by loading every line, scanning for the first section whose header
 * matches, and comparing key names with case ignored. Writing rewrites the whole file with the
 * changed line.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Fichiers .ini : des sections "[NOM]" et des lignes "clé=valeur".
 */
public class WDAPIReg {
   private static List<String> lire(File f) {
      try {
         // A missing file counts as empty, but a read error returns null so callers can tell the
         // two apart. The list is copied so that it can be changed.
         return f.isFile() ? new ArrayList<String>(Files.readAllLines(f.toPath(),StandardCharsets.UTF_8)) : new ArrayList<String>();
      } catch (IOException e) {
         WDErreurManager.reportError("Impossible de lire " + f + " : " + e.getMessage());
         return null;
      }
   }

   /** La valeur de la clé dans la section, ou la valeur par défaut. */
   public static WDObjet iniLit(String section, String cle, String defaut, String fichier) {
      boolean dansSection = false;
      List<String> lues = lire(FileUtils.toFile(fichier));
      // Lines before the first header belong to no section. Only the text after the first '=' is
      // the value, trimmed: "Port = 8080" gives "8080". The first matching key wins.
      for (String l : lues!=null ? lues : new ArrayList<String>()) {
         String t = l.trim();
         if (t.startsWith("[")) {
            dansSection = t.equalsIgnoreCase("[" + section + "]");
         } else if (dansSection && t.contains("=") && t.substring(0,t.indexOf('=')).trim().equalsIgnoreCase(cle)) {
            return new WDChaineU(t.substring(t.indexOf('=') + 1).trim());
         }
      }
      return new WDChaineU(defaut);
   }

   /** Écrit la clé dans la section, en créant le fichier, la section ou la clé au besoin. */
   public static void iniEcrit(String section, WDChaineU cle, WDChaineU valeur, String fichier) {
      File f = FileUtils.toFile(fichier);
      List<String> lignes = lire(f);
      // Stops on a read error, so an unreadable file is not replaced by a partial one.
      if (lignes==null) {
         return;
      }
      int debut = -1;
      // fin ends up at the next section header after the matching one, or at the end of the file.
      // That bounds where the key is searched and where it is added.
      int fin = lignes.size();
      for (int i = 0; i<lignes.size(); i++) {
         String t = lignes.get(i).trim();
         if (t.startsWith("[")) {
            if (debut>=0) {
               fin = i;
               break;
            }
            if (t.equalsIgnoreCase("[" + section + "]")) {
               debut = i;
            }
         }
      }
      String ligne = cle.getString() + "=" + valeur.getString();
      if (debut<0) {
         lignes.add("[" + section + "]");
         lignes.add(ligne);
      } else {
         int j = debut + 1;
         // Moves past lines until one has a key equal to the given key. Its line is replaced
         // whole, with no spaces around '='.
         while (j<fin && !(lignes.get(j).contains("=") && lignes.get(j).substring(0,lignes.get(j).indexOf('=')).trim().equalsIgnoreCase(cle.getString()))) {
            j++;
         }
         if (j<fin) {
            lignes.set(j,ligne);
         } else {
            // Inserting at fin places a new key at the end of its section, just before the next
            // header.
            lignes.add(fin,ligne);
         }
      }
      try {
         if (f.getParentFile()!=null) {
            f.getParentFile().mkdirs();
         }
         Files.write(f.toPath(),lignes,StandardCharsets.UTF_8);
      } catch (IOException e) {
         WDErreurManager.reportError("Impossible d'écrire " + fichier + " : " + e.getMessage());
      }
   }
}
