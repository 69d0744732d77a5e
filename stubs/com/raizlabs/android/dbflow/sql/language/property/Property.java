// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.property.Property (DBFlow is not
// served by the registry): a typed column that builds the conditions of a query.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = QueryBuilder.quoteIfNeeded(columnName);
    }

    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getQuery() {
        return columnName;
    }

    /** column = value (IS NULL for null). */
    public Operator<T> eq(T value) {
        return Operator.op(columnName, "=", value);
    }

    /** The same as eq. */
    public Operator<T> is(T value) {
        return eq(value);
    }

    public Operator<T> notEq(T value) {
        return Operator.op(columnName, "!=", value);
    }

    public Operator<T> like(String pattern) {
        return Operator.op(columnName, "LIKE", pattern);
    }
}
