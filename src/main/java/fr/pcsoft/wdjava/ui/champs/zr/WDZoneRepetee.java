/*
 * Keeps a repeated zone as a list of rows and a 0-based index of the current row, which field and
 * cell reads and writes go through. Each row maps a column name to a typed copy of its value. The
 * columns are the attributes, then the fields shown by no attribute. cle maps a field name to the
 * attribute that shows it, so both names reach one cell. Rows enter through ajouterLigne or the HF
 * grid model methods, all via insererLigne, which also builds the row's view once creerVue has
 * made the list. Writing a cell redraws only that cell's view.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.champs.GridSelectionModel;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Zone répétée : des lignes, une valeur par colonne (ses attributs, puis ses champs qui ne sont
 * montrés par aucun attribut), une ligne en cours. Ses champs et attributs lisent et écrivent la
 * ligne en cours ; chaque ligne est affichée avec une vue par champ.
 */
public class WDZoneRepetee extends RepeatedZone {
   /**
    * The order of this list fixes the first columns. champsZR keeps insertion order, which sets
    * both the order of the remaining columns and the order in which views are built inside a row.
    */
   protected final List<WDAttributZR> attributs = new ArrayList<WDAttributZR>();
   protected final Map<String, WDChamp> champsZR = new LinkedHashMap<String, WDChamp>();
   private final List<Ligne> lignes = new ArrayList<Ligne>();
   private final GridSelectionModel selection = new GridSelectionModel();
   /**
    * 0-based index of the current row, -1 when there is none. getValeur reports it plus one, so
    * the zone's value is 0 when there is no current row.
    */
   private int ligneCourante = -1;
   /**
    * Row height in pixels, given to each row's layout params. getMaxVisibleRowCount also divides
    * the zone height by it.
    */
   private int hauteurLigne = 40;
   /**
    * 0-based index of the first displayed row, set through setPosition.
    */
   private int premiere;
   /**
    * Set by activerEcouteurSelection. Until then, selecting a row never runs selectionLigne.
    */
   private boolean ecouteSelection;
   private boolean selectionParProgrammation;
   /**
    * liste and defilement stay null until creerVue. Every path that touches views checks liste
    * first, so rows can be added, removed and sorted before the view exists.
    */
   private LinearLayout liste;
   private ScrollView defilement;

   /** Valeur d'une cellule, copiée dans son type à chaque affectation. */
   public class Cellule extends WDObjet {
      /**
       * The owning row and the column key let setValeur redraw just this cell.
       */
      private final Ligne ligne;
      private final String cle;
      private WDObjet valeur;

      Cellule(Ligne ligne, String cle, WDObjet valeur) {
         this.ligne = ligne;
         this.cle = cle;
         // The cell holds its own copy, so later changes to the caller's object do not reach it.
         this.valeur = copie(valeur);
      }

      @Override
      public WDObjet getValeur() {
         return valeur;
      }

      @Override
      public String getString() {
         return valeur.getString();
      }

      @Override
      public double getDouble() {
         return valeur.getDouble();
      }

      @Override
      public long getLong() {
         return valeur.getLong();
      }

      @Override
      public boolean getBoolean() {
         return valeur.getBoolean();
      }

      @Override
      public Object getDonneeBinaire() {
         return valeur.getDonneeBinaire();
      }

      @Override
      public void setValeur(WDObjet v) {
         // v's getValeur is taken before copying, so when v is another Cellule its inner value is
         // copied rather than the wrapper.
         valeur = copie(v.getValeur());
         // Nothing is drawn until the row has been built, because afficherCellule finds no view
         // before then.
         afficherCellule(ligne,cle);
      }
   }

   /** Une ligne : ses cellules par colonne, et la position HF de son enregistrement. */
   public class Ligne extends WDObjet {
      /**
       * Cells are keyed by column name. A field shown by an attribute has no cell of its own; its
       * reads go to the attribute's cell. vues uses the same keys, through cle.
       */
      final Map<String, Cellule> cellules = new LinkedHashMap<String, Cellule>();
      final Map<String, View> vues = new LinkedHashMap<String, View>();
      /**
       * Stays -1 for rows that were not read from a record, such as rows from ajouterLigne or
       * createElement.
       */
      int positionHF = -1;
      View vue;

