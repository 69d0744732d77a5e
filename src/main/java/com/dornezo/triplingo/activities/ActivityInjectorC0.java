package com.dornezo.triplingo.activities;

/**
 * Activity-component entry point that GeneratedActivityBase lists for the finalize-cart base activity.
 */
public interface ActivityInjectorC0 extends SearchResultsInjectable {
}
