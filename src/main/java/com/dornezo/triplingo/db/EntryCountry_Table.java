package com.dornezo.triplingo.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import qe.QueryUtils;

import re.ConditionGroup;
import re.SQLite;

import se.IProperty;
import se.Property;

import xe.DatabaseStatement;
import xe.DatabaseWrapper;
import xe.FlowCursor;

/**
 * Adapter between EntryCountry objects and the EntryCountry table. The column list, SQL strings,
 * bind positions and cursor reads below must all name the same four columns in the same order.
 */
public final class EntryCountry_Table extends ModelAdapter<EntryCountry> {
  /**
   * Primary Key
   */
  public static final Property<String> countryCode = new Property<>(EntryCountry.class, "countryCode");

  public static final Property<String> countryName = new Property<>(EntryCountry.class, "countryName");

  public static final Property<String> prefix = new Property<>(EntryCountry.class, "prefix");

  public static final Property<Long> updatedAt = new Property<>(EntryCountry.class, "updatedAt");

  /**
   * Same order as the columns in the CREATE, INSERT and UPDATE statements below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{countryCode, countryName, prefix, updatedAt};

  public EntryCountry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EntryCountry> getModelClass() {
    return EntryCountry.class;
  }

  @Override
  public final String getTableName() {
    return "`EntryCountry`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // column names are matched in their quoted form
    final String quotedName = QueryUtils.n(columnName);
    // Only the four backquoted column names match. Any other name reaches default and throws, so a
    // column from another table fails at once instead of returning null.
    switch (quotedName) {
      case "`countryCode`": {
        return countryCode;
      }
      case "`countryName`": {
        return countryName;
      }
      case "`prefix`": {
        return prefix;
      }
      case "`updatedAt`": {
        return updatedAt;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EntryCountry model) {
    values.put("`countryCode`", model.countryCode);
    values.put("`countryName`", model.countryName);
    values.put("`prefix`", model.prefix);
    values.put("`updatedAt`", model.updatedAt);
  }

  /**
   * Positions are offset by start, so the values land at start+1 through start+4. With start 0
   * they fill the four ? of the INSERT in column order.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EntryCountry model, int start) {
    statement.d(start + 1, model.countryCode);
    statement.d(start + 2, model.countryName);
    statement.d(start + 3, model.prefix);
    statement.l(start + 4, model.updatedAt);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EntryCountry model) {
    // The single placeholder is the countryCode in the DELETE's WHERE clause.
    statement.d(1, model.countryCode);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EntryCountry model) {
    // Positions 1-4 fill the SET list in column order. Position 5 fills the WHERE clause, so the
    // row is found by the same countryCode that is written.
    statement.d(1, model.countryCode);
    statement.d(2, model.countryName);
    statement.d(3, model.prefix);
    statement.l(4, model.updatedAt);
    statement.d(5, model.countryCode);
  }

  @Override
  public final boolean exists(EntryCountry model, DatabaseWrapper wrapper) {
    return SQLite.b().a(EntryCountry.class).t(getPrimaryConditionClause(model)).f(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(EntryCountry model) {
    // Rows are identified by countryCode alone, matching the table's PRIMARY KEY.
    ConditionGroup clause = ConditionGroup.I();
    clause.D(countryCode.a(model.countryCode));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // ON CONFLICT REPLACE makes an insert with an existing countryCode overwrite the old row
    // instead of failing. Migration2 in SUDatabase adds updatedAt to tables created without it.
    return "CREATE TABLE IF NOT EXISTS `EntryCountry`(`countryCode` TEXT, `countryName` TEXT, `prefix` TEXT, `updatedAt` INTEGER, PRIMARY KEY(`countryCode`) ON CONFLICT REPLACE)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EntryCountry model) {
    // Columns are read by name, so this order need not follow the SELECT column order.
    model.countryCode = cursor.x("countryCode");
    model.countryName = cursor.x("countryName");
    model.prefix = cursor.x("prefix");
    model.updatedAt = cursor.u("updatedAt");
  }

  @Override
  public final EntryCountry newInstance() {
    return new EntryCountry();
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EntryCountry` SET `countryCode`=?,`countryName`=?,`prefix`=?,`updatedAt`=? WHERE `countryCode`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EntryCountry`(`countryCode`,`countryName`,`prefix`,`updatedAt`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EntryCountry` WHERE `countryCode`=?";
  }
}
