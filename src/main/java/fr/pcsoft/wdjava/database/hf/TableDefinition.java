/*
 * Holds a table's name and its columns in the order they were added, and builds the SQL name and
 * checks for a primary key from them.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Table d'une base JDBC : son nom et ses rubriques dans l'ordre.
 */
public class TableDefinition {
   protected String name;
   /**
    * The LinkedHashMap keeps insertion order, so getColumns lists the columns in the order they
    * were put in. Table returns this same map without a type.
    */
   protected final Map columns = new LinkedHashMap();

   public Map<String, ColumnDefinition> getColumns() {
      return columns;
   }

   public String getSqlName(boolean quoted, DatabaseDialect dialect) {
      return quoted ? dialect.getQuoteString() + name + dialect.getQuoteString() : name;
   }

   public boolean hasPrimaryKey() {
      // The loop returns at the first primary-key column. A table with no columns gives false.
      for (ColumnDefinition c : getColumns().values()) {
         if (c.isPrimaryKey()) {
            return true;
         }
      }
      return false;
   }
}
