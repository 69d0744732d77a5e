/*
 * Declares a single injection entry point for the SearchHotelsFragment_ class.
 */
package com.dornezo.triplingo.fragments;

public interface SearchHotelsFragmentInjector {
  void injectSearchHotelsFragment_(SearchHotelsFragment_ target);
}
