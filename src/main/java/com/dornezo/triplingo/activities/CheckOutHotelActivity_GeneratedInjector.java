package com.dornezo.triplingo.activities;

/**
 * Activity-component entry point that GeneratedActivityBase lists for the hotel checkout base activity.
 */
public interface CheckOutHotelActivity_GeneratedInjector extends CheckoutHotelInjector {
}
