// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.SQLite (DBFlow is not served by
// the registry): starts a query.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    /** SELECT * ... */
    public static Select select() {
        return new Select(false);
    }

    /** SELECT COUNT(*) ... */
    public static Select selectCountOf() {
        return new Select(true);
    }
}
