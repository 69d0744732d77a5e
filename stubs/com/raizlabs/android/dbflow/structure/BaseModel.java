// Stand-in for DBFlow's com.raizlabs.android.dbflow.structure.BaseModel (DBFlow is not served by
// the registry): a row object that saves, updates and deletes itself through its table adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class BaseModel {

    @SuppressWarnings("unchecked")
    private <T> ModelAdapter<T> getModelAdapter() {
        return FlowManager.getModelAdapter((Class<T>) getClass());
    }

    /** Inserts the row, or updates it when a row with the same key exists. */
    public boolean save() {
        return getModelAdapter().save(this);
    }

    public boolean save(DatabaseWrapper databaseWrapper) {
        return getModelAdapter().save(this, databaseWrapper);
    }

    public boolean delete() {
        return getModelAdapter().delete(this);
    }

    public boolean update() {
        return getModelAdapter().update(this);
    }

    public long insert() {
        return getModelAdapter().insert(this);
    }

    public boolean exists() {
        return getModelAdapter().exists(this);
    }
}
