package com.dornezo.triplingo.rest.search_hotels;

import java.util.Objects;

public final class ValueDefaults
{

    // Returns obj, or defaultObj when obj is null; defaultObj itself must not be null.
    public static Object valueOrDefault(Object obj, Object defaultObj) {

        if (obj != null) {

            return obj;
        }

        // Checked only after obj is found null, so a null default goes unnoticed whenever obj is
        // set.
        Objects.requireNonNull(defaultObj, "defaultObj");

        return defaultObj;
    }

}
