package com.dornezo.triplingo.activities;

/**
 * Activity-component entry point that GeneratedActivityBase lists for the hotel confirmation base activity.
 */
public interface CheckoutSuccessHotelActivity_GeneratedInjector extends HotelConfirmationInjector {
}
