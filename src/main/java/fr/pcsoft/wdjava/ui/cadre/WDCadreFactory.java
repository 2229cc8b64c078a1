package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Cadres et polices des champs.
 */
public class WDCadreFactory {
   /** Cadre : épaisseur et couleur du bord, couleur du fond (0xBBGGRR, -1 sans). */
   public static class Cadre extends WDObjet {
      private final int couleurFond;

      Cadre(int couleurFond) {
         this.couleurFond = couleurFond;
      }

      public int getCouleurFond() {
         return couleurFond;
      }
   }

   /** Police : nom, taille (en points ; négative en pixels) et style. */
   public static class Police extends WDObjet {
      private final String nom;
      private final double taille;
      private final int style;

      public Police(String nom, double taille, int style) {
         this.nom = nom;
         this.taille = taille;
         this.style = style;
      }

      /** Taille du texte en points. */
      public float getTaille() {
         return (float)Math.abs(taille);
      }
   }

   public static WDObjet creerCadre_GEN(int type, int couleurBord, int a, int couleurFond, int b, int c, int d, int e) {
      return new Cadre(couleurFond);
   }

   public static WDObjet creerCadre_GEN(String image, int[] decoupe, int[] marges, int couleurFond, int a, int b) {
      return new Cadre(couleurFond);
   }
}