      /** La cellule d'un attribut ou d'un champ de la ligne. */
      @Override
      public WDObjet get(String nom) {
         // The name is resolved through cle, so a field shown by attribute A reads A's cell. An
         // unknown name raises an error.
         Cellule c = cellules.get(cle(nom));
         if (c==null) {
            WDErreurManager.raiseError("Attribut ou champ " + nom + " inconnu dans " + WDZoneRepetee.this.nom);
         }
         return c;
      }
   }

   private static WDObjet copie(WDObjet v) {
      // Copies by kind. Booleans, reals, durations and buffers keep their kind, and both integer
      // widths become WDEntier8; for example, a WDEntier 5 becomes a WDEntier8 5. Any other type
      // becomes a WDChaineU of its text.
      if (v instanceof WDBooleen) {
         return new WDBooleen(v.getBoolean());
      } else if (v instanceof WDEntier || v instanceof WDEntier8) {
         return new WDEntier8(v.getLong());
      } else if (v instanceof WDReel) {
         return new WDReel(v.getDouble());
      } else if (v instanceof WDDuree) {
         return new WDDuree(v.getLong());
      } else if (v instanceof WDBuffer) {
         WDBuffer b = new WDBuffer();
         b.setValeur(v);
         return b;
      }
      return new WDChaineU(v.getString());
   }

   // ---- structure -----------------------------------------------------------------------------

   public void ajouterAttributZR(WDAttributZR attribut) {
      attributs.add(attribut);
      attribut.setZoneRepetee(this);
   }

   public void ajouterChamp(String nom, WDChamp champ) {
      champsZR.put(nom,champ);
      champ.setZoneRepetee(this);
   }

   /** Les champs que montre un attribut prennent leur valeur de cet attribut. */
   public void creerAttributAuto() {
   }

   /**
    * A field takes precedence over an attribute with the same name. When no field matches, the
    * first attribute with that name is kept.
    */
   public WDObjet getChamp(String nom) {
      WDObjet c = champsZR.get(nom);
      for (WDAttributZR a : attributs) {
         if (c==null && a.getNom().equals(nom)) {
            c = a;
         }
      }
      return c;
   }

   /** Les colonnes de la zone : ses attributs, puis ses champs montrés par aucun attribut. */
   protected List<WDChamp> getColonnes() {
      // Example: attributes A and B, and fields X (shown by A) and Y, give the columns A, B and Y.
      List<WDChamp> colonnes = new ArrayList<WDChamp>(attributs);
      for (WDChamp c : champsZR.values()) {
         if (attributDe(c)==null) {
            colonnes.add(c);
         }
      }
      return colonnes;
   }

   private WDAttributZR attributDe(WDChamp champ) {
      // Linear search that returns the first attribute whose associated field is this exact
      // object, or null when there is none.
      for (WDAttributZR a : attributs) {
         if (a.getChampAssocie()==champ) {
            return a;
         }
      }
      return null;
   }

   /** La colonne d'un attribut, ou celle qui porte la valeur d'un champ. */
   private String cle(String nom) {
      // Example: if field X is shown by attribute A, "X" gives "A". An attribute name, or a name
      // that is not a field, is returned unchanged.
      WDChamp c = champsZR.get(nom);
      WDAttributZR a = c==null ? null : attributDe(c);
      return a!=null ? a.getNom() : nom;
   }

   public void setParamAffichage(int mode, int nbColonnes, int largeurLigne, int hauteurLigne) {
      // Only the row height is kept; the mode, column count and row width have no effect.
      this.hauteurLigne = hauteurLigne;
   }

   public void setModeSelection(int mode) {
      selection.setSelectionMode(mode);
   }

   public void setSaisieEnCascade(boolean b) {
   }

   public void setEnregistrementSortieLigne(boolean b) {
   }

   public void setBtnEnrouleDeroule(boolean b) {
   }

