package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.dialect.JdbcSqlDialect;

/**
 * Traduction des requêtes HF pour une base JDBC.
 */
public class JdbcQueryParser extends QueryParser {
   private final JdbcSqlDialect dialect;

   public JdbcQueryParser(JdbcSqlDialect dialect) {
      this.dialect = dialect;
   }
}
