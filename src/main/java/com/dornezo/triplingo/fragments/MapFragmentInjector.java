package com.dornezo.triplingo.fragments;

/**
 * Declares the single entry point for injecting a HotelRatesFragment.
 */
public interface MapFragmentInjector {

    void injectHotelRatesFragment(HotelRatesFragment fragment);
}
