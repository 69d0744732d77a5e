/*
 * Declares a single entry point for injecting a HotelsListFragment.
 */
package com.dornezo.triplingo.fragments;

public interface FragmentInjector {
  void injectHotelsListFragment(HotelsListFragment target);
}
