package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.media.CameraController;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;

/**
 * Fonctions WL de la caméra.
 */
public class WDAPICamera {
   /** Règle un paramètre de la caméra ("camera" : "camera-front" ou "camera-back"). */
   public static void videoParametre(String parametre, WDObjet valeur) {
      try {
         CameraController.getInstance().setParameter(parametre,valeur);
      } catch (RuntimeException e) {
         WDErreurManager.reportError(e.getMessage());
      }
   }

   /** Prend une photo de l'aperçu du champ dans le fichier. */
   public static void videoCapture(WDChampCamera camera, String fichier, int type) {
      try {
         CameraController.getInstance().takePicture(camera.getSurface(),fichier);
      } catch (RuntimeException e) {
         WDErreurManager.reportError(e.getMessage());
      }
   }
}
