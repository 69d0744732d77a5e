package com.dornezo.triplingo.activities;

/**
 * Activity-component entry point that GeneratedActivityBase lists for the hotel checkout base activity.
 */
public interface ActivityInjectorH extends CheckoutHotelInjector {
}
