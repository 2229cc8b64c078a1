package fr.pcsoft.wdjava.database.hf;

import java.util.Map;

/**
 * Rubrique d'une table d'une base JDBC : son nom, son type WL, sa taille, sa valeur par défaut et
 * ses clés.
 */
public class ColumnDefinition {
   protected String name;
   protected int type;
   protected int size;
   protected Object defaultValue;
   protected boolean nullable;
   protected int keyType;
   protected Map<String, String> foreignKeys;

   public ColumnDefinition() {
   }

   /** Une rubrique désignée par son nom (clé de parcours d'un champ). */
   public ColumnDefinition(String name) {
      this.name = name;
   }

   /** Identifiant de la rubrique : son nom. */
   public Object getItemId() {
      return name;
   }

   public static final int KEY_PRIMARY = 1;
   public static final int KEY_UNIQUE = 2;
   public static final int KEY_INDEX = 3;

   public Object getDefaultValue() {
      return defaultValue;
   }

   public Map getForeignKeys() {
      return foreignKeys;
   }

   public int getKeyType() {
      return keyType;
   }

   public int getSize() {
      return size;
   }

   /** Le nom, entre les guillemets du dialecte si quoted. */
   public String getSqlName(boolean quoted, DatabaseDialect dialect) {
      return quoted ? dialect.getQuoteString() + name + dialect.getQuoteString() : name;
   }

   public int getType() {
      return type;
   }

   public boolean isForeignKey() {
      return foreignKeys!=null && !foreignKeys.isEmpty();
   }

   public boolean isIndexed() {
      return keyType!=0;
   }

   public boolean isNullable() {
      return nullable;
   }

   public boolean isPrimaryKey() {
      return keyType==KEY_PRIMARY;
   }

   public boolean isUniqueKey() {
      return keyType==KEY_UNIQUE;
   }
}
