// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.property.IProperty (DBFlow is not
// served by the registry): a column a query can name.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** The quoted column name, e.g. `code`. */
    String getQuery();
}
