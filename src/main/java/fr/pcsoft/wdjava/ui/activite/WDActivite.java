/*
 * Base activity of every WL window. onCreate records the context and current activity, starts the
 * project on the first window, opens the window as the content view and then tells its listeners.
 * Each later lifecycle call is forwarded to the window's listeners; onResume marks this activity
 * as current again and onDestroy forgets it.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activité d'une fenêtre WL. La première qui s'ouvre lance d'abord le projet : elle crée le
 * lanceur nommé dans le manifeste (méta-donnée "fr.pcsoft.wdjava.lanceur" de l'application) et
 * appelle init() puis run().
 */
public abstract class WDActivite extends Activity {
   /**
    * Meta-data key whose value is the launcher's class name.
    */
   public static final String META_LANCEUR = "fr.pcsoft.wdjava.lanceur";
   /**
    * Set in onCreate; every later lifecycle method reads its listeners.
    */
   private WDFenetre fenetre;

   protected abstract WDFenetre getFenetre();

   @Override
   protected void onCreate(Bundle etat) {
      super.onCreate(etat);
      // Context and current activity are set before the project starts, so the launcher runs with
      // them available.
      WDAppManager.setContexte(this);
      ActivityProvider.setCurrentActivity(this);
      // Runs before getFenetre and opening the window, so the project is started when the window
      // is built.
      lancerProjet();
      fenetre = getFenetre();
      setContentView(fenetre.ouvrir(this));
      // Listeners hear onCreate only once the view is in place.
      for (ActivityListener l : fenetre.getEcouteurs()) {
         l.onCreate(this,etat);
      }
   }

   private void lancerProjet() {
      // Any later activity finds the project already launched and skips this.
      if (WDProjet.getInstance()!=null && WDProjet.getInstance().isLance()) {
         return;
      }
      try {
         ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(),PackageManager.GET_META_DATA);
         // The launcher is built with its no-argument constructor, then init() runs before run().
         WDAbstractLanceur lanceur = (WDAbstractLanceur)Class.forName(info.metaData.getString(META_LANCEUR)).getDeclaredConstructor().newInstance();
         lanceur.init();
         lanceur.run();
      } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
         // Reflection and package lookup failures become an IllegalStateException, stopping the
         // activity's creation.
         throw new IllegalStateException("Lanceur du projet introuvable",e);
      }
   }

   @Override
   protected void onStart() {
      super.onStart();
      for (ActivityListener l : fenetre.getEcouteurs()) {
         l.onStart(this);
      }
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Coming back to this activity makes it current again.
      ActivityProvider.setCurrentActivity(this);
      for (ActivityListener l : fenetre.getEcouteurs()) {
         l.onResume(this);
      }
   }

   @Override
   protected void onPause() {
      // For pause, stop and destroy the listeners run before the parent method, the reverse of
      // start and resume.
      for (ActivityListener l : fenetre.getEcouteurs()) {
         l.onPause(this);
      }
      super.onPause();
   }

   @Override
   protected void onStop() {
      for (ActivityListener l : fenetre.getEcouteurs()) {
         l.onStop(this);
      }
      super.onStop();
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Later getIntent calls return the new intent.
      setIntent(intent);
      for (ActivityListener l : fenetre.getEcouteurs()) {
         l.onNewIntent(this,intent);
      }
   }

   @Override
   protected void onActivityResult(int requete, int resultat, Intent donnees) {
      super.onActivityResult(requete,resultat,donnees);
      for (ActivityListener l : fenetre.getEcouteurs()) {
         l.onActivityResult(this,requete,resultat,donnees);
      }
   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      for (ActivityListener l : fenetre.getEcouteurs()) {
         l.onConfigurationChanged(this,configuration);
      }
   }

   @Override
   public void onLowMemory() {
      super.onLowMemory();
      for (ActivityListener l : fenetre.getEcouteurs()) {
         l.onLowMemory(this);
      }
   }

   @Override
   protected void onSaveInstanceState(Bundle etat) {
      super.onSaveInstanceState(etat);
      for (ActivityListener l : fenetre.getEcouteurs()) {
         l.onSaveInstanceState(this,etat);
      }
   }

   @Override
   public void finish() {
      for (ActivityListener l : fenetre.getEcouteurs()) {
         l.onFinish(this);
      }
      // The window is closed after its listeners heard onFinish and before the activity finishes.
      fenetre.fermer();
      super.finish();
   }

   @Override
   protected void onDestroy() {
      for (ActivityListener l : fenetre.getEcouteurs()) {
         l.onDestroy(this);
      }
      // Clears the current activity only if it is still this one, so one already resumed in its
      // place stays current.
      ActivityProvider.oublier(this);
      super.onDestroy();
   }
}
