package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDArretTraitement;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.activite.ActivityListener;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fenêtre WL. L'objet existe pendant tout le projet ; à chaque ouverture par son activité, il
 * crée ses champs, déclare ses globales avec les paramètres reçus, initialise ses champs,
 * construit leurs vues puis exécute son code d'initialisation.
 */
public abstract class WDFenetre extends WDChamp {
   private final Map<String, WDObjet> champs = new LinkedHashMap<String, WDObjet>();
   private final Map<String, WDObjet> globales = new LinkedHashMap<String, WDObjet>();
   private final List<ActivityListener> ecouteurs = new ArrayList<ActivityListener>();
   private final List<WDMenuContextuel> menus = new ArrayList<WDMenuContextuel>();
   private Activity activite;
   private WDObjet[] parametres;
   private boolean ouverte;
   private int planCourant = 1;
   private String titre = "";
   private FrameLayout contenu;

   /** Crée les objets des champs (sans les initialiser). */
   protected abstract void creerChamps();

   /** Déclare les globales de la fenêtre, avec les paramètres d'ouverture. */
   public void declarerGlobale(WDObjet[] parametres) {
   }

   /** Code de fermeture de la fenêtre. */
   public void fermetureFenetre() {
   }

   public int getModeActionBar() {
      return 0;
   }

   public int getModeBarreSysteme() {
      return 0;
   }

   public String getNomGabarit() {
      return "";
   }

   public boolean isAvecAscenseurAuto() {
      return false;
   }

   public boolean isAvecBarreDeTitre() {
      return true;
   }

   public boolean isMasquageAutomatiqueActionBar() {
      return false;
   }

   public boolean isMaximisee() {
      return false;
   }

   public boolean isThemeDark() {
      return false;
   }

   @Override
   public WDObjet getWDFenetreThis() {
      return this;
   }

   public void ajouter(String nom, WDObjet champ) {
      champs.put(nom,champ);
   }

   public void ajouterVariableGlobale(String nom, WDObjet valeur) {
      globales.put(nom,valeur);
   }

   public void ajouterMenuContextuel(WDMenuContextuel menu) {
      menus.add(menu);
   }

   public void setTitre(String titre) {
      this.titre = titre;
      if (activite!=null) {
         activite.setTitle(titre);
      }
   }

   public String getTitre() {
      return titre;
   }

   public void setCouleur(int couleur) {
   }

   public void setGFI(boolean gfi) {
   }

   public void setAnimationFenetre(int animation) {
   }

   /** Le champ de ce nom (y compris dans une zone répétée), null s'il n'existe pas. */
   public WDObjet getChamp(String nom) {
      WDObjet c = champs.get(nom);
      for (WDObjet champ : champs.values()) {
         if (c==null && champ instanceof fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee) {
            c = ((fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee)champ).getChamp(nom);
         }
      }
      return c;
   }

   /** Le plan affiché : les champs des autres plans (sauf le plan 0) sont cachés. */
   @Override
   public void setPlan(int plan) {
      planCourant = plan;
      for (WDObjet c : champs.values()) {
         if (c instanceof WDChamp) {
            ((WDChamp)c).majVisibilite();
         }
      }
   }

   public int getPlanCourant() {
      return planCourant;
   }

   public void initExecProcLocale(String nom) {
      WDContexte.entrer(this,this);
   }

   public void finExecProcLocale() {
      WDContexte.sortir();
   }

   public void erreurPassageParametreFenetre(int recus, int attendus) {
      WDErreurManager.raiseError("La fenêtre " + nom + " attend " + attendus + " paramètre(s) et en a reçu " + recus);
   }

   /** Erreur WL si la fenêtre n'est pas ouverte. */
   public void verifierOuverte() {
      if (!ouverte) {
         WDErreurManager.raiseError("La fenêtre " + nom + " n'est pas ouverte");
      }
   }

   public boolean isOuverte() {
      return ouverte;
   }

   public Activity getActivite() {
      return activite;
   }

   public void ajouterEcouteurActivite(ActivityListener l) {
      ecouteurs.add(l);
   }

   public void supprimerEcouteurActivite(ActivityListener l) {
      ecouteurs.remove(l);
   }

   public List<ActivityListener> getEcouteurs() {
      return new ArrayList<ActivityListener>(ecouteurs);
   }

   /** Les paramètres de la prochaine ouverture (OuvreFille). */
   public void setParametres(WDObjet[] parametres) {
      this.parametres = parametres;
   }

   /** Ouvre la fenêtre dans l'activité et rend sa vue. */
   public View ouvrir(Activity activite) {
      this.activite = activite;
      champs.clear();
      globales.clear();
      menus.clear();
      planCourant = 1;
      contenu = null;
      WDObjet[] params = parametres;
      parametres = null;
      creerChamps();
      WDContexte.entrer(this,this);
      try {
         declarerGlobale(params);
         initialiserObjet();
         contenu = new FrameLayout(activite);
         if (couleurFond>=0) {
            contenu.setBackgroundColor(couleur(couleurFond));
         }
         for (WDObjet c : champs.values()) {
            if (c instanceof WDChamp) {
               ((WDChamp)c).construireVue(activite,contenu);
            }
         }
         activite.setTitle(titre);
         ouverte = true;
         for (WDObjet c : champs.values()) {
            if (c instanceof WDChamp) {
               ((WDChamp)c).init();
            }
         }
         init();
      } catch (WDArretTraitement e) {
         // le code d'initialisation s'est arrêté (la fenêtre se ferme)
      } finally {
         WDContexte.sortir();
      }
      return contenu;
   }

   public FrameLayout getContenu() {
      return contenu;
   }

   /** La fenêtre se ferme : son code de fermeture s'exécute, une seule fois. */
   public void fermer() {
      if (!ouverte) {
         return;
      }
      WDContexte.entrer(this,this);
      try {
         fermetureFenetre();
      } finally {
         WDContexte.sortir();
         ouverte = false;
      }
   }
}
