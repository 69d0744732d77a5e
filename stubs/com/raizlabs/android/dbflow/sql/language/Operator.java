// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.Operator (DBFlow is not served by
// the registry): `column` <operation> ?, with its value bound as an argument.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String columnName;
    private final String operation;
    private final Object value;

    Operator(String columnName, String operation, Object value) {
        this.columnName = columnName;
        this.operation = operation;
        this.value = value;
    }

    public static <T> Operator<T> op(String columnName, String operation, Object value) {
        return new Operator<>(columnName, operation, value);
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(columnName);
        if (value == null) {
            query.append("=".equals(operation) ? " IS NULL" : " IS NOT NULL");
            return;
        }
        // Binds the value as a ? argument, a boolean as 1 or 0; DBFlow's Operator writes values
        // into the SQL text instead.
        query.append(' ').append(operation).append(" ?");
        if (value instanceof Boolean) {
            args.add((Boolean) value ? "1" : "0");
        } else {
            args.add(String.valueOf(value));
        }
    }
}
