/*
 * Exposes the Gson-filled fields through getters only, with no setters, so instances are read as
 * received.
 */
package com.dornezo.triplingo.rest;

import com.dornezo.triplingo.data.checkout.model.Action;
import com.dornezo.triplingo.data.checkout.model.Message;

import java.util.List;

import com.google.gson.annotations.Expose;

/**
 * Rest response object containing the response for the
 * insurance address validation REST call.
 */
public class ValidateInsuranceAddressResponse {

    @Expose protected Action action;
    @Expose protected List<String> formErrors;
    @Expose protected List<Message> messages;
    /**
     * This boxed Boolean stays null when the key is absent, which tells "not sent" apart from
     * false. The primitive success below defaults to false instead.
     */
    @Expose protected Boolean stateResidencyNeeded;
    @Expose protected boolean success;
    @Expose protected String vendor;

    public Action getAction() {
        return action;
    }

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
