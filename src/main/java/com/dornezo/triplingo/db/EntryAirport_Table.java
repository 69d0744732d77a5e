package com.dornezo.triplingo.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.structure.f_2;

import qe.c_2;

import re.m_2;
import re.p_2;

import se.a_2;
import se.b_2;

import xe.g_2;
import xe.i_2;
import xe.j_2;

/**
 * Maps EntryAirport to a ten-column table keyed by code. The insert, update, cursor and
 * ALL_COLUMN_PROPERTIES orders all follow the creation query, so a new column must go into each of
 * them.
 */
public final class EntryAirport_Table extends f_2<EntryAirport> {
  public static final b_2<Integer> rank;

  public static final b_2<String> code;

  public static final b_2<String> name;

  public static final b_2<String> desc;

  public static final b_2<String> cityName;

  public static final b_2<String> cityCode;

  public static final b_2<String> state;

  public static final b_2<String> country;

  public static final b_2<Long> updatedAt;

  public static final b_2<Boolean> isAirport;

  public static final a_2[] ALL_COLUMN_PROPERTIES;

  public EntryAirport_Table(com.raizlabs.android.dbflow.config.b_2 database) {
    super(database);
  }

  @Override
  public final Class<EntryAirport> getModelClass() {
    return EntryAirport.class;
  }

  @Override
  public final String getTableName() {
    return "`EntryAirport`";
  }

  @Override
  public final m_2 getPrimaryConditionClause(EntryAirport model) {
    // Identity uses code only. rank, name and the other columns play no part in it.
    m_2 clause = m_2.I();
    clause.D(code.a(model.code));
    return clause;
  }

  @Override
  public final b_2 getProperty(String columnName) {
    switch (c_2.n(columnName)) {
      case "`rank`": {
        return rank;
      }
      case "`code`": {
        return code;
      }
      case "`name`": {
        return name;
      }
      case "`desc`": {
        return desc;
      }
      case "`cityName`": {
        return cityName;
      }
      case "`cityCode`": {
        return cityCode;
      }
      case "`state`": {
        return state;
      }
      case "`country`": {
        return country;
      }
      case "`updatedAt`": {
        return updatedAt;
      }
      case "`isAirport`": {
        return isAirport;
      }
      default: {
        // Any name outside these ten columns throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling "
            + "the correct table's column");
      }
    }
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // ON CONFLICT REPLACE turns a second insert with the same code into a replacement of the whole
    // row.
    return "CREATE TABLE IF NOT EXISTS `EntryAirport`(`rank` INTEGER, `code` TEXT, `name` TEXT, `desc` TEXT, `cityName` TEXT, `cityCode` TEXT, `state` TEXT, `country` TEXT, `updatedAt` INTEGER, `isAirport` INTEGER, PRIMARY KEY(`code`) ON CONFLICT REPLACE)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EntryAirport`(`rank`,`code`,`name`,`desc`,`cityName`,`cityCode`,`state`,`country`,`updatedAt`,`isAirport`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EntryAirport` WHERE `code`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EntryAirport` SET `rank`=?,`code`=?,`name`=?,`desc`=?,`cityName`=?,`cityCode`=?,`state`=?,`country`=?,`updatedAt`=?,`isAirport`=? WHERE `code`=?";
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, EntryAirport model,
      int start) {
    // Positions are shifted by start. With start 0 the ten values land at positions 1 to 10.
    statement.l(1 + start, model.rank); 
    statement.d(2 + start, model.code); 
    statement.d(3 + start, model.name); 
    statement.d(4 + start, model.desc); 
    statement.d(5 + start, model.cityName); 
    statement.d(6 + start, model.cityCode); 
    statement.d(7 + start, model.state); 
    statement.d(8 + start, model.country); 
    statement.l(9 + start, model.updatedAt); 
    // The boolean is stored as INTEGER 1 or 0, matching how loadFromCursor reads it back.
    statement.l(10 + start, model.isAirport ? 1L : 0L); 
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EntryAirport model) {
    values.put("`rank`", model.rank);
    values.put("`code`", model.code);
    values.put("`name`", model.name);
    values.put("`desc`", model.desc);
    values.put("`cityName`", model.cityName);
    values.put("`cityCode`", model.cityCode);
    values.put("`state`", model.state);
    values.put("`country`", model.country);
    values.put("`updatedAt`", model.updatedAt);
    // ContentValues also get 1 or 0, so both insert paths store the same form.
    values.put("`isAirport`", model.isAirport ? 1 : 0);
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, EntryAirport model) {
    statement.l(1, model.rank); 
    statement.d(2, model.code); 
    statement.d(3, model.name); 
    statement.d(4, model.desc); 
    statement.d(5, model.cityName); 
    statement.d(6, model.cityCode); 
    statement.d(7, model.state); 
    statement.d(8, model.country); 
    statement.l(9, model.updatedAt); 
    statement.l(10, model.isAirport ? 1L : 0L); 
    // Position 11 is the WHERE key and repeats model.code, so an update cannot move a row to a new
    // code.
    statement.d(11, model.code); 
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, EntryAirport model) {
    statement.d(1, model.code); 
  }

  @Override
  public final boolean exists(EntryAirport model, i_2 wrapper) {
    return p_2.b().a(EntryAirport.class).t(getPrimaryConditionClause(model)).f(wrapper);
  }

  @Override
  public final void loadFromCursor(j_2 cursor, EntryAirport model) {
    // Only isAirport below gets an explicit check for a missing column or NULL.
    model.rank = cursor.p("rank");
    model.code = cursor.x("code");
    model.name = cursor.x("name");
    model.desc = cursor.x("desc");
    model.cityName = cursor.x("cityName");
    model.cityCode = cursor.x("cityCode");
    model.state = cursor.x("state");
    model.country = cursor.x("country");
    model.updatedAt = cursor.u("updatedAt");
    // getColumnIndex returns -1 when the cursor lacks the column. Both that case and an SQL NULL
    // load as false.
    int index_isAirport = cursor.getColumnIndex("isAirport");
    if (index_isAirport != -1 && !cursor.isNull(index_isAirport)) {
      model.isAirport = cursor.c(index_isAirport);
    } else {
      model.isAirport = false;
    }
  }

  @Override
  public final EntryAirport newInstance() {
    return new EntryAirport();
  }

  static {
    rank = new b_2<>((Class<?>) EntryAirport.class, "rank");

    code = new b_2<>((Class<?>) EntryAirport.class, "code");

    name = new b_2<>((Class<?>) EntryAirport.class, "name");

    desc = new b_2<>((Class<?>) EntryAirport.class, "desc");

    cityName = new b_2<>((Class<?>) EntryAirport.class, "cityName");

    cityCode = new b_2<>((Class<?>) EntryAirport.class, "cityCode");

    state = new b_2<>((Class<?>) EntryAirport.class, "state");

    country = new b_2<>((Class<?>) EntryAirport.class, "country");

    updatedAt = new b_2<>((Class<?>) EntryAirport.class, "updatedAt");

    isAirport = new b_2<>((Class<?>) EntryAirport.class, "isAirport");

    ALL_COLUMN_PROPERTIES = new a_2[]{rank,code,name,desc,cityName,cityCode,state,country,updatedAt,isAirport};
  }
}
