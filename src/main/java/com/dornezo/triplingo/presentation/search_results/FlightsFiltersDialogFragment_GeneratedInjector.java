/*
 * Declares the one method a component implements to inject the fields of a
 * FlightsFiltersDialogFragment.
 */
package com.dornezo.triplingo.presentation.search_results;

public interface FlightsFiltersDialogFragment_GeneratedInjector {
  void injectFlightsFiltersDialogFragment(FlightsFiltersDialogFragment flightsFiltersDialogFragment);
}
