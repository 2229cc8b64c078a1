package fr.pcsoft.wdjava.database.hf.session;

/**
 * Enregistrement lu par une session HF : ses valeurs, et les états HTrouve et HEnDehors.
 */
public class HFRecord {
   private Object found;
   private Object outside;
   private boolean result;
   private Object[] values;

   public Object[] getValues() {
      return values;
   }

   public void setFound(Object found) {
      this.found = found;
   }

   public void setOutside(Object outside) {
      this.outside = outside;
   }

   public void setResult(boolean result) {
      this.result = result;
   }

   public void setValues(Object[] values) {
      this.values = values;
   }
}
