/*
 * Builds the bitmaps behind the WL drawing functions for image fields. A copy draws part of one
 * field's image onto the other field's current image and stores the result in the destination as a
 * PNG buffer. A JPEG save compresses the field's bitmap to a file. When a field has no bitmap, an
 * error is reported and nothing is drawn or written.
 */
package fr.pcsoft.wdjava.api;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Fonctions WL de dessin dans les champs image. Les coordonnées sont celles du champ, où
 * l'image est étirée à la taille du champ.
 */
public class WDAPIDessin {
   /** Copie la zone (x, y, largeur, hauteur) de l'image source dans la zone de l'image destination. */
   public static void dCopieImage(WDChampImage source, WDChampImage destination, int mode, int xs, int ys, int ls, int hs, int xd, int yd, int ld, int hd) {
      Bitmap image = source.getImage(WDAppManager.getContext(),source.getValeur());
      if (image==null) {
         WDErreurManager.reportError("Pas d'image dans " + source.getNom());
         return;
      }
      // Converts field coordinates into bitmap pixels. For example, a 200-pixel bitmap shown in a
      // 100-wide field gives ex = 2, so xs = 10 becomes pixel 20. The Math.max with 1 keeps a
      // zero-sized field from causing a division by zero.
      float ex = image.getWidth() / (float)Math.max(source.getLargeur().getInt(),1);
      float ey = image.getHeight() / (float)Math.max(source.getHauteur().getInt(),1);
      Bitmap ancienne = destination.getImage(WDAppManager.getContext(),destination.getValeur());
      // The new bitmap is large enough for both the old image and the target rectangle. With an
      // old image 100 wide, xd = 80 and ld = 50 give l = 130. Destination coordinates are used as
      // pixels with no scaling.
      int l = Math.max(xd + ld,ancienne!=null ? ancienne.getWidth() : 1);
      int h = Math.max(yd + hd,ancienne!=null ? ancienne.getHeight() : 1);
      Bitmap copie = Bitmap.createBitmap(l,h,Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(copie);
      if (ancienne!=null) {
         canvas.drawBitmap(ancienne,0,0,null);
      }
      // drawBitmap stretches the source rectangle to fill the destination rectangle, so the two
      // areas may differ in size.
      canvas.drawBitmap(image,new Rect((int)(xs * ex),(int)(ys * ey),(int)((xs + ls) * ex),(int)((ys + hs) * ey)),new Rect(xd,yd,xd + ld,yd + hd),null);
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      // PNG is lossless, so the quality value of 100 does not affect the output.
      copie.compress(Bitmap.CompressFormat.PNG,100,png);
      WDBuffer b = new WDBuffer();
      b.setOctets(png.toByteArray());
      destination.setValeur(b);
   }

   /** Enregistre l'image du champ en JPEG, de qualité 0 à 100. */
   public static void dSauveImageJPEG(WDChampImage image, String chemin, int qualite) {
      Bitmap b = image.getImage(WDAppManager.getContext(),image.getValeur());
      if (b==null) {
         WDErreurManager.reportError("Pas d'image dans " + image.getNom());
         return;
      }
      // try-with-resources closes the stream even when compress or the write fails.
      try (FileOutputStream out = new FileOutputStream(FileUtils.getFile(chemin,true))) {
         b.compress(Bitmap.CompressFormat.JPEG,qualite,out);
      } catch (IOException e) {
         WDErreurManager.reportError("Impossible d'écrire " + chemin + " : " + e.getMessage());
      }
   }
}
