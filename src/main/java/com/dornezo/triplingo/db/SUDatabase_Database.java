/*
 * Describes one DBFlow database to the library. The constructor registers the migrations and one
 * model adapter per table, and the getters report SUDatabase's class, NAME and VERSION.
 */
package com.dornezo.triplingo.db;

import com.dornezo.triplingo.data.search.model.RecentAirport;
import com.dornezo.triplingo.data.search.model.RecentAirport_Table;
import com.dornezo.triplingo.data.search.model.RecentSearch;
import com.dornezo.triplingo.data.search.model.RecentSearch_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The SUDatabase definition a DBFlow build generates: its tables, in creation order, and the
 * SUDatabase migrations, each under the version it upgrades to.
 */
public final class SUDatabase_Database extends DatabaseDefinition {

  public SUDatabase_Database(DatabaseHolder holder) {
    addMigration(2, new SUDatabase.Migration2(EntryCountry.class));
    addMigration(3, new SUDatabase.Migration3(EntryAirport.class));
    addMigration(4, new SUDatabase.Migration4(EntryAirline.class));
    addMigration(7, new SUDatabase.Migration7(RecentSearch.class));
    addMigration(8, new SUDatabase.Migration8(RecentAirport.class));
    // Each table adapter is built against this definition and registered with holder, which maps
    // its model class back to this database.
    addModelAdapter(new EntryAirline_Table(this), holder);
    addModelAdapter(new EntryAirport_Table(this), holder);
    addModelAdapter(new EntryCountry_Table(this), holder);
    addModelAdapter(new EntryError_Table(this), holder);
    addModelAdapter(new RecentAirport_Table(this), holder);
    addModelAdapter(new RecentSearch_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return SUDatabase.class;
  }

  @Override
  public final String getDatabaseName() {
    return SUDatabase.NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    // On upgrade, DBFlow runs each migration whose key is above the stored version and not above
    // this value. With this at 8, a version 6 database runs Migration7 and then Migration8.
    return SUDatabase.VERSION;
  }
}
