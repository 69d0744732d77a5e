// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.migration.AlterTableMigration (DBFlow is
// not served by the registry): adds columns to a model's table; a column the table already has is
// left alone.
package com.raizlabs.android.dbflow.sql.migration;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlterTableMigration<TModel> implements Migration {
    private final Class<TModel> table;
    private final List<String[]> columnDefinitions = new ArrayList<>();

    public AlterTableMigration(Class<TModel> table) {
        this.table = table;
    }

    @Override
    public void onPreMigrate() {
    }

    @Override
    public void onPostMigrate() {
        columnDefinitions.clear();
    }

    /**
     * Only plain columns can be added in this stub. DBFlow's AlterTableMigration also has
     * renameFrom and addForeignKeyColumn.
     */
    public AlterTableMigration<TModel> addColumn(SQLiteType sqLiteType, String columnName) {
        columnDefinitions.add(new String[]{QueryBuilder.quoteIfNeeded(columnName), sqLiteType.name()});
        return this;
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        String tableName = FlowManager.getTableName(table);
        List<String> existing;
        try (Cursor cursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null)) {
            existing = Arrays.asList(cursor.getColumnNames());
        }
        for (String[] column : columnDefinitions) {
            String name = column[0].replace("`", "");
            if (!existing.contains(name)) {
                database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + column[0] + " " + column[1]);
            }
        }
    }
}
