/*
 * Drives the menu window through ProgramTest. Each test starts the app with one pupil loaded and
 * clicks the menu's image controls. It then checks which window opens, which dialogs appear and
 * how they are answered, and which intents go to other apps.
 */
package com.valsanex.cross7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowNfcAdapter;

/** Jobs of FEN_MENU: open a module, quit, vendor site, NFC off. */
public class MenuTest extends ProgramTest {
   @Before
   public void unEleve() throws Exception {
      // One pupil in DATA.db is enough for the modules to open.
      eleves("INE1|MARTIN|Léa|6A|F|2012|6EME");
   }

   @Test
   public void eachModuleOpensItsWindow() throws Exception {
      demarrer();
      // No runner yet: FEN_GESTION_COURSES says so first.
      assertSame(clic("IMG_COURSES","OK"),projet().mWD_FEN_GESTION_COURSES.getActivite());
      // The "OK" passed to clic answered this warning; dialogues records messages in the order
      // they were shown.
      assertTrue(dialogues.get(0).startsWith("Veuillez sélectionner des groupes de COUREURS"));
      // finish, then suivre, pops the module window and resumes the menu before the next click.
      ecran().finish();
      suivre();
      assertSame(clic("IMG_CROSS"),projet().mWD_FEN_COURSE.getActivite());
      ecran().finish();
      suivre();
      assertSame(clic("IMG_GROUPES"),projet().mWD_FEN_CREATION_GROUPE.getActivite());
   }

   @Test
   public void quitAsksFirst() throws Exception {
      demarrer();
      // Answering "Non" must leave the program running with the menu open; "Oui" on the abandon
      // button then ends both.
      clic("IMG_QUITTE","Non");
      assertEquals("Quitter CROSS ?",dialogues.get(0));
      assertTrue(projet().isLance() && projet().mWD_FEN_MENU.isOuverte());
      clic("BTN_Abandon","Oui");
      assertFalse(projet().isLance() || projet().mWD_FEN_MENU.isOuverte());
   }

   @Test
   public void vendorSiteOpensInTheBrowser() throws Exception {
      demarrer();
      clic("IMG_SansNom1");
      Intent i = demarrees.get(0);
      assertEquals(Intent.ACTION_VIEW,i.getAction());
      // The site is no activity of this app, so suivre records the intent in demarrees rather than
      // opening it.
      assertEquals("http://www.vendor.example",i.getDataString());
   }

   @Test
   public void nfcOffOffersItsSettings() throws Exception {
      shadowOf(contexte().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC,true);
      ShadowNfcAdapter.setNfcHardwareExists(true);
      shadowOf(NfcAdapter.getDefaultAdapter(contexte())).setEnabled(false);
      // The answer is queued before start because the sensor prompt appears while the menu opens;
      // "Oui" sends the wireless settings intent.
      repondre("Oui");
      demarrer();
      assertEquals("Votre capteur NFC n'est pas activé.",dialogues.get(0).split("\n")[0]);
      assertEquals("android.settings.WIRELESS_SETTINGS",demarrees.get(0).getAction());
      // FEN_GESTION_COURSES offers it too.
      clic("IMG_COURSES","OK","Oui");
      assertEquals("Votre capteur NFC n'est pas activé.",dialogues.get(2).split("\n")[0]);
      // One settings intent for each "Oui", from the menu and from FEN_GESTION_COURSES.
      assertEquals(2,demarrees.size());
   }
}
