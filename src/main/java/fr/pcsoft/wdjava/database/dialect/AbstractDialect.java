/*
 * Keeps a JDBC connection for a dialect and runs parameterized statements on it. A failure is
 * recorded as a code and a message, not thrown. executeWithParams uses the connection stored by
 * connect, so connect must succeed first. Subclasses change SQL details by overriding formatValue,
 * getTypeName, readValue and translateError.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Base des dialectes JDBC : la connexion, l'exécution paramétrée et la dernière erreur.
 */
public abstract class AbstractDialect {
   protected Connection connection;
   /**
    * Only a failure writes this field and errorMessage, so after a later success they still hold
    * the previous error.
    */
   protected int errorCode;
   protected String errorMessage;

   /** Ouvre la connexion JDBC ; en cas d'échec, l'erreur est traduite et gardée. */
   public boolean connect(String url, String driverClassName, String user, String password, String databasePath) {
      try {
         // With a null or empty driver name, no class is loaded and DriverManager must find an
         // already registered driver.
         if (driverClassName!=null && !driverClassName.isEmpty()) {
            Class.forName(driverClassName);
         }
         connection = DriverManager.getConnection(url,user,password);
         return true;
      } catch (ClassNotFoundException e) {
         // A driver class that cannot be loaded stores the fixed code 99. SQL failures get their
         // code from translateError.
         errorCode = 99;
         errorMessage = e.getMessage();
      } catch (SQLException e) {
         errorCode = translateError(e);
         errorMessage = e.getLocalizedMessage();
      }
      return false;
   }

   public boolean executeWithParams(String sql, Object[] params) {
      // Try-with-resources closes the statement whether execution succeeds or throws.
      try (PreparedStatement st = connection.prepareStatement(sql)) {
         for (int i = 0; i<params.length; i++) {
            // JDBC parameters count from 1, so params[0] fills the first placeholder.
            st.setObject(i + 1,params[i]);
         }
         st.execute();
         return true;
      } catch (SQLException e) {
         errorCode = translateError(e);
         errorMessage = e.getLocalizedMessage();
         return false;
      }
   }

   /** La valeur en littéral SQL. */
   protected String formatValue(ColumnDefinition column, Object value, int mode) {
      if (value instanceof Number) {
         return value.toString();
      }
      if (value instanceof Boolean) {
         return (Boolean)value ? "1" : "0";
      }
      // Any other value becomes quoted text with each single quote doubled, so O'Brien becomes
      // 'O''Brien'. A null value gives the quoted text null.
      return "'" + String.valueOf(value).replace("'","''") + "'";
   }

   protected String formatValue(Column column, Object value, int mode) {
      // The cast sends the call to the ColumnDefinition overload, so it does not call itself.
      return formatValue((ColumnDefinition)column,value,mode);
   }

   /** Le type SQL d'un type WL. */
   public String getTypeName(int type) {
      switch (type) {
      case 3:
      case 4:
      case 5:
      case 9:
      case 24:
      case 25:
      case 26:
      case 27:
      case 37:
      case 38:
         return "INTEGER";
      case 6:
      case 7:
      case 41:
         return "DOUBLE";
      case 28:
      case 29:
      case 30:
      case 40:
         return "BLOB";
      default:
         // Any type number not listed here, including unknown ones, gives VARCHAR.
         return "VARCHAR";
      }
   }

   /** Vrai si le nom qualifié tient dans un identifiant SQL. */
   public boolean qualifySized(String name, int columns) {
      return name.length()<=128;
   }

   protected Object readValue(Column column, ResultSet rs, int index) throws SQLException {
      return rs.getObject(index);
   }

   protected int translateError(SQLException e) {
      // By default this is the vendor error code reported by the driver.
      return e.getErrorCode();
   }
}
