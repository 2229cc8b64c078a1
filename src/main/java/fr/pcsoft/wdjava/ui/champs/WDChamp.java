package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDArretTraitement;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;

/**
 * Champ d'une fenêtre : un nom, une position et une taille de conception, un plan, une valeur,
 * et la vue Android qui l'affiche. Un champ d'une zone répétée a une valeur par ligne.
 * <p>
 * Les réglages de présentation propres à l'éditeur d'origine (ancrage, parallaxe, altitude,
 * ordre de tabulation, lettre d'appel, cadres et polices détaillés, ...) sont acceptés et sans
 * effet sur cet affichage.
 */
public abstract class WDChamp extends UIElement {
   protected String nom = "";
   protected WDFenetre fenetre;
   protected WDZoneRepetee zr;
   protected WDGroupe groupe;
   protected int x;
   protected int y;
   protected int largeur;
   protected int hauteur;
   protected boolean visible = true;
   protected int plan;
   protected String libelle = "";
   protected int couleurFond = -1;
   protected int couleurTexte = -1;
   protected float taillePolice;
   protected WDMenuContextuel menuContextuel;
   protected boolean ecouteClic;
   protected View vue;
   protected String fichierLie = "";
   protected String rubriqueLiee = "";
   protected String masque = "";
   /** Valeur du champ (hors zone répétée). */
   protected WDObjet valeur = new WDChaineU();

   // ---- initialisation (code généré) -----------------------------------------------------------

   public void initialiserObjet() {
   }

   public void initialiserSousObjets() {
   }

   public void terminerInitialisation() {
   }

   public void activerEcoute() {
   }

   public void init() {
   }

   public void setFenetre(WDObjet fenetre) {
      this.fenetre = (WDFenetre)fenetre;
   }

   public WDFenetre getFenetre() {
      return fenetre;
   }

   public WDObjet getWDFenetreThis() {
      return fenetre;
   }

   public void setNom(String nom) {
      this.nom = nom;
   }

   public String getNom() {
      return nom;
   }

   public void setZoneRepetee(WDZoneRepetee zr) {
      this.zr = zr;
   }

   public WDZoneRepetee getZoneRepetee() {
      return zr;
   }

   public void setGroupe(WDGroupe groupe) {
      this.groupe = groupe;
      groupe.ajouterChamp(this);
   }

   public void setPositionInitiale(int x, int y) {
      this.x = x;
      this.y = y;
   }

   public void setTailleInitiale(int largeur, int hauteur) {
      this.largeur = largeur;
      this.hauteur = hauteur;
   }

   public void setVisibleInitial(boolean visible) {
      this.visible = visible;
   }

   public void setLibelle(String libelle) {
      this.libelle = libelle;
   }

   public void setValeurInitiale(String valeur) {
      this.valeur.setValeur(valeur);
   }

   public void setCouleurFond(int couleur) {
      couleurFond = couleur;
   }

   /** Couleur du texte (0xBBGGRR, -1 par défaut) et police. */
   public void setStyleLibelle(int couleur, WDObjet police, int options) {
      couleurTexte = couleur;
      taillePolice = ((WDCadreFactory.Police)police).getTaille();
   }

   public void setStyleLibelle(int etat, int couleur, WDObjet police, int options) {
      setStyleLibelle(couleur,police,options);
   }

   public WDObjet creerPolice(String nom, double taille, int style) {
      return new WDCadreFactory.Police(nom,taille,style);
   }

   public WDObjet creerPolice(String nom, int taille, int style) {
      return new WDCadreFactory.Police(nom,taille,style);
   }

   public void setMenuContextuel(WDMenuContextuel menu) {
      menuContextuel = menu;
   }

   /** Plan du champ : 0 pour tous les plans de la fenêtre. */
   @Override
   public void setPlan(int plan) {
      this.plan = plan;
      majVisibilite();
   }

   public void setQuid(long quid) {
   }

   public void setChecksum(String checksum) {
   }

   public void setNote(String note) {
   }

   public void setType(int type) {
   }

   public void setTailleMin(int largeur, int hauteur) {
   }

   public void setTailleMax(int largeur, int hauteur) {
   }

   public void setMenuContextuelSysteme() {
   }

   public void setAncrageInitial(int ancrage, int a, int b, int c, int d) {
   }

   public void setEtatInitial(int etat) {
   }

   public void setPresenceLibelle(boolean presence) {
   }

   public void setTauxParallaxe(int x, int y) {
   }

   public void setAltitude(int altitude) {
   }

   public void setCadreExterieur(WDObjet cadre) {
   }

   public void setCadreInterne(WDObjet cadre) {
   }

   public void setNavigable(boolean navigable) {
   }

   public void setNumTab(int rang) {
   }

   public void setLettreAppel(int lettre) {
   }

   public void setPersistant(boolean persistant) {
   }

   public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {
   }

   public void setModeAscenseur(int horizontal, int vertical) {
   }

   public void setImageFond(String image, int mode, int x, int y, int options) {
   }

   public void setImageFond(String image, int mode, int x, int y) {
   }

   public void setImage(String image, int a, int b) {
   }

   public void setImage(String image) {
   }

   public void setImage(String image, int a, int b, int c) {
   }

   public void setCadrageHorizontal(int cadrage) {
   }

   public void setEllipse(int ellipse) {
   }

   public void setTypeSaisie(int type) {
   }

   public void setMasqueSaisie(WDChaineU masque) {
      this.masque = masque.getString();
   }

   /** Rubrique du fichier qui remplit le champ (zone répétée liée à un fichier). */
   public void setLiaisonFichier(String fichier, String rubrique) {
      fichierLie = fichier;
      rubriqueLiee = rubrique;
   }

