package com.dornezo.triplingo.activities;

/**
 * Injection entry point for SearchHotelsResultsActivity.
 */
public interface HotelResultsActivityInjector {
    void injectSearchHotelsResultsActivity(SearchHotelsResultsActivity target);
}
