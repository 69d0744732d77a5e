// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.QueryBuilder (DBFlow is not served by the
// registry); only its name-quoting helper is used.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /** Puts backticks around a name that has none yet: name becomes `name`. */
    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.startsWith("`") && name.endsWith("`"))) {
            return "`" + name.replace("`", "") + "`";
        }
        return name;
    }
}