   public String getRubriqueLiee() {
      return rubriqueLiee;
   }

   // ---- valeur ------------------------------------------------------------------------------

   /** La valeur du champ, ou dans une zone répétée celle de la ligne en cours. */
   @Override
   public WDObjet getValeur() {
      return zr!=null ? zr.getValeurCellule(nom) : valeur;
   }

   @Override
   public void setValeur(WDObjet v) {
      WDObjet val = v.getValeur();
      if (zr!=null) {
         zr.setValeurCellule(nom,val);
      } else {
         valeur.setValeur(val);
         if (vue!=null) {
            afficher(vue,valeur);
         }
      }
   }

   @Override
   public String getString() {
      return getValeur().getString();
   }

   @Override
   public double getDouble() {
      return getValeur().getDouble();
   }

   @Override
   public boolean getBoolean() {
      return getValeur().getBoolean();
   }

   // ---- vue -----------------------------------------------------------------------------------

   /** Crée la vue du champ (une par ligne dans une zone répétée). */
   protected View creerVue(Context contexte) {
      return new TextView(contexte);
   }

   /** Montre la valeur dans une vue créée par creerVue. */
   protected void afficher(View v, WDObjet val) {
      ((TextView)v).setText(val.getString());
   }

   /** Montre la valeur dans une vue du champ (une cellule de zone répétée). */
   public void afficherValeur(View v, WDObjet val) {
      afficher(v,val);
   }

   /** Valeur propre du champ : celle que prend sa colonne dans une nouvelle ligne de zone répétée. */
   public WDObjet getValeurInitialeColonne() {
      return valeur;
   }

   /** La vue du champ, placée à sa position de conception dans le conteneur. */
   public View construireVue(Context contexte, ViewGroup parent) {
      View v = creerVue(contexte);
      v.setTag(nom);
      appliquerStyle(v);
      afficher(v,getValeur());
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Math.max(largeur,0),Math.max(hauteur,0));
      lp.leftMargin = x;
      lp.topMargin = y;
      parent.addView(v,lp);
      if (ecouteClic) {
         v.setOnClickListener(this::actionUtilisateur);
      }
      if (zr==null) {
         vue = v;
         majVisibilite();
      }
      return v;
   }

   protected void appliquerStyle(View v) {
      if (couleurFond>=0) {
         v.setBackgroundColor(couleur(couleurFond));
      }
      if (v instanceof TextView) {
         if (couleurTexte>=0) {
            ((TextView)v).setTextColor(couleur(couleurTexte));
         }
         if (taillePolice>0) {
            ((TextView)v).setTextSize(taillePolice);
         }
      }
   }

   /** Couleur Android d'une couleur WL 0xBBGGRR. */
   public static int couleur(int bgr) {
      return Color.rgb(bgr & 0xFF,(bgr >> 8) & 0xFF,(bgr >> 16) & 0xFF);
   }

   /** La vue du champ ; dans une zone répétée, celle de la ligne en cours. */
   public View getVue() {
      return zr!=null ? zr.getVueCellule(nom) : vue;
   }

   /** Visible s'il l'est, sur le plan affiché de sa fenêtre, et dans un groupe visible. */
   public void majVisibilite() {
      if (vue!=null) {
         boolean surPlan = plan==0 || fenetre==null || fenetre.getPlanCourant()==plan;
         vue.setVisibility(visible && surPlan ? View.VISIBLE : View.GONE);
      }
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
      majVisibilite();
   }

   public WDObjet getVisible() {
      return new fr.pcsoft.wdjava.core.types.WDBooleen(visible);
   }

   @Override
   public WDObjet getHauteur() {
      return new WDEntier(hauteur);
   }

   public WDObjet getLargeur() {
      return new WDEntier(largeur);
   }

   public void setHauteur(int hauteur) {
      this.hauteur = hauteur;
      majGeometrie();
   }

   public void setLargeur(int largeur) {
      this.largeur = largeur;
      majGeometrie();
   }

   /** ..X du champ. */
   @Override
   public WDObjet getColonne() {
      return new WDEntier(x);
   }

   public void setColonne(int x) {
      this.x = x;
      majGeometrie();
   }

   /** ..Y du champ. */
   @Override
   public WDObjet getLigne() {
      return new WDEntier(y);
   }

   public void setLigne(int y) {
      this.y = y;
      majGeometrie();
   }

   private void majGeometrie() {
      if (vue!=null && vue.getLayoutParams() instanceof FrameLayout.LayoutParams) {
         FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)vue.getLayoutParams();
         lp.leftMargin = x;
         lp.topMargin = y;
         lp.width = largeur;
         lp.height = hauteur;
         vue.setLayoutParams(lp);
      }
   }

   // ---- événements ----------------------------------------------------------------------------

   public void activerEcouteurClic() {
      ecouteClic = true;
   }

   public void clicSurBoutonGauche() {
   }

   /** Exécute du code WL du champ : MoiMême est ce champ. */
   protected void executer(Runnable code) {
      WDContexte.entrer(this,fenetre);
      try {
         code.run();
      } catch (WDArretTraitement e) {
         // le traitement s'arrête là
      } finally {
         WDContexte.sortir();
      }
   }

   /** L'utilisateur touche la vue du champ : son code de clic s'exécute. */
   public void actionUtilisateur(View v) {
      executer(this::clicSurBoutonGauche);
   }

   /** Déclenche le clic du champ comme l'utilisateur (ExécuteTraitement). */
   public void executerClic() {
      executer(this::clicSurBoutonGauche);
   }
}
