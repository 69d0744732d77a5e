package com.dornezo.triplingo.activities;

/**
 * Injects dependencies into a FinalizeCartActivity.
 */
public interface SearchResultsInjectable
{
    void inject(FinalizeCartActivity searchResultsActivity);
}
