/*
 * Generates table-creation, column-definition, row-limited and ranged SQL from TableDefinition and
 * ColumnDefinition objects, using a static fragment table decoded at class load.
 * getCreateStatements calls getColumnDefinition for each non-foreign-key column, which formats
 * defaults through formatValue. queryNextValue and isAutoIncrement query the inherited connection
 * and record failures instead of throwing. getErrorCode later remaps the stored driver numbers.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.Map;

public class MySqlDialect
  extends AbstractDialect
  implements DatabaseDialect
{

  /**
   * 39 entries, indexes 0 to 38, each addressed by position below; reordering shifts type names,
   * key clauses and statement layouts.
   */
  private static final String [] sqlFragments = {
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
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
  };


  /**
   * Same in-place XOR scheme with keys 56, 58, 108 and 24 for index remainders 0 to 3 and 49 for
   * remainder 4.
   */
  private static String decodeFragment(char[] chars) {
    final int len = chars.length;
    for (int i = 0; len > i; i++) {
      char c = chars[i];
      int k = 49;
      switch (i % 5) {
        case 0: k = 56; break;
        case 1: k = 58; break;
        case 2: k = 108; break;
        case 3: k = 24;  break;
        default: break;
      }
      chars[i] = (char) (c ^ k);
    }
    return new String(chars).intern();
  }

  /**
   * Only a single-character input is pre-XORed, here with 0x31.
   */
  private static char[] toKeyChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length==1) {
      chars[0] ^= 0x31;
    }
    return chars;
  }

  @Override
  public String getDriverName()
  {
    return sqlFragments[0];
  }

  public String getUrlPrefix()
  {
    return sqlFragments[2];
  }

  @Override
  public int getErrorCode()
  {
    // Only driver numbers 1062, 1054 and 1146 get dedicated codes (1, 3 and 70018). Anything else,
    // including 0 before any failure, reads as 99. A switch selects by value, so placing the
    // default label first changes nothing.
    int i = 0;
    switch (errorCode)
    {
      default:
        i = 99;
        break;
      case 1062:
        i = 1;
        break;
      case 1054:
        i = 3;
        break;
      case 1146:
        i = 70018;
    }
    return i;
  }

  @Override
  public String[] getCreateStatements(final TableDefinition table)
  {
    // stringbuffer holds the column list, starting with fragment 35 and the table name.
    // stringbuffer1 collects key and index clauses that are appended after it. i records whether
    // fragment 32 has already been used.
    final StringBuffer stringbuffer = new StringBuffer(sqlFragments[35]);
    stringbuffer.append(table.getSqlName(true, this)).append("");
    final StringBuffer stringbuffer1 = new StringBuffer();
    int i = 0;
    String namePart;
    for (final Iterator iterator = table.getColumns().values().iterator(); iterator.hasNext();)
    {
      final ColumnDefinition field = (ColumnDefinition) iterator.next();
      // A foreign-key column gets no definition of its own; it appears only in the key clause
      // built below.
      if (!field.isForeignKey())
      {
        stringbuffer.append(getColumnDefinition(table, field));
        stringbuffer.append(sqlFragments[5]);
      }

      // The first primary-key column opens with fragment 32, and later ones use 33. A unique
      // column uses 32 only if 32 is unused and the table has no primary key. For example, with
      // unique U iterated before primary P, U gets 33 and i stays 0, so P still gets 32.
      if (field.isPrimaryKey())
      {
        if (i == 0)
        {
          stringbuffer1.append(sqlFragments[32]);
          i=1;
        }
        else
        {
          stringbuffer1.append(sqlFragments[33]);
        }
      }
      else if (field.isUniqueKey())
      {
        if (i == 0 && !table.hasPrimaryKey())
        {
          stringbuffer1.append(sqlFragments[32]);
          i=1;
        }
        else
        {
          stringbuffer1.append(sqlFragments[33]);
        }
      }
      else if (field.getKeyType() == 1)
      {
        stringbuffer1.append(sqlFragments[33]);
      }
      else if (field.getKeyType() == 2)
      {
        stringbuffer1.append(sqlFragments[34]);
      }
      if (field.isForeignKey())
      {
        stringbuffer1.append(field.getSqlName(true, this)).append("");
        final Map foreignKeys = field.getForeignKeys();
        boolean flag3 = false;
        String foreignKey;
        // Referenced keys follow the column name in the map's key order, with fragment 5 between
        // consecutive names but not before the first.
        for (final Iterator iterator2 = foreignKeys.keySet().iterator(); iterator2.hasNext();)
        {
          if (flag3)
          {
            stringbuffer1.append(sqlFragments[5]);
          }
          foreignKey = (String) iterator2.next();
          stringbuffer1.append(foreignKey);
          flag3 = true;
        }

        stringbuffer1.append("");
      }
      else if (field.isIndexed() || field.isPrimaryKey())
      {
        stringbuffer1.append("").append(field.getSqlName(true, this));
        final int k = field.getType();
        // Types 2 and 39 above 256 get their size and fragment 36 added. This matches
        // getColumnDefinition, which switches those columns to fragment 23 above the same limit.
        if ((2 == k || 39 == k) && field.getSize() > 256)
        {
          stringbuffer1.append("").append(field.getSize()).append(sqlFragments[36]);
        }
        else
        {
          stringbuffer1.append("");
        }
      }
    }

    // Trims the column list and drops one trailing ',' before appending the trimmed key clauses.
    // The whole table becomes a single statement in a one-element array.
    String string2 = stringbuffer.toString().trim();
    namePart = string2.lastIndexOf(',') == string2.length() - 1 ? string2.substring(0, string2.length() - 1) : string2;
    string2 = namePart + stringbuffer1.toString().trim();
    return new String[] {string2 + ""};
  }


  @Override
  public String buildSql(final String verb, final String columnNames, final String tableName, final String whereClause, final int rowCount)
  {
    final StringBuffer builder = new StringBuffer("");
    builder.append(sqlFragments[4]).append(verb).append(sqlFragments[3]).append(columnNames).append(tableName)
    .append(whereClause);
    // Any count of 0 or more adds fragment 6 and the count, so 0 still appends 0. A count of -1 or
    // less leaves the statement without that suffix.
    if (rowCount > -1)
    {
      builder.append(sqlFragments[6]).append(rowCount);
    }

    return builder.toString();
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
    final StringBuffer builder = new StringBuffer("");
    // Both bounds are always appended: rowBegin before fragment 5 and rowEnd after it.
    builder.append(sqlFragments[4]).append(cmdVerb).append(sqlFragments[3]).append(columnNames).append(tableName).append(wherePart)
    .append(sqlFragments[6]).append(rowBegin).append(sqlFragments[5]).append(rowEnd);
    return builder.toString();
  }


  @Override
  public long queryNextValue(final TableDefinition targetTable, final ColumnDefinition field)
  {
    Statement statement = null;
    long l = -1L;
    try
    {
      final StringBuffer buffer = new StringBuffer();
      // Runs fragment 38 + column + fragment 37 + table and returns the first row's first column,
      // or 0 without a row. An SQLException leaves -1. Because the close handler returns from
      // finally, a failed close overrides a value the try block was already returning.
      buffer.append(sqlFragments[38]).append(field.getSqlName(true, this)).append(sqlFragments[37]).append(targetTable.getSqlName(true, this));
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
  public String qualifyName(final String tableName)
  {
    // The qualified name is fragment 1 followed directly by the table name.
    return sqlFragments[1]+tableName;
  }



  @Override
  public boolean isEnabled()
  {
    return true;
  }

  @Override
  public boolean isAutoIncrement(final TableDefinition targetTable, final ColumnDefinition field)
  {
    Statement statement = null;

    boolean flag1 = false;
    try
    {
      final StringBuffer buffer = new StringBuffer();
      // Builds fragment 30 + column + fragment 3 + table + fragment 31 and reads only column 1's
      // metadata. A query failure leaves false, while a close failure keeps the flag already read;
      // both record the driver's code and message.
      buffer.append(sqlFragments[30]).append(field.getSqlName(true, this)).append(sqlFragments[3]).append(targetTable.getSqlName(true, this)).append(sqlFragments[31]);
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
    // flag says whether a default value may follow the type; later cases clear it for types whose
    // definition must not take a default. Codes 2/39, 4/37, 5/35, 7/41 and 29/40 share type
    // fragments, and an unknown code adds no type at all.
    boolean flag = true;
    final StringBuffer buffer = new StringBuffer("");
    buffer.append(currentColumn.getSqlName(true, this)).append(" ");
    int i = currentColumn.getType();
    switch(i)
    {
      case 2:
      case 39:
        int size = currentColumn.getSize();
        // Above 256 the column switches to fragment 23 and drops its default. Otherwise fragment
        // 11 and the size are written, so size 100 gives fragment 11 + "100".
        if (size > 256)
        {
          buffer.append(sqlFragments[23]);
          flag = false;
        }
        else
        {
          buffer.append(sqlFragments[11]).append(size).append("");
        }
        break;
      case 3:
        buffer.append(sqlFragments[25]);
        break;
      case 4:
        buffer.append(sqlFragments[16]);
        break;
      case 5:
        buffer.append(sqlFragments[10]);
        break;
      case 6:
        buffer.append(sqlFragments[22]);
        break;
      case 7:
      case 41:
        buffer.append(sqlFragments[17]);
        break;
      case 9:
        buffer.append(sqlFragments[20]);
        break;
      case 11:
        buffer.append(sqlFragments[12]);
        break;
      case 12:
        buffer.append(sqlFragments[13]);
        break;
      case 14:
        buffer.append(sqlFragments[7]);
        break;
      case 17:
        buffer.append(sqlFragments[21]);
        break;
      // Types 24 and 38 likewise clear flag, so their defaults are never written.
      case 24:
        buffer.append(sqlFragments[26]);
        flag = false;
        break;
      case 25:
        buffer.append(sqlFragments[18]);
        break;
      case 26:
        buffer.append(sqlFragments[15]);
        break;
      case 27:
        buffer.append(sqlFragments[14]);
        break;
      case 28:
        buffer.append(sqlFragments[11]).append(currentColumn.getSize())
        .append("");
        break;
      case 29:
      case 40:
        buffer.append(sqlFragments[8]);
        break;
      case 30:
        buffer.append(sqlFragments[28]);
        break;
      case 34:
        buffer.append(sqlFragments[24]);
        break;
      case 35:
        buffer.append(sqlFragments[10]);
        break;
      case 36:
        buffer.append(sqlFragments[27]);
        break;
      case 37:
        buffer.append(sqlFragments[16]);
        break;
      case 38:
        buffer.append(sqlFragments[9]);
        flag = false;
        break;
      default:
        break;
    };
    // With no default or a cleared flag, nullable columns get fragment 29. Otherwise fragment 19
    // and the formatted default are written, and no nullable marker is added. For example, type 2
    // size 300 with a default gets only fragment 29, and only if nullable.
    if (null == currentColumn.getDefaultValue() || !flag)
    {
      if (currentColumn.isNullable())
      {
        buffer.append(sqlFragments[29]);
      }
    }
    else
    {
      buffer.append(sqlFragments[19]).append(formatValue(currentColumn, currentColumn.getDefaultValue(), 0));
    }

    return buffer.toString();
  }


  @Override
  public boolean qualifySized(final String tableName, final int columns)
  {
    // With columns 5 and table "T", the parent receives "T" + fragment 6 + "5". Zero or negative
    // counts leave the name unchanged, and the count itself is passed on in both cases.
    final String s1 = columns > 0 ? tableName + sqlFragments[6] + columns : tableName;
    return super.qualifySized(s1, columns);
  }

}
