package com.dornezo.triplingo.fragments;

/**
 * Declares the single entry point for injecting a PropertyMapFragment.
 */
public interface MapFragmentInjector {

    void injectPropertyMapFragment(PropertyMapFragment fragment);
}
