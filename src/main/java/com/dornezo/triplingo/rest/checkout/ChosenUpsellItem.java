package com.dornezo.triplingo.rest.checkout;

import java.io.Serializable;

/**
 * An upsell item the user added to the order.
 */
public class ChosenUpsellItem implements Serializable {

    protected String code;
    protected Double amount;
}
