/*
 * Describes the result of finalizing a cart: the billing validity flag, the finalize status and
 * failure reason, the invoice number, the contact UUID and messages. The status and failure reason
 * are kept as free-form Strings, and nothing here checks their values.
 */
package com.dornezo.triplingo.rest.checkout;

import com.dornezo.triplingo.data.checkout.model.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;

public class FinalizeCartResponse implements Serializable {
    @Expose
    private boolean billingValid;
    /**
     * This field has a getter but no setter. Its value is set only when the object is filled field
     * by field, as Gson does when deserializing, and otherwise it stays null.
     */
    @Expose
    private String contactUuid;
    @Expose
    private String finalizeFailReason;
    @Expose
    private String finalizeStatus;
    @Expose
    private String invoiceNumber;
    /**
     * Starts as an empty list, so a payload without "messages" still gives a non-null list unless
     * setMessages(null) is called.
     */
    @Expose
    private List<Message> messages = new ArrayList<>();

    public boolean getBillingValid() {
        return billingValid;
    }

    public String getContactUuid() {
        return contactUuid;
    }

    public String getFinalizeFailReason() {
        return finalizeFailReason;
    }

    public String getFinalizeStatus() {
        return finalizeStatus;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setBillingValid(boolean value) {
        this.billingValid = value;
    }

    public void setFinalizeFailReason(String value) {
        this.finalizeFailReason = value;
    }

    public void setFinalizeStatus(String value) {
        this.finalizeStatus = value;
    }

    public void setInvoiceNumber(String value) {
        this.invoiceNumber = value;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }
}
