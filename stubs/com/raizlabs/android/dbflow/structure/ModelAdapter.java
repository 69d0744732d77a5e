// Stand-in for DBFlow's com.raizlabs.android.dbflow.structure.ModelAdapter (DBFlow is not served by
// the registry): the app's *_Table classes extend it to say how one model maps to its SQLite table;
// saving, updating, deleting and loading go through it.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public abstract class ModelAdapter<T> {
    private final DatabaseDefinition databaseDefinition;
    private ModelSaver<T> modelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract IProperty[] getAllColumnProperties();

    public abstract Property getProperty(String columnName);

    public abstract String getCreationQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract T newInstance();

    /** The INSERT used when SQLite assigns the key; the same as the full one unless overridden. */
    public String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    /** Binds every column, the key included, for getCompiledStatementQuery(). */
    public void bindToStatement(DatabaseStatement statement, T model) {
        bindToInsertStatement(statement, model, 0);
    }

    public void bindToContentValues(ContentValues values, T model) {
        bindToInsertValues(values, model);
    }

    public String getAutoIncrementingColumnName() {
        // This stub returns null here, whereas DBFlow's default throws InvalidDBConfiguration.
        return null;
    }

    public void updateAutoIncrement(T model, Number id) {
    }

    public Number getAutoIncrementingId(T model) {
        // This stub returns null, which AutoIncrementModelSaver takes as a model with no key yet.
        // DBFlow's default throws InvalidDBConfiguration.
        return null;
    }

    public ModelSaver<T> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    public synchronized ModelSaver<T> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    public DatabaseWrapper getWritableDatabase() {
        return databaseDefinition.getWritableDatabase();
    }

    public boolean exists(T model) {
        return exists(model, getWritableDatabase());
    }

    /**
     * In this stub these take Object and are package-private, while DBFlow's ModelAdapter has
     * public save, update, insert and delete typed by the model.
     */
    @SuppressWarnings("unchecked")
    boolean save(Object model) {
        return getModelSaver().save((T) model, getWritableDatabase());
    }

    @SuppressWarnings("unchecked")
    boolean save(Object model, DatabaseWrapper wrapper) {
        return getModelSaver().save((T) model, wrapper);
    }

    @SuppressWarnings("unchecked")
    boolean update(Object model) {
        return getModelSaver().update((T) model, getWritableDatabase());
    }

    @SuppressWarnings("unchecked")
    long insert(Object model) {
        return getModelSaver().insert((T) model, getWritableDatabase());
    }

    @SuppressWarnings("unchecked")
    boolean delete(Object model) {
        return getModelSaver().delete((T) model, getWritableDatabase());
    }
}
