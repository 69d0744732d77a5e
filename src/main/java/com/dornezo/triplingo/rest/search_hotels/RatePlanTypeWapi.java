/*
 * Four rate plan kinds that map to strings by constant name; fromValue throws
 * IllegalArgumentException for any other string.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

public enum RatePlanTypeWapi implements Serializable {

    PUBLIC,
    MEMBER_RATE,
    MOBILE,
    MOBILE_TONIGHT;

    public static RatePlanTypeWapi fromValue(String v) {
        return valueOf(v);
    }

    public String value() {
        return name();
    }

}
