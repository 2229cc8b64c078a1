/*
 * Fallback dialect that reports itself disabled and answers most calls with null, 0 or false. Only
 * getDriverName, getUrlPrefix, buildSql and joinKeyNames produce text. That text comes from its
 * own fragment table, decoded at class load with keys different from the other dialects.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;

import java.util.Iterator;

public class GenericDialect
  extends AbstractDialect
  implements DatabaseDialect
{

  /**
   * Six entries read by fixed index; reordering them changes the driver name, the URL prefix and
   * the buildSql layout.
   */
  private static final String [] sqlFragments = {
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
    decodeFragment(toKeyChars("")),
  };

  /**
   * Same in-place XOR scheme as the other dialects, using keys 81, 103, 108 and 29 for index
   * remainders 0 to 3 and 12 for remainder 4.
   */
  private static String decodeFragment(char[] chars) {
    final int len = chars.length;
    for (int i = 0; len > i; i++) {
      char c = chars[i];
      int k = 12;
      switch (i % 5) {
        case 0: k = 81; break;
        case 1: k = 103; break;
        case 2: k = 108; break;
        case 3: k = 29;  break;
        default: break;
      }
      chars[i] = (char) (c ^ k);
    }
    return new String(chars).intern();
  }

  /**
   * Only a single-character input is pre-XORed, here with 0x0c, before decodeFragment runs.
   */
  private static char[] toKeyChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length==1) {
      chars[0] ^= 0x0c;
    }
    return chars;
  }

  @Override
  public String getDriverName()
  {
    return sqlFragments[1];
  }

  public String getUrlPrefix()
  {
    return sqlFragments[0];
  }

  @Override
  public String[] getCreateStatements(final TableDefinition table)
  {
    return null;
  }

  /**
   * Joins fragment 3, verb, fragment 4, columns, table, where clause, fragment 5, offset and
   * fragment 2 in that order. The offset is appended whatever its value, including negative ones.
   */
  @Override
  public String buildSql(final String verb, final String columnNames, final String tableName, final String whereClause, final int rowOffset)
  {
    final StringBuffer buffer = new StringBuffer("");
    buffer.append(sqlFragments[3])
    .append(verb)
    .append(sqlFragments[4])
    .append(columnNames)
    .append(tableName)
    .append(whereClause)
    .append(sqlFragments[5])
    .append(rowOffset)
    .append(sqlFragments[2]);

    return buffer.toString();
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
    return null;
  }


  @Override
  public long queryNextValue(final TableDefinition table, final ColumnDefinition keyColumn)
  {
    return 0;
  }

  @Override
  public String joinKeyNames(final TableDefinition table)
  {

    // The result begins with one space and lists every key of the column map in the map's
    // iteration order, not only key columns. keysAdded only decides whether the separator literal
    // goes before a name.
    final StringBuffer buffer = new StringBuffer(" ");
    int keysAdded = 0;
    final Iterator iterator = table.getColumns().keySet().iterator();
    Object key;
    while (iterator.hasNext())
    {
      if (keysAdded > 0)
      {
        buffer.append("");
      }
      key = iterator.next();
      buffer.append("").append(key).append("");
      keysAdded++;
    }
    return buffer.toString();
  }

  @Override
  public String qualifyName(final String tableName)
  {
    return null;
  }


  @Override
  public int getErrorCode()
  {
    return 0;
  }

  @Override
  public String getColumnDefinition(final TableDefinition targetTable, final ColumnDefinition currentColumn)
  {
    return null;
  }

  @Override
  public boolean isEnabled()
  {
    return false;
  }

  @Override
  public boolean isAutoIncrement(final TableDefinition table, final ColumnDefinition field)
  {
    return false;
  }



}
