/*
 * Names the database SU_Database at schema version 8 and declares the migrations that bring older
 * tables up to date. Each migration is an AlterTableMigration bound to one model table, and its
 * onPreMigrate queues addColumn calls that DBFlow runs as ALTER TABLE ADD COLUMN statements before
 * the migration completes.
 */
package com.dornezo.triplingo.db;

import com.dornezo.triplingo.data.search.model.RecentAirport;
import com.dornezo.triplingo.data.search.model.RecentSearch;

import com.raizlabs.android.dbflow.sql.SQLiteType;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class SUDatabase {
  /**
   * Raising this number is what makes DBFlow run migrations on an existing database.
   */
  public static final int VERSION = 8;
  static final String NAME = "SU_Database";

  public static class Migration2 extends AlterTableMigration<EntryCountry> {

    public Migration2(Class<EntryCountry> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      addColumn(SQLiteType.INTEGER, "updatedAt");
    }
  }

  public static class Migration3 extends AlterTableMigration<EntryAirport> {

    public Migration3(Class<EntryAirport> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      // Adds two INTEGER columns to the airport table in one migration, in this order.
      addColumn(SQLiteType.INTEGER, "updatedAt");
      addColumn(SQLiteType.INTEGER, "isAirport");
    }
  }

  public static class Migration4 extends AlterTableMigration<EntryAirline> {

    public Migration4(Class<EntryAirline> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      // As in the other migrations, SQLite rejects an added column whose name the table already
      // has.
      addColumn(SQLiteType.INTEGER, "updatedAt");
    }
  }

  public static class Migration7 extends AlterTableMigration<RecentSearch> {

    public Migration7(Class<RecentSearch> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      addColumn(SQLiteType.INTEGER, "updatedAt");
    }


  }

  public static class Migration8 extends AlterTableMigration<RecentAirport> {

    public Migration8(Class<RecentAirport> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      addColumn(SQLiteType.INTEGER, "updatedAt");
    }


  }
}
