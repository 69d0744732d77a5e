package com.dornezo.triplingo.rest;

import com.dornezo.triplingo.rest.add_flight_to_cart.Action;

import java.util.List;

import od.a_2;

/**
 * Rest response object containing the response for the
 * insurance address validation REST call.
 */
public class ValidateInsuranceAddressResponse {

    @a_2 protected Action action;
    @a_2 protected List<String> formErrors;
    @a_2 protected List<Message> messages;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Unboxing it without a null
     * check can throw.
     */
    @a_2 protected Boolean stateResidencyNeeded;
    /**
     * Primitive, so it reads false when never assigned.
     */
    @a_2 protected boolean success;
    @a_2 protected String vendor;

    public Action getAction() {
        return action;
    }

    /**
     * Returned as stored and may be null when the response carried no such list.
     */
    public List<String> getFormErrors() {
        return formErrors;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public Boolean getStateResidencyNeeded() {
        return stateResidencyNeeded;
    }

    public String getVendor() {
        return vendor;
    }

    public boolean isSuccess() {
        return success;
    }
}
