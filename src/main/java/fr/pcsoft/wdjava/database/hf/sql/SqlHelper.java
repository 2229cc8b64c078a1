/*
 * Builds SQLite statements from table and column definitions: quoted identifiers, SELECT with
 * optional WHERE, ORDER BY and LIMIT/OFFSET, CREATE TABLE plus one CREATE INDEX per indexed
 * non-key column. extractValue turns a numeric read back into a Boolean for type 37.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.TableDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * SQL standard commun aux dialectes embarqués.
 */
public class SqlHelper {
   public static String qualifyName(String name) {
      // Doubles embedded quotes, so a"b becomes "a""b".
      return "\"" + name.replace("\"","\"\"") + "\"";
   }

   public static String buildSql(String verb, String columnNames, String tableName, String whereClause, int rowCount) {
      return verb + " " + columnNames + " FROM " + qualifyName(tableName) + (whereClause==null || whereClause.isEmpty() ? "" : " WHERE " + whereClause)
            + (rowCount>0 ? " LIMIT " + rowCount : "");
   }

   /** Les lignes rowBegin à rowEnd (à partir de 0) ; queryHint est la clause ORDER BY. */
   public static String buildSqlWithRange(String cmdVerb, String columnNames, String tableName, String wherePart, long rowBegin, long rowEnd, String queryHint, boolean allCS) {
      // The range is inclusive: rows 10 to 19 give LIMIT 10 OFFSET 10. buildSql is passed 0 so
      // that it adds no LIMIT of its own.
      return buildSql(cmdVerb,columnNames,tableName,wherePart,0) + (queryHint==null || queryHint.isEmpty() ? "" : " ORDER BY " + queryHint)
            + " LIMIT " + (rowEnd - rowBegin + 1) + " OFFSET " + rowBegin;
   }

   /** Une valeur lue, dans le type Java du type WL (37 booléen). */
   public static Object extractValue(Object o, int typeWL) {
      // Any non-zero number becomes true, so 2 gives true; all other values pass through
      // unchanged.
      if (typeWL==37 && o instanceof Number) {
         return ((Number)o).intValue()!=0;
      }
      return o;
   }

   public static String getColumnDefinition(TableDefinition table, ColumnDefinition column) {
      String type;
      // Maps each WL type code to a SQLite storage type; unlisted codes fall back to TEXT.
      switch (column.getType()) {
      case 3:
      case 4:
      case 5:
      case 9:
      case 24:
      case 25:
      case 26:
      case 27:
      case 36:
      case 37:
      case 38:
         type = "INTEGER";
         break;
      case 6:
      case 7:
      case 41:
         type = "REAL";
         break;
      case 28:
      case 29:
      case 30:
      case 40:
         type = "BLOB";
         break;
      default:
         type = "TEXT";
      }
      // The default is always written as a quoted text literal with its quotes doubled.
      return qualifyName(column.getSqlName(false,null)) + " " + type + (column.isPrimaryKey() ? " PRIMARY KEY" : "")
            + (column.isNullable() ? "" : " NOT NULL") + (column.getDefaultValue()==null ? "" : " DEFAULT '" + column.getDefaultValue().toString().replace("'","''") + "'");
   }

   public static String[] getCreateStatements(TableDefinition table) {
      List<String> sql = new ArrayList<String>();
      StringBuilder create = new StringBuilder("CREATE TABLE " + qualifyName(table.getSqlName(false,null)) + " (");
      String sep = "";
      for (ColumnDefinition c : table.getColumns().values()) {
         create.append(sep).append(getColumnDefinition(table,c));
         sep = ", ";
         // A primary key column gets no separate index. The index is named "<table>_<column>",
         // which is the form lireTables strips back to the key name.
         if (c.isIndexed() && !c.isPrimaryKey()) {
            String n = c.getSqlName(false,null);
            sql.add("CREATE " + (c.isUniqueKey() ? "UNIQUE " : "") + "INDEX " + qualifyName(table.getSqlName(false,null) + "_" + n) + " ON "
                  + qualifyName(table.getSqlName(false,null)) + " (" + qualifyName(n) + ")");
         }
      }
      // CREATE TABLE goes first because the CREATE INDEX statements need the table to exist.
      sql.add(0,create.append(")").toString());
      return sql.toArray(new String[0]);
   }
}
