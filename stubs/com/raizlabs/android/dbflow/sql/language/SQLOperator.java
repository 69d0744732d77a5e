// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.SQLOperator (DBFlow is not served
// by the registry): one condition of a WHERE clause. Values go into args, never into the SQL text.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
