/*
 * Reads one reflected field from an object so that sorting code can get the key value to compare,
 * as MultiKeyComparator does through ValueGetter.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.lang.reflect.Field;

/**
 * Implémentation d'un accesseur de champ de l'objet devant être ordonné
 * lorsqu'il s'agit d'un objet POO
 */
class FieldValueGetter implements ValueGetter {
   private static final String logTag = decode(toKeyChars(""));
   final WDTableauSimple owner;
   /**
    * The field must hold a WDObjet; any other value type fails the cast in getFieldValue with
    * ClassCastException.
    */
   final Field membreFinal;

   FieldValueGetter(WDTableauSimple owner, Field membre) {
      this.owner = owner;
      this.membreFinal = membre;
   }

   /**
    * Same position-based XOR scheme as in ResourceMessages, but the masks cycle 58, 81, 55, 61,
    * 115.
    */
   private static String decode(char[] encoded) {
      int n = encoded.length;

      for (int i = 0; n > i; ++i) {
         char c = encoded[i];
         int mask = 0;
         switch (i % 5) {
         case 0:
            mask = 58;
            break;
         case 1:
            mask = 81;
            break;
         case 2:
            mask = 55;
            break;
         case 3:
            mask = 61;
            break;
         default:
            mask = 115;
         }

         encoded[i] = (char)(mask ^ c);
      }

      return new String(encoded).intern();
   }

   private static char[] toKeyChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length==1) {
         chars[0] ^= 's';
      }

      return chars;
   }

   @Override
   public WDObjet getFieldValue(WDObjet objet) {
      WDObjet nv = null;
      try {
         // An IllegalAccessException is logged under logTag and the method returns null instead of
         // throwing.
         nv = (WDObjet)membreFinal.get(objet);
      } catch (IllegalAccessException e) {
         DebugLog.logError(logTag,e);
      }

      return nv;
   }
}		// Fin de la classe FieldValueGetter
