/*
 * Maps RecentAirport objects to and from the RecentAirport SQLite table for DBFlow, whose
 * ModelAdapter base calls these methods to insert, update, delete, check and load rows. Each row
 * is keyed by airport_code, which holds the code of the model's airport and references the
 * EntryAirport table's code column. Only that code is written, and the full airport is queried
 * again on load. The bind methods fill the ? slots of the fixed statement strings below in column
 * order: airport_code, isDestination, updatedAt, then the key for update and delete.
 */
package com.dornezo.triplingo.data.search.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.dornezo.triplingo.db.EntryAirport;
import com.dornezo.triplingo.db.EntryAirport_Table;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class RecentAirport_Table extends ModelAdapter<RecentAirport> {
  /**
   * Column references used to build typed queries; getProperty maps quoted column names back to
   * these three.
   */
  public static final Property<String> airport_code = new Property<>(RecentAirport.class, "airport_code");

  public static final Property<Boolean> isDestination = new Property<>(RecentAirport.class, "isDestination");

  public static final Property<Long> updatedAt = new Property<>(RecentAirport.class, "updatedAt");

  /**
   * Order must match the column order of the insert and update statements, since binding is
   * positional.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{airport_code,isDestination,updatedAt};

  public RecentAirport_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Property getProperty(String columnName) {
    // The cases are backtick-quoted, so the name goes through QueryBuilder.quoteIfNeeded before matching; any other
    // name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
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
    // Backtick-quoted to match the quoting in every SQL string below.
    return "`RecentAirport`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RecentAirport model, int start) {
    // Positions are offset by start, so with start 0 the three values go to slots 1, 2 and 3; a
    // null airport stores NULL as its key.
    if (model.getAirport() != null) {
      statement.bindStringOrNull(1 + start, model.getAirport().code);
    } else {
      statement.bindNull(1 + start);
    }
    // SQLite has no boolean type, so true is stored as 1 and false as 0.
    statement.bindLong(2 + start, model.isDestination()? 1L : 0L);
    statement.bindLong(3 + start, model.getUpdatedAt());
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
  public final void bindToUpdateStatement(DatabaseStatement statement, RecentAirport model) {
    if (model.getAirport() != null) {
      statement.bindStringOrNull(1, model.getAirport().code);
    } else {
      statement.bindNull(1);
    }
    statement.bindLong(2, model.isDestination()? 1L : 0L);
    statement.bindLong(3, model.getUpdatedAt());
    // Slot 4 is the WHERE key and uses the same current airport code as slot 1, so the update
    // touches the row already stored under that code.
    if (model.getAirport() != null) {
      statement.bindStringOrNull(4, model.getAirport().code);
    } else {
      statement.bindNull(4);
    }
  }

  @Override
  public final boolean exists(RecentAirport model, DatabaseWrapper databaseWrapper) {
    // Counts rows matching the primary-key clause; any row found means the model exists.
    return SQLite.selectCountOf().from(RecentAirport.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final Class<RecentAirport> getModelClass() {
    return RecentAirport.class;
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RecentAirport model) {
    // The clause compares only airport_code, the sole primary key column.
    OperatorGroup clause = OperatorGroup.clause();
      if (model.getAirport() != null) {
        clause.and(airport_code.eq(model.getAirport().code));
      } else {
        clause.and(airport_code.eq((String) null));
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
    // ON CONFLICT REPLACE makes an insert with an existing code overwrite that row, so re-saving
    // an airport refreshes its flag and timestamp instead of failing.
    return "CREATE TABLE IF NOT EXISTS `RecentAirport`(`airport_code` TEXT, `isDestination` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`airport_code`) ON CONFLICT REPLACE, FOREIGN KEY(`airport_code`) REFERENCES "
        + FlowManager.getTableName(EntryAirport.class) + "(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RecentAirport model) {
    // Fills the single ? of the delete statement with the airport code, or NULL when the model has
    // no airport.
    if (model.getAirport() != null) {
      statement.bindStringOrNull(1, model.getAirport().code);
    } else {
      statement.bindNull(1);
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RecentAirport model) {
    // A column index of -1 means the cursor does not carry that column, for example with a partial
    // projection; the field then gets its null or false fallback.
    int index_airport = cursor.getColumnIndex("airport_code");
    if (index_airport != -1 && !cursor.isNull(index_airport)) {
      // Issues one extra query per loaded row to rebuild the EntryAirport from its stored code.
      model.setAirport(SQLite.select().from(EntryAirport.class).where().and(EntryAirport_Table.code.eq(cursor.getString(index_airport))).querySingle());
    } else {
      model.setAirport(null);
    }
    int index_isDestination = cursor.getColumnIndex("isDestination");
    if (index_isDestination != -1 && !cursor.isNull(index_isDestination)) {
      // Missing or NULL values load as false, the inverse of the 1/0 encoding used when binding.
      model.setDestination(cursor.getBoolean(index_isDestination));
    } else {
      model.setDestination(false);
    }

    // Falls back to FlowCursor's default long when the column is absent or null.
    model.setUpdatedAt(cursor.getLongOrDefault("updatedAt"));
  }

  @Override
  public final RecentAirport newInstance() {
    return new RecentAirport();
  }
}
