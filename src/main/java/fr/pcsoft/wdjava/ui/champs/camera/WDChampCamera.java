package fr.pcsoft.wdjava.ui.champs.camera;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.CameraController;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ caméra : l'aperçu de la caméra, dont on prend les photos.
 */
public class WDChampCamera extends WDChamp {
   private SurfaceHolder surface;

   @Override
   protected View creerVue(Context contexte) {
      SurfaceView v = new SurfaceView(contexte);
      v.getHolder().addCallback(new SurfaceHolder.Callback() {
         public void surfaceCreated(SurfaceHolder h) {
            surface = h;
            CameraController.getInstance().startPreview(h);
         }

         public void surfaceChanged(SurfaceHolder h, int format, int largeur, int hauteur) {
         }

         public void surfaceDestroyed(SurfaceHolder h) {
            CameraController.getInstance().stopPreview();
            surface = null;
         }
      });
      return v;
   }

   @Override
   protected void afficher(View v, WDObjet val) {
   }

   /** La surface de l'aperçu, null tant qu'elle n'est pas affichée. */
   public SurfaceHolder getSurface() {
      return surface;
   }

   /** Décodage de codes-barres dans l'aperçu : type 0 pour aucun. */
   public void setParamDecodageCodeBarres(int type, int format, int frequence) {
   }
}
