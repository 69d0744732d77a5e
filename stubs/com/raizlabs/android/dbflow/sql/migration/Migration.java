// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.migration.Migration (DBFlow is not served
// by the registry): a step run when the database is opened with a newer version.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {
    void onPreMigrate();

    void migrate(DatabaseWrapper database);

    void onPostMigrate();
}
