package com.dornezo.triplingo.activities;

/**
 * Activity-component entry point that GeneratedActivityBase lists for the CheckoutSuccessHotelActivity_ screen.
 */
public interface CheckoutSuccessHotelActivity__GeneratedInjector extends CheckoutSuccessHotelActivityInjector {
}
