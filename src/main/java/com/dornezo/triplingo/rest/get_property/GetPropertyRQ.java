package com.dornezo.triplingo.rest.get_property;

import od.a_2;

/**
 * Request holding one property name, fixed at construction because the field is final.
 */
public class GetPropertyRQ {

    @a_2
    private final String propertyName;

    public GetPropertyRQ(String propertyName) {
        this.propertyName = propertyName;
    }
}
