package com.dornezo.triplingo.rest.checkout;

/**
 * A form error of a checkout response.
 */
public class FormError extends com.dornezo.triplingo.rest.FormError {
}
