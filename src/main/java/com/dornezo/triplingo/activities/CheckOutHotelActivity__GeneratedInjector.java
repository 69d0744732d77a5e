package com.dornezo.triplingo.activities;

/**
 * Activity-component entry point that GeneratedActivityBase lists for the CheckOutHotelActivity_ screen.
 */
public interface CheckOutHotelActivity__GeneratedInjector extends CheckOutHotelActivityInjector {
}
