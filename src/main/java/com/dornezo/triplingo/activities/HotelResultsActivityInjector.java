package com.dornezo.triplingo.activities;

/**
 * Injection entry point for HotelResultsActivity.
 */
public interface HotelResultsActivityInjector {
    void injectHotelResultsActivity(HotelResultsActivity target);
}
