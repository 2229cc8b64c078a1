package fr.pcsoft.wdjava.database.hf;

import java.util.Map;

/**
 * Table vue par le dialecte JDBC générique, ses rubriques étant des Column.
 */
public class Table extends TableDefinition {
   public Map getColumns() {
      return columns;
   }
}
