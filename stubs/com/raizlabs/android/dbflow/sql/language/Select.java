// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.Select (DBFlow is not served by
// the registry).
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    final boolean count;

    Select(boolean count) {
        this.count = count;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }
}
