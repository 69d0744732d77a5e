package com.dornezo.triplingo.data.search.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.f_2;
import com.dornezo.triplingo.db.EntryAirport;
import com.dornezo.triplingo.db.EntryAirport_Table;

import qe.c_2;

import re.m_2;
import re.p_2;

import se.a_2;
import se.b_2;

import xe.g_2;
import xe.i_2;
import xe.j_2;

/**
 * Maps RecentAirport to one row per airport code. The column order airport_code, isDestination,
 * updatedAt is shared by ALL_COLUMN_PROPERTIES, the insert query and every bind method.
 */
public final class RecentAirport_Table extends f_2<RecentAirport> {
  public static final b_2<String> airport_code = new b_2<>(RecentAirport.class, "airport_code");

  public static final b_2<Boolean> isDestination = new b_2<>(RecentAirport.class, "isDestination");

  public static final b_2<Long> updatedAt = new b_2<>(RecentAirport.class, "updatedAt");

  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{airport_code,isDestination,updatedAt};

  public RecentAirport_Table(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final b_2 getProperty(String columnName) {
    // The cases are backtick-quoted, so the name goes through c_2.n before matching; any other
    // name throws.
    columnName = c_2.n(columnName);
    switch (columnName) {
      case "`airport_code`": {
        return airport_code;
      }
      case "`isDestination`": {
        return isDestination;
      }
      case "`updatedAt`": {
        return updatedAt;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    return "`RecentAirport`";
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Positions are offset by start, so these three values can follow other bound parameters. A null
   * airport binds SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(g_2 statement, RecentAirport model, int start) {
    if (model.getAirport() != null) {
      statement.d(1 + start, model.getAirport().code);
    } else {
      statement.r(1 + start);
    }
    // Booleans are stored as 1 or 0 in the INTEGER column.
    statement.l(2 + start, model.isDestination()? 1L : 0L);
    statement.l(3 + start, model.getUpdatedAt());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, RecentAirport model) {
    if (model.getAirport() != null) {
      values.put("`airport_code`", model.getAirport().code);
    } else {
      values.putNull("`airport_code`");
    }
    values.put("`isDestination`", model.isDestination()? 1 : 0);
    values.put("`updatedAt`", model.getUpdatedAt());
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, RecentAirport model) {
    if (model.getAirport() != null) {
      statement.d(1, model.getAirport().code);
    } else {
      statement.r(1);
    }
    statement.l(2, model.isDestination()? 1L : 0L);
    statement.l(3, model.getUpdatedAt());
    // Parameter 4 is the WHERE key and takes the same code as parameter 1, so an update keeps the
    // row under the same airport code.
    if (model.getAirport() != null) {
      statement.d(4, model.getAirport().code);
    } else {
      statement.r(4);
    }
  }

  @Override
  public final boolean exists(RecentAirport model, i_2 databaseWrapper) {
    return p_2.b().a(RecentAirport.class).t(getPrimaryConditionClause(model)).f(databaseWrapper);
  }

  @Override
  public final Class<RecentAirport> getModelClass() {
    return RecentAirport.class;
  }

  @Override
  public final m_2 getPrimaryConditionClause(RecentAirport model) {
    m_2 clause = m_2.I();
      if (model.getAirport() != null) {
        clause.D(airport_code.a(model.getAirport().code));
      } else {
        clause.D(airport_code.d((String) null));
      }
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `RecentAirport`(`airport_code`,`isDestination`,`updatedAt`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `RecentAirport` SET `airport_code`=?,`isDestination`=?,`updatedAt`=? WHERE `airport_code`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RecentAirport` WHERE `airport_code`=?";
  }

  @Override
  public final String getCreationQuery() {
    // ON CONFLICT REPLACE makes inserting an existing code overwrite that row, so re-adding an
    // airport refreshes isDestination and updatedAt. One code never has two rows.
    return "CREATE TABLE IF NOT EXISTS `RecentAirport`(`airport_code` TEXT, `isDestination` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`airport_code`) ON CONFLICT REPLACE, FOREIGN KEY(`airport_code`) REFERENCES "
        + FlowManager.l(EntryAirport.class) + "(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, RecentAirport model) {
    // With no airport, NULL is bound, and `=NULL` matches no row in SQL, so nothing is deleted.
    if (model.getAirport() != null) {
      statement.d(1, model.getAirport().code);
    } else {
      statement.r(1);
    }
  }

  @Override
  public final void loadFromCursor(j_2 cursor, RecentAirport model) {
    int index_airport = cursor.getColumnIndex("airport_code");
    // A missing or null column leaves the airport null; isDestination falls back to false the same
    // way.
    if (index_airport != -1 && !cursor.isNull(index_airport)) {
      // Runs a separate EntryAirport query for each loaded row, matched on code.
      model.setAirport((EntryAirport) p_2.a().a(EntryAirport.class).t().p(EntryAirport_Table.code.a(cursor.getString(index_airport))).o());
    } else {
      model.setAirport(null);
    }
    int index_isDestination = cursor.getColumnIndex("isDestination");
    if (index_isDestination != -1 && !cursor.isNull(index_isDestination)) {
      model.setDestination(cursor.c(index_isDestination));
    } else {
      model.setDestination(false);
    }

    model.setUpdatedAt(cursor.u("updatedAt"));
  }

  @Override
  public final RecentAirport newInstance() {
    return new RecentAirport();
  }
}
