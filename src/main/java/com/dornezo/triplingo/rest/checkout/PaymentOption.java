package com.dornezo.triplingo.rest.checkout;

import java.io.Serializable;

/**
 * How the order is paid.
 */
public class PaymentOption implements Serializable {

    protected String fundingSourceId;
    protected String type;
}
