package com.dornezo.triplingo.fragments;

/**
 * A single entry point that takes the ScopedFragment to fill in.
 */
public interface ScopedFragmentInjector {
  void inject(ScopedFragment target);
}
