package com.dornezo.triplingo.fragments;

/**
 * A single entry point that takes the SearchHotelsFragment to fill in.
 */
public interface SortFragmentInjector {
  void injectSearchHotelsFragment(SearchHotelsFragment target);
}
