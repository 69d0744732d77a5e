/*
 * Maps the EntryCountry model to the SQLite table `EntryCountry` for DBFlow, with four columns
 * keyed by countryCode. The static Property fields name each column for typed queries, and
 * getProperty turns a raw column name into one of them. The SQL strings returned at the bottom fix
 * the placeholder order that the bind methods fill, so a bind method and its query must list the
 * columns in the same order. loadFromCursor reads rows back by column name into a model made by
 * newInstance.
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

public final class EntryCountry_Table extends ModelAdapter<EntryCountry> {
  /**
   * Primary Key
   */
  public static final Property<String> countryCode = new Property<>(EntryCountry.class, "countryCode");

  public static final Property<String> countryName = new Property<>(EntryCountry.class, "countryName");

  public static final Property<String> prefix = new Property<>(EntryCountry.class, "prefix");

  public static final Property<Long> updatedAt = new Property<>(EntryCountry.class, "updatedAt");

  /**
   * Lists the columns in declaration order; getAllColumnProperties returns this same shared array
   * instance, not a copy.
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
    final String quotedName = QueryBuilder.quoteIfNeeded(columnName);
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

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EntryCountry model, int start) {
    // SQLite placeholders are 1-based and start skips any slots already used, so with start 0 the
    // four values fill slots 1 to 4 in the column order of getCompiledStatementQuery.
    statement.bindStringOrNull(start + 1, model.countryCode);
    statement.bindStringOrNull(start + 2, model.countryName);
    statement.bindStringOrNull(start + 3, model.prefix);
    statement.bindLong(start + 4, model.updatedAt);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EntryCountry model) {
    // Fills the only placeholder of getDeleteStatementQuery, so a delete removes the row by its
    // key alone.
    statement.bindStringOrNull(1, model.countryCode);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EntryCountry model) {
    // Slots 1 to 4 fill the SET list and slot 5 fills the WHERE. Both key slots take the model's
    // current countryCode, so an update only reaches the row that already holds that code and
    // cannot move a row to a new key.
    statement.bindStringOrNull(1, model.countryCode);
    statement.bindStringOrNull(2, model.countryName);
    statement.bindStringOrNull(3, model.prefix);
    statement.bindLong(4, model.updatedAt);
    statement.bindStringOrNull(5, model.countryCode);
  }

  @Override
  public final boolean exists(EntryCountry model, DatabaseWrapper wrapper) {
    // Counts rows that match the primary-key clause, so the answer depends only on countryCode and
    // not on the other fields.
    return SQLite.selectCountOf().from(EntryCountry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EntryCountry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(countryCode.eq(model.countryCode));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // ON CONFLICT REPLACE on the key means that inserting a second row with an existing
    // countryCode replaces the old row instead of failing.
    return "CREATE TABLE IF NOT EXISTS `EntryCountry`(`countryCode` TEXT, `countryName` TEXT, `prefix` TEXT, `updatedAt` INTEGER, PRIMARY KEY(`countryCode`) ON CONFLICT REPLACE)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EntryCountry model) {
    // Values are read by column name, so the column order of the cursor does not matter; a column
    // that is absent or null yields the cursor's default value.
    model.countryCode = cursor.getStringOrDefault("countryCode");
    model.countryName = cursor.getStringOrDefault("countryName");
    model.prefix = cursor.getStringOrDefault("prefix");
    model.updatedAt = cursor.getLongOrDefault("updatedAt");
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
