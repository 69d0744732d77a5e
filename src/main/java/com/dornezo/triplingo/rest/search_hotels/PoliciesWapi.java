/*
 * Serializable holder for two free-text policy strings, cancel instructions and payment policy.
 * Both stay null until their setters run, and nothing here checks or formats them.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

public class PoliciesWapi implements Serializable {

    protected String cancelInstructions;
    protected String paymentPolicy;


    public String getCancelInstructions() {
        return cancelInstructions;
    }

    public String getPaymentPolicy() {
        return paymentPolicy;
    }

    public void setCancelInstructions(String cancelInstructions) {
        this.cancelInstructions = cancelInstructions;
    }

    public void setPaymentPolicy(String paymentPolicy) {
        this.paymentPolicy = paymentPolicy;
    }
}
