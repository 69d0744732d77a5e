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
 * Maps EntryAirline to the `EntryAirline` table. The insert, update, cursor and
 * ALL_COLUMN_PROPERTIES orders all follow the creation query.
 */
public final class EntryAirline_Table extends f_2<EntryAirline> {
  public static final b_2<String> code;

  public static final b_2<String> name;

  public static final b_2<Long> updatedAt;

  public static final a_2[] ALL_COLUMN_PROPERTIES;

  public EntryAirline_Table(com.raizlabs.android.dbflow.config.b_2 database) {
    super(database);
  }

  @Override
  public final Class<EntryAirline> getModelClass() {
    return EntryAirline.class;
  }

  @Override
  public final String getTableName() {
    return "`EntryAirline`";
  }

  @Override
  public final m_2 getPrimaryConditionClause(EntryAirline model) {
    // Rows are identified by code alone, matching PRIMARY KEY(`code`).
    m_2 clause = m_2.I();
    clause.D(code.a(model.code));
    return clause;
  }

  @Override
  public final b_2 getProperty(String columnName) {
    switch (c_2.n(columnName)) {
      case "`code`": {
        return code;
      }
      case "`name`": {
        return name;
      }
      case "`updatedAt`": {
        return updatedAt;
      }
      default: {
        // Unknown column names throw instead of returning null.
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
    // ON CONFLICT REPLACE makes an insert with an existing code overwrite that row instead of
    // failing.
    return "CREATE TABLE IF NOT EXISTS `EntryAirline`(`code` TEXT, `name` TEXT, `updatedAt` INTEGER, PRIMARY KEY(`code`) ON CONFLICT REPLACE)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EntryAirline`(`code`,`name`,`updatedAt`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EntryAirline` WHERE `code`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EntryAirline` SET `code`=?,`name`=?,`updatedAt`=? WHERE `code`=?";
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, EntryAirline model,
      int start) {
    // Positions are shifted by start. With start 0 they are 1, 2 and 3.
    statement.d(1 + start, model.code); 
    statement.d(2 + start, model.name); 
    statement.l(3 + start, model.updatedAt); 
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EntryAirline model) {
    values.put("`code`", model.code);
    values.put("`name`", model.name);
    values.put("`updatedAt`", model.updatedAt);
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, EntryAirline model) {
    statement.d(1, model.code); 
    statement.d(2, model.name); 
    statement.l(3, model.updatedAt); 
    // Parameter 4 fills the WHERE clause with model.code again. An update therefore only touches
    // the row already holding that code and cannot change the key.
    statement.d(4, model.code); 
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, EntryAirline model) {
    statement.d(1, model.code); 
  }

  @Override
  public final boolean exists(EntryAirline model, i_2 wrapper) {
    return p_2.b().a(EntryAirline.class).t(getPrimaryConditionClause(model)).f(wrapper);
  }

  @Override
  public final void loadFromCursor(j_2 cursor, EntryAirline model) {
    model.code = cursor.x("code");
    model.name = cursor.x("name");
    model.updatedAt = cursor.u("updatedAt");
  }

  @Override
  public final EntryAirline newInstance() {
    return new EntryAirline();
  }

  static {
    code = new b_2<>((Class<?>) EntryAirline.class, "code");

    name = new b_2<>((Class<?>) EntryAirline.class, "name");

    updatedAt = new b_2<>((Class<?>) EntryAirline.class, "updatedAt");

    ALL_COLUMN_PROPERTIES = new a_2[]{code,name,updatedAt};
  }
}
