/*
 * Declares one method that implementers use to handle a given SearchHotelsResultsActivity_
 * instance.
 */
package com.dornezo.triplingo.activities;

public interface SearchHotelsResultsActivityInjector {
    void injectSearchHotelsResultsActivity_(SearchHotelsResultsActivity_ searchHotelsResultsActivity);
}
