package com.dornezo.triplingo.activities;

/**
 * Injection entry point for the hotel search results screen.
 */
public interface SearchHotelsResultsActivityInjector {
    void injectSearchHotelsResultsActivity(SearchHotelsResultsActivity_ searchHotelsResultsActivity);
}
