/*
 * Holds the property returned in a response; it has no setter, so only reflection, such as Gson
 * deserialization, fills the field.
 */
package com.dornezo.triplingo.rest.get_property;

import com.google.gson.annotations.Expose;

public class GetPropertyRS {

    @Expose
    private SUProperty property;

    public SUProperty getProperty() { return this.property; }

}