   public void setScrollRapide(boolean b, Object options) {
   }

   public void setDeplacementParDnd(int mode) {
   }

   public void setSwipe(int mode, String a, boolean b, boolean c, String d, boolean e, boolean f) {
   }

   public void setRecyclageChamp(boolean b) {
   }

   public void setStyleSeparateurVerticaux(boolean b, int couleur) {
   }

   public void setStyleSeparateurHorizontaux(int epaisseur, int couleur) {
   }

   public void setDessinerLigneVide(boolean b) {
   }

   public void setCadreCelluleSelection(WDObjet cadre) {
   }

   public void setCouleurCellule(int a, int b, int c, int d) {
   }

   public void setCadreFondLigne(WDObjet cadre) {
   }

   // ---- lignes ----------------------------------------------------------------------------------

   /** Ajoute une ligne ; ses valeurs remplissent les colonnes dans l'ordre, les autres gardent celle du champ. */
   public void ajouterLigne(WDObjet[] valeurs) {
      // Appends the new row at the end and makes it the current row.
      ligneCourante = lignes.indexOf(insererLigne(valeurs,-1,lignes.size()));
   }

   private Ligne insererLigne(WDObjet[] valeurs, int positionHF, int rang) {
      Ligne l = new Ligne();
      l.positionHF = positionHF;
      List<WDChamp> colonnes = getColonnes();
      for (int i = 0; i<colonnes.size(); i++) {
         WDChamp c = colonnes.get(i);
         // Column i takes valeurs[i] when the array exists, is long enough and the slot is not
         // null; otherwise it takes the column's initial value. Example: with 3 columns and {a},
         // the first column gets a and the other two get their initial values.
         WDObjet v = valeurs!=null && i<valeurs.length && valeurs[i]!=null ? valeurs[i].getValeur() : c.getValeurInitialeColonne();
         l.cellules.put(c.getNom(),new Cellule(l,c.getNom(),v));
      }
      // A rank past the end appends the row.
      int r = Math.min(rang,lignes.size());
      lignes.add(r,l);
      // Inserting at or before the current row pushes that row down, so the index follows it.
      // Example: current row 2 and insertion at rank 1 give a current row of 3.
      if (ligneCourante>=r) {
         ligneCourante++;
      }
      if (liste!=null) {
         // The view is inserted at the row's own index, so the layout order matches lignes.
         liste.addView(construireLigne(l),lignes.indexOf(l));
      }
      return l;
   }

   public int getNbLignes() {
      return lignes.size();
   }

   public Ligne getLigne(int indice) {
      // Indices start at 1. 0, a negative index or one past the count raises an error.
      if (indice<1 || indice>lignes.size()) {
         WDErreurManager.raiseError("Ligne " + indice + " inexistante dans " + nom + " (" + lignes.size() + " lignes)");
      }
      return lignes.get(indice - 1);
   }

   /** La ligne d'indice donné (à partir de 1). */
   @Override
   public WDObjet get(int indice) {
      return getLigne(indice);
   }

   public void supprimer(int indice) {
      Ligne l = getLigne(indice);
      lignes.remove(l);
      // Rows after the removed one move up by one, so a current index beyond the removed slot
      // moves with them. Example: current row 3 (0-based) and removal of index 2 give 2. Removing
      // the current row itself leaves the index on the row that takes its place.
      if (indice - 1<ligneCourante) {
         ligneCourante--;
      }
      // Drops the removed row's 0-based index from the selection model.
      selection.removeIndexInterval(indice - 1,indice - 1);
      if (liste!=null) {
         liste.removeView(l.vue);
      }
      // Removing the last row while it is current moves the current row to the new last row, or to
      // -1 once the zone is empty.
      if (ligneCourante>=lignes.size()) {
         ligneCourante = lignes.size() - 1;
      }
   }

   public void supprimerTout() {
      lignes.clear();
      ligneCourante = -1;
      selection.clearSelection();
      if (liste!=null) {
         liste.removeAllViews();
      }
   }

