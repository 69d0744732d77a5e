package com.dornezo.triplingo.rest.insurance;

import od.a_2;

public class ValidateInsuranceAddressRequest {

    @a_2
    protected String id;

    @a_2
    protected String billingCountry;

    @a_2
    protected String billingState;

    @a_2
    protected String stateOfResidence;

    /**
     * Stores all four values as given, with no null or format check. The class has no getters or
     * setters.
     */
    public ValidateInsuranceAddressRequest(String id, String billingCountry, String billingState, String stateOfResidence) {
        this.id = id;
        this.billingCountry = billingCountry;
        this.billingState = billingState;
        this.stateOfResidence = stateOfResidence;
    }

}
