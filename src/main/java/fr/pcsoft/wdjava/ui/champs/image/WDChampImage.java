package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.io.File;

/**
 * Champ image : sa valeur est une image de conception (ressource du projet), le chemin d'un
 * fichier image, ou les octets d'une image (rubrique binaire). L'image est étirée à la taille du
 * champ.
 */
public class WDChampImage extends WDChamp {
   @Override
   protected View creerVue(Context contexte) {
      ImageView v = new ImageView(contexte);
      v.setScaleType(ImageView.ScaleType.FIT_XY);
      return v;
   }

   /** L'image de la valeur, null s'il n'y en a pas. */
   public Bitmap getImage(Context contexte, WDObjet val) {
      Object octets = val.getDonneeBinaire();
      if (val instanceof WDBuffer && octets instanceof byte[] && ((byte[])octets).length>0) {
         return BitmapFactory.decodeByteArray((byte[])octets,0,((byte[])octets).length);
      }
      String chemin = val.getString();
      int id = chemin.isEmpty() || WDProjet.getInstance()==null ? 0 : WDProjet.getInstance().getIdRessource(chemin);
      if (id!=0) {
         return BitmapFactory.decodeResource(contexte.getResources(),id);
      }
      File f = FileUtils.toFile(chemin);
      return f.isFile() ? BitmapFactory.decodeFile(f.getPath()) : null;
   }

   @Override
   protected void afficher(View v, WDObjet val) {
      ((ImageView)v).setImageBitmap(getImage(v.getContext(),val));
   }

   /** Une image garde ses octets ; un chemin est gardé tel quel. */
   @Override
   public void setValeur(WDObjet v) {
      WDObjet val = v.getValeur();
      if (zr==null) {
         if (val instanceof WDBuffer) {
            WDBuffer b = new WDBuffer();
            b.setValeur(val);
            valeur = b;
         } else {
            valeur = new WDChaineU(val.getString());
         }
         if (vue!=null) {
            afficher(vue,valeur);
         }
      } else {
         super.setValeur(val);
      }
   }

   /** Position de l'image dans le champ : étirée, elle part de son origine. */
   public WDObjet getXImage() {
      return new WDEntier(0);
   }

   public WDObjet getYImage() {
      return new WDEntier(0);
   }

   public void setTransparence(int transparence) {
   }

   public void setParamImage(int mode, int a, boolean b, int c) {
   }

   public void setSymetrie(int symetrie) {
   }

   public void setZoneClicage(boolean zone) {
   }

   public void setPCodeMultitouch(boolean actif) {
   }

   public void setChargementEnTacheDeFond(boolean actif) {
   }

   public void setOrientationExif(boolean actif) {
   }

   public void setParamAnimation(boolean a, int b, boolean c, boolean d) {
   }

   public void setAnimationInitiale(boolean animation) {
   }
}
