/*
 * Declares the hook for injecting dependencies into a HotelsMapFragment.
 */
package com.dornezo.triplingo.fragments;

public interface RatesFragmentInjector {

    void injectHotelsMapFragment(HotelsMapFragment fragment);
}
