package com.dornezo.triplingo.activities;

/**
 * Entry point that injects dependencies into a CheckoutSuccessHotelActivity instance.
 */
public interface HotelConfirmationInjector {

    void injectCheckoutSuccessHotelActivity(CheckoutSuccessHotelActivity activity);

}
