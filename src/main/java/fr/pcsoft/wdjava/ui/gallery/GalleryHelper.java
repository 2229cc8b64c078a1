/*
 * Asks the Android media scanner to index one image file so the device gallery lists it, through
 * one shared instance.
 */
package fr.pcsoft.wdjava.ui.gallery;

import android.media.MediaScannerConnection;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Ajoute les photos prises à la galerie de l'appareil.
 */
public class GalleryHelper {
   private static final GalleryHelper instance = new GalleryHelper();

   public static GalleryHelper getInstance() {
      return instance;
   }

   public void addImage(String chemin, int type, int options) {
      // The scan runs asynchronously with the application context; null MIME types let the scanner
      // infer the type from the file, and no completion listener is given.
      MediaScannerConnection.scanFile(WDAppManager.getContext(),new String[]{chemin},null,null);
   }
}
