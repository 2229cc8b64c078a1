/*
 * Generic SQL dialect for a JDBC connection: it builds table, column, index and key DDL, maps type
 * codes to SQL type names, quotes identifiers and reads a single long value from a query. All SQL
 * text comes from the static fragments array, which is filled once when the class loads, so every
 * builder depends on each index matching the order of assignment in the static block.
 * buildCreateTableSql calls buildColumnDefinition for each column and returns the main statement
 * first, followed by the per-column statements. connect and queryForLong use the connection and
 * error fields from the superclass; queryForLong records failures in those fields instead of
 * throwing.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.core.text.MessageFormatter;
import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.Table;
import fr.pcsoft.wdjava.database.hf.requete.parsing.JdbcQueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>
 * Dialecte SQL générique utilisé sur une connexion JDBC.
 * </p>
 */
public class JdbcSqlDialect
        extends AbstractDialect
        implements DatabaseDialect {

    /**
     * Format utilisé pour mettre un nom entre délimiteurs.
     */
    private static final String quoteFormat;

    /**
     * Morceaux de texte décodés au chargement de la classe.
     */
    private static final String[] fragments;

    static {
        // The array size matches the 42 assignments below, which fill indexes 0 to 41. Adding or
        // removing an assignment shifts every later index used by the methods, and a 43rd
        // assignment would throw during class initialization.
        final String[] __fragments = new String[42];
        int __index = 0;

        // Decoded apart from the array because quoteName uses it as a two-argument pattern for
        // MessageFormatter.
        quoteFormat =
                xorDecode(toXorChars(""));

        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));
        __fragments[__index++] = xorDecode(toXorChars(""));

        // The static final field is assigned only after every slot is filled, so no method can see
        // a partly built table.
        fragments = __fragments;
    }

    /**
     * Entoure un fragment de clause selon le type de base de données.
     *
     * @param fragment Le fragment à entourer.
     * @param databaseid L'id du type de base de données.
     * @return Le fragment entouré, ou une chaîne vide si le type n'est pas géré.
     */
    public static String wrapClause(final String fragment,
                                    final int databaseid) {
        // Only ids 11, 14 and 34 produce text, and each uses its own pair of fragments around the
        // input. Any other id leaves the buffer empty and returns "". For example, id 14 yields
        // fragments[25] + fragment + fragments[27].
        StringBuffer clause = new StringBuffer();
        switch (databaseid) {
            case 11:
                clause.append(fragments[29]).append(fragment).append(fragments[26]);
                break;
            case 14:
                clause.append(fragments[25]).append(fragment).append(fragments[27]);
                break;
            case 34:
                clause.append(fragments[30]).append(fragment).append(fragments[28]);
                break;
            default:
                break;
        }
        return clause.toString();
    }

    @Override
    protected Object readValue(final Column __column,
                               final ResultSet __rs,
                               final int __indiceColonne) throws SQLException {
        // The column type is read from the result set metadata on every call. TIMESTAMP columns
        // come back as java.sql.Timestamp, and all other columns use the superclass conversion.
        if (__rs.getMetaData().getColumnType(__indiceColonne) == Types.TIMESTAMP) {
            return __rs.getTimestamp(__indiceColonne);
        }
        return super.readValue(__column, __rs, __indiceColonne);
    }

    @Override
    public String getTypeName(int typeWL) {
        final String typeSQL;
        // Codes 50 and 51 share fragments[33], and 54 and 55 share fragments[34]. Every other code
        // keeps the superclass mapping.
        switch (typeWL) {
            case 50:
            case 51:
                typeSQL = fragments[33];
                break;
            case 54:
            case 55:
                typeSQL = fragments[34];
                break;
            default:
                typeSQL = super.getTypeName(typeWL);
                break;
        }
        return typeSQL;
    }

    @Override
    public String buildIndexSql(final String name,
                                final String clause) {
        // The clause text appears twice, with name between the two copies: fragments[39], clause,
        // fragments[37], name, fragments[36], clause, fragments[38].
        return new StringBuffer(fragments[39]).append(clause).append(fragments[37]).append(name).append(fragments[36]).append(clause).append(fragments[38]).toString();
    }

    @Override
    public String buildKeyClause(final String name,
                                 String fields,
                                 final String subtype,
                                 final String descending,
                                 final int size) {
        StringBuffer indexSql = new StringBuffer("");
        // A size of 0 or more appends fragments[20] followed by the size as decimal digits. A
        // negative size uses fragments[21] and no number. For example, size 10 gives fragments[20]
        // + "10" + name + fragments[22] + fields + subtype + descending.
        if (size > -1) {
            indexSql.append(fragments[20]).append(size);
        } else {
            indexSql.append(fragments[21]);
        }

        indexSql.append(name).append(fragments[22]).append(fields).append(subtype).append(descending);
        return indexSql.toString();
    }

    @Override
    public String buildClause(final String tableName,
                              final String fields,
                              final String descending,
                              final String desc,
                              final long limit,
                              final long offset,
                              final String where,
                              final boolean join) {
        final String clause;
        // Text is produced only when limit is 0; any other limit returns "". The arguments are
        // passed on in shifted roles: tableName becomes the key name, descending becomes subtype,
        // desc becomes descending, and offset becomes the size after a cast to int. For example,
        // limit 0 with offset -1 takes the branch that uses fragments[21].
        if (limit == 0) {
            clause = buildKeyClause(tableName, fields, descending, desc, (int) offset);
        } else {
            clause = "";
        }
        return clause;
    }

    @Override
    public boolean connect(String dbURL,
                           String userName,
                           String pass,
                           String prefixe,
                           String databaseName) {
        // The superclass result is returned unchanged. The isolation level is adjusted only when
        // that result is true and a connection exists.
        boolean dejaAccede = super.connect(dbURL, userName, pass, prefixe, databaseName);
        if (dejaAccede) {
            try {
                if (connection != null) {
                    // Support is checked first, so a driver without READ_UNCOMMITTED keeps its
                    // default level and setTransactionIsolation is not called.
                    if (connection.getMetaData().supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_UNCOMMITTED)) {
                        connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
                    }

                }
            } catch (SQLException e) {
                // A failure while reading metadata or setting the level is shown to the user as
                // two messages joined by a newline. The method still returns true, because the
                // connection itself succeeded.
                WDErreurManager.displayError(ResourceMessages.formatMessageFallbackWith2Args(fragments[32], dbURL, prefixe)
                        + "\n"
                        + ResourceMessages.formatMessageWith3Args(fragments[31], prefixe, String.valueOf(e.getErrorCode()), e.getMessage()));

            }
        }
        return dejaAccede;
    }


    /**
     * Exécuter une commande SQL avec des paramètres.
     *
     * @param command Commande SQL à exécuter
     * @param params Les valeurs des paramètres
     * @return VRAI si la commande a été exécutée sans erreurs, FAUX sinon
     */
    @Override
    public boolean executeWithParams(String command,
                                     Object[] params) {
        // Pure delegation, so behaviour is the same as the superclass.
        return super.executeWithParams(command, params);
    }

    @Override
    public String[] buildCreateTableSql(final Table table) {
        final String[] createSqlToTab;
        // Write cursor for copying the list into the result array.
        int __pos = 0;
        {
            // Requête de création en tête, puis les requêtes propres aux colonnes.
            final ArrayList<String> createSqlCur = new ArrayList<String>();
            final StringBuffer createSqlGen = new StringBuffer();
            // The statement starts with fragments[23] and the table's SQL name, resolved through
            // this dialect.
            createSqlGen.append(fragments[23]).append(table.getSqlName(true, this)).append("");

            // Excluded columns are left out of the main statement but still pass through
            // buildColumnStatement. Each non-empty result from that call is kept in column order.
            for (Column column : (Collection<Column>) table.getColumns().values()) {
                if (!column.isExcluded()) {
                    String req = buildColumnDefinition(table, column);
                    // Each included definition is followed by fragments[24], so the joined text
                    // can end with a separator that is handled below.
                    createSqlGen.append(req).append(fragments[24]);
                }
                final String clause;
                clause = buildColumnStatement(table, column);
                if (clause != null
                        && !clause.equals("")) {
                    createSqlCur.add(clause.toString());
                }
            }
            // Trimming first means trailing whitespace cannot hide a final comma from the check
            // below.
            final String baseReq = createSqlGen.toString().trim();
            // On retire la virgule finale éventuelle
            if (baseReq.lastIndexOf(',') == (baseReq.length() - 1)) {
                // Inserting at index 0 places the create statement before every per-column
                // statement. When the trimmed text ends with ',', exactly one character is
                // dropped.
                createSqlCur.add(0, baseReq.substring(0, baseReq.length() - 1) + "");
            } else {
                createSqlCur.add(0, baseReq + "");
            }
            createSqlCur.trimToSize();
            // The array gets its size from the list, and the iterator copies entries in list
            // order, so the create statement stays at index 0.
            createSqlToTab = new String[createSqlCur.size()];
            Iterator<String> servantExecution = createSqlCur.iterator();
            while (servantExecution.hasNext()) {
                createSqlToTab[__pos++] = servantExecution.next();
            }
        }
        return createSqlToTab;
    }

    @Override
    public long queryForLong(final Table table,
                             final Column column) {
        // Stays -1 if the query fails before a row is read. It becomes 0 when the result set has
        // no row.
        long value = -1;
        Statement statement = null;
        try {
            StringBuffer selectCountStatement = new StringBuffer();
            // The query is fragments[40], then the column's SQL name, then fragments[41], then the
            // table's SQL name.
            selectCountStatement.append(fragments[40]).append(column.getSqlName(true, this)).append(fragments[41]).append(table.getSqlName(true, this));

            statement = connection.createStatement();
            // The ResultSet returned here is ignored. The value is read through getResultSet, from
            // the first column of the first row only.
            statement.executeQuery(selectCountStatement.toString());
            if (statement.getResultSet().next()) {
                value = statement.getResultSet().getLong(1);
            } else {
                value = 0L;
            }
        } catch (SQLException e) {
            // The error is stored rather than thrown, so callers must check for -1 and then read
            // these fields.
            errorCode = e.getErrorCode();
            errorMessage = e.getLocalizedMessage();
        } finally {
            // The statement is null when createStatement itself failed, and in that case there is
            // nothing to close.
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    errorCode = e.getErrorCode();
                    errorMessage = e.getLocalizedMessage();
                    // Un échec de fermeture rend toujours -1
                    return -1L;
                }
            }
        }
        return value;
    }

    @Override
    public String quoteName(String name) {
        // A name that already starts and ends with the quote string has its first and last
        // character removed. For example, with a double-quote string, the name "abc" becomes abc.
        // The null and empty checks come first so the startsWith calls never receive null, and the
        // length test stops substring from running on a one-character name.
        String quote = getQuoteString();
        String trimmedName;
        if (quote == null
                || quote.equals("")
                || !name.startsWith(quote)
                || !name.endsWith(quote)
                || name.length() <= 1) {
            trimmedName = name;
        } else {
            trimmedName = name.substring(1, name.length() - 1);
        }
        // The trimmed name is passed as the first pattern argument and the untouched name as the
        // second.
        return MessageFormatter.format(quoteFormat, new String[]{trimmedName, name});
    }

    @Override
    public boolean isAutoIncrement(Table table,
                                   Column column) {
        // Returns false for every table and column, whatever their settings.
        return false;
    }

    @Override
    public QueryParser createQueryParser() {
        // Creates a new parser bound to this dialect on every call.
        return new JdbcQueryParser(this);
    }

    @Override
    public String buildColumnDefinition(Table table,
                                        Column column) {
        StringBuffer createSql = new StringBuffer("");
        // On ajoute le nom
        createSql.append(column.getSqlName(true, this)).append(" ");
        final int type = column.getType();
        // Several codes share a fragment: 11, 14 and 34 use fragments[6]; 3 and 9 use
        // fragments[18]; 25, 27 and 35 use fragments[8]; 5 and 26 use fragments[10]. Only codes 2,
        // 39 and 28 append the column size. An unlisted code leaves just the name and space, plus
        // any default or nullability suffix added below.
        switch (type) {
            case 2:
            case 39:
                createSql.append(fragments[19]).append(column.getSize()).append("");
                break;
            case 3:
                createSql.append(fragments[18]);
                break;
            case 4:
                createSql.append(fragments[16]);
                break;
            case 5:
                createSql.append(fragments[10]);
                break;
            case 6:
                createSql.append(fragments[7]);
                break;
            case 7:
            case 41:
                createSql.append(fragments[12]);
                break;
            case 9:
                createSql.append(fragments[18]);
                break;
            case 11:
                createSql.append(fragments[6]);
                break;
            case 12:
                createSql.append(fragments[5]);
                break;
            case 14:
                createSql.append(fragments[6]);
                break;
            case 17:
                createSql.append(fragments[14]);
                break;
            case 24:
                createSql.append(fragments[4]);
                break;
            case 25:
                createSql.append(fragments[8]);
                break;
            case 26:
                createSql.append(fragments[10]);
                break;
            case 27:
                createSql.append(fragments[8]);
                break;
            case 28:
                createSql.append(fragments[9]).append(column.getSize()).append("");
                break;
            case 29:
            case 40:
                createSql.append(fragments[15]);
                break;
            case 30:
                createSql.append(fragments[2]);
                break;
            case 34:
                createSql.append(fragments[6]);
                break;
            case 35:
                createSql.append(fragments[8]);
                break;
            case 36:
                createSql.append(fragments[13]);
                break;
            case 37:
                createSql.append(fragments[17]);
                break;
            case 38:
                createSql.append(fragments[11]);
                break;
            default:
                break;
        }
        // Si la valeur par défaut est définie et que la colonne n'est pas
        // auto-incrémentée...
        if (column.getDefaultValue() != null
                && !column.isAutoIncrement()) {
            // On l'ajoute
            createSql.append(fragments[1]).append(formatValue(column, column.getDefaultValue(), 0));
        }
        // fragments[3] is added only when the column is neither nullable nor optional. A column
        // with either flag set gets no suffix.
        if (!column.isNullable()
                && !column.isOptional()) {
            createSql.append(fragments[3]);
        }
        return createSql.toString();
    }

    @Override
    public boolean isDefaultValueSupported() {
        return false;
    }

    @Override
    public int getMaxIdentifierLength() {
        return 0;
    }

    @Override
    public String getSelectPrefix() {
        // The select prefix comes from the shared fragment table.
        return fragments[0];
    }

    @Override
    public Object getNullValue() {
        // Returns a Java null as the dialect's null value.
        return null;
    }

    @Override
    public boolean isTrimmedNameSupported() {
        return false;
    }


    public String getStatementTerminator() {
        // Declared without @Override, so it is a method of this class. It returns the fragment at
        // index 35.
        return fragments[35];
    }

    /**
     * Décode un tableau de caractères masqué par XOR.
     *
     * @param encodedXor Le tableau des caractères à décoder.
     * @return Le texte décodé.
     */
    private static String xorDecode(char[] encodedXor) {
        // The key cycles through five values according to the character's position modulo 5. For
        // example, index 7 uses the key for 7 % 5 = 2, which is 0x17. The caller's array is
        // changed in place. The result is interned, so equal decoded strings share one instance;
        // an empty array gives an empty string.
        final int len = encodedXor.length;
        for (int i = 0; len > i; i = 1 + i) {
            int xor;
            switch (i % 5) {
                case 0:
                    xor = 0x2c;
                    break;
                case 1:
                    xor = 0x20;
                    break;
                case 2:
                    xor = 0x17;
                    break;
                case 3:
                    xor = 0x43;
                    break;
                case 4:
                default:
                    xor = 0x51;
                    break;
            }
            encodedXor[i] = (char) (encodedXor[i] ^ xor);
        }
        return new String(encodedXor).intern();
    }


    /**
     * Convertit un texte masqué en tableau de caractères prêt à décoder.
     *
     * @param fragment Le texte masqué.
     * @return Les caractères du texte.
     */
    private static char[] toXorChars(final String fragment) {
        // Only a one-character input is XORed with 0x51 here. xorDecode then applies its index-0
        // key as well, so a single character gets both masks. Longer or empty inputs are returned
        // without any change.
        final char[] secretChars = fragment.toCharArray();
        if (secretChars.length==1) {
            secretChars[0] = (char) (secretChars[0] ^ 0x51);
        }
        return secretChars;
    }
}
