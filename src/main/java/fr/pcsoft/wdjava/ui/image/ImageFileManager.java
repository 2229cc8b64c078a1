package fr.pcsoft.wdjava.ui.image;

import java.util.HashMap;
import java.util.Map;

/**
 * Images écrites par l'application (photos), que les champs image relisent depuis le fichier
 * et non depuis un cache.
 */
public class ImageFileManager {
   private static final ImageFileManager instance = new ImageFileManager();
   private final Map<String, Long> fichiers = new HashMap<String, Long>();

   public static ImageFileManager getInstance() {
      return instance;
   }

   /** Note que le fichier vient d'être écrit. */
   public void registerFile(Object chemin, int type, int options) {
      fichiers.put(String.valueOf(chemin),System.currentTimeMillis());
   }

   public boolean isModifie(String chemin, long depuis) {
      Long t = fichiers.get(chemin);
      return t!=null && t>=depuis;
   }
}
