// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.Where (DBFlow is not served by the
// registry): conditions and order of a query, and its execution. Values are bound as arguments.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final List<String> orderBy = new ArrayList<>();

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    /**
     * Only WHERE, ORDER BY and the LIMIT 1 of querySingle are built here; DBFlow's Where also
     * supports groupBy, having, limit and offset.
     */
    private String buildQuery(ModelAdapter<T> adapter, List<String> args, String limit) {
        StringBuilder query = new StringBuilder(from.select.count ? "SELECT COUNT(*)" : "SELECT *")
                .append(" FROM ").append(adapter.getTableName());
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query, args);
        }
        if (!orderBy.isEmpty()) {
            query.append(" ORDER BY ").append(String.join(",", orderBy));
        }
        if (limit != null) {
            query.append(" LIMIT ").append(limit);
        }
        return query.toString();
    }

    private List<T> query(String limit) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<String> args = new ArrayList<>();
        String query = buildQuery(adapter, args, limit);
        List<T> result = new ArrayList<>();
        try (FlowCursor cursor = adapter.getWritableDatabase().rawQuery(query, args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                result.add(model);
            }
        }
        return result;
    }

    public List<T> queryList() {
        return query(null);
    }

    /** The first row, or null when none matches. */
    public T querySingle() {
        List<T> result = query("1");
        return result.isEmpty() ? null : result.get(0);
    }

    public long count(DatabaseWrapper databaseWrapper) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<String> args = new ArrayList<>();
        String query = buildQuery(adapter, args, null);
        if (!from.select.count) {
            query = "SELECT COUNT(*) FROM (" + query + ")";
        }
        try (FlowCursor cursor = databaseWrapper.rawQuery(query, args.toArray(new String[0]))) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }

    public boolean hasData(DatabaseWrapper databaseWrapper) {
        return count(databaseWrapper) > 0;
    }
}
