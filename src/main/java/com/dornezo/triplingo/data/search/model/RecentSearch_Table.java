package com.dornezo.triplingo.data.search.model;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.f_2;
import com.dornezo.triplingo.db.EntryAirport;
import com.dornezo.triplingo.db.EntryAirport_Table;

import re.m_2;
import re.p_2;

import se.a_2;
import se.b_2;

import ve.c_2;

import xe.g_2;
import xe.i_2;
import xe.j_2;

/**
 * Maps RecentSearch objects to the `RecentSearch` table. Column order must stay the same across
 * the property list, the SQL strings and the bind methods below.
 */
public final class RecentSearch_Table extends f_2<RecentSearch> {

  public static final b_2<Integer> id = new b_2<Integer>(RecentSearch.class, "id");

  public static final b_2<String> origin_code = new b_2<String>(RecentSearch.class, "origin_code");

  public static final b_2<String> destination_code = new b_2<String>(RecentSearch.class, "destination_code");

  public static final b_2<Long> departureDate = new b_2<Long>(RecentSearch.class, "departureDate");

  public static final b_2<Long> returnDate = new b_2<Long>(RecentSearch.class, "returnDate");

  public static final b_2<Integer> passengers = new b_2<Integer>(RecentSearch.class, "passengers");

  public static final b_2<Boolean> premiumCabins = new b_2<Boolean>(RecentSearch.class, "premiumCabins");

  public static final b_2<Boolean> flexibleSearch = new b_2<Boolean>(RecentSearch.class, "flexibleSearch");

  public static final b_2<Boolean> roundTrip = new b_2<Boolean>(RecentSearch.class, "roundTrip");

  public static final b_2<Long> updatedAt = new b_2<Long>(RecentSearch.class, "updatedAt");

