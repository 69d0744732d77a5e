/*
 * Declares the injection entry point for the flight search fragment.
 */
package com.dornezo.triplingo.presentation.flight_search;

public interface SearchFlightsFragment_GeneratedInjector {
  /**
   * Called with the fragment so its dependencies can be filled in.
   */
  void injectSearchFlightsFragment(SearchFlightsFragment searchFlightsFragment);
}