   /** Indice (à partir de 1) de la première ligne dont la colonne vaut exactement la valeur, -1 sinon. */
   public int chercher(String colonne, String valeur) {
      // The column goes through cle. The match compares text exactly, with String.equals, and rows
      // without that column are skipped.
      String k = cle(colonne);
      for (int i = 0; i<lignes.size(); i++) {
         Cellule c = lignes.get(i).cellules.get(k);
         if (c!=null && c.getString().equals(valeur)) {
            return i + 1;
         }
      }
      return -1;
   }

   /** Trie les lignes par la valeur d'une colonne, croissante. */
   public void trier(String colonne) {
      final String k = cle(colonne);
      // The current and selected rows are kept as objects, because sorting changes their indexes.
      Ligne courante = ligneCourante>=0 && ligneCourante<lignes.size() ? lignes.get(ligneCourante) : null;
      Ligne choisie = selection.isSelectionEmpty() ? null : lignes.get(selection.getLeadSelectionIndex());
      // Cells are compared with WDObjet.compare in ascending order. List.sort is stable, so rows
      // with equal values keep their order.
      lignes.sort(Comparator.comparing((Ligne l) -> l.cellules.get(k),(a, b) -> WDObjet.compare(a,b)));
      // When there was no current row, indexOf(null) gives -1 again.
      ligneCourante = lignes.indexOf(courante);
      // After sorting, the selection is reduced to the previously selected row alone.
      selection.clearSelection();
      if (choisie!=null) {
         selection.setSelectionInterval(lignes.indexOf(choisie),lignes.indexOf(choisie));
      }
      if (liste!=null) {
         // The existing row views are re-added in sorted order rather than rebuilt.
         liste.removeAllViews();
         for (Ligne l : lignes) {
            liste.addView(l.vue);
         }
      }
   }

   /** La ligne en cours devient celle d'indice donné (à partir de 1). */
   public void setLigneCourante(int indice) {
      // Called only to check the index, so an invalid index raises an error before ligneCourante
      // changes.
      getLigne(indice);
      ligneCourante = indice - 1;
   }

   /** Première ligne affichée (à partir de 1). */
   public void setPosition(int indice) {
      // Stored 0-based and never below 0. Scrolling happens only once the row's view exists.
      // Example: 5 gives premiere 4 and scrolls to the top of the fifth row.
      premiere = Math.max(indice - 1,0);
      if (defilement!=null && premiere<lignes.size() && lignes.get(premiere).vue!=null) {
         defilement.scrollTo(0,lignes.get(premiere).vue.getTop());
      }
   }

   // ---- valeurs -----------------------------------------------------------------------------

   /** La valeur de la zone : l'indice (à partir de 1) de la ligne en cours, 0 s'il n'y en a pas. */
   @Override
   public WDObjet getValeur() {
      // A new WDEntier is built on each call, so changing it does not move the current row.
      return new WDEntier(ligneCourante + 1);
   }

   @Override
   public void setValeur(WDObjet v) {
      // Assigning the zone selects a row by its 1-based index; an invalid index raises an error.
      setLigneCourante(v.getInt());
   }

   public WDObjet getValeurCellule(String nomChamp) {
      // Reading a cell needs a current row; otherwise an error is raised.
      if (ligneCourante<0 || ligneCourante>=lignes.size()) {
         WDErreurManager.raiseError("Aucune ligne en cours dans " + nom);
      }
      return lignes.get(ligneCourante).get(nomChamp);
   }

   public void setValeurCellule(String nomChamp, WDObjet v) {
      // Writing goes through Cellule.setValeur, which copies the value and redraws that one cell.
      getValeurCellule(nomChamp).setValeur(v);
   }

   // ---- affichage ---------------------------------------------------------------------------

   @Override
   protected View creerVue(Context contexte) {
      // Rows that already exist are built here. Rows added later are built by insererLigne, now
      // that liste is set.
      defilement = new ScrollView(contexte);
      liste = new LinearLayout(contexte);
      liste.setOrientation(LinearLayout.VERTICAL);
      defilement.addView(liste);
      for (Ligne l : lignes) {
         liste.addView(construireLigne(l));
      }
      return defilement;
   }

