/*
 * Maps EntryAirline objects to the SQLite table EntryAirline through DBFlow. The static Property
 * fields name the three columns, and the SQL strings define how the table is created, inserted
 * into, updated and deleted from. Each bind method fills its statement's placeholders in the same
 * column order that its SQL string lists. code is the only primary key: the update and delete
 * WHERE clauses and exists() all match on it. loadFromCursor works in the other direction, copying
 * a row back into a model by column name.
 */
package com.dornezo.triplingo.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class EntryAirline_Table extends ModelAdapter<EntryAirline> {
  public static final Property<String> code;

  public static final Property<String> name;

  public static final Property<Long> updatedAt;

  /**
   * Holds the column properties in the order of the table definition. getAllColumnProperties
   * returns this same array on every call.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES;

  public EntryAirline_Table(DatabaseDefinition database) {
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
  public final OperatorGroup getPrimaryConditionClause(EntryAirline model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on code alone, because code is the table's only key column. exists() and every
    // lookup by key use this clause.
    clause.and(code.eq(model.code));
    return clause;
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is quoted with backticks before the switch, so both name and `name` reach the same
    // case. Any name that is not one of the three columns throws.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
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
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling "
            + "the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // ON CONFLICT REPLACE on the key means that inserting a row whose code is already stored
    // replaces the old row instead of failing.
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
  public final void bindToInsertStatement(DatabaseStatement statement, EntryAirline model,
      int start) {
    // Placeholders are 1-based and shifted by start. With start 0, code, name and updatedAt fill
    // ?1, ?2 and ?3, which must match the column order in getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.code); 
    statement.bindStringOrNull(2 + start, model.name); 
    // updatedAt is a primitive long, so it is always bound as a number and never as NULL.
    statement.bindLong(3 + start, model.updatedAt); 
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EntryAirline model) {
    values.put("`code`", model.code);
    values.put("`name`", model.name);
    values.put("`updatedAt`", model.updatedAt);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EntryAirline model) {
    statement.bindStringOrNull(1, model.code); 
    statement.bindStringOrNull(2, model.name); 
    statement.bindLong(3, model.updatedAt); 
    // The fourth placeholder is the WHERE code=? condition. Binding model.code there as well means
    // the update only changes the row whose key equals the model's code.
    statement.bindStringOrNull(4, model.code); 
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EntryAirline model) {
    statement.bindStringOrNull(1, model.code); 
  }

  @Override
  public final boolean exists(EntryAirline model, DatabaseWrapper wrapper) {
    // Counts the rows that match the key clause built above. It reports whether the model's code
    // is already stored.
    return SQLite.selectCountOf().from(EntryAirline.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EntryAirline model) {
    // Values are read by column name, so the cursor's column order does not matter. A column that
    // is missing or NULL falls back to a default value.
    model.code = cursor.getStringOrDefault("code");
    model.name = cursor.getStringOrDefault("name");
    model.updatedAt = cursor.getLongOrDefault("updatedAt");
  }

  @Override
  public final EntryAirline newInstance() {
    return new EntryAirline();
  }

  static {
    // Each Property ties a column name to the model class. They are built once, when the class
    // loads, before any adapter method can use them.
    code = new Property<>((Class<?>) EntryAirline.class, "code");

    name = new Property<>((Class<?>) EntryAirline.class, "name");

    updatedAt = new Property<>((Class<?>) EntryAirline.class, "updatedAt");

    ALL_COLUMN_PROPERTIES = new IProperty[]{code,name,updatedAt};
  }
}
