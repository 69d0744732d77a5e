/*
 * Lets an implementing component inject members into a given FlightDetailsFragment.
 */
package com.dornezo.triplingo.presentation.flight_details;

public interface FlightDetailsFragment_GeneratedInjector {
  void injectFlightDetailsFragment(FlightDetailsFragment flightDetailsFragment);
}