  /**
   * Same order as the columns in the creation query.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, origin_code, destination_code, departureDate, returnDate, passengers, premiumCabins, flexibleSearch, roundTrip, updatedAt};

  public RecentSearch_Table(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final String getCreationQuery() {
    // The UNIQUE rule on origin, destination and both dates uses ON CONFLICT REPLACE. Saving a
    // search for an already stored route and dates therefore replaces that row instead of adding a
    // second one. Both airport columns refer to EntryAirport `code`, and NO ACTION leaves these
    // rows as they are when an airport changes.
    return "CREATE TABLE IF NOT EXISTS `RecentSearch`(`id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT" +
        ", `origin_code` TEXT, `destination_code` TEXT, `departureDate` INTEGER, `returnDate` INTEGER, `passengers` INTEGER, `premiumCabins` INTEGER, `flexibleSearch` INTEGER" +
        ", `roundTrip` INTEGER, `updatedAt` INTEGER, UNIQUE(`origin_code`,`destination_code`,`departureDate`,`returnDate`) ON CONFLICT REPLACE, FOREIGN KEY(`origin_code`) REFERENCES " + FlowManager.l(EntryAirport.class) + "(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`destination_code`) REFERENCES " + FlowManager.l(EntryAirport.class) + "(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`RecentSearch`";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out `id` so SQLite assigns it. The nine placeholders are bound with start 0.
    return "INSERT INTO `RecentSearch`(`origin_code`,`destination_code`,`departureDate`,`returnDate`,`passengers`,`premiumCabins`,`flexibleSearch`,`roundTrip`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same as the insert query but with `id` first, giving ten placeholders.
    return "INSERT INTO `RecentSearch`(`id`,`origin_code`,`destination_code`,`departureDate`,`returnDate`,`passengers`,`premiumCabins`,`flexibleSearch`,`roundTrip`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders: `id` is set at 1 and matched again at 11 in the WHERE clause.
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
  public final c_2<RecentSearch> createSingleModelSaver() {
    return new ve.a_2<RecentSearch>();
  }

  @Override
  public final m_2 getPrimaryConditionClause(
      RecentSearch model) {
    m_2 clause =  m_2.I();
    // Rows are matched by id alone, not by the unique route-and-dates key.
    clause.D(id.a(model.getId()));
    return clause;
  }

  @Override
  public final b_2 getProperty(String quoted) {
    // The name is normalised before the switch, so the cases are backtick-quoted column names. Any
    // other name throws.
    quoted = qe.c_2.n(quoted);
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
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(RecentSearch model, Number id) {
    // The assigned row id is narrowed to int to fit the model's id.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(RecentSearch model) {
    return model.getId();
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, RecentSearch model, int start) {
    // Positions are start plus 1 to 9, in column order. With start 0 they fill the nine insert
    // placeholders; with start 1 they fill 2 to 10, after `id`. Airports are stored by code, and a
    // null airport stores NULL.
    if (model.getOrigin() != null) {
      statement.d(start + 1, model.getOrigin().code);
    } else {
      statement.r(start + 1);
    }
    if (model.getDestination() != null) {
      statement.d(start + 2, model.getDestination().code);
    } else {
      statement.r(start + 2);
    }
    statement.l(start + 3, model.getDepartureDate());
    statement.l(start + 4, model.getReturnDate());
    statement.l(start + 5, model.getPassengers());
    // Booleans are stored as 1 or 0 in INTEGER columns.
    statement.l(start + 6, model.getPremiumCabins() ? 1L : 0L);
    statement.l(start + 7, model.getFlexibleSearch() ? 1L : 0L);
    statement.l(start + 8, model.getRoundTrip() ? 1L : 0L);
    statement.l(start + 9, model.getUpdatedAt());
  }

  @Override
  public final void bindToStatement(g_2 statement, RecentSearch model) {
    // `id` takes position 1, so the other columns are bound with start 1 to shift each of them by
    // one.
    statement.l(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, RecentSearch model) {
    // Positions follow the update query: 1 to 10 for the SET list and 11 for the WHERE id.
    statement.l(1, model.getId());
    if (model.getOrigin() != null) {
      statement.d(2, model.getOrigin().code);
    } else {
      statement.r(2);
    }
    if (model.getDestination() != null) {
      statement.d(3, model.getDestination().code);
    } else {
      statement.r(3);
    }
    statement.l(4, model.getDepartureDate());
    statement.l(5, model.getReturnDate());
    statement.l(6, model.getPassengers());
    statement.l(7, model.getPremiumCabins() ? 1L : 0L);
    statement.l(8, model.getFlexibleSearch() ? 1L : 0L);
    statement.l(9, model.getRoundTrip() ? 1L : 0L);
    statement.l(10, model.getUpdatedAt());
    statement.l(11, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, RecentSearch model) {
    statement.l(1, model.getId());
  }

  @Override
  public final void bindToContentValues(android.content.ContentValues values, RecentSearch model) {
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
  public final void loadFromCursor(j_2 cursor,
      RecentSearch model) {
    model.setId(cursor.p("id"));
    int index_origin_code = cursor.getColumnIndex("origin_code");
    if (index_origin_code != -1 && !cursor.isNull(index_origin_code)) {
      // The airport is rebuilt by matching the stored code against EntryAirport_Table.code. A
      // missing or NULL column leaves it null.
      model.setOrigin(p_2.a().a(EntryAirport.class).t().p(EntryAirport_Table.code.a(cursor.getString(index_origin_code))).o());
    } else {
      model.setOrigin(null);
    }
    int index_destination_code = cursor.getColumnIndex("destination_code");
    if (index_destination_code != -1 && !cursor.isNull(index_destination_code)) {
      model.setDestination(p_2.a().a(EntryAirport.class).t().p(EntryAirport_Table.code.a(cursor.getString(index_destination_code))).o());
    } else {
      model.setDestination(null);
    }
    model.setDepartureDate(cursor.u("departureDate"));
    model.setReturnDate(cursor.u("returnDate"));
    model.setPassengers(cursor.p("passengers"));
    int index_premiumCabins = cursor.getColumnIndex("premiumCabins");
    // A missing or NULL flag column is read as false.
    if (index_premiumCabins != -1 && !cursor.isNull(index_premiumCabins)) {
      model.setPremiumCabins(cursor.c(index_premiumCabins));
    } else {
      model.setPremiumCabins(false);
    }
    int index_flexibleSearch = cursor.getColumnIndex("flexibleSearch");
    if (index_flexibleSearch != -1 && !cursor.isNull(index_flexibleSearch)) {
      model.setFlexibleSearch(cursor.c(index_flexibleSearch));
    } else {
      model.setFlexibleSearch(false);
    }
    int index_roundTrip = cursor.getColumnIndex("roundTrip");
    if (index_roundTrip != -1 && !cursor.isNull(index_roundTrip)) {
      model.setRoundTrip(cursor.c(index_roundTrip));
    } else {
      model.setRoundTrip(false);
    }
    model.setUpdatedAt(cursor.u("updatedAt"));
  }

  @Override
  public final boolean exists(RecentSearch model, i_2 databaseWrapper) {
    // An id of 0 or below counts as unsaved and returns false without a database lookup.
    return model.getId() > 0 && p_2.b().a(RecentSearch.class).t(getPrimaryConditionClause(model)).f(databaseWrapper);
  }

  @Override
  public final RecentSearch newInstance() {
    return new RecentSearch();
  }
}
