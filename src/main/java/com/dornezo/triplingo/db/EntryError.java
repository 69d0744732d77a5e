/*
 * Holds one error entry, a code and its text, as two DBFlow columns exposed through plain getters.
 */
package com.dornezo.triplingo.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import com.raizlabs.android.dbflow.annotation.Column;

public final class EntryError extends BaseModel {
    @Column
    public String code;

    @Column
    public String text;

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
