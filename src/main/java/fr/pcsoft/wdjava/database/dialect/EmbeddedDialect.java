/*
 * Adapts a local, embedded database to the shared dialect contract and hands most SQL text and
 * value extraction to SqlHelper. A static table of SQL fragments is decoded once at class load,
 * and every method reads it by fixed index. connect builds a URL from the application name when
 * none is given. queryNextValue and isAutoIncrement run queries on the inherited connection and
 * store failures in the inherited errorCode and errorMessage fields instead of throwing.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.sql.SqlHelper;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * Représentation d'une base de données embarquée
 */
public class EmbeddedDialect
  extends AbstractDialect
  implements DatabaseDialect
{
  /**
   * Decoded once during class initialisation. Methods below address entries by position (0 to 11),
   * so inserting or reordering an entry changes every statement, type name and URL built from the
   * entries after it.
   */
  private static final String[] sqlFragments = {
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
  };

  /**
   * Rewrites the given array in place, XORing each char with a key chosen by its index modulo 5:
   * 116 for remainders 0 and 1, 113 for 2, 118 for 3 and 21 for 4. For example, the char at index
   * 7 uses 113. The result is interned, so equal fragments share one String.
   */
  private static String decodeFragment(char[] chars) {
    final int len = chars.length;
    for (int i = 0; len > i; i++) {
      char c = chars[i];
      int k = 21;
      switch (i % 5) {
        case 0: k = 116; break;
        case 1: k = 116; break;
        case 2: k = 113; break;
        case 3: k = 118;  break;
        default: break;
      }
      chars[i] = (char) (c ^ k);
    }
    return new String(chars).intern();
  }

  /**
   * Only a one-character input gets an extra XOR with 0x15, so its single char is XORed with both
   * 0x15 and 116. Longer inputs pass through unchanged.
   */
  private static char[] toKeyChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length==1) {
      chars[0] ^= 0x15;
    }
    return chars;
  }


  /**
   * Conversion d'une erreur SQL interceptée en code d'erreur
   * @param sqlexception
   */
  @Override
  protected int translateError(final SQLException sqlexception)
  {
    // A lowercase prefix match on fragment 2 gives 70018, otherwise a substring match on fragment
    // 3 gives 1, and anything else gives 99. The prefix test runs first, so a message matching
    // both yields 70018.
    int i = 0;
    final String errMsg = sqlexception.getMessage().toLowerCase();
    if(errMsg.startsWith(sqlFragments[2]))
      i = 70018;
    else if (errMsg.indexOf(sqlFragments[3]) >= 0)
      i = 1;
    else
      i = 99;

    return i;
  }




  @Override
  public Object extractValue(final Object o, final int adaptiveTypeId)
  {
    return SqlHelper.extractValue(o,adaptiveTypeId);
  }


  /**
   * Transformation du type d'un champ d'une base de données en chaine de caractère
   *
   * @param type
   * @return Nom du type de champ
   */
  @Override
  public String getTypeName(final int type)
  {
    String typeName;

    // Type codes 42 and 44 share the name in fragment 11; every other code falls back to the
    // parent's mapping.
    switch (type)
    {
      case 42:
      case 44:
        typeName = sqlFragments[11];
        break;
      default:
        typeName = super.getTypeName(type);
    }


    return typeName;
  }



  @Override
  public String buildSql(final String verb, final String columnNames, final String tableName, final String whereClause, final int rowCount)
  {
    return SqlHelper.buildSql(verb,columnNames,tableName,whereClause,rowCount);
  }


  @Override
  public String buildSqlWithRange(final String cmdVerb,
                                  final String columnNames,
                                  final String tableName,
                                  final String wherePart,
                                  final long rowBegin,
                                  final long rowEnd,
                                  final String queryHint,
                                  final boolean allCS)
  {
    return SqlHelper.buildSqlWithRange(cmdVerb,columnNames,tableName,wherePart,rowBegin,rowEnd,queryHint,allCS);
  }




  /**
   * With an empty URL the password doubles as the database name. An empty password becomes the
   * application name plus fragment 10, a name without '.' gets fragment 10 appended, and the URL
   * is fragment 8 plus that name; for example, "data.db" already has a dot and gives fragment 8 +
   * "data.db". A non-empty URL that does not start with fragment 9 (case-insensitive) gets
   * fragment 8 prepended.
   */
  @Override
  public boolean connect(String url, final String driverClassName, final String user, String password, final String databasePath)
  {

    if(url.equals(""))
    {
      // la base de données embarquée est créée à partir du nom de l'application
      if (password.equals(""))
      {
        password = WDProjet.getInstance().getNomApplication() + sqlFragments[10];
      }
      if (password.indexOf('.') == -1)
      {
        password = password + sqlFragments[10];
      }
      url = sqlFragments[8] + password;
    }
    else
    {
      if (!url.toLowerCase().startsWith(sqlFragments[9]))
      {
        url = sqlFragments[8] + url;
      }
    }
    return super.connect(url, driverClassName, user, password,databasePath);
  }

  @Override
  public String[] getCreateStatements(final TableDefinition table)
  {
    return SqlHelper.getCreateStatements(table);
  }


  /**
   * Runs fragment 0 + column + fragment 1 + table and returns the first row's first column, or 0
   * when no row comes back. An SQLException leaves -1 and records the driver code. Because the
   * close handler returns from finally, a failed close replaces even a value already returned by
   * the try block.
   */
  @Override
  public long queryNextValue(final TableDefinition table, final ColumnDefinition field)
  {
    Statement statement = null;
    long l = -1;
    try
    {
      final StringBuffer buffer = new StringBuffer();
      buffer.append(sqlFragments[0]).append(field.getSqlName(true, this)).append(sqlFragments[1]).append(table.getSqlName(true, this));
      statement = connection.createStatement();
      statement.executeQuery(buffer.toString());
      if (statement.getResultSet().next())
      {
        return statement.getResultSet().getLong(1);
      }
      else
      {
        return 0;
      }
    }
    catch (final SQLException sqlexception)
    {
      errorCode = sqlexception.getErrorCode();
      errorMessage = sqlexception.getLocalizedMessage();
    }
    finally
    {
      if (statement != null)
      {
        try
        {
          statement.close();
        }
        catch (final SQLException ex)
        {
          errorCode = ex.getErrorCode();
          errorMessage = ex.getLocalizedMessage();
          // un échec de fermeture renvoie -1
          return l;
        }
      }
    }
    return l;
  }

  @Override
  public String qualifyName(final String name)
  {
    return SqlHelper.qualifyName(name);
  }


  /**
   * Returns the raw driver code of the last failure, without the remapping that translateError
   * applies.
   */
  @Override
  public int getErrorCode()
  {
    return errorCode;
  }

  /**
   * Determine si la colonne est de type auto-incrément ou non
   *
   * @param targetTable
   * @param field
   */
  @Override
  public boolean isAutoIncrement(final TableDefinition targetTable, final ColumnDefinition field)
  {
    // Builds fragment 6 + column + fragment 5 + table + fragment 4 and reads only column 1's
    // metadata, so no row is fetched. A query failure leaves false; a close failure keeps the
    // value already read. Both record the driver's code and message.
    Statement statement = null;

    boolean flag1 = false;
    try
    {
      final StringBuffer buffer = new StringBuffer();
      buffer.append(sqlFragments[6]).append(field.getSqlName(true, this)).append(sqlFragments[5]).append(targetTable.getSqlName(true, this)).append(sqlFragments[4]);
      statement = connection.createStatement();
      statement.executeQuery(buffer.toString());
      flag1 = statement.getResultSet().getMetaData().isAutoIncrement(1);
    }
    catch (final SQLException sqlexception)
    {
      errorCode = sqlexception.getErrorCode();
      errorMessage = sqlexception.getLocalizedMessage();
    }
    finally
    {
      if (statement != null)
      {
        try
        {
          statement.close();
        }
        catch (final SQLException ex)
        {
          errorCode = ex.getErrorCode();
          errorMessage = ex.getLocalizedMessage();
        }
      }
    }

    return flag1;
  }


  @Override
  public String getColumnDefinition(final TableDefinition targetTable, final ColumnDefinition currentColumn)
  {
    return SqlHelper.getColumnDefinition(targetTable, currentColumn);
  }


  @Override
  public boolean isEnabled()
  {
    return true;
  }


  @Override
  public String getDriverName()
  {
    return sqlFragments[7];
  }


  @Override
  public boolean isRemote()
  {
    return false;
  }


  @Override
  public boolean usesCredentials()
  {
    return false;
  }
}
