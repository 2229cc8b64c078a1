package fr.pcsoft.wdjava.core.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * L'application Android en cours : son contexte, ses permissions et ses récepteurs.
 */
public class WDAppManager {
   private static Context contexte;

   /** Retient le contexte de l'application (fait par la première activité). */
   public static void setContexte(Context c) {
      contexte = c.getApplicationContext();
   }

   public static Context getContext() {
      return contexte;
   }

   public static PackageManager getPackageManager() {
      return contexte.getPackageManager();
   }

   /** Erreur WL si l'application n'a pas la permission. */
   public static void checkPermission(String permission) {
      if (!permission.isEmpty() && contexte.checkCallingOrSelfPermission(permission)!=PackageManager.PERMISSION_GRANTED) {
         WDErreurManager.raiseError("Permission " + permission + " absente");
      }
   }

   public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter, boolean exporte) {
      if (Build.VERSION.SDK_INT>=33) {
         contexte.registerReceiver(receiver,filter,exporte ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
      } else {
         contexte.registerReceiver(receiver,filter);
      }
   }

   public static void unregisterReceiver(BroadcastReceiver receiver) {
      contexte.unregisterReceiver(receiver);
   }
}
