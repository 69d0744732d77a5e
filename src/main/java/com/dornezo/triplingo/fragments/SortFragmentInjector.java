package com.dornezo.triplingo.fragments;

/**
 * A single entry point that takes the SearchHotelsFragmentBase to fill in.
 */
public interface SortFragmentInjector {
  void inject(SearchHotelsFragmentBase target);
}
