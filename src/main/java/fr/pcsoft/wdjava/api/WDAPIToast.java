package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.toast.ToastHelper;

/**
 * Messages toast : durée 0 courte, 1 longue ; cadrage vertical 0 haut, 1 centre, 2 bas ;
 * horizontal 0 gauche, 1 centre, 2 droite.
 */
public class WDAPIToast {
   public static void toastAffiche(String message) {
      toastAffiche(message,0,2,1);
   }

   public static void toastAffiche(String message, int duree, int cadrageVertical, int cadrageHorizontal) {
      ToastHelper.showToast(message,duree,cadrageVertical,cadrageHorizontal);
   }
}
