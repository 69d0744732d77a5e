package com.dornezo.triplingo.activities;

/**
 * Activity-component entry point that GeneratedActivityBase lists for the ConfirmingHotelActivity_ screen.
 */
public interface ConfirmingHotelActivity__GeneratedInjector extends ConfirmingHotelActivityInjector {
}
