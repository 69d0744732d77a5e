/*
 * Maps EntryAirport objects to the EntryAirport SQLite table through DBFlow; the table has ten
 * columns and is keyed by code. The static Property fields name the columns, and the SQL strings
 * define how rows are created, inserted, updated and deleted. Each bind method fills its
 * statement's placeholders in exactly the column order its SQL string lists. SQLite has no boolean
 * column type, so isAirport is stored as INTEGER 1 or 0 and decoded again in loadFromCursor.
 * Writes depend on placeholder positions, while reads look columns up by name.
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

public final class EntryAirport_Table extends ModelAdapter<EntryAirport> {
  /**
   * Stored in an INTEGER column; it is written with bindLong and read back with getIntOrDefault.
   */
  public static final Property<Integer> rank;

  public static final Property<String> code;

  public static final Property<String> name;

  public static final Property<String> desc;

  public static final Property<String> cityName;

  public static final Property<String> cityCode;

  public static final Property<String> state;

  public static final Property<String> country;

  public static final Property<Long> updatedAt;

  /**
   * Held in an INTEGER column as 1 for true and 0 for false, since SQLite has no boolean type.
   */
  public static final Property<Boolean> isAirport;

  /**
   * Holds all ten properties in the order used by the CREATE and INSERT column lists.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES;

  public EntryAirport_Table(DatabaseDefinition database) {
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
  public final OperatorGroup getPrimaryConditionClause(EntryAirport model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only code identifies a row; rank is listed first among the columns but is not part of the
    // key.
    clause.and(code.eq(model.code));
    return clause;
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is quoted with backticks before the switch, so both name and `name` resolve to the
    // same case. An unknown name throws rather than returning null.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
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
    // ON CONFLICT REPLACE on code means that inserting an airport whose code is already stored
    // overwrites that row, including its rank and isAirport.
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
  public final void bindToInsertStatement(DatabaseStatement statement, EntryAirport model,
      int start) {
    // Placeholders run from 1 to 10, each shifted by start, in the order of the INSERT column
    // list. Adding a column means shifting every later index here and in bindToUpdateStatement.
    statement.bindLong(1 + start, model.rank); 
    statement.bindStringOrNull(2 + start, model.code); 
    statement.bindStringOrNull(3 + start, model.name); 
    statement.bindStringOrNull(4 + start, model.desc); 
    statement.bindStringOrNull(5 + start, model.cityName); 
    statement.bindStringOrNull(6 + start, model.cityCode); 
    statement.bindStringOrNull(7 + start, model.state); 
    statement.bindStringOrNull(8 + start, model.country); 
    statement.bindLong(9 + start, model.updatedAt); 
    // true is bound as 1 and false as 0, which matches the INTEGER column type.
    statement.bindLong(10 + start, model.isAirport ? 1L : 0L); 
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
    // The ContentValues path uses the same 1/0 encoding as the statement path, so both ways of
    // inserting store identical values.
    values.put("`isAirport`", model.isAirport ? 1 : 0);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EntryAirport model) {
    statement.bindLong(1, model.rank); 
    statement.bindStringOrNull(2, model.code); 
    statement.bindStringOrNull(3, model.name); 
    statement.bindStringOrNull(4, model.desc); 
    statement.bindStringOrNull(5, model.cityName); 
    statement.bindStringOrNull(6, model.cityCode); 
    statement.bindStringOrNull(7, model.state); 
    statement.bindStringOrNull(8, model.country); 
    statement.bindLong(9, model.updatedAt); 
    statement.bindLong(10, model.isAirport ? 1L : 0L); 
    // Placeholder 11 is the WHERE code=? condition. For example, a model with code ABC rewrites
    // only the row keyed ABC, and sets code to ABC again.
    statement.bindStringOrNull(11, model.code); 
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EntryAirport model) {
    statement.bindStringOrNull(1, model.code); 
  }

  @Override
  public final boolean exists(EntryAirport model, DatabaseWrapper wrapper) {
    // Reports whether any row matches the code clause from getPrimaryConditionClause.
    return SQLite.selectCountOf().from(EntryAirport.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EntryAirport model) {
    // Fields are read by column name, so the cursor's column order does not matter. A missing or
    // NULL column falls back to a default value.
    model.rank = cursor.getIntOrDefault("rank");
    model.code = cursor.getStringOrDefault("code");
    model.name = cursor.getStringOrDefault("name");
    model.desc = cursor.getStringOrDefault("desc");
    model.cityName = cursor.getStringOrDefault("cityName");
    model.cityCode = cursor.getStringOrDefault("cityCode");
    model.state = cursor.getStringOrDefault("state");
    model.country = cursor.getStringOrDefault("country");
    model.updatedAt = cursor.getLongOrDefault("updatedAt");
    // getColumnIndex returns -1 when the cursor does not include the column. Together with the
    // NULL check, this keeps a missing or NULL value from ever reaching getBoolean.
    int index_isAirport = cursor.getColumnIndex("isAirport");
    if (index_isAirport != -1 && !cursor.isNull(index_isAirport)) {
      model.isAirport = cursor.getBoolean(index_isAirport);
    } else {
      // A missing column or a NULL value decodes as false, the same result as a stored 0.
      model.isAirport = false;
    }
  }

  @Override
  public final EntryAirport newInstance() {
    return new EntryAirport();
  }

  static {
    // Runs once when the class loads, so every property exists before any adapter method uses it.
    rank = new Property<>((Class<?>) EntryAirport.class, "rank");

    code = new Property<>((Class<?>) EntryAirport.class, "code");

    name = new Property<>((Class<?>) EntryAirport.class, "name");

    desc = new Property<>((Class<?>) EntryAirport.class, "desc");

    cityName = new Property<>((Class<?>) EntryAirport.class, "cityName");

    cityCode = new Property<>((Class<?>) EntryAirport.class, "cityCode");

    state = new Property<>((Class<?>) EntryAirport.class, "state");

    country = new Property<>((Class<?>) EntryAirport.class, "country");

    updatedAt = new Property<>((Class<?>) EntryAirport.class, "updatedAt");

    isAirport = new Property<>((Class<?>) EntryAirport.class, "isAirport");

    // This order must stay in step with the CREATE and INSERT column lists.
    ALL_COLUMN_PROPERTIES = new IProperty[]{rank,code,name,desc,cityName,cityCode,state,country,updatedAt,isAirport};
  }
}
