/*
 * Carries one property name as a request body, marked with @Expose so Gson can serialize it.
 */
package com.dornezo.triplingo.rest.get_property;

import com.google.gson.annotations.Expose;

public class GetPropertyRQ {

    @Expose
    private final String propertyName;

    public GetPropertyRQ(String propertyName) {
        this.propertyName = propertyName;
    }
}
