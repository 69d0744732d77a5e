/*
 * Declares the one method a component implements to inject the fields of a SearchResultsActivity.
 */
package com.dornezo.triplingo.presentation.search_results;

public interface SearchResultsActivity_GeneratedInjector {
  void injectSearchResultsActivity(SearchResultsActivity searchResultsActivity);
}
