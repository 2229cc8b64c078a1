/*
 * Replaces the camera's focus and capture under Robolectric so photo code runs without hardware.
 * autoFocus reports success at once, and takePicture returns a 64×48 solid-colour JPEG through the
 * jpeg callback. Both hand the shadowed Camera, held in camera, back as the callback argument.
 */
package com.valsanex.cross7.wdgen;

import android.graphics.Bitmap;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

/** The tablet's camera for the tests: it focuses at once and takes a small JPEG picture. */
@Implements(Camera.class)
public class CameraDevice extends ShadowCamera {
   /**
    * Robolectric fills this with the Camera being shadowed, so callbacks receive the same object
    * the caller holds.
    */
   @RealObject
   private Camera camera;

   @Implementation
   @Override
   protected void autoFocus(Camera.AutoFocusCallback rappel) {
      // Success is reported synchronously on the calling thread, before autoFocus returns.
      rappel.onAutoFocus(true,camera);
   }

   @Implementation
   @Override
   protected void takePicture(Camera.ShutterCallback declencheur, Camera.PictureCallback brute, Camera.PictureCallback jpeg) {
      Bitmap image = Bitmap.createBitmap(64,48,Bitmap.Config.ARGB_8888);
      image.eraseColor(0xFF3366CC);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      image.compress(Bitmap.CompressFormat.JPEG,90,out);
      // Only the jpeg callback is invoked; the shutter and raw callbacks are never called.
      jpeg.onPictureTaken(out.toByteArray(),camera);
   }
}
