// Stand-in for DBFlow's com.raizlabs.android.dbflow.config.FlowManager (DBFlow is not served by the
// registry): entry point to the app's SQLite databases. init() loads the app's
// GeneratedDatabaseHolder, which registers each database with its table adapters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {
    private static final String DATABASE_HOLDER_CLASS =
            "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static FlowConfig config;
    private static DatabaseHolder holder;

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig flowConfig) {
        config = flowConfig;
        try {
            holder = (DatabaseHolder) Class.forName(DATABASE_HOLDER_CLASS).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No " + DATABASE_HOLDER_CLASS + " found", e);
        }
        if (flowConfig.openDatabasesOnInit()) {
            for (DatabaseDefinition definition : holder.databaseClassLookupMap.values()) {
                definition.getWritableDatabase();
            }
        }
    }

    public static Context getContext() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init() has not been called");
        }
        return config.getContext();
    }

    private static DatabaseHolder getHolder() {
        if (holder == null) {
            throw new IllegalStateException("FlowManager.init() has not been called");
        }
        return holder;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = getHolder().databaseClassLookupMap.get(databaseClass);
        if (definition == null) {
            // DBFlow throws its own InvalidDBConfiguration when a database or model is not
            // registered, but this stub throws IllegalArgumentException, both here and in
            // getDatabaseForTable, so a catch written for DBFlow's type does not match.
            throw new IllegalArgumentException("Database " + databaseClass.getName() + " is not registered");
        }
        return definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = getHolder().databaseDefinitionMap.get(table);
        if (definition == null) {
            throw new IllegalArgumentException("Model " + table.getName() + " has no table in any database");
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    /** The quoted table name of a model, e.g. `EntryAirport`. */
    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
