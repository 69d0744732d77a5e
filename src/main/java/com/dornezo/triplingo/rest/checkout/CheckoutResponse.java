/*
 * Reports the result of a checkout step: whether the billing, contact and traveler sections are
 * valid, the form errors and messages, and the allowed funding sources and the available and
 * chosen upsell items. No @SerializedName is used, so each JSON key matches the field name as
 * spelled, including "allowedFoundingSources". Every list starts empty and every flag starts
 * false.
 */
package com.dornezo.triplingo.rest.checkout;

import com.dornezo.triplingo.data.checkout.model.payment.FundingSource;
import com.dornezo.triplingo.data.upsell.model.GetInsuranceUpsellResponse.AvailableUpsellItem;
import com.dornezo.triplingo.data.checkout.model.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;

public class CheckoutResponse implements Serializable {
    /**
     * The JSON key is exactly "allowedFoundingSources". Renaming this field changes the key Gson
     * reads and writes, so payloads using that key would no longer match.
     */
    @Expose
    private List<FundingSource> allowedFoundingSources = new ArrayList<>();
    /**
     * Each item here is the AvailableUpsellItem type nested inside GetInsuranceUpsellResponse, not
     * a type declared in this package.
     */
    @Expose
    private List<AvailableUpsellItem> availableUpsellItems = new ArrayList<>();
    /**
     * The valid flags are primitive booleans, so a payload without the key reads as false. Their
     * getters use the get prefix rather than is.
     */
    @Expose
    private boolean billingValid;
    @Expose
    private List<ChosenUpsellItem> chosenUpsellItems = new ArrayList<>();
    @Expose
    private boolean contactValid;
    /**
     * Like the other lists here, it starts empty, so a response without the key can be iterated
     * without a null check. A setter given null makes the matching getter return null.
     */
    @Expose
    private List<FormError> formErrors = new ArrayList<>();
    @Expose
    private List<Message> messages = new ArrayList<>();
    @Expose
    private boolean travelersValid;

    public List<FundingSource> getAllowedFoundingSources() {
        return allowedFoundingSources;
    }

    public List<AvailableUpsellItem> getAvailableUpsellItems() {
        return availableUpsellItems;
    }

    public boolean getBillingValid() {
        return billingValid;
    }

    public List<ChosenUpsellItem> getChosenUpsellItems() {
        return chosenUpsellItems;
    }

    public boolean getContactValid() {
        return contactValid;
    }

    public List<FormError> getFormErrors() {
        return formErrors;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public boolean getTravelersValid() {
        return travelersValid;
    }

    public void setAllowedFoundingSources(List<FundingSource> allowedFoundingSources) {
        this.allowedFoundingSources = allowedFoundingSources;
    }

    public void setAvailableUpsellItems(List<AvailableUpsellItem> availableUpsellItems) {
        this.availableUpsellItems = availableUpsellItems;
    }

    public void setBillingValid(boolean billingValid) {
        this.billingValid = billingValid;
    }

    public void setChosenUpsellItems(List<ChosenUpsellItem> chosenUpsellItems) {
        this.chosenUpsellItems = chosenUpsellItems;
    }

    public void setContactValid(boolean contactValid) {
        this.contactValid = contactValid;
    }

    public void setFormErrors(List<FormError> formErrors) {
        this.formErrors = formErrors;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public void setTravelersValid(boolean travelersValid) {
        this.travelersValid = travelersValid;
    }
}
