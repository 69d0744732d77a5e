package com.raizlabs.android.dbflow.config;

import com.dornezo.triplingo.db.SUDatabase_Database;

/**
 * The app's database holder, as a DBFlow build generates it; FlowManager.init loads it by name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

  public GeneratedDatabaseHolder() {
    new SUDatabase_Database(this);
  }
}
