/*
 * Maps RecentSearch objects to and from a SQLite table named RecentSearch through DBFlow's
 * ModelAdapter. The static Property fields name the columns for typed queries, and the query
 * methods supply the table's CREATE, INSERT, UPDATE and DELETE SQL. The bind methods fill those
 * statements' placeholders or ContentValues from a model, and loadFromCursor rebuilds a model from
 * a row. Origin and destination are stored only as airport code strings that reference
 * EntryAirport's code column, and loading turns each non-null code back into an EntryAirport with
 * its own query. The id column autoincrements, and AutoIncrementModelSaver writes the new row id
 * back through updateAutoIncrement.
 */
package com.dornezo.triplingo.data.search.model;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.dornezo.triplingo.db.EntryAirport;
import com.dornezo.triplingo.db.EntryAirport_Table;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class RecentSearch_Table extends ModelAdapter<RecentSearch> {

  public static final Property<Integer> id = new Property<Integer>(RecentSearch.class, "id");

  public static final Property<String> origin_code = new Property<String>(RecentSearch.class, "origin_code");

  public static final Property<String> destination_code = new Property<String>(RecentSearch.class, "destination_code");

  public static final Property<Long> departureDate = new Property<Long>(RecentSearch.class, "departureDate");

  public static final Property<Long> returnDate = new Property<Long>(RecentSearch.class, "returnDate");

  public static final Property<Integer> passengers = new Property<Integer>(RecentSearch.class, "passengers");

  public static final Property<Boolean> premiumCabins = new Property<Boolean>(RecentSearch.class, "premiumCabins");

  public static final Property<Boolean> flexibleSearch = new Property<Boolean>(RecentSearch.class, "flexibleSearch");

  public static final Property<Boolean> roundTrip = new Property<Boolean>(RecentSearch.class, "roundTrip");

  public static final Property<Long> updatedAt = new Property<Long>(RecentSearch.class, "updatedAt");

  /**
   * Same column order as the CREATE statement and the compiled INSERT, with id first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, origin_code, destination_code, departureDate, returnDate, passengers, premiumCabins, flexibleSearch, roundTrip, updatedAt};

  public RecentSearch_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final String getCreationQuery() {
    // The UNIQUE clause with ON CONFLICT REPLACE means saving a search whose origin, destination,
    // departure and return match an existing row deletes the old row and inserts the new one. A
    // repeated search therefore ends up with a fresh id rather than becoming a duplicate. The
    // referenced airport table name comes from FlowManager, not a literal.
    return "CREATE TABLE IF NOT EXISTS `RecentSearch`(`id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT" +
        ", `origin_code` TEXT, `destination_code` TEXT, `departureDate` INTEGER, `returnDate` INTEGER, `passengers` INTEGER, `premiumCabins` INTEGER, `flexibleSearch` INTEGER" +
        ", `roundTrip` INTEGER, `updatedAt` INTEGER, UNIQUE(`origin_code`,`destination_code`,`departureDate`,`returnDate`) ON CONFLICT REPLACE, FOREIGN KEY(`origin_code`) REFERENCES " + FlowManager.getTableName(EntryAirport.class) + "(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`destination_code`) REFERENCES " + FlowManager.getTableName(EntryAirport.class) + "(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`RecentSearch`";
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is left out so SQLite assigns it, and bindToInsertStatement with start 0 fills these nine
    // placeholders.
    return "INSERT INTO `RecentSearch`(`origin_code`,`destination_code`,`departureDate`,`returnDate`,`passengers`,`premiumCabins`,`flexibleSearch`,`roundTrip`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten placeholders with id first; bindToStatement fills them by binding id itself and then
    // shifting the insert bindings by one.
    return "INSERT INTO `RecentSearch`(`id`,`origin_code`,`destination_code`,`departureDate`,`returnDate`,`passengers`,`premiumCabins`,`flexibleSearch`,`roundTrip`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders: ten SET values plus the WHERE id, so bindToUpdateStatement binds id
    // twice.
    return "UPDATE `RecentSearch` SET `id`=?,`origin_code`=?,`destination_code`=?,`departureDate`=?,`returnDate`=?,`passengers`=?,`premiumCabins`=?,`flexibleSearch`=?,`roundTrip`=?,`updatedAt`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RecentSearch` WHERE `id`=?";
  }

  @Override
  public final Class<RecentSearch> getModelClass() {
    return RecentSearch.class;
  }

  @Override
  public final ModelSaver<RecentSearch> createSingleModelSaver() {
    return new AutoIncrementModelSaver<RecentSearch>();
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      RecentSearch model) {
    OperatorGroup clause =  OperatorGroup.clause();
    // Row identity rests only on id; the route-and-dates uniqueness plays no part in this clause.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Property getProperty(String quoted) {
    // Quoting first lets both a bare name such as id and a backticked one such as `id` match the
    // cases below.
    quoted = QueryBuilder.quoteIfNeeded(quoted);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`origin_code`": {
        return origin_code;
      }
      case "`destination_code`": {
        return destination_code;
      }
      case "`departureDate`": {
        return departureDate;
      }
      case "`returnDate`": {
        return returnDate;
      }
      case "`passengers`": {
        return passengers;
      }
      case "`premiumCabins`": {
        return premiumCabins;
      }
      case "`flexibleSearch`": {
        return flexibleSearch;
      }
      case "`roundTrip`": {
        return roundTrip;
      }
      case "`updatedAt`": {
        return updatedAt;
      }
      default:
        // Any name not among the ten columns ends here, including names from other tables.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(RecentSearch model, Number id) {
    // The row id arrives as a Number and is narrowed to int to fit the model's id.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(RecentSearch model) {
    return model.getId();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RecentSearch model, int start) {
    // A null origin binds NULL. Otherwise the airport's code is bound, and bindStringOrNull also
    // covers a null code.
    if (model.getOrigin() != null) {
      statement.bindStringOrNull(start + 1, model.getOrigin().code);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.getDestination() != null) {
      statement.bindStringOrNull(start + 2, model.getDestination().code);
    } else {
      statement.bindNull(start + 2);
    }
    // Dates and updatedAt go in as raw longs. The three flags below are stored as 1 or 0 because
    // SQLite has no boolean type.
    statement.bindLong(start + 3, model.getDepartureDate());
    statement.bindLong(start + 4, model.getReturnDate());
    statement.bindLong(start + 5, model.getPassengers());
    statement.bindLong(start + 6, model.getPremiumCabins() ? 1L : 0L);
    statement.bindLong(start + 7, model.getFlexibleSearch() ? 1L : 0L);
    statement.bindLong(start + 8, model.getRoundTrip() ? 1L : 0L);
    statement.bindLong(start + 9, model.getUpdatedAt());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RecentSearch model) {
    statement.bindLong(1, model.getId());
    // With start 1, each insert slot moves up by one. For id 7, slot 1 gets 7, origin lands in
    // slot 2 and updatedAt in slot 10, which matches the compiled query's order.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RecentSearch model) {
    // Slot 1 sets id to its current value, and slot 11 is the WHERE id that picks the row.
    statement.bindLong(1, model.getId());
    if (model.getOrigin() != null) {
      statement.bindStringOrNull(2, model.getOrigin().code);
    } else {
      statement.bindNull(2);
    }
    if (model.getDestination() != null) {
      statement.bindStringOrNull(3, model.getDestination().code);
    } else {
      statement.bindNull(3);
    }
    statement.bindLong(4, model.getDepartureDate());
    statement.bindLong(5, model.getReturnDate());
    statement.bindLong(6, model.getPassengers());
    statement.bindLong(7, model.getPremiumCabins() ? 1L : 0L);
    statement.bindLong(8, model.getFlexibleSearch() ? 1L : 0L);
    statement.bindLong(9, model.getRoundTrip() ? 1L : 0L);
    statement.bindLong(10, model.getUpdatedAt());
    // Must equal slot 1; a different value here would update some other row, or none.
    statement.bindLong(11, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RecentSearch model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToContentValues(android.content.ContentValues values, RecentSearch model) {
    // id is added only on this path. bindToInsertValues alone leaves id out, so the database still
    // assigns it.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(android.content.ContentValues values,
      RecentSearch model) {
    if (model.getOrigin() != null) {
      values.put("`origin_code`", model.getOrigin().code);
    } else {
      values.putNull("`origin_code`");
    }
    if (model.getDestination() != null) {
      values.put("`destination_code`", model.getDestination().code);
    } else {
      values.putNull("`destination_code`");
    }
    values.put("`departureDate`", model.getDepartureDate());
    values.put("`returnDate`", model.getReturnDate());
    values.put("`passengers`", model.getPassengers());
    values.put("`premiumCabins`", model.getPremiumCabins() ? 1 : 0);
    values.put("`flexibleSearch`", model.getFlexibleSearch() ? 1 : 0);
    values.put("`roundTrip`", model.getRoundTrip() ? 1 : 0);
    values.put("`updatedAt`", model.getUpdatedAt());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      RecentSearch model) {
    // Reads by column name, so a cursor over only some columns still loads; absent or NULL numeric
    // columns fall back to the cursor's default.
    model.setId(cursor.getIntOrDefault("id"));
    int index_origin_code = cursor.getColumnIndex("origin_code");
    if (index_origin_code != -1 && !cursor.isNull(index_origin_code)) {
      // Each non-null code costs a separate query on EntryAirport, so a loaded row can issue two
      // extra queries. If no airport has that code, querySingle yields no match and the model's
      // origin is left empty.
      model.setOrigin(SQLite.select().from(EntryAirport.class).where().and(EntryAirport_Table.code.eq(cursor.getString(index_origin_code))).querySingle());
    } else {
      model.setOrigin(null);
    }
    int index_destination_code = cursor.getColumnIndex("destination_code");
    if (index_destination_code != -1 && !cursor.isNull(index_destination_code)) {
      model.setDestination(SQLite.select().from(EntryAirport.class).where().and(EntryAirport_Table.code.eq(cursor.getString(index_destination_code))).querySingle());
    } else {
      model.setDestination(null);
    }
    model.setDepartureDate(cursor.getLongOrDefault("departureDate"));
    model.setReturnDate(cursor.getLongOrDefault("returnDate"));
    model.setPassengers(cursor.getIntOrDefault("passengers"));
    int index_premiumCabins = cursor.getColumnIndex("premiumCabins");
    // A missing or NULL flag column loads as false instead of failing.
    if (index_premiumCabins != -1 && !cursor.isNull(index_premiumCabins)) {
      model.setPremiumCabins(cursor.getBoolean(index_premiumCabins));
    } else {
      model.setPremiumCabins(false);
    }
    int index_flexibleSearch = cursor.getColumnIndex("flexibleSearch");
    if (index_flexibleSearch != -1 && !cursor.isNull(index_flexibleSearch)) {
      model.setFlexibleSearch(cursor.getBoolean(index_flexibleSearch));
    } else {
      model.setFlexibleSearch(false);
    }
    int index_roundTrip = cursor.getColumnIndex("roundTrip");
    if (index_roundTrip != -1 && !cursor.isNull(index_roundTrip)) {
      model.setRoundTrip(cursor.getBoolean(index_roundTrip));
    } else {
      model.setRoundTrip(false);
    }
    model.setUpdatedAt(cursor.getLongOrDefault("updatedAt"));
  }

  @Override
  public final boolean exists(RecentSearch model, DatabaseWrapper databaseWrapper) {
    // An id of 0 or below counts as never saved and skips the query. Otherwise it checks whether
    // any row still carries that id.
    return model.getId() > 0 && SQLite.selectCountOf().from(RecentSearch.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final RecentSearch newInstance() {
    // Gives DBFlow a blank model that loadFromCursor can then fill.
    return new RecentSearch();
  }
}
