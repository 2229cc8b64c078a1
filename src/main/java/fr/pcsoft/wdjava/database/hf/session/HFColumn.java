package fr.pcsoft.wdjava.database.hf.session;

import fr.pcsoft.wdjava.database.hf.WDHF;

/**
 * Rubrique d'une table virtuelle HF : son nom, son type HF, son rang dans l'enregistrement et
 * son handle dans la table, obtenu du moteur à la liaison.
 */
public class HFColumn {
   protected String name;
   protected int type;
   protected int index;
   private long handle;

   public long bind(WDHF hf, long tableHandle) {
      if (handle==0) {
         handle = hf.jniGetIdRubriqueHF(hf.getSessionId(),tableHandle,name);
      }
      return handle;
   }

   public void rebind(WDHF hf, long tableHandle) {
      handle = 0;
      bind(hf,tableHandle);
   }

   public long getHandle() {
      return handle;
   }

   public int getIndex() {
      return index;
   }

   public int getType() {
      return type;
   }
}
