/*
 * Two room kinds that convert to and from strings by constant name, so fromValue accepts only the
 * exact upper-case name.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

public enum PropertyRoomTypeWapi implements Serializable {

    DORM,
    PRIVATE;

    public static PropertyRoomTypeWapi fromValue(String v) {
        return valueOf(v);
    }

    public String value() {
        return name();
    }

}
