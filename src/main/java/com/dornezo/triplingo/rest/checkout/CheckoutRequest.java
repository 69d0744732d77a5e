/*
 * Collects what a checkout submits: travelers, contact lists, residence, payment option and token,
 * promo code, group payment program id, guest flag and an optional AddonRQ. The four list getters
 * create an empty list on first read when the field is null, so callers can add to the result
 * directly. Other fields have no defaults: object fields stay null until set, and the boolean
 * stays false.
 */
package com.dornezo.triplingo.rest.checkout;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class CheckoutRequest
{
    /**
     * This field is never filled in automatically, so getAddonRequest returns null until
     * setAddonRequest is called.
     */
    private AddonRQ addonRequest;
    private List<String> contactEmails;
    private List<String> contactPhoneCountryCodes;
    private List<String> contactPhones;
    private String countryOfResidence;
    private BigInteger groupPaymentProgramId;
    /**
     * Defaults to false, so a request counts as a non-guest purchase unless
     * setIsGuestPurchase(true) is called. Under bean naming, the accessor pair gives a property
     * named "isGuestPurchase".
     */
    private boolean isGuestPurchase;
    private PaymentOption paymentOption;
    private String paymentToken;
    protected String promoCode;
    private String stateOfResidence;
    protected List<Traveler> travelers;

    public AddonRQ getAddonRequest()
    {
        return addonRequest;
    }

    /**
     * Returns the list object held by this request, not a copy, so getContactEmails().add(x)
     * stores x in the request. If the list is null, an empty ArrayList is created and kept first,
     * so the first call and later calls return the same object.
     */
    public List<String> getContactEmails()
    {
        if (contactEmails == null) {
            contactEmails = new ArrayList<String>();
        }
        return contactEmails;
    }

    public List<String> getContactPhoneCountryCodes()
    {
        if (contactPhoneCountryCodes == null) {
            contactPhoneCountryCodes = new ArrayList<String>();
        }
        return contactPhoneCountryCodes;
    }

    public List<String> getContactPhones()
    {
        if (contactPhones == null) {
            contactPhones = new ArrayList<String>();
        }
        return contactPhones;
    }

    public String getCountryOfResidence()
    {
        return countryOfResidence;
    }

    public BigInteger getGroupPaymentProgramId()
    {
        return groupPaymentProgramId;
    }

    public PaymentOption getPaymentOption()
    {
        return paymentOption;
    }

    public String getPaymentToken()
    {
        return paymentToken;
    }

    public String getPromoCode()
    {
        return promoCode;
    }

    public String getStateOfResidence()
    {
        return stateOfResidence;
    }

    /**
     * Uses the same lazy pattern as the contact lists. If setTravelers(null) is called, the next
     * read installs a new empty list, so it never returns null.
     */
    public List<Traveler> getTravelers()
    {
        if (travelers == null) {
            travelers = new ArrayList<Traveler>();
        }
        return travelers;
    }

    public boolean isIsGuestPurchase()
    {
        return isGuestPurchase;
    }

    public void setAddonRequest(AddonRQ addonRequest)
    {
        this.addonRequest = addonRequest;
    }

    public void setContactEmails(List<String> contactEmails)
    {
        this.contactEmails = contactEmails;
    }

    public void setContactPhoneCountryCodes(List<String> contactPhoneCountryCodes)
    {
        this.contactPhoneCountryCodes = contactPhoneCountryCodes;
    }

    public void setContactPhones(List<String> contactPhones)
    {
        this.contactPhones = contactPhones;
    }

    public void setCountryOfResidence(String countryOfResidence)
    {
        this.countryOfResidence = countryOfResidence;
    }

    public void setGroupPaymentProgramId(BigInteger groupPaymentProgramId)
    {
        this.groupPaymentProgramId = groupPaymentProgramId;
    }

    public void setIsGuestPurchase(boolean isGuestPurchase)
    {
        this.isGuestPurchase = isGuestPurchase;
    }

    public void setPaymentOption(PaymentOption paymentOption)
    {
        this.paymentOption = paymentOption;
    }

    public void setPaymentToken(String paymentToken)
    {
        this.paymentToken = paymentToken;
    }

    public void setPromoCode(String promoCode)
    {
        this.promoCode = promoCode;
    }

    public void setStateOfResidence(String stateOfResidence)
    {
        this.stateOfResidence = stateOfResidence;
    }

    /**
     * Stores the caller's list reference as given. Later changes to that list through either the
     * caller or getTravelers are seen by both.
     */
    public void setTravelers(List<Traveler> travelers)
    {
        this.travelers = travelers;
    }

}
