package fr.pcsoft.wdjava.database.hf;

/**
 * Rubrique vue par le dialecte JDBC générique : auto-incrémentée, exclue de la création ou
 * facultative.
 */
public class Column extends ColumnDefinition {
   protected boolean autoIncrement;
   protected boolean excluded;
   protected boolean optional;

   public boolean isAutoIncrement() {
      return autoIncrement;
   }

   public boolean isExcluded() {
      return excluded;
   }

   public boolean isOptional() {
      return optional;
   }
}
