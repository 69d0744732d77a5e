/*
 * Read-only street address: three getters expose the first address line, the city and the postal
 * code.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

/**
 * Street address of a property.
 */
public class AddressInfoWapi implements Serializable {

    protected String address1;
    protected String cityName;
    protected String postalCode;
    /**
     * Has no getter, so only this package or a subclass can read it.
     */
    protected String countryCode;

    public String getAddress1() {
        return address1;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
