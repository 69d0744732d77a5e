/*
 * Declares one method that implementers use to handle a given CheckoutSuccessHotelActivity_
 * instance.
 */
package com.dornezo.triplingo.activities;

public interface CheckoutSuccessHotelActivityInjector {
    void injectCheckoutSuccessHotelActivity_(CheckoutSuccessHotelActivity_ activity);
}
