/*
 * Resolves the package's MAIN/LAUNCHER intent, loads the class of the first activity that matches
 * and builds it through setup, on a 1280x800 dp screen with native graphics. It then builds any
 * activity started with an explicit component in turn, so the last one built is the window
 * reported. afficher prints the content view depth first, one line per view, and the whole decor
 * view is drawn into a bitmap that is written as PNG. The test asserts nothing: its output is the
 * printed tree and the image.
 */
package com.valsanex.cross7;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the program as Android would: the manifest's MAIN/LAUNCHER activity is resolved and
 * built; the window shown is printed (title, then each view with its text or image and whether
 * it is visible) and saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp")
public class StartProgram {
   @Test
   public void start() throws Exception {
      // The device's storage card is mounted.
      ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
      // get(0) takes the first matching activity and throws if none is declared for the launcher.
      ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main,0).get(0);
      // asSubclass fails here with ClassCastException if the resolved class is not an Activity.
      Class<? extends Activity> classe = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
      Activity activite = Robolectric.buildActivity(classe,main).setup().get();
      // A window that the first one opens at once (FEN_LOG, with no pupil yet) is the one shown.
      for (Intent suivante = shadowOf(activite).getNextStartedActivity(); suivante!=null && suivante.getComponent()!=null; suivante = shadowOf(activite).getNextStartedActivity()) {
         // Each started intent is read only once; an intent without a component ends the loop, and
         // each new activity replaces the one to print and draw.
         activite = Robolectric.buildActivity(Class.forName(suivante.getComponent().getClassName()).asSubclass(Activity.class),suivante).setup().get();
      }
      System.out.println("Window: " + activite.getTitle());
      afficher(activite.getWindow().getDecorView().findViewById(android.R.id.content),"");
      View racine = activite.getWindow().getDecorView();
      // Math.max keeps the bitmap at least 1x1 if the decor view has no size, since createBitmap
      // rejects a width or height of zero.
      Bitmap image = Bitmap.createBitmap(Math.max(racine.getWidth(),1),Math.max(racine.getHeight(),1),Bitmap.Config.ARGB_8888);
      racine.draw(new Canvas(image));
      // The path is relative to the working directory, and its target folder must already exist
      // for the stream to open.
      File png = new File("target/start.png");
      try (FileOutputStream out = new FileOutputStream(png)) {
         // PNG is lossless, so the quality value of 100 has no effect.
         image.compress(Bitmap.CompressFormat.PNG,100,out);
      }
      System.out.println("Screenshot: " + png.getAbsolutePath());
   }

   private static void afficher(View v, String retrait) {
      // Button and CheckBox extend TextView, so they print their text too; a CheckBox also gets
      // its checked state on the next line.
      String texte = v instanceof TextView ? " \"" + ((TextView)v).getText() + "\"" : v instanceof ImageView ? " [image]" : "";
      String coche = v instanceof CheckBox ? (((CheckBox)v).isChecked() ? " checked" : " unchecked") : "";
      // The order of checks matters: Button is tested before TextView, and ImageView before
      // TextView.
      String type = v instanceof Button ? "button" : v instanceof ImageView ? "image" : v instanceof TextView ? "label" : v.getClass().getSimpleName();
      // A tag, when set, leads the line as the view's name.
      String nom = v.getTag()==null ? "" : v.getTag() + " ";
      System.out.println(retrait + nom + type + texte + coche + (v.getVisibility()==View.VISIBLE ? "" : " (hidden)"));
      if (v instanceof ViewGroup) {
         for (int i = 0; i<((ViewGroup)v).getChildCount(); i++) {
            // Each level of children is indented by two more spaces.
            afficher(((ViewGroup)v).getChildAt(i),retrait + "  ");
         }
      }
   }
}
