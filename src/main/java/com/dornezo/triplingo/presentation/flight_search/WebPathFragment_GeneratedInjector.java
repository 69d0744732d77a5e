/*
 * Declares the injection entry point for the web path fragment.
 */
package com.dornezo.triplingo.presentation.flight_search;

public interface WebPathFragment_GeneratedInjector {
  /**
   * Called with the fragment so its dependencies can be filled in.
   */
  void injectWebPathFragment(WebPathFragment webPathFragment);
}
