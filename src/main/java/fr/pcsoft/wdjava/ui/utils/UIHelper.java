package fr.pcsoft.wdjava.ui.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/**
 * Attente sans bloquer l'interface : le code WL s'exécute sur le fil principal et attend en
 * traitant lui-même les messages de ce fil (clics, dialogues, résultats des périphériques).
 */
public class UIHelper {
   private static Method next;
   private static Method recycle;

   /** Traite les messages en attente, puis laisse passer delaiMs. */
   public static void processEvents(int delaiMs) {
      if (Looper.myLooper()==Looper.getMainLooper()) {
         final boolean[] traites = {false};
         new Handler(Looper.getMainLooper()).post(() -> traites[0] = true);
         attendre(() -> traites[0],0);
      }
      if (delaiMs>0) {
         attendre(() -> false,delaiMs);
      }
   }

   /**
    * Traite les messages du fil principal jusqu'à ce que la condition soit vraie ou que le délai
    * (en ms, 0 pour aucun) soit passé. Rend la condition.
    */
   public static boolean attendre(BooleanSupplier condition, long delaiMs) {
      final boolean[] expire = {false};
      if (Looper.myLooper()!=Looper.getMainLooper()) {
         long fin = delaiMs>0 ? SystemClock.uptimeMillis() + delaiMs : Long.MAX_VALUE;
         while (!condition.getAsBoolean() && SystemClock.uptimeMillis()<fin) {
            SystemClock.sleep(10);
         }
         return condition.getAsBoolean();
      }
      Handler h = new Handler(Looper.getMainLooper());
      Runnable reveil = () -> expire[0] = true;
      if (delaiMs>0) {
         h.postDelayed(reveil,delaiMs);
      }
      try {
         if (next==null) {
            next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            recycle = Message.class.getDeclaredMethod("recycleUnchecked");
            recycle.setAccessible(true);
         }
         MessageQueue queue = Looper.myQueue();
         while (!condition.getAsBoolean() && !expire[0]) {
            if (delaiMs>0 && queue.isIdle()) {
               // rien n'est dû avant la fin du délai : le temps passe par petits pas
               SystemClock.sleep(1);
               continue;
            }
            Message m = (Message)next.invoke(queue);
            if (m==null) {
               break;
            }
            m.getTarget().dispatchMessage(m);
            recycle.invoke(m);
         }
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      } finally {
         h.removeCallbacks(reveil);
      }
      return condition.getAsBoolean();
   }
}
