/*
 * Maps the WL file functions onto java.io.File and java.nio.file.Files. Every path goes through
 * FileUtils.toFile. Failures are reported through WDErreurManager rather than thrown, and the
 * caller gets false, an empty string or nothing back. Text is always read and written as UTF-8.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.utils.MessageFormatter;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Fonctions WL sur les fichiers et répertoires ; "\" et "/" séparent les répertoires.
 */
public class WDAPIFichier {
   /** Répertoire de l'application. */
   public static WDObjet fRepExe() {
      // Uses the application's private files directory, not the location of any executable.
      return new WDChaineU(WDAppManager.getContext().getFilesDir().getPath());
   }

   public static WDObjet fRepertoireExiste(String chemin) {
      return new WDBooleen(FileUtils.toFile(chemin).isDirectory());
   }

   public static WDObjet fFichierExiste(String chemin) {
      return new WDBooleen(FileUtils.toFile(chemin).isFile());
   }

   public static void fRepCree(String chemin) {
      File f = FileUtils.toFile(chemin);
      // Checking isDirectory first means an existing directory is not an error. mkdirs also
      // creates any missing parent directories.
      if (!f.isDirectory() && !f.mkdirs()) {
         WDErreurManager.reportError("Impossible de créer le répertoire " + chemin);
      }
   }

   public static WDObjet fSupprime(String chemin) {
      // File.delete returns false for a missing file or a non-empty directory, and each of these
      // cases is reported.
      boolean supprime = FileUtils.toFile(chemin).delete();
      if (!supprime) {
         WDErreurManager.reportError("Impossible de supprimer " + chemin);
      }
      return new WDBooleen(supprime);
   }

   public static WDObjet fSeparateur(String chemin) {
      return new WDChaineU(File.separator);
   }

   public static WDObjet fExtraitChemin(String chemin, int parties) {
      return new WDChaineU(FileUtils.extractPath(chemin,parties));
   }

   /** Date et heure de dernière modification, "AAAAMMJJHHMMSSCCC". */
   public static WDObjet fDateHeure(String chemin) {
      WDObjet d = new WDDateHeure();
      // lastModified returns 0 for a missing file, so such a file gets the epoch in the local time
      // zone. The result has 17 digits, such as 20240101093000123.
      d.setValeur(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(FileUtils.toFile(chemin).lastModified())));
      return d;
   }

   public static WDObjet fChargeTexte(String chemin) {
      try {
         return new WDChaineU(new String(Files.readAllBytes(FileUtils.toFile(chemin).toPath()),StandardCharsets.UTF_8));
      } catch (IOException e) {
         WDErreurManager.reportError("Impossible de lire " + chemin + " : " + e.getMessage());
         // The error has already been reported, so an empty string is returned and callers can
         // continue.
         return new WDChaineU("");
      }
   }

   public static void fSauveTexte(String chemin, WDObjet texte) {
      try {
         Files.write(FileUtils.toFile(chemin).toPath(),texte.getString().getBytes(StandardCharsets.UTF_8));
      } catch (IOException e) {
         WDErreurManager.reportError("Impossible d'écrire " + chemin + " : " + e.getMessage());
      }
   }

   /** Les fichiers que désigne le masque ("rep/*.jpg"), chemins complets séparés par CR LF, triés. */
   public static WDObjet fListeFichier(String masque, WDEntier options) {
      File m = FileUtils.toFile(masque);
      // A mask without a directory part has no parent, and listFiles returns null when the parent
      // is not a readable directory. Both cases give an empty result. Subdirectories are skipped
      // even if they match.
      File[] fichiers = m.getParentFile()==null ? null : m.getParentFile().listFiles();
      List<String> liste = new ArrayList<String>();
      if (fichiers!=null) {
         String regex = MessageFormatter.wildcardToRegex(m.getName(),true);
         for (File f : fichiers) {
            if (f.isFile() && f.getName().matches(regex)) {
               liste.add(f.getPath());
            }
         }
      }
      String[] tries = liste.toArray(new String[0]);
      // String sorting compares character codes, so it is case-sensitive: "B.jpg" sorts before
      // "a.jpg". An empty list joins to "".
      Arrays.sort(tries);
      return new WDChaineU(String.join("\r\n",tries));
   }
}
