package fr.pcsoft.wdjava.core.utils;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

/**
 * Ouvre une adresse dans le navigateur de l'appareil.
 */
public class UrlLauncher {
   public static void open(String url) {
      ActivityProvider.getCurrentActivity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
   }
}
