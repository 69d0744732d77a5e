/*
 * Two property source kinds. value returns the constant name, and fromValue parses only that exact
 * name and throws for anything else.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

public enum PropertySourceTypeWapi implements Serializable {

    HOSTELPROVIDER,
    HOTELPROVIDER;

    public static PropertySourceTypeWapi fromValue(String v) {
        return valueOf(v);
    }

    public String value() {
        return name();
    }

}
