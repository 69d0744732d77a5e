package com.dornezo.triplingo.activities;

/**
 * Activity-component entry point that GeneratedActivityBase lists for the finalize-cart base activity.
 */
public interface ConfirmingHotelActivity_GeneratedInjector extends SearchResultsInjectable {
}
