package com.dornezo.triplingo.fragments;

/**
 * A single entry point that takes the HotelInfoFragment to fill in.
 */
public interface ScopedFragmentInjector {
  void injectHotelInfoFragment(HotelInfoFragment target);
}
