package fr.pcsoft.wdjava.core.application;

import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Le projet WL en cours d'exécution : ses fenêtres et requêtes par nom, ses variables globales,
 * ses ressources (les images de conception et leur identifiant Android), ses collections de
 * procédures, et ceux qui suivent sa vie.
 */
public abstract class WDProjet {
   private static WDProjet instance;
   private final Map<String, WDFenetre> fenetres = new LinkedHashMap<String, WDFenetre>();
   private final Map<String, WDObjet> globales = new LinkedHashMap<String, WDObjet>();
   private final Map<String, Integer> ressources = new HashMap<String, Integer>();
   private final List<ApplicationListener> ecouteurs = new ArrayList<ApplicationListener>();
   private String[] collections = new String[0];
   private int[] langues = {1};
   private boolean lance;

   protected WDProjet() {
      instance = this;
   }

   public static WDProjet getInstance() {
      return instance;
   }

   // ---- description du projet (redéfinie par le projet généré) -------------------------------

   public abstract String getNomAPK();

   public String getNomApplication() {
      return getNomAPK();
   }

   public String getVersionApplication() {
      return "";
   }

   public abstract String getPackageRacine();

   public int getIdNomApplication() {
      return 0;
   }

   public int getIdIconeApplication() {
      return 0;
   }

   public int getInfoPlateforme(EWDInfoPlateforme info) {
      return 0;
   }

   public boolean isModeAnsi() {
      return false;
   }

   public boolean isAffectationTableauParCopie() {
      return true;
   }

   public boolean isAssistanceAutoHFActive() {
      return true;
   }

   public boolean isActiveThemeMaterialDesign() {
      return false;
   }

   public boolean isIgnoreErreurCertificatHTTPS() {
      return false;
   }

   /** Déclare les variables globales et les connexions du projet. */
   public abstract void initProjet();

   /** Déclare les images et sons du projet. */
   protected void declarerRessources() {
   }

   public void setLangueProjet(int[] langues, int[] alphabets, int langueCourante, boolean unicode) {
      this.langues = langues;
   }

   public Object getLangueCourante() {
      return langues[0];
   }

   public void setNomAnalyseProjet(String nom) {
      WDHF_Manager.setAnalyse(nom);
   }

   public void setModeGestionFichier(boolean actif) {
   }

   public void setCreationAutomatiqueFichierDonnees(boolean actif) {
   }

   public void setNomCollectionProcedure(String[] noms) {
      collections = noms;
   }

   // ---- contenu ----------------------------------------------------------------------------

   public void ajouterFenetre(String nom, WDFenetre fenetre) {
      fenetres.put(nom.toUpperCase(),fenetre);
   }

   public WDFenetre getFenetre(String nom) {
      return fenetres.get(nom.toUpperCase());
   }

   public void ajouterRequeteWDR(WDDescRequeteWDR requete) {
      WDHF_Manager.ajouterRequete(requete);
   }

   public void ajouterVariableGlobale(String nom, WDObjet valeur) {
      globales.put(nom,valeur);
   }

   public WDObjet getVariableGlobale(String nom) {
      return globales.get(nom);
   }

   /** Associe une image ou un son de conception (chemin sans casse) à sa ressource Android. */
   public void ajouterFichierAssocie(String chemin, int idRessource, String options) {
      ressources.put(chemin.toUpperCase(),idRessource);
   }

   /** La ressource Android d'un chemin de conception, 0 s'il n'en a pas. */
   public int getIdRessource(String chemin) {
      Integer id = ressources.get(chemin.toUpperCase());
      return id==null ? 0 : id;
   }

   public boolean isExecDansEmulateur() {
      return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator");
   }

   // ---- vie du projet ----------------------------------------------------------------------

   public void initialiserProjet(String nom, String type, String[] parametres) {
      declarerRessources();
      initProjet();
   }

   public void lancerProjet() {
      lance = true;
   }

   public boolean isLance() {
      return lance;
   }

   public void ajouterEcouteurProjet(ApplicationListener ecouteur) {
      ecouteurs.add(ecouteur);
   }

   /** Fin du programme : les fenêtres se ferment et ceux qui suivent le projet sont prévenus. */
   public void terminerProjet() {
      lance = false;
      for (WDFenetre f : fenetres.values()) {
         if (f.isOuverte() && f.getActivite()!=null) {
            f.getActivite().finish();
         }
      }
      for (ApplicationListener l : new ArrayList<ApplicationListener>(ecouteurs)) {
         l.onFermetureProjet();
      }
      ecouteurs.clear();
   }

   // ---- procédures ---------------------------------------------------------------------------

   /**
    * La procédure WL de ce nom : "FENETRE.Procédure" (procédure locale de la fenêtre) ou
    * "Procédure" (procédure globale d'une collection). Son nom Java est fWD_ suivi du nom sans
    * accents, première lettre en minuscule.
    */
   public Method getProcedure(String nom, Object[] cible) {
      int point = nom.indexOf('.');
      String proc = "fWD_" + nomJava(point>=0 ? nom.substring(point + 1) : nom);
      List<Class<?>> classes = new ArrayList<Class<?>>();
      if (point>=0) {
         cible[0] = getFenetre(nom.substring(0,point));
         if (cible[0]!=null) {
            classes.add(cible[0].getClass());
         }
      } else {
         for (String c : collections) {
            try {
               classes.add(Class.forName(getClass().getPackage().getName() + "." + c));
            } catch (ClassNotFoundException e) {
               WDErreurManager.raiseError("Collection de procédures " + c + " introuvable");
            }
         }
      }
      for (Class<?> c : classes) {
         for (Method m : c.getMethods()) {
            if (m.getName().equalsIgnoreCase(proc) && (point>=0 || Modifier.isStatic(m.getModifiers()))) {
               return m;
            }
         }
      }
      WDErreurManager.raiseError("Procédure " + nom + " inconnue");
      return null;
   }

   private static String nomJava(String nom) {
      String n = java.text.Normalizer.normalize(nom,java.text.Normalizer.Form.NFD).replaceAll("\\p{M}","");
      return n.isEmpty() ? n : Character.toLowerCase(n.charAt(0)) + n.substring(1);
   }

   // ---- dialogues du projet ------------------------------------------------------------------

   /** Le dialogue de projet d'identifiant donné (redéfini par le projet). */
   public WDObjet afficherDialogue(int idQuestion, String... traductions) {
      WDErreurManager.raiseError("Dialogue " + idQuestion + " inconnu");
      return null;
   }

   public WDObjet afficherSaisie(int idQuestion, WDObjet reponse, String... traductions) {
      WDErreurManager.raiseError("Saisie " + idQuestion + " inconnue");
      return null;
   }
}
