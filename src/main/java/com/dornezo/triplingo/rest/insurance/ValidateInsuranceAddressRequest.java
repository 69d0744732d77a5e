/*
 * Bundles an id with billing country, billing state and state of residence into a request built
 * once through its constructor. There are no accessors, so the fields are read only by
 * serialization, subclasses or classes in this package.
 */
package com.dornezo.triplingo.rest.insurance;

import com.google.gson.annotations.Expose;

public class ValidateInsuranceAddressRequest {

    @Expose
    protected String id;

    @Expose
    protected String billingCountry;

    @Expose
    protected String billingState;

    @Expose
    protected String stateOfResidence;

    /**
     * Stores each argument unchanged; null values are accepted.
     */
    public ValidateInsuranceAddressRequest(String id, String billingCountry, String billingState, String stateOfResidence) {
        this.id = id;
        this.billingCountry = billingCountry;
        this.billingState = billingState;
        this.stateOfResidence = stateOfResidence;
    }

}