   @Override
   protected void afficher(View v, WDObjet val) {
   }

   private View construireLigne(final Ligne l) {
      // The context comes from liste, so rows can only be built after creerVue.
      Context contexte = liste.getContext();
      FrameLayout vueLigne = new FrameLayout(contexte);
      vueLigne.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,hauteurLigne));
      l.vue = vueLigne;
      // ligneCourante points at this row while its field views are built and is restored
      // afterwards, so the build runs as if this row were current.
      int avant = ligneCourante;
      ligneCourante = lignes.indexOf(l);
      // Only fields get a view; attributes do not. Each view is stored under its column key, so
      // afficherCellule finds it from the key of a cell.
      for (final WDChamp c : champsZR.values()) {
         View v = c.construireVue(contexte,vueLigne);
         l.vues.put(cle(c.getNom()),v);
         v.setOnClickListener(vu -> {
            // The clicked row becomes current before the field's action runs.
            ligneCourante = lignes.indexOf(l);
            c.actionUtilisateur(vu);
         });
         // Toucher une cellule rend sa ligne courante (avant un appui long ou un glisser) ; une
         // cellule qu'un appui long fait glisser sélectionne sa ligne, d'où part le glisser.
         v.setOnTouchListener((vu, e) -> {
            // ACTION_DOWN makes the row current before any click, long press or drag is
            // recognised.
            if (e.getActionMasked()==MotionEvent.ACTION_DOWN) {
               ligneCourante = lignes.indexOf(l);
               if (vu.isLongClickable()) {
                  selectionner(ligneCourante);
               }
            }
            // Returning false leaves the event to the click and long-click listeners.
            return false;
         });
      }
      ligneCourante = avant;
      vueLigne.setOnClickListener(vu -> selectionner(lignes.indexOf(l)));
      // A long press makes the row current, then shows the context menu. It returns false when
      // there is no menu, so the press is not consumed.
      vueLigne.setOnLongClickListener(vu -> {
         ligneCourante = lignes.indexOf(l);
         return afficherMenu(vueLigne);
      });
      return vueLigne;
   }

   private void afficherCellule(Ligne l, String cle) {
      // The key resolves through getChamp to a field or an attribute. An attribute is drawn
      // through its associated field. Example: key "A" for attribute A shown by X draws through X
      // on X's view in that row.
      View v = l.vues.get(cle);
      WDChamp c = (WDChamp)getChamp(cle);
      if (v!=null) {
         WDChamp montre = c instanceof WDAttributZR ? ((WDAttributZR)c).getChampAssocie() : c;
         if (montre!=null) {
            montre.afficherValeur(v,l.cellules.get(cle).getValeur());
         }
      }
   }

   /** La vue d'un champ dans la ligne en cours, null s'il n'y en a pas. */
   public View getVueCellule(String nomChamp) {
      // Returns null when there is no current row or the field has no view in that row.
      return ligneCourante<0 || ligneCourante>=lignes.size() ? null : lignes.get(ligneCourante).vues.get(cle(nomChamp));
   }

   /** La vue de la ligne d'indice donné (à partir de 1). */
   public View getVueLigne(int indice) {
      return getLigne(indice).vue;
   }

   private boolean afficherMenu(View ancre) {
      if (menuContextuel==null) {
         return false;
      }
      PopupMenu popup = new PopupMenu(ancre.getContext(),ancre);
      final List<WDOptionMenu> options = menuContextuel.getOptions();
      for (int i = 0; i<options.size(); i++) {
         // The item id is the option's index, which lets the click listener find the option again.
         popup.getMenu().add(Menu.NONE,i,i,options.get(i).getLibelle());
      }
      popup.setOnMenuItemClickListener(item -> {
         options.get(item.getItemId()).executerSelection();
         return true;
      });
      popup.show();
      return true;
   }

   // ---- événements --------------------------------------------------------------------------

   public void activerEcouteurSelection() {
      ecouteSelection = true;
   }

   public void selectionLigne() {
   }

   /** L'utilisateur touche une ligne (indice à partir de 0). */
   public void selectionner(int rang) {
      // The index is 0-based. It becomes both the current row and the only selected row.
      ligneCourante = rang;
      selection.setSelectionInterval(rang,rang);
      if (ecouteSelection) {
         executer(this::selectionLigne);
      }
   }

   // ---- modèle de lignes HF (HFGrid) --------------------------------------------------------------

   @Override
   public void appelPCode(int evenement) {
      // A selection event runs selectionLigne only after activerEcouteurSelection.
      if (evenement==EVT_SELECTION && ecouteSelection) {
         executer(this::selectionLigne);
      }
   }

   @Override
   public boolean isZoneRepetee() {
      return true;
   }

   @Override
   public WDObjet[] getValeurCelluleLiaisonFichier() {
      // No column is linked to a file in this zone, so the array is empty.
      return new WDObjet[0];
   }

   @Override
   public void addElement(WDObjet[] valeurs, WDObjet memorise, int positionHF, int rang) {
      // The record position is kept on the row; the stored value memorise is not used.
      insererLigne(valeurs,positionHF,rang);
   }

   @Override
   public void addElement(String texte, String memorise, WDObjet valeur, int positionHF, int rang) {
      // The text fills only the first column; the other columns take their initial values.
      insererLigne(new WDObjet[]{new WDChaineU(texte)},positionHF,rang);
   }

   @Override
   public void addElement(String texte, String memorise, int positionHF, int rang) {
      insererLigne(new WDObjet[]{new WDChaineU(texte)},positionHF,rang);
   }

   @Override
   public Object createElement(String texte, String memorise, WDObjet valeur, int rang) {
      return insererLigne(new WDObjet[]{new WDChaineU(texte)},-1,rang);
   }

   @Override
   public Object createElement(String texte, String memorise, int rang) {
      return insererLigne(new WDObjet[]{new WDChaineU(texte)},-1,rang);
   }

   @Override
   public Object createElement(int rang) {
      // No values are given, so every column takes its initial value.
      return insererLigne(null,-1,rang);
   }

   @Override
   public void removeElementAt(int rang) {
      // Converts the model's 0-based rank to the 1-based index used by supprimer.
      supprimer(rang + 1);
   }

   @Override
   public int getElementsCount() {
      return lignes.size();
   }

   @Override
   public int getRowCount() {
      return lignes.size();
   }

   @Override
   public int getHFPositionAt(int rang) {
      // Gives -1 for a rank outside the rows, or for a row that was not read from a record.
      return rang>=0 && rang<lignes.size() ? lignes.get(rang).positionHF : -1;
   }

   @Override
   public void setElementStoredValue(int rang, WDObjet valeur) {
   }

   @Override
   public int getElementHeight() {
      return hauteurLigne;
   }

   @Override
   public int getMaxElementsCountPerRow() {
      // Each row holds exactly one element.
      return 1;
   }

   @Override
   public int getMaxVisibleRowCount() {
      // Example: a height of 200 with 40-pixel rows gives 5. The result is at least 1, and a row
      // height of 0 is treated as 1.
      return Math.max(1,hauteur / Math.max(hauteurLigne,1));
   }

   @Override
   public int getFirstVisibleElement() {
      return premiere;
   }

   @Override
   public void setFirstVisibleElement(int rang) {
      // Converts the 0-based rank to the 1-based index used by setPosition.
      setPosition(rang + 1);
   }

   @Override
   public GridSelectionModel getSelectionModel() {
      return selection;
   }

   @Override
   public boolean isChangeSourcePositionOnSelection() {
      return false;
   }

   @Override
   public boolean isExecCodeInit() {
      return false;
   }

   @Override
   public void execCodeInit() {
      // The model's init request runs the zone's init.
      init();
   }

   @Override
   public void initLiaisons() {
   }

   @Override
   public boolean isSelectionParProgrammation() {
      return selectionParProgrammation;
   }

   @Override
   public void setSelectionParProgrammation(boolean programmation) {
      selectionParProgrammation = programmation;
   }
}
