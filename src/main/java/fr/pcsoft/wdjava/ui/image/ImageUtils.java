/*
 * Reads a photo file's EXIF orientation as degrees and turns a bitmap by that amount, so
 * readOrientation's result can feed applyOrientation directly.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Orientation EXIF des photos.
 */
public class ImageUtils {
   /** La rotation, en degrés, que l'EXIF du fichier demande (0 si aucune). */
   public static int readOrientation(String chemin) {
      try {
         // Only the three plain rotations map to degrees; mirrored orientations and a missing tag
         // fall to 0.
         switch (new ExifInterface(chemin).getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL)) {
         case ExifInterface.ORIENTATION_ROTATE_90:
            return 90;
         case ExifInterface.ORIENTATION_ROTATE_180:
            return 180;
         case ExifInterface.ORIENTATION_ROTATE_270:
            return 270;
         default:
            return 0;
         }
      } catch (IOException e) {
         // An unreadable file counts as unrotated rather than failing the caller.
         return 0;
      }
   }

   public static Bitmap applyOrientation(Bitmap image, int degres) {
      if (degres==0 || image==null) {
         return image;
      }
      Matrix m = new Matrix();
      m.postRotate(degres);
      // Width and height swap for 90 and 270 degrees; filtering smooths the result.
      return Bitmap.createBitmap(image,0,0,image.getWidth(),image.getHeight(),m,true);
   }
}
