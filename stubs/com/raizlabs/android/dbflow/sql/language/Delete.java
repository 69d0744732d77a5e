// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.Delete (DBFlow is not served by
// the registry): empties whole tables.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

public class Delete {

    public static <T> void table(Class<T> table) {
        FlowManager.getModelAdapter(table).getWritableDatabase()
                .execSQL("DELETE FROM " + FlowManager.getTableName(table));
    }

    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            table(table);
        }
    }
}
