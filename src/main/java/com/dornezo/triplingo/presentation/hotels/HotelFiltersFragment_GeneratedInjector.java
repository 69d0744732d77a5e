/*
 * Declares the hook a Hilt component implements to inject a HotelFiltersFragment's members.
 */
package com.dornezo.triplingo.presentation.hotels;

public interface HotelFiltersFragment_GeneratedInjector {
  void injectHotelFiltersFragment(HotelFiltersFragment hotelFiltersFragment);
}
