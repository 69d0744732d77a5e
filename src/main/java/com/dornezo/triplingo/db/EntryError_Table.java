/*
 * Maps the EntryError model to the SQLite table `EntryError` for DBFlow, with code as its key and
 * text as its only other column. The bind methods fill the placeholders of the insert, update and
 * delete SQL returned at the bottom, in the same column order. getPrimaryConditionClause builds
 * the key filter that exists uses, and loadFromCursor fills a model from newInstance with a row's
 * values.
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

public final class EntryError_Table extends ModelAdapter<EntryError> {
  public static final Property<String> code = new Property<>(EntryError.class, "code");

  public static final Property<String> text = new Property<>(EntryError.class, "text");

  /**
   * Holds code then text, the same order the insert statement binds them; getAllColumnProperties
   * returns this shared array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{code, text};

  public EntryError_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EntryError> getModelClass() {
    return EntryError.class;
  }

  @Override
  public final String getTableName() {
    return "`EntryError`";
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
      case "`code`": {
        return code;
      }
      case "`text`": {
        return text;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EntryError model) {
    values.put("`code`", model.code);
    values.put("`text`", model.text);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EntryError model, int start) {
    // With start 0, code goes to slot 1 and text to slot 2, matching the column list of
    // getCompiledStatementQuery.
    statement.bindStringOrNull(start + 1, model.code);
    statement.bindStringOrNull(start + 2, model.text);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EntryError model) {
    statement.bindStringOrNull(1, model.code);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EntryError model) {
    // Slots 1 and 2 fill the SET list and slot 3 the WHERE, which takes the model's current code,
    // so only the row already holding that code is updated.
    statement.bindStringOrNull(1, model.code);
    statement.bindStringOrNull(2, model.text);
    statement.bindStringOrNull(3, model.code);
  }

  @Override
  public final boolean exists(EntryError model, DatabaseWrapper wrapper) {
    // Asks only about the key, so a stored row with the same code but different text still counts
    // as existing.
    return SQLite.selectCountOf().from(EntryError.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EntryError model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(code.eq(model.code));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Both columns are NOT NULL ON CONFLICT FAIL, so an insert with a null code or text fails; a
    // duplicate code replaces the existing row.
    return "CREATE TABLE IF NOT EXISTS `EntryError`(`code` TEXT NOT NULL ON CONFLICT FAIL, `text` TEXT NOT NULL ON CONFLICT FAIL, PRIMARY KEY(`code`) ON CONFLICT REPLACE)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EntryError model) {
    // A column that is absent or null in the cursor yields the cursor's default value instead of
    // throwing.
    model.code = cursor.getStringOrDefault("code");
    model.text = cursor.getStringOrDefault("text");
  }

  @Override
  public final EntryError newInstance() {
    return new EntryError();
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EntryError` SET `code`=?,`text`=? WHERE `code`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EntryError`(`code`,`text`) VALUES (?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EntryError` WHERE `code`=?";
  }
}
