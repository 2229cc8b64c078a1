/*
 * Declares the operations a JDBC dialect may offer: building SQL, connecting, running statements
 * and reporting errors. Nearly every method is a default that throws
 * UnsupportedOperationException. An implementation therefore overrides only what it supports, and
 * a call to anything else fails at run time. Only buildColumnStatement and getQuoteString have
 * working defaults, so the getSqlName methods of the table and column definitions work even with a
 * dialect that overrides nothing.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

/**
 * Dialecte SQL d'une base accédée par JDBC : la génération du SQL, la connexion et les erreurs.
 * Chaque dialecte réalise les opérations qu'il offre ; les autres lui sont refusées.
 */
public interface DatabaseDialect {
   default String buildClause(String p0, String p1, String p2, String p3, long p4, long p5, String p6, boolean p7) {
      // getClass() returns the implementing class, so the message names the dialect that lacks the
      // operation, not this interface.
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String buildColumnDefinition(Table p0, Column p1) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String[] buildCreateTableSql(Table p0) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String buildIndexSql(String p0, String p1) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String buildKeyClause(String p0, String p1, String p2, String p3, int p4) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String buildSql(String p0, String p1, String p2, String p3, int p4) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String buildSqlWithRange(String p0, String p1, String p2, String p3, long p4, long p5, String p6, boolean p7) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   /**
    * AbstractDialect.connect has this same signature: url, driver class name, user, password,
    * database path.
    */
   default boolean connect(String p0, String p1, String p2, String p3, String p4) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default QueryParser createQueryParser() {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   /**
    * AbstractDialect has methods with the same signatures as executeWithParams, getTypeName and
    * qualifySized.
    */
   default boolean executeWithParams(String p0, Object[] p1) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default Object extractValue(Object p0, int p1) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String getColumnDefinition(TableDefinition p0, ColumnDefinition p1) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String[] getCreateStatements(TableDefinition p0) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String getDriverName() {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default int getErrorCode() {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default int getMaxIdentifierLength() {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default Object getNullValue() {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String getSelectPrefix() {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String getTypeName(int p0) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   /**
    * Table extends TableDefinition and Column extends ColumnDefinition, so a call whose arguments
    * are typed Table and Column binds to this overload at compile time. Overriding only the other
    * overload leaves such calls throwing.
    */
   default boolean isAutoIncrement(Table p0, Column p1) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   /**
    * A call reaches this overload only when its arguments are typed as the definition classes.
    */
   default boolean isAutoIncrement(TableDefinition p0, ColumnDefinition p1) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default boolean isDefaultValueSupported() {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default boolean isEnabled() {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default boolean isRemote() {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default boolean isTrimmedNameSupported() {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String joinKeyNames(TableDefinition p0) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String qualifyName(String p0) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default boolean qualifySized(String p0, int p1) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   /**
    * queryForLong and queryNextValue follow the same split: one takes Table and Column, the other
    * the definition types, and each must be overridden on its own.
    */
   default long queryForLong(Table p0, Column p1) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default long queryNextValue(TableDefinition p0, ColumnDefinition p1) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default String quoteName(String p0) {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   default boolean usesCredentials() {
      throw new UnsupportedOperationException(getClass().getSimpleName());
   }

   /** Instruction à exécuter après la création de la table pour cette colonne ("" : aucune). */
   default String buildColumnStatement(Table p0, Column p1) {
      // This default returns rather than throws, so a dialect with no per-column statement needs
      // no override.
      return "";
   }

   default String getQuoteString() {
      // getSqlName puts this string before and after the name, so by default a table named orders
      // becomes "orders".
      return "\"";
   }

}
