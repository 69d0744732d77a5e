// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.SQLiteType (DBFlow is not served by the
// registry): the SQLite column types a migration can add.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER,
    REAL,
    TEXT,
    BLOB
}
